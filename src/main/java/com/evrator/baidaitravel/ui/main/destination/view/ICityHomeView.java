/*
 * View for a city's home screen, which receives the loaded city home bean alongside the base view
 * calls.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBean;

public interface ICityHomeView extends IBaseView {
    void addData(CityHomeBean cityHomeBean);
}
