/*
 * Loads gift-card purchase detail, activation detail and paged consumption records through
 * VIPCardDetailBuyModel and passes the data to a VIPCardDetailBuyView. Each call shows progress
 * first. On a network error the subscriber calls showLoadFailMsg(null) and does not call
 * hideProgress. When a bean is delivered, progress is hidden and the data or a failure message
 * goes to the view.
 */
package com.evrator.baidaitravel.ui.giftcard.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.model.VIPCardDetailBuyModel;
import com.evrator.baidaitravel.ui.giftcard.view.VIPCardDetailBuyView;

import rx.Subscriber;

public class VIPCardDetailBuyPre {

    private Context context;
    private VIPCardDetailBuyModel detailBuyModel;
    private VIPCardDetailBuyView buyView;

    public VIPCardDetailBuyPre(Context context, VIPCardDetailBuyView buyView) {
        this.context = context;
        detailBuyModel = new VIPCardDetailBuyModel();
        this.buyView = buyView;
    }

    public void getBuyCardDetail(String cardTypeId) {
        buyView.showProgress();
        detailBuyModel.getBuyCardDetail(context, cardTypeId, new Subscriber<VIPCardDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // null is passed as the message on every failure path in this class.
                buyView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(VIPCardDetailBean vIPCardDetailBean) {
                // Progress is hidden before the success check here, whereas the other two calls
                // hide it after handling the bean.
                buyView.hideProgress();
                if (vIPCardDetailBean.isSuccessful()) {
                    buyView.buyCardData(vIPCardDetailBean.getData());
                } else {
                    buyView.showLoadFailMsg(null);
                }
            }
        });
    }

    public void getActivateCardDetail(String cardTypeId) {
        buyView.showProgress();
        detailBuyModel.getActivateCardDetail(context, cardTypeId, new Subscriber<VIPCardDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                buyView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(VIPCardDetailBean activateDetailBean) {
                if (activateDetailBean.isSuccessful()) {
                    buyView.activateCardData(activateDetailBean.getData());
                } else {
                    buyView.showLoadFailMsg(null);
                }
                buyView.hideProgress();
            }
        });
    }

    /**
     * user_card_id, pageSize and pageNo are forwarded unchanged; no page state is tracked here, so
     * the caller advances pageNo.
     */
    public void getCardConsumptionRecord(String user_card_id, int pageSize, int pageNo) {
        buyView.showProgress();
        detailBuyModel.getCardConsumptionRecord(context, user_card_id, pageSize, pageNo, new Subscriber<CardConsumptionRecordBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                buyView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CardConsumptionRecordBean recordBean) {
                if (recordBean.isSuccessful()) {
                    // Each successful page is handed to addCardRecord; an unsuccessful page shows
                    // no failure message, unlike the two detail calls.
                    buyView.addCardRecord(recordBean.getData());
                }
                buyView.hideProgress();
            }
        });
    }
}
