package com.evrator.baidaitravel.widget.ninephoto;

import android.view.View;
import android.view.ViewGroup;

/**
 * 描述:RecyclerView的Item长按事件监听器
 */
public interface BGAOnRVItemLongClickListener {
    /**
     * Item长按时回调
     *
     * @param parent
     * @param itemView
     * @param position
     * @return true则消耗事件，不再向下传递。false则不消耗事件。
     */
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
