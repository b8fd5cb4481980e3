/*
 * Declares two view callbacks: addWelfare takes a WelfareBean, and addNewWelfare takes a
 * BaoKuanBean.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;

public interface IWelfareView extends IBaseView{
    void addWelfare(WelfareBean data);

    void addNewWelfare(BaoKuanBean data);
}
