/*
 * Mediates between a detail screen and TravelDetailModel. Each load shows progress on the view,
 * starts the model request and routes the response back to the view. A successful bean goes to
 * addData after the progress indicator is hidden. An error, a null bean or a bean whose
 * isSuccessful() is false all show the the_current_network string through showLoadFailMsg. The
 * Context is kept for the model calls and for resource lookups inside the callbacks.
 */
package com.evrator.baidaitravel.ui.travelline.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.travelline.bean.TravelDetailBean;
import com.evrator.baidaitravel.ui.travelline.model.TravelDetailModel;
import com.evrator.baidaitravel.ui.travelline.view.ITravelLineDetailView;

import rx.Subscriber;

public class TravelLineDetailPresenter {
    private ITravelLineDetailView iTravelRecommendDetailView;
    private TravelDetailModel travelRecommendDetailModel;
    private Context mContext;

    /**
     * Each presenter creates and owns its own TravelDetailModel instance.
     */
    public TravelLineDetailPresenter(Context context, ITravelLineDetailView travelRecommendDetailView) {
        this.mContext = context;
        this.iTravelRecommendDetailView = travelRecommendDetailView;
        this.travelRecommendDetailModel = new TravelDetailModel();
    }

    /**
     * Callbacks arrive on the main thread because the model observes on it, so the view is touched
     * directly inside them.
     */
    public void loadData(String id) {
        iTravelRecommendDetailView.showProgress();
        travelRecommendDetailModel.loadData(mContext, id, new Subscriber<TravelDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only showLoadFailMsg is called on this path; hideProgress runs only on the
                // success branch of onNext.
                iTravelRecommendDetailView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
            }

            @Override
            public void onNext(TravelDetailBean travelRecommendDetailBean) {
                // Null is checked before isSuccessful(), so a null bean takes the failure branch
                // instead of throwing.
                if (travelRecommendDetailBean != null && travelRecommendDetailBean.isSuccessful()) {
                    iTravelRecommendDetailView.hideProgress();
                    iTravelRecommendDetailView.addData(travelRecommendDetailBean);
                } else {
                    iTravelRecommendDetailView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Identical flow to loadData, except that the bean is fetched through the model's
     * loadHuoDongData endpoint.
     */
    public void loadHuoDongData(String id) {
        iTravelRecommendDetailView.showProgress();
        travelRecommendDetailModel.loadHuoDongData(mContext, id, new Subscriber<TravelDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iTravelRecommendDetailView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
            }

            @Override
            public void onNext(TravelDetailBean travelRecommendDetailBean) {
                if (travelRecommendDetailBean != null && travelRecommendDetailBean.isSuccessful()) {
                    iTravelRecommendDetailView.hideProgress();
                    iTravelRecommendDetailView.addData(travelRecommendDetailBean);
                } else {
                    iTravelRecommendDetailView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }
}
