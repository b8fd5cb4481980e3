/*
 * Callbacks TravelLinePresenter uses to deliver pages of travel lines or ACTIVITY entries, the tag
 * list and list ads; the progress and failure methods come from IBaseView.
 */
package com.evrator.baidaitravel.ui.travelline.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineTags;

public interface ITravelLineView extends IBaseView {
    void addTravelLine(TravelLineData travelLineData);

    void showTags(TravelLineTags tags);

    void onGetListAdv(AdvBean advBean);
}
