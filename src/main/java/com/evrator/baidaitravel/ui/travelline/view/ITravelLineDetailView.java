/*
 * Callbacks a detail screen implements so TravelLineDetailPresenter can show progress, failures
 * and the loaded bean.
 */
package com.evrator.baidaitravel.ui.travelline.view;

import com.evrator.baidaitravel.ui.travelline.bean.TravelDetailBean;

public interface ITravelLineDetailView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String str);

    void addData(TravelDetailBean list);
}
