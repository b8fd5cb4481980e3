/*
 * Callbacks a screen implements to receive city-switch results and to hide its progress indicator.
 */
package com.evrator.baidaitravel.ui.recreation.view;

import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;

/**
 * 猜你最带切换城市
 *
 */

public interface IChangeCityView {
    void onChangeCity(ChangeCityBean changeCityBean);
    void dissmissPro();
}
