/*
 * Declares the view contract for a food article screen: it receives the article bean and the
 * activity data, and can be sent to the main screen.
 */
package com.evrator.baidaitravel.ui.food.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;

public interface IFoodArticleActivityView extends IBaseView {

    void addData(FoodArticleBean bean);

    void turnToMain();

    void addActData(NewActBean.Deta data);
}
