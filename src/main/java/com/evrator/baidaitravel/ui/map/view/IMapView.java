/*
 * View contract that a map presenter drives: progress on and off, failure text, and loaded
 * results.
 */
package com.evrator.baidaitravel.ui.map.view;

import com.evrator.baidaitravel.ui.map.bean.IMapBean;

public interface IMapView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(String failMsg);

    void addData(IMapBean imapBean);
}
