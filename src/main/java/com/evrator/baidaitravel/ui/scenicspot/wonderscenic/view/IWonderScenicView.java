/*
 * Declares two callbacks that hand a WonderScenicBean to a screen built on the base view contract.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;

public interface IWonderScenicView extends IBaseView {
    void onAddTagList(WonderScenicBean data);

    void addData(WonderScenicBean data);
}
