package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotDetailBean;

/**
 * This is the only callback of this view, and it receives the whole EvraTorHotSpotDetailBean at
 * once.
 */
public interface IEvraTorHotSpotDetailView extends IBaseView {
    void bindSuccessData(EvraTorHotSpotDetailBean data);
}
