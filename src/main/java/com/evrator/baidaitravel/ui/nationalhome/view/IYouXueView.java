/*
 * Declares two view callbacks: loadData takes a BaoKuanBean list payload, and loadConditions takes
 * a ConditionsBean of filter conditions.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;

public interface IYouXueView extends IBaseView {
    void loadData(BaoKuanBean data);

    void loadConditions(ConditionsBean conditionsBean);
}
