/*
 * Callbacks a nearby play screen implements. The presenter calls addData for the first page and
 * addDataMore for later pages, and the progress and failure calls come from IBaseView.
 */
package com.evrator.baidaitravel.ui.nearplay.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;

public interface NearPlayView extends IBaseView {
    void addData(NearRecommendBean nearRecommendBean);

    void addDataMore(NearRecommendBean nearRecommendBean);

    void addDataFood(MyFootBean myFootBean);

    void addDataFoodMore(MyFootBean myFootBean);
}
