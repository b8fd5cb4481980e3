/*
 * View callback that receives the order-form bean on success, along with the base view's progress
 * and failure methods.
 */
package com.evrator.baidaitravel.ui.activity.view;

import com.evrator.baidaitravel.ui.activity.bean.ActivityFillOrderBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface ActivityFillOrederView extends IBaseView {
    void doSucessActiviyFillOrderBean(ActivityFillOrderBean bean);
}
