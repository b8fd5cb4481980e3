/*
 * Connects the theme review screen to TopicReviewModelImpl. A load call shows the view's progress
 * and asks the model for the new theme detail. On the main thread, it passes the data entity to
 * the view when the response code is 200. Any other code, and any transport error, calls
 * showLoadFailMsg with null.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.model.TopicReviewModelImpl;
import com.evrator.baidaitravel.ui.topic.view.NewITopicDetailView;

import rx.Subscriber;

/**
 * Role:为专题点评提供控制
 */
public class NewTopicReviewPresenterImpl implements NewITopicReviewPresenter {
    private Context mContext;
    private TopicReviewModelImpl model;
    private NewITopicDetailView mTopicReportView;

    public NewTopicReviewPresenterImpl(Context context, NewITopicDetailView passedReviewView) {
        this.mContext = context;
        model = new TopicReviewModelImpl();
        this.mTopicReportView = passedReviewView;
    }

    @Override
    public void loadNewTopicReportData(int themeId) {
        mTopicReportView.showProgress();
        model.topicNewLoadDataFromHttp(mContext, themeId, new Subscriber<NewTopicDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mTopicReportView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NewTopicDetailBean newTopicDetailBean) {
                // The view receives the data before progress is hidden, and hideProgress is called
                // only on this code-200 branch.
                if(newTopicDetailBean.getCode() == 200){
                    mTopicReportView.onNewLoadTopicReportData(newTopicDetailBean.getData());
                    mTopicReportView.hideProgress();
                }else{
                    mTopicReportView.showLoadFailMsg(null);
                }
            }

        });
    }
}
