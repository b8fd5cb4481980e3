package com.evrator.baidaitravel.widget.ninephoto;

import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * 描述:item子控件选中状态改变监听器
 */
public interface BGAOnItemChildCheckedChangeListener {
    /**
     * item子控件选中状态改变回调
     *
     * @param parent
     * @param childView
     * @param position
     * @param isChecked
     */
    void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked);
}
