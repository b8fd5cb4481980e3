/*
 * Shows a share sheet that sends a web link with a title, description and thumbnail to WeChat,
 * Sina Weibo or QQ, and also offers favourite, comment and home actions for an article. onCreate
 * reads the link data from the intent extras and picks the visible share buttons by whichTypeFrom.
 * A share click sets shareType and weChatType, then getThumb loads or reuses a thumbnail and calls
 * toShare. toShare tags webUrl with a random s value and a per-channel p value, strips the token
 * value and hands off to ShareUtils. Results return through the Weibo response, the IUiListener
 * callbacks, onActivityResult and onNewIntent.
 */
package com.evrator.baidaitravel.utils.shareutils;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.utils.ClickControlTool;
import com.evrator.baidaitravel.utils.DataStatisticsManager;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.bean.ShareEventBean;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import rx.Subscriber;

/**
 * <p/>
 * 分享页面
 */
public class ShareActivity extends BackBaseActivity implements IWeiboHandler.Response, IUiListener, View.OnClickListener {
    
    /**
     * 微信 AppId
     */
    public static final String APP_ID = EvraTorApp.mContext.getString(R.string.wechatAppId);
    
    /**
     * 0 means not favourited. The favourite button flips it between 0 and 1 only after a
     * successful server reply.
     */
    private int articleId;//文章id
    private int isFav;//喜欢
    /**
     * When true, onCreate hides the share_title header.
     */
    private boolean isfromUserInfo = false;
    private String articleType;//文章类型
    private String articleTitle;//文章标题
    private String title;
    private String descreption;
    private String webUrl;
    private String imageUrl;
    
    @BindView(R.id.radio_wechat_friend) TextView radio_wechat_friend;
    @BindView(R.id.radio_wechat) TextView radio_wechat;
    @BindView(R.id.radio_sina) TextView radio_sina;
    @BindView(R.id.radio_qq) TextView radio_qq;
    @BindView(R.id.share_title) LinearLayout shareTitle;
    
    /**
     * Favourite button; its selected state follows isFav.
     */
    private TextView mFavTV;
    /**
     * Set once in onCreate: WeChat is installed and reports an API level above 0. Both WeChat
     * buttons check it before sharing.
     */
    public boolean sIsWXAppInstalledAndSupported;
    public IWXAPI msgApi;
    /**
     * Thumbnail cache. Once getThumb has set it, later shares in this activity reuse it instead of
     * loading imageUrl again.
     */
    private Bitmap mThumb;
    /**
     * @see #onResponse(BaseResponse)
     */
    private IWeiboShareAPI mSinaShareAPI;
    /**
     * Stays -1 until a share button is clicked; toShare sends nothing for any other value.
     */
    private int shareType = -1; // 1为微信分享，2为新浪微博分享
    private int weChatType = -1; // 1为微信好友分享  2为朋友圈分享
    private IUiListener mQZoneShareListener;
    /**
     * Created at the end of onCreate and used only by the favourite button.
     */
    private SceneryDetailModelImpl model;
    
    /**
     * Packs the share data under the keys onCreate reads. is_arctle is never set here, so with
     * whichTypeFrom 0 these intents take onCreate's first branch, the only one that reads
     * articleId, isFav and the article type.
     */
    public static Intent getIntent(Context context, String type, int articleId, int isFav,
                                   String articleTitle, String dec, String weburl, String imgurl, boolean isfromUserInfo, int whichTypeFrom) {
        Intent mIntent = new Intent(context, ShareActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("SHARE_ACTIVITY_ARTICLE_TYPE", type);
        mBundle.putInt("Bundle_key_1", articleId);
        mBundle.putInt("Bundle_key_2", isFav);
        mBundle.putString("Bundle_key_3", articleTitle);
        mBundle.putString("Bundle_key_4", dec);
        mBundle.putString("Bundle_key_5", weburl);
        mBundle.putString("SHARE_ACTIVITY_IMAGEURL", imgurl);
        mBundle.putBoolean("isShowContainer", isfromUserInfo);
        mBundle.putInt("whichTypeFrom", whichTypeFrom);
        mIntent.putExtras(mBundle);
        return mIntent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getIntent().getExtras();
        msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), APP_ID, true); // 通过WXAPIFactory工厂，获取IWXAPI的实例
        // If either check fails, both WeChat buttons show an install prompt instead of sharing.
        sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() > 0;
        
