/*
 * Declares two view callbacks, bindSuccessData and LoadSuccessMoreData, that both take a
 * NationalHomeItemBean and differ only by which one is called.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;

/**
 * describe：活动
 */
public interface IEvraTorHotActivityView extends IBaseView {
    void bindSuccessData(NationalHomeItemBean data);
    void LoadSuccessMoreData(NationalHomeItemBean data);
}
