/*
 * Contract for starting a hotel business data load by tag id and business circle.
 */
package com.evrator.baidaitravel.ui.hotel.presenter;

/**
 * 星际宾馆的Presenter层接口
 */
public interface IHotelPresenter {
    void loadData(String tagId,String businessCircle);
}
