/*
 * Drives the topic home view. loadTopicListData shows progress and asks TopicListModel for the
 * list. On the main thread, it hands the data entity to the view when the response code is 200.
 */
package com.evrator.baidaitravel.ui.topic.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.ui.topic.model.TopicListModel;
import com.evrator.baidaitravel.ui.topic.view.TopicListView;

import rx.Subscriber;

public class TopicListPresenter implements NewTopicListPresenter{
    private Context context;
    private TopicListModel model;
    private TopicListView topicListView;

    public TopicListPresenter(Context context, TopicListView topicListView){
        this.context=context;
        model = new TopicListModel();
        this.topicListView = topicListView;
    }

    @Override
    public void loadTopicListData(int cityId,int kindId,String kindTitle) {
        topicListView.showProgress();
        model.topicListData(context,cityId,kindId,kindTitle, new Subscriber<NewTopicListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors pass the exception's toString text to the view as
                // the failure message.
                topicListView.showLoadFailMsg(e.toString());
            }

            @Override
            public void onNext(NewTopicListBean newTopicListBean) {
                // Any code other than 200 shows a fixed network-error message instead.
                // hideProgress is called only on the success branch, after the data has been
                // handed over.
                if(newTopicListBean.getCode() == 200){
                    topicListView.onNewLoadTopicListData(newTopicListBean.data);
                    topicListView.hideProgress();
                }else{
                    topicListView.showLoadFailMsg("网络错误");
                }
            }
        });
    }

}
