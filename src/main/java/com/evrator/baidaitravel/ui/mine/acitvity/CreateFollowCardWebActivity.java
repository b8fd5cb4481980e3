/*
 * Shows a preview of a generated card in a WebView and lets the user share it. onCreate reads
 * cardNum from the intent, configures the WebView and asks GenerateFollowPresenterImpl to generate
 * the card. The presenter answers through loadGenerateFollowData, which stores the bean, reveals
 * the share button and loads the read-only preview. Sharing reads that stored bean, so it does
 * nothing until the callback has delivered a complete one. Both the title back button and the
 * hardware back key step back through web history before closing, and closing destroys the
 * WebView.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.bean.GenerateFollowCardBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.GenerateFollowPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.GenerateFollowView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;

public class CreateFollowCardWebActivity extends BackBaseActivity implements View.OnClickListener, GenerateFollowView {
    @BindView(R.id.evrator_webview)
    WebView evratorWebview;
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_back_end)
    TextView title_back_end;
    private String cardNum;
    private GenerateFollowCardBean generateFollowCardBean;
    private GenerateFollowPresenterImpl generateFollowPresenterImpl;

    /**
     * Build the launch intent here so the "cardNum" extra key matches what onCreate reads; a
     * missing extra leaves cardNum null, and it is sent as is.
     */
    public static Intent getIntent(Context context, String cardNum) {
        Intent intent = new Intent(context, CreateFollowCardWebActivity.class);
        intent.putExtra("cardNum", cardNum);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vipcard_webview);
        // The base toolbar is hidden; navigation goes through the layout's own titleBackTv and
        // title_back_end views.
        setGoneToobar(true);
        generateFollowPresenterImpl = new GenerateFollowPresenterImpl(this, this);
        cardNum = getIntent().getStringExtra("cardNum");
        // The WebView is configured before onLoadData, so the preview URL delivered later loads
        // with these settings.
        initWebview();
        titleBackTv.setOnClickListener(this);
        title_back_end.setOnClickListener(this);
        onLoadData();
    }

    private void initWebview() {
        WebSettings webSettings = evratorWebview.getSettings();
        // A colour of 0 is fully transparent, letting the layout background show behind the page.
        evratorWebview.setBackgroundColor(0);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true); // set the WebView
        // attributes
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadsImagesAutomatically(true);
        // setDisplayZoomControls exists only from API 11. On those devices pinch zoom stays on
        // while the on-screen zoom buttons are hidden.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript may not open windows automatically
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        evratorWebview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not handled in the WebView; the URL goes to whatever app handles
                // ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        evratorWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // showProgressDialog is called on every update below 100, for example at 10, 40
                // and 80, and dismissProgressDialog at 100; onPageFinished also dismisses it.
                if (newProgress == 100) {
                    dismissProgressDialog();
                } else {
                    showProgressDialog(CreateFollowCardWebActivity.this);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        evratorWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.LOGE("weburl***" + url);
                // URLs with this weixin prefix are sent to an external app through ACTION_VIEW.
                // Returning true keeps the WebView from loading them, and when no app can handle
                // them the failure is only logged.
                if (url.startsWith("weixin://wap/checkPd?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.LOGE("no app for url***" + url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressDialog();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }


    @Override
    protected void onLoadData() {
        generateFollowPresenterImpl.generateFollow(this, EvraTorApp.mContext.getToken(), cardNum);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_back_tv:


                // Web history takes priority: the button steps back one page while there is one,
                // and closes the screen only from the first page.
                if (evratorWebview.canGoBack()) {
                    evratorWebview.goBack();

                } else {
                    finishActivity();
                }
                break;
            case R.id.title_back_end:

                // Sharing needs a loaded bean with a non-empty name, thumbnail, share URL and sale
                // note; otherwise the click does nothing.
                if (generateFollowCardBean != null && !TextUtils.isEmpty(generateFollowCardBean.getName())
                        && !TextUtils.isEmpty(generateFollowCardBean.getThumbnail()) && !TextUtils.isEmpty(generateFollowCardBean.getShareUrl()) && !TextUtils.isEmpty(generateFollowCardBean.getSaleNote())) {

                    /**
                     * 初始化分享
                     */
                    String title, desc;
                    // Names longer than 10 characters are cut to their first 9, so a 12-character
                    // name becomes 9 characters, while a name of exactly 10 is kept whole.
                    if (generateFollowCardBean.getName().length() > 10) {
                        title = generateFollowCardBean.getName().substring(0, 9);

                    } else {
                        title = generateFollowCardBean.getName();

                    }
                    desc = generateFollowCardBean.getSaleNote();
                    InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "", 0, 0, title, desc, generateFollowCardBean.getShareUrl(), generateFollowCardBean.getThumbnail(), true, 2), false);

                }
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also walks web history first and consumes the event while there is a page
        // to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            // go back in the web history first
            if (evratorWebview.canGoBack()) {
                evratorWebview.goBack();
                return true;
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {

        super.onPause();
        // Forwarding pause and resume lets the WebView suspend and restart its own processing
        // together with the activity.
        if (evratorWebview != null) {
            evratorWebview.onPause();

        }
    }

    @Override
    public void onResume() {

        super.onResume();
        if (evratorWebview != null) {
            evratorWebview.onResume();

        }
    }

    /**
     * destroy releases the WebView before finish, so the view must not be used after this call.
     */
    public void finishActivity() {

        if (evratorWebview != null) {
            evratorWebview.destroy();
        }

        finish();
    }
    //--------------------------MVP回调--------------------------//

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(String failMsg) {

    }

    @Override
    public void loadGenerateFollowData(Context context, GenerateFollowCardBean generateFollowBean) {
        this.generateFollowCardBean = generateFollowBean;
        // A null result hides the share button and replaces any stored bean with null, so sharing
        // stays disabled.
        if (generateFollowBean != null) {
            title_back_end.setVisibility(View.VISIBLE);

            //随想卡预览
            String url = generateFollowBean.getShareUrl() + "&readonly=1";
            // The suffix is appended with "&", so shareUrl is expected to carry a query string
            // already: a shareUrl ending in "?id=7" ends in "?id=7&readonly=1".
            evratorWebview.loadUrl(url);
        } else {
            title_back_end.setVisibility(View.GONE);

        }

    }

}
