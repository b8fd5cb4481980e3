/*
 * View contract with two callbacks that each receive an UpDateBean.
 */
package com.evrator.baidaitravel.ui.update;

import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface IUpDateView extends IBaseView {
    void onUpDate(UpDateBean upDateBean);



    void onUpDateNew(UpDateBean upDateBean);
}
