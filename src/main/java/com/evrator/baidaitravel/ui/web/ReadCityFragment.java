/*
 * Shows a web page inside a fragment with a title bar whose back button walks the page history and
 * whose share button picks a share target. onCreate reads the title, URL and type from the
 * arguments bundle. dealLogicAfterInitView wires the buttons and calls initWebview, which
 * configures the WebView, installs progress, title and navigation callbacks, and loads the URL
 * only if it is http or https. Every link the page follows is cancelled here and opened as a new
 * BadiDaiWebActivity. The fields url, curUrl, title and shareUrl are shared between these
 * callbacks, the click handler and onResume, which rebuilds and reloads a city-tagged URL when
 * isFromOneBookTrip is 1.
 */
package com.evrator.baidaitravel.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.api.ShareTourismApi;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadCityFragment extends BaseLoadFragment implements View.OnClickListener {

    @BindView(R.id.evrator_webview)
    WebView evratorWebview;
    @BindView(R.id.title_back_tv)
    ImageView titleBackTv;
    @BindView(R.id.title_close_tv)
    ImageView titleCloseTv;
    @BindView(R.id.title_back_end)
    TextView title_back_end;
    @BindView(R.id.home_fragment_title_name_tv)
    TextView homeFragmentTitleNameTv;


    /**
     * Resolved when the class is first initialised, so EvraTorApp.mContext must already be set by
     * then or this line fails.
     */
    public static final String APP_ID = EvraTorApp.mContext.getString(R.string.wechatAppId);
    /**
     * Set to true by onPageFinished.
     */
    private boolean isLoadingFinish;
    /**
     * Ordinal of EVRATOR_TYPE; defaults to OTHER when the argument is absent.
     */
    private int type;
    private boolean isOnly;
    private boolean isShare;
    /**
     * URL this fragment loads; copied from loadUrl, possibly formatted in initWebview, and
     * replaced in onResume for the isFromOneBookTrip == 1 flow.
     */
    private String url;
    /**
     * URL of the last page that finished loading; read by the back button and saved as shareUrl.
     */
    private String curUrl;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String loadUrl;
    private String title;

    private String baseUrlOneTrip;
    private String isinapp;
    private String onlyCode;
    private String isappinstalled;
    private String from;
    private String token;

    /**
     * Page being left when back is pressed in the isFromOneBookTrip == 2 flow; changeUrl rewrites
     * it before it is shared.
     */
    private String shareUrl;

    /**
     * When url contains this path, back navigation stops at the page named by YONGLE_FIRST_PAG
     * instead of walking the whole history.
     */
    private static final String YONGLE_URL = "tripOrder/toYLIndex.htm";

    static final String YONGLE_FIRST_PAG = "search.html";

    /**
     * Zero selects the normal behaviour; 1 and 2 select the title, share and reload branches in
     * the callbacks, onClick and onResume.
     */
    private int isFromOneBookTrip;

    /**
     * Sent with the tourism statistics; stays "-1" until addCityId parses a value from a URL.
     */
    private String cityId = "-1";

    /**
     * Last onlyCode value extracted by changeUrl.
     */
    private String h5onlyCode;

    @Override
    public int getContentResouceId() {
        return R.layout.activity_evrator_webview;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    /**
     * The close button stays hidden; the back button is hidden here and shown by onPageFinished
     * once the page has history.
     */
    @Override
    public void dealLogicAfterInitView(View view) {

        titleBackTv.setOnClickListener(this);
        titleBackTv.setVisibility(View.GONE);

        titleCloseTv.setOnClickListener(this);
        titleCloseTv.setVisibility(View.GONE);
        title_back_end.setOnClickListener(this);
        isShare = true;
        if (isShare) {
            title_back_end.setVisibility(View.VISIBLE);
        } else {
            title_back_end.setVisibility(View.INVISIBLE);
        }

        // Must come before initWebview, which reads url and calls equals on it, so a null url
        // would fail there.
        url = loadUrl;
        initWebview();
        homeFragmentTitleNameTv.setText(title);
    }

    @Override
    protected void onLoadData() {

    }


    /**
     * Only the ordinal travels in the bundle as an int, so reordering these constants changes what
     * stored values mean.
     */
    public enum EVRATOR_TYPE {
        OTHER, READ_CITY
    }

    /**
     * Key "Bundle_key_1" carries the URL and "Bundle_key_2" the title; onCreate reads the same
     * keys back.
     */
    public static ReadCityFragment newInstance(int type, String title, String loadurl) {
        ReadCityFragment readCityFragment = new ReadCityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("Bundle_key_2", title);
        bundle.putString("Bundle_key_1", loadurl);
        readCityFragment.setArguments(bundle);
        return readCityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance; getArguments() is otherwise null and these
        // calls throw.
        type = getArguments().getInt("type", EVRATOR_TYPE.OTHER.ordinal());
        title = getArguments().getString("Bundle_key_2", "");
        loadUrl = getArguments().getString("Bundle_key_1", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding afterwards fills the @BindView fields, which
        // are null before this point.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Configures the WebView, installs its callbacks and loads url; it relies on url having been
     * set by dealLogicAfterInitView.
     */
    private void initWebview() {
        WebSettings settings = evratorWebview.getSettings();
        // Zero is a fully transparent colour, so the layout behind shows through until the page
        // paints.
        evratorWebview.setBackgroundColor(0);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        titleBackTv.setVisibility(View.INVISIBLE);
        settings.setJavaScriptEnabled(true);
        // Exposes this fragment's @JavascriptInterface methods, share and h5Login, to page scripts
        // as the object evrator.
        evratorWebview.addJavascriptInterface(this, "evrator");
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        // This later call replaces the SINGLE_COLUMN algorithm set a few lines above, so NORMAL is
        // the one in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // setDisplayZoomControls exists only from API 11, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE each load is fetched from the network rather than from the HTTP
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; if none does,
        // startActivity throws ActivityNotFoundException.
        evratorWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        evratorWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog is shown on each update below 100 and dismissed when progress reaches
                // 100; onPageFinished dismisses it again.
                if (newProgress == 100) {
                    dismissProgressDialog();
                } else {
                    showProgressDialog(getActivity());
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // First restores the argument title unless it is the weather-information string,
                // then, depending on the mode, shows the page's own title instead.
                if (!getString(R.string.weather_information).equals(ReadCityFragment.this.title)) {
                    homeFragmentTitleNameTv.setText(ReadCityFragment.this.title);
                }
                if (isFromOneBookTrip != 0) {
                    // In the isFromOneBookTrip flows the page title is also stored in the field,
                    // so later shares and onPageFinished use it.
                    ReadCityFragment.this.title = title;
                    homeFragmentTitleNameTv.setText(ReadCityFragment.this.title);
                    title_back_end.setVisibility(View.VISIBLE);
                } else {
                    if (type == EVRATOR_TYPE.READ_CITY.ordinal()) {
                        // For READ_CITY only the view shows the page title; the field keeps the
                        // argument title until onPageFinished overwrites it.
                        homeFragmentTitleNameTv.setText(title);
                    }
                }

            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is returned as the placeholder shown while a video
                // loads.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        evratorWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.stopLoading();
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", url);
                bundle.putString("Bundle_key_2", " ");
                bundle.putBoolean("isShare", true);
                // Uses the ordinal of BadiDaiWebActivity's own EVRATOR_TYPE, not this class's
                // enum.
                bundle.putInt("type", BadiDaiWebActivity.EVRATOR_TYPE.READ_CITY.ordinal());
                InvokeStartActivityUtils.startActivity(view.getContext(), BadiDaiWebActivity.class, bundle, false);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String uurl) {
                super.onPageFinished(view, uurl);
                dismissProgressDialog();
                isLoadingFinish = true;
                curUrl = uurl;
                if (evratorWebview.canGoBack()) {
                    titleBackTv.setVisibility(View.VISIBLE);
                } else {
                    titleBackTv.setVisibility(View.INVISIBLE);
                }
                if (!getString(R.string.weather_information).equals(title)) {
                    homeFragmentTitleNameTv.setText(title);
                }
                if (isFromOneBookTrip != 0) {
                    ReadCityFragment.this.title = view.getTitle();
                    homeFragmentTitleNameTv.setText(ReadCityFragment.this.title);
                    title_back_end.setVisibility(View.VISIBLE);
                } else {
                    if (type == EVRATOR_TYPE.READ_CITY.ordinal()) {
                        // For READ_CITY the document title replaces the field, so the OTHER-style
                        // share fallback and later callbacks see the page's title.
                        ReadCityFragment.this.title = view.getTitle();
                        homeFragmentTitleNameTv.setText(title);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Both ticket URLs are String.format templates; the member id from preferences is inserted
        // into the format specifier they contain.
        if (url.equals(getString(R.string.trainTicketUrl)) || url.equals(getString(R.string.planeTicketUrl))) {
            url = String.format(url, SharedPreferenceHelper.getUserMemberId());
        }
        // Other schemes are never loaded here, leaving the WebView blank unless onResume loads a
        // URL later.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            evratorWebview.loadUrl(url);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_tv:
                if (url.contains(YONGLE_URL)) {
                    // curUrl is only read once canGoBack() is true, by which point onPageFinished
                    // has set it.
                    if (evratorWebview.canGoBack() && !curUrl.contains(YONGLE_FIRST_PAG)) {
                        evratorWebview.goBack();
                    } else {
                        ExsitActivityUtil.isExsitMianActivity(getActivity(), SplashActivity.class);
                    }
                } else {
                    if (evratorWebview.canGoBack()) {
                        // Saves the page being left so the next share in this flow uses it.
                        if (isFromOneBookTrip == 2) {
                            shareUrl = curUrl;
                        }
                        evratorWebview.goBack();
                    } else {
                        ExsitActivityUtil.isExsitMianActivity(getActivity(), SplashActivity.class);
                    }

                }
                break;
            case R.id.title_back_end:
                if (isFromOneBookTrip == 1) {
                    InvokeStartActivityUtils.startActivity(getActivity(), ShareActivity.getIntent(getActivity(), "", 0, 0, getString(R.string.bookfestival_title),
                            getString(R.string.bookfestival_detial), "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri=http%3A%2F%2Fm.travel.example%2Fbd_cms_mobile%2Fbd_activity%2Fbook-festival%2Fviews%2Fthird_party.html%3FcityId%3D1&response_type=code&scope=snsapi_base&state=123#wechat_redirect",
                            "http://m.travel.example/bd_cms_mobile/bd_activity/book-festival/images/shareImgNew.jpg", true, 3), false);
                } else if (isFromOneBookTrip == 2) {
                    // The URL is passed through changeUrl, which may swap its onlyCode and isinapp
                    // values before it is shared.
                    StringBuffer sb = new StringBuffer().append(changeUrl(shareUrl));
                    InvokeStartActivityUtils.startActivity(getActivity(), ShareActivity.getIntent(getActivity(), "", 0, 0, getString(R.string.qyly_title),
                            getString(R.string.qyly_detial), sb.toString(),
                            "http://m.travel.example/bd_cms_mobile/bd_activity/book-festival/images/shareImgNew.jpg", true, 0), false);
                    // Records the share with the onlyCode field and the cityId parsed by
                    // addCityId, or "-1" if none was parsed.
                    addTourismStatistics(EvraTorApp.mContext.getToken(), onlyCode, cityId, "", "");
                } else if (type == EVRATOR_TYPE.READ_CITY.ordinal()) {
                    // Runs the page's callEvratorApp function; the page can answer through the
                    // share method exposed as evrator.
                    evratorWebview.loadUrl("javascript:callEvratorApp()");
                } else {
                    if (isOnly) {
                        // "&origin=1" is appended as is, which assumes url already contains a
                        // query string.
                        startActivity(ShareActivity.getIntent(getActivity(), "", 0, 0, getString(R.string.bai_city_intro), getString(R.string.bai_city_detail), url + "&origin=1", "", true, 0));
                    } else {
                        // An empty title falls back to the fixed app name.
                        startActivity(ShareActivity.getIntent(getActivity(), "", 0, 0, TextUtils.isEmpty(title) ? "百代旅行" : title, " ", url + "&origin=1", "", true, 0));
                    }
                }

                break;
            case R.id.title_close_tv:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view may be null here when the bindings have been cleared, so each WebView call is
        // guarded.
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
        // Rebuilds the one-book-trip URL on each resume, so a token obtained while the fragment
        // was paused is picked up.
        if (isFromOneBookTrip == 1) {

            // A missing token or the value "1" is sent as an empty token.
            if (!TextUtils.isEmpty(EvraTorApp.mContext.getToken()) && !EvraTorApp.mContext.getToken().equals("1")) {
                this.token = EvraTorApp.mContext.getToken();
            } else {
                this.token = "";
            }
            // The query starts with "?&", so its first parameter is empty; fields that were never
            // assigned are appended as the text "null".
            url = baseUrlOneTrip + "?" + "&isinapp=" + isinapp + "&onlyCode=" + onlyCode + "&token=" + token + "&from=" + from + "&isappinstalled=" + isappinstalled + "&tag=oneBookTrip";
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getCityName())) {
                StringBuffer sb = new StringBuffer();
                sb.append(url)
                        .append("&cityId=");
                String cityName = SharedPreferenceHelper.getCityName();
                // Stored city name maps to an index and the index to an id one higher: the third
                // listed name gives i = 2 and appends "cityId=3" plus the stored name; an unlisted
                // name gives id 1 and the first listed name.
                int i = -1;
                switch (cityName) {
                    case "北京":
                        i = 0;
                        break;
                    case "天津":
                        i = 1;
                        break;
                    case "成都":
                        i = 2;
                        break;
                    case "杭州":
                        i = 3;
                        break;
                    case "苏州":
                        i = 4;
                        break;
                    case "西安":
                        i = 5;
                        break;
                }
                switch (i) {
                    case 0:
                        sb.append("1")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    case 1:
                        sb.append("2")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    case 2:
                        sb.append("3")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    case 3:
                        sb.append("4")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    case 4:
                        sb.append("5")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    case 5:
                        sb.append("6")
                                .append("&cityName=")
                                .append(SharedPreferenceHelper.getCityName());
                        break;
                    default:
                        sb.append("1")
                                .append("&cityName=")
                                .append("北京");
                        break;
                }
                url = sb.toString();
            } else {
                //北京
                StringBuffer sb = new StringBuffer();
                // Same default as an unlisted name, with cityName placed before cityId.
                sb.append(url)
                        .append("&cityName=")
                        .append("北京")
                        .append("&cityId=")
                        .append("1");
                url = sb.toString();
            }
            evratorWebview.loadUrl(url);
        }

    }

    @JavascriptInterface
    public void h5Login() {

    }

    /**
     * Posts the share record on an IO thread and handles the reply on the main thread, where only
     * a successful response is logged; the packageId and packageName arguments are not sent.
     */
    private void addTourismStatistics(String token, String code, String cityId, String packageId, String packageName) {
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ShareTourismApi.class, getActivity())
                .addTourismStatistics(token, code, cityId, "android", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentBean>() {
                    @Override
                    public void call(CommentBean tourismStatisticsBean) {
                        if (tourismStatisticsBean.isSuccessful()) {
                            LogUtils.LOGE("统计成功");
                        }
                    }
                });
    }

    /**
     * Only URLs containing "quanyuly" are parsed; each "&"-separated piece holding "cityId="
     * overwrites cityId, so the last one wins. For "…quanyuly?x=1&cityId=5&y=2" the piece
     * "cityId=5" yields "5"; a piece with nothing after "=" throws ArrayIndexOutOfBoundsException.
     */
    public void addCityId(String weburl) {
        LogUtils.LOGE("weburl***" + weburl);
        if (TextUtils.isEmpty(weburl))
            return;
        if (weburl.contains("quanyuly")) {
            String[] tempStr = weburl.split("&");
            for (int i = 0; i < tempStr.length; i++) {
                if (tempStr[i].contains("cityId=")) {
                    cityId = tempStr[i].split("=")[1];
                    LogUtils.LOGE("cityId" + cityId);
                }
            }
        }
    }

    /**
     * Called by page scripts on a WebView background thread, so the share screen is started on the
     * UI thread.
     */
    @JavascriptInterface
    public void share(final String title, final String content, final String sharePic, final String shareUrl) {
        LogUtils.LOGI("title = " + title + " content = " + content + " sharePic " + sharePic + " shareUrl = " + shareUrl);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InvokeStartActivityUtils
                        .startActivity(getActivity(), ShareActivity.getIntent(getActivity(), "", 0, 0, title, content, shareUrl, sharePic, true,
                                0), false);
            }
        });
    }

    /**
     * Replaces the first onlyCode value found with a fixed code and every "isinapp=android" with
     * "isinapp=h5", and returns the URL unchanged when it is empty or lacks "quanyuly". For
     * "…quanyuly?isinapp=android&onlyCode=abc" it stores "abc" in h5onlyCode and returns
     * "…quanyuly?isinapp=h5&onlyCode=20170512".
     */
    public String changeUrl(String weburl) {
        LogUtils.LOGE("weburl***" + weburl);
        if (TextUtils.isEmpty(weburl))
            return weburl;
        if (weburl.contains("quanyuly")) {
            String[] tempStr = weburl.split("&");
            for (int i = 0; i < tempStr.length; i++) {
                if (tempStr[i].contains("onlyCode=")) {
                    h5onlyCode = tempStr[i].split("=")[1];
                    LogUtils.LOGE("cityId" + cityId);
                    // Returns at the first matching piece, unlike addCityId, which keeps scanning;
                    // replace swaps every occurrence of the matched text.
                    return weburl.replace("onlyCode=" + h5onlyCode, "onlyCode=20170512").replace("isinapp=android", "isinapp=h5");
                }
            }
        }
        return weburl;
    }


    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    private void hideCustomView() {

    }

    /**
     * Black frame that keeps touches from reaching views behind it.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true consumes each touch event.
            return true;
        }

    }

    private void setStatusBarVisibility(boolean visible) {

    }
}
