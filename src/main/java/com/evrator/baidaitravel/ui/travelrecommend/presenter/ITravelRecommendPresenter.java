/*
 * Declares a list load by location, city, day filter and keyword.
 */
package com.evrator.baidaitravel.ui.travelrecommend.presenter;

public interface ITravelRecommendPresenter {
    void loadData(String latitude, String longitude, String cityId, String filterDay, String keyWord);
}
