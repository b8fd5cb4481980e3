/*
 * Declares a single view callback that takes a CommenConditionBean through
 * addSelectConditnationData.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;

public interface SelectConditnationView extends IBaseView{
    void addSelectConditnationData(CommenConditionBean data);
}
