/*
 * Drives a TicketView from TicketDetailModleImpl. loadData shows progress, then requests one page
 * of ticket detail. On a response code of 200 it hides progress and passes the whole response to
 * the view. Transport errors and other codes are reported through showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.scenicspot.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.TicketDetailModleImpl;
import com.evrator.baidaitravel.ui.scenicspot.presenter.TicketDetailedPresenter;
import com.evrator.baidaitravel.ui.scenicspot.view.TicketView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class TicketDetailedPresenterImpl implements TicketDetailedPresenter {

    /**
     * Held as the concrete model class and created in the constructor.
     */
    private TicketDetailModleImpl scenicsportDetailModle;

    private Context mContext;

    private TicketView ticketView;

    public TicketDetailedPresenterImpl(Context mContext, TicketView ticketView) {
        this.mContext = mContext;
        this.ticketView = ticketView;
        scenicsportDetailModle = new TicketDetailModleImpl();
    }

    @Override
    public void loadData(String scenicsportId, int pn, String token) {
        ticketView.showProgress();

        scenicsportDetailModle.loadData(mContext, scenicsportId, pn, token, new Subscriber<NewTicketDetailReponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a transport error, progress is hidden and the exception's message is shown.
                LogUtils.LOGE(e.toString());
                ticketView.hideProgress();
                ticketView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(NewTicketDetailReponse newTicketDetailReponse) {
                // Only a code of 200 counts as success. Any other value, for example 404, ends in
                // showLoadFailMsg(null) with no message.
                if (newTicketDetailReponse.code == 200) {
                    ticketView.hideProgress();
                    ticketView.addData(newTicketDetailReponse);
                } else {
                    ticketView.showLoadFailMsg(null);
                }

            }
        });
    }

    @Override
    public void getList(String cityId, int type, String keyword, int pageSize) {

    }

    @Override
    public void loadBusinesdetailData(String id, int pn, String token, String startTime, String endTime) {

    }
}
