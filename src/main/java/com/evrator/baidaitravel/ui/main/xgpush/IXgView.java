/*
 * View callback that receives the server's UpDateBean after the push registration call.
 */
package com.evrator.baidaitravel.ui.main.xgpush;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.update.UpDateBean;

public interface IXgView extends IBaseView {

    void onUpDate(UpDateBean xgNewsBean);
}
