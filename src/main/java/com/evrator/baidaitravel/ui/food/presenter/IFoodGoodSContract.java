/*
 * Pairs a goods-detail request, keyed by city, product, goods and date range, with a generic view
 * that receives the data.
 */
package com.evrator.baidaitravel.ui.food.presenter;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IFoodGoodSContract {

    interface Presenter {
        void loadData(String token, String cityId, String productId, String goodId,String startDate,String endDate);
    }

    interface View<T> extends IBaseView{
        void addData(T data);
    }
}
