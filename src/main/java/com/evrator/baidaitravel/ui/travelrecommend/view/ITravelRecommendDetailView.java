/*
 * Callbacks the detail presenter drives: toggle progress, report a failure message, or show the
 * loaded detail.
 */
package com.evrator.baidaitravel.ui.travelrecommend.view;

import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;

public interface ITravelRecommendDetailView {

    void hideProgress();

    void showProgress();

    void showLoadFailMsg(String message);

    void addData(TravelRecommendDetailInfo data);
}
