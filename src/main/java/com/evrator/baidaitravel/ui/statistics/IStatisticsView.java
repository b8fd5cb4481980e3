/*
 * Receives successful statistics responses from StatisticsPresenter.
 */
package com.evrator.baidaitravel.ui.statistics;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IStatisticsView extends IBaseView {
    void onStatisticsDataResult(StatisticsBean statisticsBean);
}
