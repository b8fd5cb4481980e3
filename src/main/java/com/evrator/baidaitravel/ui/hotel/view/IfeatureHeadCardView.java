/*
 * Module list view contract whose one extra call hands the view a feature header card to display.
 */
package com.evrator.baidaitravel.ui.hotel.view;

import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;

/**
 * 特色酒店的头布局View
 */
public interface IfeatureHeadCardView extends IModuleListView {
    void setFeatureHeadCard(FeatureHeadCardBean featureHeadCardBean);
}
