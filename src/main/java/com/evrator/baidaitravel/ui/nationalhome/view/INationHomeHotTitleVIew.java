/*
 * Declares a single view callback that hands a NationalHomeItemBean to
 * bindHotActivityTitleSuccessData.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;

public interface INationHomeHotTitleVIew extends IBaseView {
    void bindHotActivityTitleSuccessData(NationalHomeItemBean nationalHomeItemBean);
}
