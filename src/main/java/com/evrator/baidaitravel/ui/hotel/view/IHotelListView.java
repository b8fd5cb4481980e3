/*
 * Hotel list view contract that extends the module list view with setters for a feature header
 * card, a star tag and the full set of feature hotel tags.
 */
package com.evrator.baidaitravel.ui.hotel.view;

import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;

public interface IHotelListView extends IModuleListView {

    void setFeatureHeadCard(FeatureHeadCardBean featureHeadCardBean);

    void setHotelListStartTag(HotelStartBean hotelStartBean);

    void setFeatureHotelAllTags(FeatureHotelAllTagsBean hotelAllTagsBean);



}
