/*
 * Defines the view contract for the travel detail screen: two callbacks, addVote and addData, each
 * hand the implementing view an AllTravelDetailBean.
 */
package com.evrator.baidaitravel.ui.alltravel.view;

import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface AllTravelDetailView extends IBaseView {
    void addVote(AllTravelDetailBean bean);
    void addData(AllTravelDetailBean bean);
}