        // Registers for ShareEventBean so another screen can close this one. The check stops a
        // second registration of the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // init sets the layout and finds mFavTV, so it must run before the branches call showIsNO
        // and before mFavTV is read below.
        init();
        if (mBundle != null && !mBundle.getBoolean("is_arctle") && mBundle.getInt("whichTypeFrom", 0) == 0) {
            articleId = mBundle.getInt("Bundle_key_1", 0);
            isFav = mBundle.getInt("Bundle_key_2", 0);
            articleType = mBundle.getString("SHARE_ACTIVITY_ARTICLE_TYPE", null);
            articleTitle = mBundle.getString("Bundle_key_3", null);
            isfromUserInfo = mBundle.getBoolean("isShowContainer", false);
            LogUtils.LOGE("分享页面收到的文章title");
            // title reads the same key as articleTitle and falls back to a fixed default text when
            // the key is absent.
            title = mBundle.getString("Bundle_key_3", "乐游");
            descreption = mBundle.getString("Bundle_key_4", getResources().getString(R.string.share_app_content));
            webUrl = mBundle.getString("Bundle_key_5", "http://www.share-site.example");
            imageUrl = mBundle.getString("SHARE_ACTIVITY_IMAGEURL", "");
            LogUtils.LOGE("分享图片地址" + imageUrl);
            showIsNO(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else if (mBundle != null && mBundle.getBoolean("is_arctle") && mBundle.getInt("whichTypeFrom", 0) == 0) {
            isfromUserInfo = mBundle.getBoolean("isShowContainer", false);
            title = mBundle.getString("Bundle_key_3", "乐游");
            descreption = mBundle.getString("Bundle_key_4", getResources().getString(R.string.share_app_content));
            webUrl = mBundle.getString("is_arctle_web_url", "http://www.share-site.example");
            imageUrl = mBundle.getString("SHARE_ACTIVITY_IMAGEURL", "");
            LogUtils.LOGE("分享图片地址" + imageUrl);
            showIsNO(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else if (mBundle != null && 1 == mBundle.getInt("whichTypeFrom", 0)) {
            isfromUserInfo = mBundle.getBoolean("isShowContainer", false);
            title = mBundle.getString("Bundle_key_3", "乐游");
            descreption = mBundle.getString("Bundle_key_4", "");
            webUrl = mBundle.getString("Bundle_key_5", "http://www.share-site.example");
            imageUrl = mBundle.getString("SHARE_ACTIVITY_IMAGEURL", "");
            showIsNO(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else if (mBundle != null && 2 == mBundle.getInt("whichTypeFrom", 0)) {
            isfromUserInfo = mBundle.getBoolean("isShowContainer", false);
            title = mBundle.getString("Bundle_key_3", "乐游");
            descreption = mBundle.getString("Bundle_key_4", "");
            webUrl = mBundle.getString("Bundle_key_5", "http://www.share-site.example");
            imageUrl = mBundle.getString("SHARE_ACTIVITY_IMAGEURL", "");
            showIsNO(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        } else if (mBundle != null && 3 == mBundle.getInt("whichTypeFrom", 0)) {
            isfromUserInfo = mBundle.getBoolean("isShowContainer", false);
            title = mBundle.getString("Bundle_key_3", "乐游");
            descreption = mBundle.getString("Bundle_key_4", "");
            webUrl = mBundle.getString("Bundle_key_5", "http://www.share-site.example");
            imageUrl = mBundle.getString("SHARE_ACTIVITY_IMAGEURL", "");
            showIsNO(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        } else {
            showIsNO(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
            finish();
        }
        // Only the value 1 marks the button selected here, while onNext treats any nonzero value
        // as selected.
        if (isFav == 1) {
            mFavTV.setSelected(true);
        } else {
            mFavTV.setSelected(false);
        }
        model = new SceneryDetailModelImpl();
        if (isfromUserInfo) {
            shareTitle.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onLoadData() {
    }
    
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no ShareEventBean reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        
        super.onDestroy();
    }
    
    @Subscribe
    public void onEvent(ShareEventBean b) {
        if (b.isCloseActivityFlag()) {
            finish();
        }
    }
    
    private void init() {
        showStatusBar(false);
        getWindow().getDecorView().setBackgroundResource(0);
        setContentView(R.layout.fragment_share);
        setGoneToobar(true);
        mFavTV = (TextView) findViewById(R.id.radio_favor);
        mFavTV.setOnClickListener(this);
        findViewById(R.id.radio_comment).setOnClickListener(this);
        findViewById(R.id.radio_main).setOnClickListener(this);
        findViewById(R.id.radio_wechat_friend).setOnClickListener(this);
        findViewById(R.id.radio_wechat).setOnClickListener(this);
        findViewById(R.id.radio_sina).setOnClickListener(this);
        findViewById(R.id.radio_qq).setOnClickListener(this);
        findViewById(R.id.blank_cancle).setOnClickListener(this);
        findViewById(R.id.tv_dismiss).setOnClickListener(this);
        
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数来接收微博客户端返回的数据
        if (mSinaShareAPI != null)
            mSinaShareAPI.handleWeiboResponse(intent, this);
    }
    
    @Override
    public void onClick(View v) {
        // The progress dialog is raised before the throttle check, so a rejected click returns
        // with the dialog still shown. The dialog is later cleared by a branch, a share callback
        // or onPause.
        showProgressDialog(this);
        if (!ClickControlTool.isCanToClickFor500()) {
            return;
        }
        switch (v.getId()) {
            case R.id.blank_cancle:
            case R.id.tv_dismiss:
                dismissProgressDialog();
                finish();
                break;
            case R.id.radio_wechat:
                //微信
                if (sIsWXAppInstalledAndSupported) {
                    StatisticsUtil.nationHomeStatistics(ShareActivity.this, articleType, String.valueOf(articleId), "weixin");
                    shareType = 1;
                    weChatType = 1;
                    // getThumb may finish asynchronously. The share itself is sent from toShare
                    // once a thumbnail is ready.
                    getThumb();
                } else {
                    dismissProgressDialog();
                    ToastUtil.showNormalLongToast("请安装微信");
                }
                break;
            case R.id.radio_wechat_friend:
                //微信朋友圈
                if (sIsWXAppInstalledAndSupported) {
                    StatisticsUtil.nationHomeStatistics(ShareActivity.this, articleType, String.valueOf(articleId), "weixintimeline");
                    shareType = 1;
                    weChatType = 2;
                    getThumb();
                } else {
                    dismissProgressDialog();
                    ToastUtil.showNormalLongToast("请安装微信");
                }
                break;
            case R.id.radio_sina:
                StatisticsUtil.nationHomeStatistics(ShareActivity.this, articleType, String.valueOf(articleId), "sinaweibo");
                
                // Created lazily and kept, so onNewIntent can pass Weibo's reply back to it later.
                if (mSinaShareAPI == null) {
                    mSinaShareAPI = ShareUtils.initSina();
                }
                // Without the Weibo client the click ends here and shareType stays unchanged.
                if (!mSinaShareAPI.isWeiboAppInstalled()) {
                    dismissProgressDialog();
                    ToastUtil.showNormalShortToast("微博客户端没有安装");
                    return;
                }
                shareType = 2;
                getThumb();
                break;
            case R.id.radio_qq:
                StatisticsUtil.nationHomeStatistics(ShareActivity.this, articleType, String.valueOf(articleId), "qq");
                String url = UUID.randomUUID().toString().substring(0, 8);
                webUrl = webUrl
                        + (String.valueOf(webUrl).contains("?") ? "&" : "?") + "s=" + url + "&p=3";
                webUrl = removeTokenInUrl(webUrl, "token");
                ShareUtils.shareToQQfirend(ShareActivity.this, title, descreption, webUrl, imageUrl, this);
                break;
            case R.id.radio_favor:
                // Runs only when isLoginByToken returns true; the same subscriber handles both
                // favouriting and cancelling.
                if (LoginUtils.isLoginByToken(ShareActivity.this)) {
                    Subscriber<ScenicSpotListBean> subscriber = new Subscriber<ScenicSpotListBean>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }
                        
                        // A failed request closes the share sheet after the toast.
                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            ToastUtil.showNormalShortToast("操作失败");
                            finish();
                        }
                        
                        @Override
                        public void onNext(ScenicSpotListBean simpleBean) {
                            // isFav flips only on success, but the server message is shown either
                            // way.
                            if (simpleBean.isSuccessful()) {
                                if (isFav == 0) {
                                    isFav = 1;
                                } else {
                                    isFav = 0;
                                }
                                // Posted sticky so a subscriber that registers later still
                                // receives the latest favourite state.
                                EventBus.getDefault().postSticky(new FavEventBean(articleId, articleType, isFav));
                                mFavTV.setSelected(isFav != 0);
                            }
                            ToastUtil.showNormalShortToast(simpleBean.getMsg());
                        }
                    };
                    // The current isFav chooses the call: 0 favourites the article and 1 cancels
                    // it.
                    if (isFav == 0) {
                        model.favArticle(articleId, subscriber);
                    } else {
                        model.cancelFavArticle(articleId, subscriber);
                    }
                }
                break;
            case R.id.radio_comment:
                if (LoginUtils.isLoginByToken(ShareActivity.this)) {
                    // These keys belong to WriteCommentActivity's extras; here Bundle_key_2
                    // carries the title, not isFav as in this activity's own intent.
                    Bundle commentBundle = new Bundle();
                    commentBundle.putInt("Bundle_key_1", articleId);
                    commentBundle.putString("Bundle_key_2", articleTitle);
                    commentBundle.putString("Bundle_key_5", articleType);
                    InvokeStartActivityUtils.startActivity(ShareActivity.this, WriteCommentActivity.class, commentBundle, true);
                }
                break;
            case R.id.radio_main:
                Intent mIntent = new Intent(ShareActivity.this, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity in the task and clears the
                // activities above it. The scene transition is used only from API 23 (M) up.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivity(mIntent, ActivityOptions.makeSceneTransitionAnimation(ShareActivity.this).toBundle());
                } else {
                    startActivity(mIntent);
                }
                finish();
                break;
            
            default:
                break;
        }
    }
    
    //微博分享回调
    @Override
    public void onResponse(BaseResponse baseResponse) {
        dismissProgressDialog();
        switch (baseResponse.errCode) {
            case 0: // 成功
                ToastUtil.showNormalShortToast("分享成功");
                // On success the token is reported through pushToServerice, then getIntegral is
                // called.
                ShareUtils.pushToServerice(EvraTorApp.mContext.getToken());
                //分享成功后获取积分
                ShareUtils.getIntegral();
                break;
            case 1: // 取消
                ToastUtil.showNormalShortToast("取消分享");
                break;
            case 2: // 失败
                ToastUtil.showNormalShortToast("分享失败" + baseResponse.errMsg);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onComplete(Object o) {
        dismissProgressDialog();
        ToastUtil.showNormalShortToast("分享成功");
        LogUtils.LOGE("QQ分享成功" + o);
        ShareUtils.pushToServerice(EvraTorApp.mContext.getToken());
        ShareUtils.getIntegral();
    }
    
    @Override
    public void onError(UiError uiError) {
        dismissProgressDialog();
        ToastUtil.showNormalShortToast("分享失败");
        LogUtils.LOGE("QZone share error" + uiError.errorMessage);
    }
    
    @Override
    public void onCancel() {
        dismissProgressDialog();
        ToastUtil.showNormalShortToast("取消分享");
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ分享回调
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        if (requestCode == 10103) { // QQ 分享请求码
            Tencent.handleResultData(data, this);
            ShareUtils.pushToServerice(EvraTorApp.mContext.getToken());
        }
    }
    
    @Override
    public void onPause() {
        // Clears the dialog when another app, such as the share target, takes the foreground.
        dismissProgressDialog();
        super.onPause();
    }
    
    /**
     * Arguments are View visibilities, in the order WeChat friend, WeChat, Sina, QQ.
     */
    public void showIsNO(int wechatFriendVisibility, int wechatVisibility, int sinaVisibility, int qqVisibility) {
        radio_wechat_friend.setVisibility(wechatFriendVisibility);
        radio_wechat.setVisibility(wechatVisibility);
        radio_sina.setVisibility(sinaVisibility);
        radio_qq.setVisibility(qqVisibility);
    }
    
    @SuppressLint("StaticFieldLeak")
    private void getThumb() {
        if (TextUtils.isEmpty(imageUrl)) {
            mThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            toShare();
        } else if (mThumb != null) {
            toShare();
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            // CallerThreadExecutor runs the subscriber on the thread that delivers the result, so
            // toShare may run off the main thread here.
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, null);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    mThumb = bitmap;
                    toShare();
                }
                
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    mThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    toShare();
                }
                
            }, CallerThreadExecutor.getInstance());
        }
    }
    
    /**
     * Downloads and decodes synchronously over HttpURLConnection, so it blocks the calling thread.
     * An IOException is printed and null is returned.
     */
    private Bitmap returnBitmap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    
    /**
     * 删除url中的token
     */
    private String removeTokenInUrl(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // With no "?", indexOf gives -1, so the whole URL is scanned as the query.
        String subUrl = url.substring(url.indexOf("?") + 1);
        String[] array = subUrl.split("&");
        String tokenValue = "";
        for (String item : array) {
            // Picks the first "&"-separated item containing key anywhere in it, not only as the
            // parameter name.
            if (item.contains(key)) {
                tokenValue = item.replace(key + "=", "");
                break;
            }
        }
        if (!TextUtils.isEmpty(tokenValue)) {
            // Removes every occurrence of the value in the whole URL and keeps the name. Example:
            // "a?x=1&token=abc&p=2" gives tokenValue "abc" and returns "a?x=1&token=&p=2". An
            // empty value leaves the URL unchanged.
            url = url.replace(tokenValue, "");
        }
        return url;
    }
    
    /**
     * 分享
     */
    public void toShare() {
        // radio_wechat sets weChatType 1, which sends p=2 with first argument 1.
        // radio_wechat_friend sets 2, which sends p=1 with first argument 2.
        if (shareType == 1) {
            if (weChatType == 1) {
                String url = UUID.randomUUID().toString().substring(0, 8);
                webUrl = webUrl
                        + (String.valueOf(webUrl).contains("?") ? "&" : "?") + "s=" + url + "&p=2";
                webUrl = removeTokenInUrl(webUrl, "token");
                ShareUtils.shareWebToWeChatTimeline(1, webUrl, title, descreption, mThumb);
            } else {
                String url = UUID.randomUUID().toString().substring(0, 8);
                webUrl = webUrl
                        + (String.valueOf(webUrl).contains("?") ? "&" : "?") + "s=" + url + "&p=1";
                webUrl = removeTokenInUrl(webUrl, "token");
                ShareUtils.shareWebToWeChatTimeline(2, webUrl, title, descreption, mThumb);
                
            }
        } else if (shareType == 2) {
            // Weibo links are tagged p=4. descreption is passed twice, as the description and as
            // the post text.
            String url = UUID.randomUUID().toString().substring(0, 8);
            webUrl = webUrl
                    + (String.valueOf(webUrl).contains("?") ? "&" : "?") + "s=" + url + "&p=4";
            webUrl = removeTokenInUrl(webUrl, "token");
            //分享至新浪微博
            ShareUtils.shareSingleWebToSina(mSinaShareAPI, ShareActivity.this,
                    title,
                    descreption,
                    mThumb,
                    webUrl,
                    descreption);
        }
        // Runs after every send, including when no branch matched.
        toLog();
    }
    
    private void toLog() {
        // Logs the tagged webUrl with the token value stripped once more.
        DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "share", removeTokenInUrl(webUrl, "token"), title, "", "");
    }
    
    @Override
    public void onBackPressed() {
        dismissProgressDialog();
        finish();
    }
}
