/*
 * Callbacks delivering a MyFootBean, imported from the nearplay bean package, through addDataFood
 * and addDataFoodMore.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;

public interface MyFootTripView extends IBaseView {
    void addDataFood(MyFootBean masterCreationsParentBeen);
    void addDataFoodMore(MyFootBean masterCreationsParentBeen);
}
