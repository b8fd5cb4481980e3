package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.api.HomeStayFillOrderApi;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderCommitSuccessBean;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function:会员卡订单实现类. The values go to orderHostelCardApi/createOrderHostelCard.htm in the
 * order the caller passes them.
 */
public class HomeStayVipOrderModelIml implements IApiConfig {

    public void getVipOrderData(Context context, String token, String totalFee, String typeId, String isPostCard, String logisticsName, String logisticsMobile, String logisticsAddress, String isPostInvoice, String invoiceType, String invoiceHeadType, String invoiceHeadInfo, String invoiceContentType, String invoiceLogisticsName, String invoiceLogisticsMobile, String invoiceLogisticsAddress, Subscriber<OrderCommitSuccessBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, HomeStayFillOrderApi.class, context)
                .loadVipOrderData(token, totalFee, typeId, isPostCard, logisticsName, logisticsMobile, logisticsAddress, isPostInvoice, invoiceType, invoiceHeadType, invoiceHeadInfo, invoiceContentType, invoiceLogisticsName, invoiceLogisticsMobile, invoiceLogisticsAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
