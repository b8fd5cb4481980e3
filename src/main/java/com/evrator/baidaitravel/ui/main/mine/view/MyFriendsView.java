/*
 * Callbacks delivering MasterFrandsBean data through addDataFood and addDataFoodMore, plus
 * WinerDelete and ErrorDelete, which take no argument.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;

public interface MyFriendsView extends IBaseView{
    void addDataFood(MasterFrandsBean masterCreationsParentBeen);
    void addDataFoodMore(MasterFrandsBean masterCreationsParentBeen);
    void WinerDelete();
    void ErrorDelete();
}
