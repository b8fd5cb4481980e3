/*
 * View callback that receives the order-completion bean after a code 200 response, along with the
 * base view's progress and failure methods.
 */
package com.evrator.baidaitravel.ui.activity.view;

import com.evrator.baidaitravel.ui.activity.bean.ActivityOrderFinishBean;
import com.evrator.baidaitravel.ui.base.view.IBaseView;

public interface ActivityOrderFinishView extends IBaseView{

    public void doSucessActiviyOrderFinishBean(ActivityOrderFinishBean bean);
}
