/*
 * Static helpers that push share content to WeChat, Weibo, QQ and Qzone through their SDKs, and
 * report a finished share to the server. The class holds no state of its own. WeChat sends build
 * and register a fresh API object on each call, Weibo methods take the instance the caller got
 * from initSina, and QQ methods use the Tencent instance from LoginUtils. The Weibo methods return
 * whether a request was sent, while the WeChat and QQ methods return nothing. pushToServerice and
 * getIntegral are separate follow-ups that a caller runs after a successful share.
 */
package com.evrator.baidaitravel.utils.shareutils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.login.LoginUtils;
import com.evrator.baidaitravel.ui.main.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.bean.ShareEventBean;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareUtils {

    public static final String SCOPE = "statuses_to_me_read,get_simple_userinfo";

    //初始化登录至微信
    public static IWXAPI initWeChat() {
        // Every call creates and registers a new API object with PayUtils.APP_ID, and
        // sendSingleToWeChat calls this on each send, so nothing is cached.
        IWXAPI mWX = WXAPIFactory.createWXAPI(EvraTorApp.mContext, PayUtils.APP_ID, true);
        mWX.registerApp(PayUtils.APP_ID);
        return mWX;
    }

    //微信发送文本
    public static void shareTextToWeChatTimeline(String text) {
        // Sends plain text with scene value 1, which is the one scene that sendSingleToWeChat
        // checks against the installed WeChat version.
        shareSingleTextToWeChat(1, text);
    }

    //发送多媒体
    public static void shareWebToWeChatTimeline(int flag, String url, String title, String content, Bitmap thmubData) {
        // The flag maps onto the request scene: 1 sends scene 0, 2 sends scene 1, and any other
        // value builds the message but sends nothing.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // The thumbnail is scaled to 128x128 with filtering and then JPEG-compressed at quality
        // 80, so thmubData must be non-null.
        msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thmubData, 128, 128, true));
        if (flag == 1) {
            sendSingleToWeChat(0, msg);
        } else if (flag == 2) {
            sendSingleToWeChat(1, msg);
        }
    }

    //微信发送单条内容(图片,多媒体)
    public static void sendSingleToWeChat(int flag, WXMediaMessage msg) {
        IWXAPI mWX = initWeChat();
        // Only scene 1 is gated. If the installed WeChat reports a supported API level below this
        // threshold, a toast is shown and no request is sent.
        if (flag == 1 && mWX.getWXAppSupportAPI() < 0x21020001) {
            ToastUtil.showNormalLongToast(R.string.weichat_no_friend);
        } else {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the message's toString value, and the flag goes straight into
            // the scene field.
            req.transaction = msg.toString();
            req.message = msg;
            req.scene = flag;
            mWX.sendReq(req);
        }
    }

    //发送文本给微信
    public static void shareSingleTextToWeChat(int flag, String text) {
        // The same text is placed in both the text object and the message description.
        WXTextObject textObj = new WXTextObject(text);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        sendSingleToWeChat(flag, msg);
    }


    //initiSina登录至新浪
    public static IWeiboShareAPI initSina() {
        //创建微博分享接口实例
        IWeiboShareAPI mSina = WeiboShareSDK.createWeiboAPI(EvraTorApp.mContext, EvraTorApp.mContext.getString(R.string.sinaAppKey));
        //注册到新浪
        mSina.registerApp();
        // Callers keep this instance and pass it to the Weibo share methods below.
        return mSina;
    }

    /**
     * Wraps one media object in a single-message request. If the Weibo app is not installed, it
     * shows a toast and returns false without sending; otherwise it returns the result of
     * sendRequest.
     */
    private static boolean sharaSingleMsgToSina(IWeiboShareAPI sina, Activity activity, BaseMediaObject mediaObject) {
        if (sina.isWeiboAppInstalled()) {
            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = mediaObject;
            SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
            // The transaction id is the current time in milliseconds.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.message = weiboMessage;
            return sina.sendRequest(activity, request);
        } else {
            ToastUtil.showNormalShortToast(R.string.webo_no_install);
            return false;
        }
    }

    /**分享到微博*/
    private static boolean sharaSingleMsgToSina(IWeiboShareAPI sina, Activity activity, WeiboMultiMessage mediaObject, String text) {
        if (sina.isWeiboAppInstalled()) {
            TextObject textObject = new TextObject();
            // Replaces any text object already on the multi-message with the given text, wrapped
            // in a fixed promotional prefix and suffix.
            textObject.text = "分享品质生活："+text+"（更多精选内容，请下载悦途客户端：http://www.travel-app.example/）";
            mediaObject.textObject = textObject;
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = mediaObject;
            return sina.sendRequest(activity, request);
        } else {
            ToastUtil.showNormalShortToast(R.string.webo_no_install);
            return false;
        }
    }

    /**
     * The text and image variants only build the media object; the install check and the send
     * happen in the shared private helper.
     */
    public static boolean sharaSingleTextToSina(IWeiboShareAPI sina, Activity activity, String text) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        return sharaSingleMsgToSina(sina, activity, textObject);
    }

    public static boolean sharaSingleImageToSina(IWeiboShareAPI sina, Activity activity, Bitmap thumb) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(thumb);
        return sharaSingleMsgToSina(sina, activity, imageObject);
    }

    //分享到新浪微博
    public static boolean shareSingleWebToSina(IWeiboShareAPI sina, Activity activity, String title,
                                               String content, Bitmap thumb, String url,String strUrl) {
        // The multi-message is created before the install check but is only filled and sent when
        // Weibo is installed.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (sina.isWeiboAppInstalled()) {
        TextObject textObject = new TextObject();
            // The text and image objects each get their own generated identifier, and both carry
            // the same thumb, title, content and url.
            textObject.identify = Utility.generateGUID();
        textObject.title = title;
        textObject.description = content;
        textObject.setThumbImage(thumb);
        textObject.actionUrl= url;
            // The text is the promotional wrapper around the title, then two spaces, then content
            // directly followed by url. For content "B" and url "u", the text ends in "  Bu".
            textObject.text = "分享品质生活："+title+"（更多精选内容，请下载悦途客户端：http://www.travel-app.example/）"+"  "+content+url;

            ImageObject imageObject = new ImageObject();
            imageObject.actionUrl = url;
            imageObject.setImageObject(thumb);
            imageObject.title = title;
            imageObject.description = content;
            imageObject.identify = Utility.generateGUID();
            weiboMessage.imageObject = imageObject;
            weiboMessage.textObject = textObject;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        return sina.sendRequest(activity, request);
        } else {
            ToastUtil.showNormalShortToast(R.string.webo_no_install);
            return false;
        }
    }
    /**分享到QQ空间*/
    public static void shareToQzone(final ShareActivity shareActivity, final String title, final String summay, final String targetUrl,
                                    final String imgUrl,final IUiListener listener){

        // Uses the shared Tencent instance from LoginUtils; the SDK reports the outcome through
        // listener.
        final Tencent tencent=LoginUtils.getTencent();
        final Bundle bundle=new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summay);
        bundle.putString("targetUrl", targetUrl);

        // The image list is added only for a non-empty imgUrl, so null or "" leaves the imageUrl
        // key out.
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(imgUrl);
            bundle.putStringArrayList("imageUrl", imageUrls);
        }
        tencent.shareToQzone(shareActivity,bundle,listener);
    }

    public static void shareToQQfirend(final ShareActivity shareActivity, final String title, final String summary, final String targetUrl,
                                       final String imgUrl,final IUiListener listener){
        final Tencent tencent=LoginUtils.getTencent();
        final Bundle bundle=new Bundle();
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(imgUrl);
            bundle.putStringArrayList("imageUrl", imageUrls);
        }
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imgUrl);
        // The app name is read from resources through the static app context.
        bundle.putString("appName", EvraTorApp.mContext.getString(R.string.app_name));
        tencent.shareToQQ(shareActivity,bundle,listener);
    }

    //bitmap转换字节码
    private static byte[] bmpToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compresses in memory to JPEG at quality 80 and returns the bytes; the bitmap is not
        // recycled here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output.toByteArray();
    }

    public static void pushToServerice(String shareKey){
        final  MineApi mineApi = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, MineApi.class);
        // The request runs on the IO scheduler and delivers on the main thread, but all three
        // callbacks are empty, so the response and any error have no effect here.
        mineApi.gainExperienceWhenShared(shareKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityContentBean communityContentBean) {
                    }
                });

        // The sticky success event is posted right away, without waiting for the request. Because
        // it is sticky, subscribers that register later still receive it.
        ShareEventBean eventBean = new ShareEventBean(true);
        //标识该eventbus是来自分享成功的通知
        EventBus.getDefault().postSticky(eventBean);
    }

    public static void getIntegral() {
        // Builds a new presenter on the app context on each call and sends a "share" action with
        // null as the last argument.
        IMinePresenterImpl minePresenter = new IMinePresenterImpl(EvraTorApp.mContext);
        minePresenter.sendIntegralOptAction(EvraTorApp.mContext, "share", null);
    }

}
