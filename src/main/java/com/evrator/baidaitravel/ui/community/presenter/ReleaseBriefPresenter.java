/*
 * Presenter for publishing posts. It forwards a text post, a video post, a raw multipart form and
 * an OSS key request to ReleaseBriefModel, and routes each response back to IReleaseBriefView.
 * Every subscriber here hides progress on both error and success. The two publish calls hand the
 * whole response bean to view.pushSuccess. Only ReleaseVideoTest and getOssKey call showProgress
 * themselves. ReleaseBrief and ReleaseVideo only hide progress when their response arrives.
 */
package com.evrator.baidaitravel.ui.community.presenter;

import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.model.ReleaseBriefModel;
import com.evrator.baidaitravel.ui.community.model.iml.ReleaseBriefModelIml;
import com.evrator.baidaitravel.ui.community.view.IReleaseBriefView;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ReleaseBriefPresenter {
    IReleaseBriefView view;
    ReleaseBriefModel model;
    public ReleaseBriefPresenter(IReleaseBriefView view) {
        this.view = view;
        model = new ReleaseBriefModelIml();
    }

    /**
     * 发布博文
     * @param token
     * @param title
     * @param content
     * @param type
     * @param tags
     * @param operateFlag
     * @param operateId
     */
    public void ReleaseBrief(String token, String title, String content, int type, String tags,
                             String tag1,String tag2,String tag3,String tag4,String tag5,String tag6,String operateFlag, int operateId) {
        // Every argument goes to the model unchanged: tags and the six tag slots are separate
        // parameters. An error only hides progress, and the view gets no failure message.
        model.ReleaseBrief(token, title, content, type, tags,tag1,tag2,tag3,tag4,tag5,tag6, operateFlag, operateId, new Subscriber<UserToppicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
            }

            @Override
            public void onNext(UserToppicBean pushSuccess) {
                view.hideProgress();
                view.pushSuccess(pushSuccess);
            }
        });
    }

    public void ReleaseVideo(String token, String title, String content, String videoKey, String coverKey,
                             String tag1,String tag2,String tag3,String tag4
            ,int operateId,String referenceUrl) {
        // Video and cover are passed as keys, along with up to four tags, operateId and
        // referenceUrl, all unchanged. On success the bean goes to pushSuccess, as in
        // ReleaseBrief.
        model.ReleaseVideo(token, title, content, videoKey, coverKey,tag1,tag2,tag3,tag4, operateId, referenceUrl, new Subscriber<UserToppicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.hideProgress();
            }

            @Override
            public void onNext(UserToppicBean pushSuccess) {
                view.hideProgress();
                view.pushSuccess(pushSuccess);
            }
        });

    }
    /**
     * The map pairs part names with OkHttp RequestBody values and is sent as built. On success the
     * message is only logged, and the view gets nothing beyond hideProgress.
     */
    public void ReleaseVideoTest( Map<String, RequestBody> params) {
        view.showProgress();
        model.ReleaseVideoTest( params, new Subscriber<UserToppicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
            }

            @Override
            public void onNext(UserToppicBean userToppicBean) {
                view.hideProgress();
                LogUtils.LOGE("表单提交成功"+userToppicBean.getMsg());
            }
        });
    }
    /**
     * 获取OSSkey
     *
     * @param token
     * @param keyType
     */
    public void getOssKey(String token, int keyType) {
        // keyType is passed to the model unchanged. On success the bean's data goes to
        // view.getOssKey, and on error the failure is logged and progress is hidden.
        view.showProgress();
        model.getOssKey(token, keyType, new Subscriber<AliOssBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE("获取key失败"+e.toString());
            }

            @Override
            public void onNext(AliOssBean aliOssBean) {
                view.hideProgress();
                view.getOssKey(aliOssBean.getData());
                // The logged key id is read from the bean itself, not from the data object handed
                // to the view.
                LogUtils.LOGE("获取key成功"+aliOssBean.getAccessKeyId());
            }
        });
    }
}
