/*
 * Callbacks through which business data, a grid list, progress state and a load failure message
 * are passed to a screen.
 */
package com.evrator.baidaitravel.ui.food.view;

import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.food.bean.FoodGradleViewBean;

public interface FoodBusinesView {
    void addData(FoodBusinesBean foodBusinesBean);

    void showProgress();

    void hideProgress();

    void showList(FoodGradleViewBean foodGradleViewBean);

    void showLoadFailMsg(String exception);
}
