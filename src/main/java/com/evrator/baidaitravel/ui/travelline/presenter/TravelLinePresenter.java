/*
 * Drives the travel-line list screen through TravelLineModel: paged lists of travel lines or
 * ACTIVITY entries, the tag strip for a city, and list ads. Both paged loads use a fixed page size
 * of 10. They share one rule: a failure is shown only for the first page, so a failed later page
 * just hides progress and the list already shown stays in place. Tag and ad failures are only
 * logged and never reach the view.
 */
package com.evrator.baidaitravel.ui.travelline.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;
import com.evrator.baidaitravel.ui.travelline.model.TravelLineModel;
import com.evrator.baidaitravel.ui.travelline.view.ITravelLineView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class TravelLinePresenter {
    ITravelLineView travelLineView;
    Context mContext;
    TravelLineModel travelLineModel;


    public TravelLinePresenter(Context mContext, ITravelLineView travelLineView) {
        this.mContext = mContext;
        this.travelLineView = travelLineView;
        travelLineModel = new TravelLineModel();
    }

    /**
     * pn is final because the anonymous Subscriber reads it to tell a first-page load from a later
     * one; tag is forwarded as the sort argument.
     */
    public void loadList(final int pn, String cityId, String tag) {
        travelLineModel.loadTravelLine(mContext, pn, 10, cityId, tag, new Subscriber<TravelLineData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                travelLineView.hideProgress();
                // Example: a failing load with pn = 1 shows the failure state with a null message,
                // while one with pn = 3 only hides progress.
                if (pn == 1) {
                    travelLineView.showLoadFailMsg(null);
                }
            }

            @Override
            public void onNext(TravelLineData data) {
                travelLineView.hideProgress();
                // A response code other than 200 is handled like a network error and follows the
                // same first-page rule.
                if (data.getCode() == 200) {
                    travelLineView.addTravelLine(data);
                } else {
                    if (pn == 1) {
                        travelLineView.showLoadFailMsg(null);
                    }
                }
            }
        });
    }

    /**
     * Same paging and failure rules as loadList, but reads the ACTIVITY list; results reach the
     * view through the same addTravelLine method.
     */
    public void loadActivityList(final int pn, String cityId, String tag) {
        travelLineModel.loadACTIVITY(mContext, pn, 10, cityId, tag, new Subscriber<TravelLineData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                travelLineView.hideProgress();
                if (pn == 1) {
                    travelLineView.showLoadFailMsg(null);
                }
            }

            @Override
            public void onNext(TravelLineData data) {
                travelLineView.hideProgress();
                if (data.getCode() == 200) {
                    travelLineView.addTravelLine(data);
                } else {
                    if (pn == 1) {
                        travelLineView.showLoadFailMsg(null);
                    }
                }
            }
        });
    }

    public void loadTags(String cityId) {
        travelLineModel.loadTravelLineTags(mContext, cityId, new Subscriber<TravelLineTags>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Tag load errors are only printed, so the view keeps whatever tags it had.
                e.printStackTrace();
            }

            @Override
            public void onNext(TravelLineTags travelLineTags) {
                // Tags are passed through without a response-code check, unlike the list loads.
                travelLineView.showTags(travelLineTags);
            }
        });
    }

    /**
     * Uses the supplied context rather than mContext; the int cityId goes to the model's tag
     * parameter and cityCode to its cityId parameter.
     */
    public void loadListAdv(Context context, int cityId, String cityCode) {
        travelLineModel.getListAdv(context, cityId, cityCode, new Subscriber<AdvBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE(e.toString());
            }

            @Override
            public void onNext(AdvBean advBean) {
                travelLineView.onGetListAdv(advBean);
            }
        });
    }
}
