/*
 * Declares two callbacks that hand a ScenicSpotListBean to a screen built on the base view
 * contract.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

public interface ITagScenicView extends IBaseView{
    void onAddTagList(ScenicSpotListBean bean);
    void addData(ScenicSpotListBean bean);
}
