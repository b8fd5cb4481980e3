package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;

/**
 * loadData and onAddList share the EvratorClassItemBean type; only the method called differs.
 */
public interface IEvratorClassView extends IBaseView {
    void loadData(EvratorClassItemBean data);

    void onAddList(EvratorClassItemBean data);
}
