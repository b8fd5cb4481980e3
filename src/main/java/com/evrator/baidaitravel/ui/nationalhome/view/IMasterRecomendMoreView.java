/*
 * Declares two view callbacks, addMasterRecomendData and addMasterRecomendMoreList, that both take
 * a MasterRecomendMoreBean and differ only by which one is called.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;

public interface IMasterRecomendMoreView extends IBaseView {
    void addMasterRecomendData(MasterRecomendMoreBean data);
    void addMasterRecomendMoreList(MasterRecomendMoreBean data);
}
