package com.evrator.baidaitravel.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.web.api.ShareTourismApi;
import com.evrator.baidaitravel.ui.web.api.parameterbean.CollectionCreateRequestBean;
import com.evrator.baidaitravel.ui.web.bean.CollectionCheckBean;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.DataStatisticsManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.CompatToolbar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 应用内浏览器. Extras: Bundle_key_1 the page address, Bundle_key_2 the title, isShare whether the
 * share button shows, Bundle_key_4 the share text, SHARE_ACTIVITY_IMAGEURL the share image, and an
 * int "type" (EVRATOR_TYPE ordinal; READ_CITY pages take their title from the page). A page that
 * can be kept comes with sourceId, a String "type" (the favourite type), title, subtitle and thumb;
 * typeCodeForLog and typeLevelForLog name the page in the view statistics. A page whose address
 * carries fullScreen=fullScreen shows the transparent title bar (the "_t" views) over the page.
 * The page talks back through the "evrator" bridge: share(...) and h5Login().
 */
public class BadiDaiWebActivity extends BackBaseActivity {

    @BindView(R.id.evrator_webview)
    WebView evratorWebview;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.toolbar)
    CompatToolbar toolbar;
    @BindView(R.id.title_back_tv)
    ImageView titleBackTv;
    @BindView(R.id.title_close_tv)
    ImageView titleCloseTv;
    @BindView(R.id.title_back_end)
    TextView title_back_end;
    @BindView(R.id.title_collection_end)
    ImageView title_collection_end;
    @BindView(R.id.home_fragment_title_name_tv)
    TextView homeFragmentTitleNameTv;
    @BindView(R.id.toolbar_t)
    CompatToolbar toolbar_t;
    @BindView(R.id.title_back_tv_t)
    ImageView titleBackTv_t;
    @BindView(R.id.title_close_tv_t)
    ImageView titleCloseTv_t;
    @BindView(R.id.title_back_end_t)
    TextView title_back_end_t;
    @BindView(R.id.title_collection_end_t)
    ImageView title_collection_end_t;
    @BindView(R.id.home_fragment_title_name_tv_t)
    TextView homeFragmentTitleNameTv_t;

    public enum EVRATOR_TYPE {
        OTHER, READ_CITY
    }

    /** The favourite type given with a page that can be kept. */
    private static final String EXTRA_FAVORITE_TYPE = "type";

    private String url;
    private String title;
    private String shareContent;
    private String shareImage;
    private boolean isShare;
    private int type = EVRATOR_TYPE.OTHER.ordinal();
    private String sourceId;
    private String favoriteType;
    private String favoriteTitle;
    private String favoriteSubtitle;
    private String favoriteThumb;
    private String typeCodeForLog;
    private String typeLevelForLog;
    /** The member's favourite of this page; 0 while the page is not kept. */
    private long collectionId;
    /** The opening check of the kept state; a tap answers for itself, so it drops that reply. */
    private Subscription collectionCheck;
    private long logId = -1;
    private ShareTourismApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrator_webview);
        setGoneToobar(true);
        readExtras(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, ShareTourismApi.class, this);
        boolean fullScreen = url != null && url.contains("fullScreen=fullScreen");
        toolbar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        toolbar_t.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        for (View v : new View[]{titleBackTv, titleCloseTv, title_back_end, title_collection_end,
                titleBackTv_t, titleCloseTv_t, title_back_end_t, title_collection_end_t}) {
            v.setOnClickListener(this);
        }
        title_back_end.setVisibility(isShare ? View.VISIBLE : View.INVISIBLE);
        title_back_end_t.setVisibility(isShare ? View.VISIBLE : View.INVISIBLE);
        showTitle(title);
        showCollection(false);
        initWebview();
        onLoadData();
    }

    private void readExtras(Bundle extras) {
        url = extras.getString("Bundle_key_1", "");
        title = extras.getString("Bundle_key_2", "");
        shareContent = extras.getString("Bundle_key_4", "");
        shareImage = extras.getString("SHARE_ACTIVITY_IMAGEURL", "");
        isShare = extras.getBoolean("isShare", false);
        Object typeExtra = extras.get(EXTRA_FAVORITE_TYPE);
        if (typeExtra instanceof Integer) {
            type = (Integer) typeExtra;
        } else if (typeExtra instanceof String) {
            favoriteType = (String) typeExtra;
        }
        sourceId = extras.getString("sourceId");
        favoriteTitle = extras.getString("title", title);
        favoriteSubtitle = extras.getString("subtitle", "");
        favoriteThumb = extras.getString("thumb", "");
        typeCodeForLog = extras.getString("typeCodeForLog");
        typeLevelForLog = extras.getString("typeLevelForLog");
    }

    private boolean canKeep() {
        return !TextUtils.isEmpty(sourceId) && !TextUtils.isEmpty(favoriteType);
    }

    private static boolean isLogin() {
        String token = EvraTorApp.mContext.getToken();
        return !TextUtils.isEmpty(token) && !token.equals("1");
    }

    /**
     * Asks whether the member keeps this page; a page without a source id has no favourite button.
     */
    @Override
    protected void onLoadData() {
        title_collection_end.setVisibility(canKeep() ? View.VISIBLE : View.GONE);
        title_collection_end_t.setVisibility(canKeep() ? View.VISIBLE : View.GONE);
        if (!canKeep() || !isLogin()) {
            return;
        }
        collectionCheck = api.checkCollectionFromHttp(sourceId, favoriteType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionSubscriber(false));
    }

    private Subscriber<CollectionCheckBean> collectionSubscriber(final boolean byClick) {
        return new Subscriber<CollectionCheckBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE(e.getMessage());
                if (byClick) {
                    ToastUtil.showNormalShortToast(getString(R.string.the_current_network));
                }
            }

            @Override
            public void onNext(CollectionCheckBean response) {
                if (response.isSuccessful()) {
                    collectionId = response.getData() == null ? 0 : response.getData().getId();
                    showCollection(collectionId > 0);
                    if (byClick) {
                        ToastUtil.showNormalShortToast(collectionId > 0 ? "收藏成功" : "已取消收藏");
                    }
                } else if (byClick) {
                    ToastUtil.showNormalShortToast(response.getErrMsg());
                }
            }
        };
    }

    /**
     * Keeps the page, or lets it go when it is kept; a visitor goes to the login screen first.
     */
    private void toggleCollection() {
        if (!isLogin()) {
            InvokeStartActivityUtils.startActivity(this, LoginActivity.getIntent(this, 0), false);
            return;
        }
        if (collectionCheck != null) {
            collectionCheck.unsubscribe();
        }
        if (collectionId > 0) {
            api.cancelCollectionFromHttp(collectionId, sourceId, favoriteType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collectionSubscriber(true));
        } else {
            api.createCollectionFromHttp(new CollectionCreateRequestBean(sourceId, favoriteType, favoriteTitle,
                    favoriteSubtitle, favoriteThumb, url))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collectionSubscriber(true));
        }
    }

    private void showCollection(boolean kept) {
        int icon = kept ? R.drawable.article_defail_collection : R.drawable.no_collection_icon;
        title_collection_end.setImageResource(icon);
        title_collection_end_t.setImageResource(icon);
        title_collection_end.setSelected(kept);
        title_collection_end_t.setSelected(kept);
    }

    private void showTitle(String text) {
        homeFragmentTitleNameTv.setText(text);
        homeFragmentTitleNameTv_t.setText(text);
    }

    private void initWebview() {
        WebSettings settings = evratorWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        evratorWebview.addJavascriptInterface(this, "evrator");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        evratorWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        evratorWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (type == EVRATOR_TYPE.READ_CITY.ordinal() || TextUtils.isEmpty(title.trim())) {
                    showTitle(pageTitle);
                }
            }
        });
        evratorWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                titleCloseTv.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                titleCloseTv_t.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
            }
        });
        if (url.startsWith("http:") || url.startsWith("https:")) {
            evratorWebview.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv:
            case R.id.title_back_tv_t:
                if (evratorWebview.canGoBack()) {
                    evratorWebview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.title_close_tv:
            case R.id.title_close_tv_t:
                finish();
                break;
            case R.id.title_back_end:
            case R.id.title_back_end_t:
                startActivity(ShareActivity.getIntent(this, "", 0, 0, TextUtils.isEmpty(title) ? favoriteTitle : title,
                        TextUtils.isEmpty(shareContent) ? favoriteSubtitle : shareContent, url, shareImage, true, 0));
                break;
            case R.id.title_collection_end:
            case R.id.title_collection_end_t:
                toggleCollection();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (evratorWebview.canGoBack()) {
            evratorWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        evratorWebview.onResume();
        if (!TextUtils.isEmpty(typeCodeForLog)) {
            logId = DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "",
                    sourceId == null ? "" : sourceId, typeCodeForLog, typeLevelForLog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        evratorWebview.onPause();
        if (logId != -1) {
            DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
            logId = -1;
        }
    }

    @JavascriptInterface
    public void share(final String title, final String content, final String sharePic, final String shareUrl) {
        final Context context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InvokeStartActivityUtils.startActivity(context, ShareActivity.getIntent(context, "", 0, 0, title, content,
                        shareUrl, sharePic, true, 0), false);
            }
        });
    }

    @JavascriptInterface
    public void h5Login() {
        final Context context = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InvokeStartActivityUtils.startActivity(context, LoginActivity.getIntent(context, 0), false);
            }
        });
    }
}
