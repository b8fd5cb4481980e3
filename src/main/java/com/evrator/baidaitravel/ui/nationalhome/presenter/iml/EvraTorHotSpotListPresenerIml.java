/*
 * Loads a paged list of hot spots. Each call shows progress, passes page and pageNum to a model
 * built in the constructor, and handles the reply in an RxJava Subscriber. A reply with code 200
 * replaces the view's data through bindSuccessData when page is 1 or lower, and is added through
 * LoadMoreReviewData for later pages. A reply with another code only hides progress. A stream
 * error hides progress and shows a failure message with null text, without logging the error.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.EvraTorHotSpotListModelIml;
import com.evrator.baidaitravel.ui.nationalhome.presenter.EvraTorHotSpotListPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotSpotListView;

import rx.Subscriber;

public class EvraTorHotSpotListPresenerIml implements EvraTorHotSpotListPresenter {
    private Context mContext;
    private EvraTorHotSpotListModelIml mEvraTorHotSpotListModelIml;
    private IEvraTorHotSpotListView mIEvraTorHotSpotListView;

    public EvraTorHotSpotListPresenerIml(Context mContext, IEvraTorHotSpotListView mIEvraTorHotSpotListView) {
        this.mContext = mContext;
        this.mIEvraTorHotSpotListView = mIEvraTorHotSpotListView;
        mEvraTorHotSpotListModelIml = new EvraTorHotSpotListModelIml();
    }

    /**
     * page is read inside the anonymous Subscriber, so it must stay effectively final. For
     * example, page 3 with code 200 goes to LoadMoreReviewData, while page 1 with code 200 goes to
     * bindSuccessData.
     */
    @Override
    public void loadHotSpotList(Context context, int page, int pageNum) {
        mIEvraTorHotSpotListView.showProgress();
        mEvraTorHotSpotListModelIml.loadHotSpotListData(context, page, pageNum, new Subscriber<EvraTorHotSpotListRootBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mIEvraTorHotSpotListView.hideProgress();
                mIEvraTorHotSpotListView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(EvraTorHotSpotListRootBean mEvraTorHotSpotListRootBean) {
                mIEvraTorHotSpotListView.hideProgress();
                // Unlike the other paged presenters here, the code is checked before the page
                // number, so a later page with a code other than 200 is dropped as well.
                if (mEvraTorHotSpotListRootBean.getCode() == 200) {
                    if (page <= 1) {
                        mIEvraTorHotSpotListView.bindSuccessData(mEvraTorHotSpotListRootBean.getData());
                    } else {
                        mIEvraTorHotSpotListView.LoadMoreReviewData(mEvraTorHotSpotListRootBean.getData());
                    }
                }
            }
        });
    }
}
