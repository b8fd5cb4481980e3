/*
 * A base view extended with one call that receives a TravelRecommendListInfo nested in the list
 * response type.
 */
package com.evrator.baidaitravel.ui.travelrecommend.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendResponse;

public interface ITravelRecommendView extends IBaseView {
    void addData(TravelRecommendResponse.TravelRecommendListInfo dataList);
}
