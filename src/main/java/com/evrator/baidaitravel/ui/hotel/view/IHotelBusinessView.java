/*
 * View contract that adds one call, addData, to receive hotel business data on top of IBaseView.
 */
package com.evrator.baidaitravel.ui.hotel.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.hotel.bean.HotelBusinessBean;

public interface IHotelBusinessView extends IBaseView {
    void addData(HotelBusinessBean positiveBean);
}
