/*
 * Callbacks through which a hotel order form receives order creation results, pricing schemes,
 * price totals and its page data, plus a bare error signal.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import android.widget.TextView;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.featurehotel.bean.OrderPriceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.CreateOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HotleStyleBean;

public interface FillOrderView extends IBaseView {

    public void createOrderHostel(CreateOrderBean bean);

    public void getHotelPricingscheme(HotleStyleBean hotleStyleBean);

    /**
     * Unlike the other callbacks, this one receives the TextViews to update and an int couponUsed
     * value along with the price bean.
     */
    public void getPricingschemeTotalCost(OrderPriceBean orderPriceBean, TextView tvNeedPay, TextView tvIsUse, TextView tvRemainder,int couponUsed);

    void getCreateOrderPage(FillOrderBean data);

    void error();
}
