/*
 * View contract that receives fetched app version data through onUpDate.
 */
package com.evrator.baidaitravel.ui_ver4.update.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;

public interface IUpdateViewV41 extends IBaseView{
 
    void onUpDate(UpdateBean bean);

}
