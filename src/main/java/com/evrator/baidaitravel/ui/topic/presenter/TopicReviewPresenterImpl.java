/*
 * Loads topic data through TopicReviewModelImpl and passes each result to a view. The constructor
 * keeps the view once for every view interface it implements. Each load method hands the model a
 * Subscriber whose onNext checks the response and calls the matching view, and whose onError
 * reports the failure. The view must implement ITopicDetailView for every call, IPassedReviewView
 * before loadPassedReviewData and NewITopicDetailView before loadNewTopicReportData, because those
 * callbacks use the fields without null checks.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;
import com.evrator.baidaitravel.ui.topic.model.ITopicReviewModel;
import com.evrator.baidaitravel.ui.topic.model.TopicReviewModelImpl;
import com.evrator.baidaitravel.ui.topic.view.IPassedReviewView;
import com.evrator.baidaitravel.ui.topic.view.ITopicDetailView;
import com.evrator.baidaitravel.ui.topic.view.NewITopicDetailView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class TopicReviewPresenterImpl implements ITopicReviewPresenter {

    private Context mContext;
    private ITopicReviewModel model;
    private ITopicDetailView mTopicReportView;
    private IPassedReviewView mPassedReviewView;
    private NewITopicDetailView mNewTopicReportView;


    public TopicReviewPresenterImpl(Context context, ITopicDetailView view) {
        this.mContext = context;
        model = new TopicReviewModelImpl();

        // This check is always true for a non-null view, since the parameter already has this
        // type; the next two checks depend on what else the object implements.
        if (view instanceof ITopicDetailView){
            mTopicReportView = view;
        }

        if (view instanceof IPassedReviewView){
            mPassedReviewView = (IPassedReviewView) view;
        }

        if (view instanceof NewITopicDetailView){
            mNewTopicReportView = (NewITopicDetailView) view;
        }
    }

    @Override
    public void loadTopicReportData(int themeId) {
        mTopicReportView.showProgress();
        model.topicLoadDataFromHttp(mContext, themeId, new Subscriber<TopicDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mTopicReportView.hideProgress();
                mTopicReportView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(TopicDetailBean topicDetailBean) {

                // The progress indicator is hidden on error and on success, while a response that
                // is not successful only shows the network message.
                if (topicDetailBean.isSuccessful()){
                    mTopicReportView.hideProgress();
                    mTopicReportView.onLoadTopicReportData(topicDetailBean);
                }else {
                    mTopicReportView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    @Override
    public void loadPassedReviewData(int id) {
        model.passedLoadDataFromHttp(mContext, id, new Subscriber<PassedReviewBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Failures here are only logged, and the view is not told.
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
            }

            @Override
            public void onNext(PassedReviewBean passedReviewBean) {

               mPassedReviewView.onLoadPassedReivewData(passedReviewBean);

            }
        });
    }

    @Override
    public void loadNewTopicReportData(int themeId) {
        model.topicNewLoadDataFromHttp(mContext, themeId, new Subscriber<NewTopicDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors and non-200 codes go to the ITopicDetailView field, not to the
                // NewITopicDetailView one.
                mTopicReportView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(NewTopicDetailBean topicDetailBean) {

                // Only a code of exactly 200 counts as success, and then only the data part of the
                // response reaches the view.
                if (topicDetailBean.getCode() == 200){
                    mNewTopicReportView.onNewLoadTopicReportData(topicDetailBean.getData());
                }else {
                    mTopicReportView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
                }
            }
        });

    }
}
