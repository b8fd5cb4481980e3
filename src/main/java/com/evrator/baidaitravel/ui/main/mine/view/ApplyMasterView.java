/*
 * Callbacks through which a screen receives ApplyMasterBean objects, one for the apply submission
 * and one for occupation data.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;

public interface ApplyMasterView extends IBaseView {
    void postApplyMaster(ApplyMasterBean mineBean);
    void addOccupationData(ApplyMasterBean mineBean);
}
