/*
 * Shows the detail page for a food store article. Ids, the favourite flag and share data are read
 * from the launching intent, the presenter is asked to load content for storeId, and then the
 * header views are filled and the HTML body is rendered in a WebView with its images widened.
 * Scrolling fades the toolbar in and fades the floating share and collection buttons out. Once the
 * scroll passes a third of the screen width, those buttons are swapped for the menu and back
 * buttons. Favouriting goes through SceneryDetailModelImpl and comes back as a sticky
 * FavEventBean, which onEvent applies to isFav. isFav is then read by the button state and by both
 * share bundles.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.ArticleExtensionPresenter;
import com.evrator.baidaitravel.ui.food.view.IArticleExtensionView;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollViewCallbacks;
import com.evrator.baidaitravel.widget.scrolledview.ScrollState;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Subscriber;

public class ArticleExtensionActivity extends BackBaseActivity implements IArticleExtensionView, ObservableScrollViewCallbacks {

    @BindView(R.id.article_title)
    TextView articleTitleView;
    @BindView(R.id.article_tag)
    TextView articleTagView;
    @BindView(R.id.article_author)
    TextView articleActhorView;
    @BindView(R.id.article_intro)
    TextView articleIntroView;
    //是否已经收藏
    private int isFav;
    private String articleTitle;
    private ArticleExtensionBean articleExtensionBean;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.sv_biz_detail)
    ObservableScrollView observableScrollView;
    private JavaScriptInterface javaScriptInterface;
    private ArticleExtensionPresenter articleExtensionPresenter;
    @BindView(R.id.article_defail_collection)
    ImageView collectionBtn;
    @BindView(R.id.rootView)
    RelativeLayout mRootview;
    @BindView(R.id.article_defail_share)
    ImageView shareBtn;
    @BindView(R.id.bt_back)
    ImageView backBlack;
    private SceneryDetailModelImpl model;
    private int storeId;  //餐馆id
    private int articleid;//文章id
    private String produceType;//产品类型
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;

    private String shareUrl;
    private String shareImg;

    private View.OnClickListener reTryListener;
    private String articleBrief;
    private int deviceWidth;

    @Nullable
    @BindView(R.id.scenery_images)
    SimpleDraweeView titleView;
    @BindView(R.id.toolbar)
    Toolbar toolBarNew;
    @BindView(R.id.rl_title_image)
    RelativeLayout titleImage;
    @BindView(R.id.tv_article_title)
    TextView mArtilceTile;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque. It is set
     * in onCreate.
     */
    private int mParallaxImageHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // or Android rejects the request.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_article_extension);

        // The extras bundle is dereferenced directly, so the activity expects to be started with
        // extras present.
        Bundle bundle = getIntent().getExtras();
        LogUtils.LOGE(getIntent().toString());
        LogUtils.LOGE(getIntent().getExtras().toString());
        deviceWidth = DeviceUtils.getScreenWidth(ArticleExtensionActivity.this);
        storeId = bundle.getInt("storeId");
        articleid = bundle.getInt("article_diz_articleid");

        produceType = bundle.getString("Bundle_key_2");

        shareUrl = bundle.getString("article_share_url");
        shareImg = bundle.getString("article_share_image");
        isFav = bundle.getInt("article_fav");
        // On a screen 1080 pixels wide this gives 360, so the toolbar is fully opaque after 360
        // pixels of scrolling.
        mParallaxImageHeight = DeviceUtils.getScreenWidth(this) / 3 ;
        observableScrollView.setScrollViewCallbacks(this);
        articleExtensionPresenter = new ArticleExtensionPresenter(this, this);
        // Retry hides the empty view, shows the scroll view again and repeats the same load. It
        // undoes what showLoadFailMsg does.
        reTryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEmptyView.setVisibility(View.GONE);
                observableScrollView.setVisibility(View.VISIBLE);
                onLoadData();
            }
        };
        mEmptyButton.setOnClickListener(reTryListener);
        WebSettings s = webView.getSettings();
        // JavaScript must be on for the scripts injected in onPageFinished to run. The bridge name
        // "imagelistner" must match window.imagelistner in addImageClickListner.
        s.setJavaScriptEnabled(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new MyWebViewClient());
        javaScriptInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(javaScriptInterface, "imagelistner");
        model = new SceneryDetailModelImpl();
        // Sets the button from the intent's flag right away, before the load finishes. showData
        // applies the same rule again.
        collectionBtn.setSelected(isFav == 0 ? false : true);

        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Content is requested by storeId, not by articleid. The articleid is used only for
        // favouriting and sharing.
        articleExtensionPresenter.loadData(storeId);
    }

    @Override
    public void addData(ArticleExtensionBean articleExtensionBean) {
        // The bean is kept in a field so that showData can read it.
        this.articleExtensionBean = articleExtensionBean;
        showData();
    }

    private void showData() {
        // A null bean leaves the page as it is. Each text field below is applied only when it is
        // non-empty, so empty values keep the layout's defaults.
        if (articleExtensionBean != null) {
            collectionBtn.setSelected(isFav == 0 ? false : true);
            if (!TextUtils.isEmpty(articleExtensionBean.getStoreImg())) {
                titleView.setImageURI(Uri.parse(articleExtensionBean.getStoreImg()));
            }

            if (!TextUtils.isEmpty(articleExtensionBean.getStoreType())) {
                articleTagView.setText(articleExtensionBean.getStoreType());
            }
            if (!TextUtils.isEmpty(articleExtensionBean.getStoreTitle())) {
                mArtilceTile.setText(articleExtensionBean.getStoreTitle());
                articleTitleView.setText(articleExtensionBean.getStoreTitle());
                // articleTitle and articleBrief are assigned only here, so they stay null in the
                // share bundles when the server sends them empty.
                articleTitle = articleExtensionBean.getStoreTitle();
            }
            if (!TextUtils.isEmpty(articleExtensionBean.getAuthor())) {
                articleActhorView.setText(articleExtensionBean.getAuthor());
            }
            if (!TextUtils.isEmpty(articleExtensionBean.getIntro())) {
                articleIntroView.setText(articleExtensionBean.getIntro());
                articleBrief = articleExtensionBean.getIntro();
            }
            //去除掉一些多余标签
            String html = articleExtensionBean.getHtmlContent().replace("&amp;", "").replace("quot", "");
            String data = getNewContent(html);
            // The whole serialized document is loaded as UTF-8 HTML with no base URL. When it
            // finishes loading, MyWebViewClient.onPageFinished injects the image scripts.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    /**
     * Jsoup wraps the fragment in a full html document and sets width="100%" and height="auto" on
     * every img tag, so images fit the single-column layout. The return value is that whole
     * document as a string.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void showProgress() {
        // The root is made invisible, not gone, so the layout keeps its size while the progress
        // dialog shows.
        mRootview.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        mRootview.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String str) {
        // Shows the root again but hides the scroll view and shows the connection-failure view.
        // The retry listener reverses this.
        hideProgress();
        mRootview.setVisibility(View.VISIBLE);
        observableScrollView.setVisibility(View.INVISIBLE);
        showConnectionFail();
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // alpha is scrollY divided by mParallaxImageHeight, capped at 1. With a height of 360,
        // scrollY 180 gives an alpha of 0.5, a half-opaque toolbar and title, share and collection
        // buttons at 0.5, and a header image shifted down 108 pixels (0.6 × 180), which makes it
        // scroll slower than the content.
        int baseColor = getResources().getColor(R.color.toolbar_bg_color);
        float alpha = Math.min(1, (float) scrollY / mParallaxImageHeight);
        toolBarNew.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, baseColor));
        mArtilceTile.setAlpha(alpha);
        // Translate image
        ViewHelper.setTranslationY(titleImage, scrollY * 0.6f);

        shareBtn.setAlpha(1 - alpha);
        collectionBtn.setAlpha(1 - alpha);
        findViewById(R.id.back_ground_view).setAlpha(1 - alpha);
        // At full opacity the floating share, collection and background views are removed, and the
        // menu and back buttons take their place. Any smaller alpha restores the floating set.
        if (alpha >= 1) {
            shareBtn.setVisibility(View.GONE);
            collectionBtn.setVisibility(View.GONE);
            findViewById(R.id.back_ground_view).setVisibility(View.GONE);

            findViewById(R.id.bt_menu).setVisibility(View.VISIBLE);
            backBlack.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            collectionBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.back_ground_view).setVisibility(View.VISIBLE);

            findViewById(R.id.bt_menu).setVisibility(View.GONE);
            backBlack.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({2131298006, R.id.bt_menu,R.id.bt_back, R.id.bt_back_white,R.id.article_defail_collection, R.id.article_defail_share})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.bt_menu:
                bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleid);
                bundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE", produceType);
                bundle.putString("Bundle_key_2", articleTitle);
                bundle.putInt("Bundle_key_2", isFav);
                bundle.putString("Bundle_key_3", articleTitle);
                bundle.putString("Bundle_key_4", articleBrief);
                bundle.putString("Bundle_key_5", shareUrl);
                bundle.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                bundle.putBoolean("isShowContainer", false);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle, false);
                break;
            case R.id.bt_back:
            case R.id.bt_back_white:
                onBackPressed();
                break;

            case R.id.article_defail_collection:
                //先判断是否登陆
                if (!LoginUtils.isLoginByToken(this)) {
                    // When the login check fails, the method returns without sending any request.
                    return;
                }
                // Both completion and error dismiss the progress dialog. The server message is
                // shown as a toast whether or not the call succeeded.
                Subscriber<ScenicSpotListBean> favArticleResultSubscriber = new Subscriber<ScenicSpotListBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        ToastUtil.showNormalShortToast(R.string.act_fail);

                    }

                    @Override
                    public void onNext(ScenicSpotListBean favArticleResult) {
                        if (favArticleResult.isSuccessful()) {//注意状态取反1->0,0->1
                            // For example, with isFav 0 a successful favourite posts faved = 1.
                            // Because the event is sticky, listeners that subscribe later still
                            // receive the latest state.
                            EventBus.getDefault().postSticky(new FavEventBean(articleid, produceType, isFav == 1 ? 0 : 1));
                        }
                        ToastUtil.showNormalShortToast(favArticleResult.getMsg());

                    }
                };
                // The current flag picks the call: 0 favourites the article, and anything else
                // cancels the favourite.
                if (isFav == 0) {
                    model.favArticle(articleid, favArticleResultSubscriber);
                } else {
                    model.cancelFavArticle(articleid, favArticleResultSubscriber);
                }
                break;
            case R.id.article_defail_share:
                bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleid);
                bundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE", produceType);
                bundle.putString("Bundle_key_2", articleTitle);
                bundle.putInt("Bundle_key_2", isFav);
                bundle.putString("Bundle_key_3", articleTitle);
                bundle.putString("Bundle_key_4", articleBrief);
                bundle.putString("Bundle_key_5", shareUrl);
                bundle.putString("SHARE_ACTIVITY_IMAGEURL", shareImg);
                bundle.putBoolean("isShowContainer", true);
                InvokeStartActivityUtils.startActivity(this, ShareActivity.class, bundle, false);
                break;
        }
    }

    @Subscribe
    public void onEvent(FavEventBean event) {
        LogUtils.LOGE("有收藏操作" + event.getArticleId());
        if (event.getArticleId() == articleid) {
            this.isFav = event.getFaved();
            collectionBtn.setSelected(isFav == 0 ? false : true);
        }
        return;
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }

    // 注入js函数监听
    private void addImageClickListner() {
        // Attaches an onclick handler to every img in the page that passes the image's src to the
        // Java bridge registered as "imagelistner". It has to run after the page loads, so it is
        // called from onPageFinished.
        String s = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {" +
                "          window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()";
        webView.loadUrl(s);
    }

    //重置图片大小
    private void imgReset() {
        // Caps each image's max width at its container and keeps its aspect ratio through inline
        // styles, adding to the attributes that getNewContent already set.
        String img = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%';   " +
                "img.style.height = 'auto';" +
                "}" +
                "})()";
        webView.loadUrl(img);
    }

    public static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
        }

    }

    /**
     * Keeps navigation inside this WebView and triggers the script injection once each page
     * finishes loading.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here stops the system from handing the link to
            // another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both scripts are injected on every finished load, including pages reached by
            // following links.
            super.onPageFinished(view, url);
            addImageClickListner();
            imgReset();
        }
    }
}
