/*
 * Loads one page of a topic's content list, forwarding the topic id, type, sort order, page number
 * and page size to its own TopicDetailStyleModeliml. The page number decides which
 * TopicDetailStyleBackView callback receives the data, so the first page and later pages are
 * delivered separately. Progress is shown before the request and hidden in both callbacks. An
 * error shows showLoadFailMsg(null) without logging, and an unsuccessful response is dropped after
 * the progress is hidden.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.TopicDetailStyleModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.TopicDetailStylePresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.TopicDetailStyleBackView;

import rx.Subscriber;

public class TopicDetailStylePresenterIml implements TopicDetailStylePresenter {
    private TopicDetailStyleModeliml mTopicDetailStyleModeliml;
    private Context context;
    private TopicDetailStyleBackView mTopicDetailStyleBackView;

    public TopicDetailStylePresenterIml(Context context, TopicDetailStyleBackView mTopicDetailStyleBackView) {
        this.context = context;
        this.mTopicDetailStyleBackView = mTopicDetailStyleBackView;
        mTopicDetailStyleModeliml = new TopicDetailStyleModeliml();
    }

    @Override
    public void getTopicDetailStyle(Context context, String topicId, int topicType, final int sortType, final int pageNo, int pageSize) {
        mTopicDetailStyleBackView.showProgress();
        mTopicDetailStyleModeliml.getTopicDetailStyle(context, topicId, topicType, sortType, pageNo, pageSize, new Subscriber<CommunityContentBean>() {
            @Override
            public void onError(Throwable e) {
                mTopicDetailStyleBackView.hideProgress();
                mTopicDetailStyleBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityContentBean mCommunityContentBean) {
                mTopicDetailStyleBackView.hideProgress();
                // Success comes from isSuccessful(), not from a code check; a failed response
                // reaches neither view callback.
                if (mCommunityContentBean.isSuccessful()) {
                    // Page numbers of 1 or less count as a first load: for example, pageNo 0 or 1
                    // calls LoadTopicDetailStyle, while pageNo 2 calls LoadMoreTopicDetailStyle.
                    if (pageNo <= 1) {
                        mTopicDetailStyleBackView.LoadTopicDetailStyle(mCommunityContentBean.getData());
                    } else {
                        mTopicDetailStyleBackView.LoadMoreTopicDetailStyle(mCommunityContentBean.getData());
                    }
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
