/*
 * Declares article and activity loads by user token and card id.
 */
package com.evrator.baidaitravel.ui.food.presenter;

public interface IFoodArticlePresenter {
    void loadData(String userToken, int cardId);

    void loadDataForAct(String userToken, int cardId);

    void testAddData();
}
