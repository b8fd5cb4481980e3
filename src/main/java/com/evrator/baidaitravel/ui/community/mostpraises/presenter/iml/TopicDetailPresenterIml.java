/*
 * Loads topic detail for an article id and a status. It shows progress, asks its own
 * TopicDetailModeliml for the data, and relays the RxJava callbacks to TopicDetailBackView. Each
 * callback hides the progress before doing anything else. A code-200 response hands the data to
 * the view and any other code toasts the server message. An error is logged, then reported through
 * showLoadFailMsg(null).
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.TopicDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.TopicDetailModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.TopicDetailpresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.TopicDetailBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class TopicDetailPresenterIml implements TopicDetailpresenter {
    private TopicDetailModeliml mTopicDetailModeliml;
    private Context context;
    private TopicDetailBackView mTopicDetailBackView;

    public TopicDetailPresenterIml(Context context, TopicDetailBackView mTopicDetailBackView) {
        this.context = context;
        this.mTopicDetailBackView = mTopicDetailBackView;
        mTopicDetailModeliml = new TopicDetailModeliml();
    }

    /**
     * Uses the caller's context for the request and the toasts; the stored context field is not
     * read.
     */
    @Override
    public void getTopicDetail(Context contetxt, String articleId, int status) {
        mTopicDetailBackView.showProgress();
        mTopicDetailModeliml.getTopicDetail(contetxt, articleId, status, new Subscriber<TopicDetailBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===TopicDetailError===", e);
                mTopicDetailBackView.hideProgress();
                mTopicDetailBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(TopicDetailBean mTopicDetailBean) {
            // Hidden before the code check so the progress also clears when the server refuses.
            mTopicDetailBackView.hideProgress();
                // For example, code 200 shows the topic, while code 403 leaves the view uncalled
                // and toasts getMsg.
                if (mTopicDetailBean.getCode() == 200) {
                    mTopicDetailBackView.LoadTopicDetail(mTopicDetailBean.getData());
                } else {
                    ToastUtil.showNormalLongToast(contetxt, mTopicDetailBean.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
