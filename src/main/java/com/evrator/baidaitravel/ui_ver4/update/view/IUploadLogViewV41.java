/*
 * View contract for receiving the result of a log upload through onUploadLog.
 */
package com.evrator.baidaitravel.ui_ver4.update.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.update.bean.UploadLogBean;

public interface IUploadLogViewV41 extends IBaseView {
    void onUploadLog(UploadLogBean bean);
}
