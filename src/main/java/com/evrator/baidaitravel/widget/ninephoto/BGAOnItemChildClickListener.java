package com.evrator.baidaitravel.widget.ninephoto;

import android.view.View;
import android.view.ViewGroup;

/**
 * 描述:item子控件点击事件监听器
 */
public interface BGAOnItemChildClickListener {
    /**
     * item子控件点击回调
     *
     * @param parent
     * @param childView
     * @param position
     */
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
