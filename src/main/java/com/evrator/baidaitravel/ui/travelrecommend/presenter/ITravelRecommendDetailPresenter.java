/*
 * Declares the detail presenter's single entry point: load by travel id and longitude.
 */
package com.evrator.baidaitravel.ui.travelrecommend.presenter;

public interface ITravelRecommendDetailPresenter {
   void loadData(String travelId, String longitude);
}
