/*
 * Response type for the strategy-detail request used to lay out the invoice section; its
 * writeToParcel puts nothing into a Parcel.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 设置发票邮寄,为布局加载bean
 */

public class HomeStaySetInvoiceBean extends BaseBean<HomeStaySetInvoiceBean> {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
