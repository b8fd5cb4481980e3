/*
 * Carries out every IMineModel operation as an asynchronous HTTP call. Each method gets a MineApi
 * for BASE_URL_NEW_VERISON through RestAdapterUtils and calls one endpoint on the RxJava io
 * scheduler. The result then reaches the caller's Subscriber on the Android main thread. Some
 * methods first pack their arguments into a request bean or multipart parts, and only
 * sendVerifycodeAction and modifyBindMobileAction add a map step that acts on the response before
 * the caller sees it. modifyUserIconAction relies on saveBitmapFile to turn the bitmap into a file
 * before the upload body is built; the class keeps no fields, so calls are independent and may
 * come in any order.
 */
package com.evrator.baidaitravel.ui_ver4.mine.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.BindMobileRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.OpinionCreateRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.SaveCommentRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.api.parameterbean.UserInfoRequestBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.IntegralOptBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.InvitationCodeBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAllMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAlreadyPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonNotPaidMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonOverMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.RefundReasonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserInfoExpansionBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implementing IApiConfig is what lets BASE_URL_NEW_VERISON be used here without qualification,
 * and every method in the class sends to that base URL.
 */
public class IMineModelImpl implements IMineModel , IApiConfig {

    /***
     * 发送短信验证码
     * @param mobile
     * @param type
     * @param subscriber
     */
    @Override
    public void sendVerifycodeAction(Context context , final String mobile , String type , Subscriber<UserInfoBean> subscriber){
        // Besides mobile and type, the request carries the value from DeviceUtils.getIMEI and the
        // fixed string "register". Because subscribeOn(io) comes before map, the logging step runs
        // on the io thread, and observeOn(mainThread) then hands onNext, onError and onCompleted
        // to the subscriber on the UI thread.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .sendVerifyCodeFromHttp(mobile , type , DeviceUtils.getIMEI(context), "register")
                .subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    // Logs the server's error message for every response, successful or not, and
                    // passes the bean on unchanged; if the request itself fails, this step is
                    // skipped and the error goes straight to onError.
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        LogUtils.LOGE("发送验证码结果:"+userInfoBean.getErrMsg());
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The new number and code travel as one BindMobileRequestBean body; mobile is declared final
     * because the anonymous Func1 below reads it.
     */
    @Override
    public void modifyBindMobileAction(Context context, final String mobile, String verifyCode, Subscriber<UserInfoBean> subscriber) {
        BindMobileRequestBean body = new BindMobileRequestBean();
        body.setMobile(mobile);
        body.setVerifyCode(verifyCode);

        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .modifyBindMobileFromHttp(body)
                .subscribeOn(Schedulers.io())
                .map(new Func1<UserInfoBean, UserInfoBean>() {
                    @Override
                    public UserInfoBean call(UserInfoBean userInfoBean) {
                        // Only a successful response touches local storage, and the same number is
                        // saved as both the user's mobile and account. This runs on the io thread
                        // before the subscriber is told, so the save calls have already been made
                        // when onNext arrives on the main thread.
                        if(userInfoBean.isSuccessful()){
                            SharedPreferenceHelper.saveUserMobile(mobile);
                            SharedPreferenceHelper.saveUserAccount(mobile);
                        }
                        // The bean is returned whether it succeeded or not, leaving the subscriber
                        // to check isSuccessful and react to a failure.
                        return userInfoBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取收藏数据请求
     * @param type
     * @param subscriber
     */
    @Override
    public void getCollectionDataAction(Context context , String type , Subscriber<CollectionBean> subscriber){
        // A plain fetch: type is passed through untouched, the call runs on io, and the subscriber
        // gets the CollectionBean on the main thread; a failed request arrives as onError.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getCollectionDataFromHttp(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取全部旅程数据请求
     * @param token
     * @param subscriber
     */
    @Override
    public void getMyRouteDataAction(Context context , String token , Subscriber<LessonAllMineBean> subscriber) {
        // In RxJava 1, subscribe wraps the Subscriber so that it is unsubscribed after its
        // terminal event, so each call needs a fresh Subscriber; a reused one receives nothing.
        // The token comes from the caller, who decides which session is queried.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, MineApi.class, context)
                .getMyRouteDataFromHttp(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取未支付旅程数据请求
     * @param token
     * @param subscriber
     */
    @Override
    public void getMyRouteNotPaidDataAction(Context context , String token , Subscriber<LessonNotPaidMineBean> subscriber) {
        // Same token query with one extra argument fixed in code, String.valueOf(1), which is sent
        // as "1"; the caller cannot change it.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
        .getMyRouteNotPaidDataFromHttp(token , String.valueOf(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取已支付旅程数据请求
     * @param token
     * @param subscriber
     */
    @Override
    public void getMyRouteAlreadyPaidDataAction(Context context , String token , Subscriber<LessonAlreadyPaidMineBean> subscriber) {
        // Two fixed extra arguments, "3" then "2", are sent in that order; swapping them changes
        // which parameter of getMyRouteAlreadyPaidDataFromHttp receives each value.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyRouteAlreadyPaidDataFromHttp(token , String.valueOf(3) , String.valueOf(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取学完旅程数据请求
     * @param token
     * @param subscriber
     */
    @Override
    public void getMyRouteOverDataAction(Context context , String token , Subscriber<LessonOverMineBean> subscriber) {
        // Same pattern with the single fixed argument "5".
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyRouteOverDataFromHttp(token , String.valueOf(5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 获取订单信息数据请求
     * @param orderId
     * @param subscriber
     */
    @Override
    public void getOrderInfoAction(Context context , int orderId , Subscriber<OrderInfoBean> subscriber) {
        // orderId is an int here, while sendRefundAction takes its orderId as a String, so callers
        // must supply the type each method expects.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, MineApi.class, context)
                .getOrderInfoFromHttp(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 发送意见反馈
     * @param contactWay
     * @param content
     * @param subscriber
     */
    @Override
    public void sendSuggestDataAction(Context context , String contactWay , String content , Subscriber<UserInfoBean> subscriber) {
        // contactWay and content are copied as given into an OpinionCreateRequestBean, which is
        // sent as the request body.
        OpinionCreateRequestBean body = new OpinionCreateRequestBean();
        body.setContactWay(contactWay);
        body.setContent(content);

        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .sendSuggestDataFromHttp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 修改个人信息
     * @param nickName
     * @param birthday
     * @param email
     * @param gender
     * @param subscriber
     */
    @Override
    public void modifyUserInfoAction(Context context , String nickName , String birthday , String email , String gender , Subscriber<UserInfoBean> subscriber) {

        // All four profile fields go into one UserInfoRequestBean and are sent together in a
        // single request.
        UserInfoRequestBean body = new UserInfoRequestBean();
        body.setBirthday(birthday);
        body.setEmail(email);
        body.setGender(gender);
        body.setNickName(nickName);

        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .modifyUserInfoFromHttp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 修改头像
     * @param bitmap
     * @param subscriber
     */
    @Override
    public void modifyUserIconAction(Context context , Bitmap bitmap , Subscriber<UserIconBean> subscriber) {

        // The bitmap is compressed to a JPEG file synchronously on the calling thread, before the
        // Rx chain starts, so a call from the main thread waits there for the whole write.
        File bitmapFile = saveBitmapFile(bitmap);

        // The whole file becomes the part body with media type multipart/form-data; a RequestBody
        // made from a File reads it only when the request is written, which happens on the io
        // thread.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bitmapFile);
        // The server receives the image under the form field "file", with the generated JPEG file
        // name as the file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", bitmapFile.getName(), requestFile);
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .modifyUserIconFromHttp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 提交评论信息时上传图片
     * @param context
     * @param filePaths
     * @param subscriber
     */
    @Override
    public void upLoadManyImageAction(Context context, List<String> filePaths, Subscriber<UserIconBean> subscriber) {
        // One multipart builder collects every image so that the parts are numbered in list order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Example: paths "a.jpg" and "b.png" give parts imgfile0 and imgfile1, each named after
        // its own file. A path that does not exist is only noticed when the body is written, so
        // that error reaches onError.
        for (int i=0 ; i< filePaths.size() ; i++){
            File file = new File(filePaths.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imgfile"+i , file.getName() , requestFile);
        }
       // build() is called only to get the list of parts; the built body itself is dropped and
       // MineApi receives just the parts. With an empty filePaths, OkHttp's build() throws
       // IllegalStateException here on the caller's thread, before any request is made.
       List<MultipartBody.Part> parts = builder.build().parts();
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .upLoadManyImageFromHttp(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获得申请退款的原因列表
     * @param context
     * @param subscriber
     */
    @Override
    public void getRefundReasonListAction(Context context, Subscriber<RefundReasonBean> subscriber) {
        // Takes no arguments beyond context; the reason list comes from the server as a
        // RefundReasonBean on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getRefundReasonListFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 发送申请退款
     * @param context
     * @param orderId
     * @param reason
     * @param remark
     * @param subscriber
     */
    @Override
    public void sendRefundAction(Context context, String orderId, String reason, String remark, Subscriber<RefundBean> subscriber) {
        // orderId, reason and remark are forwarded as three separate arguments rather than as a
        // request bean, in the order sendRefundFromHttp declares them.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON, MineApi.class, context)
                .sendRefundFromHttp(orderId, reason, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的YouGo币列表
     * @param context
     * @param subscriber
     */
    @Override
    public void getMyIntegralAction(Context context, Subscriber<MyIntegralBean> subscriber) {
        // No parameters beyond context; the subscriber gets the MyIntegralBean on the main thread,
        // or onError if the request fails.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyIntegralFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 用户操作，获取YouGo币
     * @param context
     * @param operation
     * @param subscriber
     */
    @Override
    public void sendIntegralOptAction(Context context, String operation, Subscriber<IntegralOptBean> subscriber) {
        // operation is forwarded unchanged as the only argument of sendIntegralOptFromHttp.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .sendIntegralOptFromHttp(operation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的YouGo币每日列表
     * @param context
     * @param subscriber
     */
    @Override
    public void getMyIntegralInfoAction(Context context, Subscriber<MyIntegralInfoBean> subscriber) {
        // Same parameterless pattern as getMyIntegralAction, but it calls a different endpoint and
        // returns a MyIntegralInfoBean.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyIntegralInfoFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的YouGo金额
     * @param context
     * @param subscriber
     */
    @Override
    public void getUserInfoExpansionBeanAction(Context context, Subscriber<UserInfoExpansionBean> subscriber) {
        // Parameterless fetch whose reply type is UserInfoExpansionBean, delivered on the main
        // thread.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getUserInfoExpansionBeanFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的卡券
     * @param context
     * @param subscriber
     */
    @Override
    public void getMyCardsAction(Context context, String cardType, String status, Subscriber<MyCardsBean> subscriber) {
        // cardType and status are passed straight through in that order as the two filters of
        // getMyCardsFromHttp.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyCardsFromHttp(cardType, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的会员卡
     * @param context
     * @param subscriber
     */
    @Override
    public void getVipAction(Context context, Subscriber<MyVipBean> subscriber) {
        // Parameterless fetch returning a MyVipBean.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getVipFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取优购支付列表
     * @param context
     * @param subscriber
     */
    @Override
    public void getPayListAction(Context context, Subscriber<PayListMineBean> subscriber) {
        // Parameterless fetch returning a PayListMineBean.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getPayListFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取关注达人列表
     * @param context
     * @param userId
     * @param subscriber
     */
    @Override
    public void getMyFollowerAction(Context context, long userId, Subscriber<MyFollowerBean> subscriber) {
        // userId is a long passed as is; the fans and comment-list calls below take the same kind
        // of id.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyFollowerFromHttp(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取我的粉丝列表
     * @param context
     * @param userId
     * @param subscriber
     */
    @Override
    public void getMyFansAction(Context context, long userId, Subscriber<MyFansBean> subscriber) {
        // Same shape as getMyFollowerAction, but it calls getMyFansFromHttp and returns a
        // MyFansBean.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getMyFansFromHttp(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取评论列表
     * @param context
     * @param userId
     * @param subscriber
     */
    @Override
    public void getCommentListAction(Context context, long userId, Subscriber<CommentListBean> subscriber) {
        // The same userId form again, here selecting whose comment list is returned.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getCommentListFromHttp(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 保存评论
     * @param context
     * @param commentType
     * @param content
     * @param img
     * @param srcId
     * @param srcType
     * @param subscriber
     */
    @Override
    public void saveCommentAction(Context context, String commentType, String content, String img, String srcId, String srcType, Subscriber<CommentSaveBean> subscriber) {
        // All five fields are copied into one SaveCommentRequestBean and sent as the body; img is
        // a single String, not a list of parts.
        SaveCommentRequestBean requestBean = new SaveCommentRequestBean();
        requestBean.setCommentType(commentType);
        requestBean.setContent(content);
        requestBean.setImg(img);
        requestBean.setSrcId(srcId);
        requestBean.setSrcType(srcType);

        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .saveCommentFromHttp(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取消息列表
     * @param context
     * @param srcId
     * @param subscriber
     */
    @Override
    public void getPushMsgAction(Context context, String srcId, Subscriber<PushMsgBean> subscriber) {
        // srcId is forwarded unchanged as the only argument of getPushMsgFromHttp.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getPushMsgFromHttp(srcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取最新的直播srcId
     * @param context
     * @param subscriber
     */
    @Override
    public void getLiveListAction(Context context, Subscriber<LiveListInfoBean> subscriber) {
        // Parameterless fetch returning a LiveListInfoBean on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .getLiveListFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Writes the bitmap as JPEG under the external storage root, using a file name from
     * PhotoUtils, and returns that File. On IOException the trace is printed, the partly written
     * file is removed and the File is still returned, so a later upload of it fails and reports
     * the error.
     */
    public File saveBitmapFile(Bitmap bitmap){
        String filePath = PhotoUtils.getPhotoFileName();
        File file = new File(Environment.getExternalStorageDirectory(), filePath);//将要保存图片的路径
        // bos starts as null so the finally block can tell whether the stream was ever opened. If
        // the FileOutputStream cannot be created, it throws FileNotFoundException, an IOException,
        // and bos stays null.
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the top of Bitmap.compress's 0 to 100 range, so the JPEG is
            // compressed as little as that setting allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // Flushing inside the try pushes the buffered bytes to the file there, so a write
            // failure is caught by the catch below.
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The boolean result of delete is ignored.
            file.delete();
        } finally {
            if (bos != null) {
                try {
                    // close sits in finally so the stream is released on both the success and
                    // failure paths; an error while closing is only printed.
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
       return file;
    }

    /**
     * The invitation code is the only argument; as with the other calls, the reply reaches the
     * subscriber on the main thread and a failed request goes to onError.
     */
    @Override
    public void sendInvitationCodeAction(Context context, String inviteCode, Subscriber<InvitationCodeBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL_NEW_VERISON , MineApi.class , context)
                .sendInvitationCodeFromHttp(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
