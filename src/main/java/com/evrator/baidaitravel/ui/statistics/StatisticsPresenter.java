/*
 * Connects a statistics view to StatisticsModel. statisticsData sends a JSON payload and reports
 * successful replies to the view, while register reports a registration or activation using
 * identity data read from stored preferences.
 */
package com.evrator.baidaitravel.ui.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.meituan.android.walle.WalleChannelReader;

import rx.Subscriber;

public class StatisticsPresenter{
    private IStatisticsView view;
    private StatisticsModel module;

    public StatisticsPresenter(IStatisticsView iStatisticsView){
        this.view = iStatisticsView;
        this.module = new StatisticsModel();
    }
    public void statisticsData(String json) {
        // Null or empty JSON sends nothing.
        if(TextUtils.isEmpty(json)){
            return;
        }
        module.statisticsData(json, new Subscriber<StatisticsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(StatisticsBean statisticsBean) {
                if(statisticsBean!=null && statisticsBean.isSuccessful()) {
                    view.onStatisticsDataResult(statisticsBean);
                }
            }
        });
    }

    /**
     * Member id and nickname come from stored user info, channel from WalleChannelReader, and
     * onlyCode from the stored IMEI; systemType is fixed to "android" and Regstr_type becomes
     * dataType. The reply is ignored.
     */
    public void register(Context context, String Regstr_type) {

        module.statisticsRegister(SharedPreferenceHelper.getUserInfo().getMemberId(),SharedPreferenceHelper.getUserInfo().getNickName(), WalleChannelReader.getChannel(context),"android",SharedPreferenceHelper.getIMEI(), Regstr_type, new Subscriber<StatisticsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(StatisticsBean statisticsBean) {

            }

        });
    }
}
