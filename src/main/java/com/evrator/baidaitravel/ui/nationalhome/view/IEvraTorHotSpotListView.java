package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;

/**
 * describe：娱乐
 */
public interface IEvraTorHotSpotListView extends IBaseView {
    /**
     * Both callbacks carry the same EvraTorHotSpotListRootBean type, so implementers tell them
     * apart by which method is called.
     */
    void bindSuccessData(EvraTorHotSpotListRootBean data);

    void LoadMoreReviewData(EvraTorHotSpotListRootBean data);
}
