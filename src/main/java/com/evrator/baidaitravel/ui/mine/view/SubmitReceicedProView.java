/*
 * Callback that delivers a MyOrderDetailBean and a Context to a view via addReceivedData.
 */
package com.evrator.baidaitravel.ui.mine.view;

import android.content.Context;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderDetailBean;

public interface SubmitReceicedProView extends IBaseView {
    void addReceivedData(Context context,MyOrderDetailBean myOrderDetailBean);
}
