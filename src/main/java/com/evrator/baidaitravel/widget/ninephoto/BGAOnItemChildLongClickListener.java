package com.evrator.baidaitravel.widget.ninephoto;

import android.view.View;
import android.view.ViewGroup;

/**
 * 描述:item子控件长按事件监听器
 */
public interface BGAOnItemChildLongClickListener {
    /**
     * item长按时回调
     *
     * @param parent
     * @param childView
     * @param position
     */
    boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
}
