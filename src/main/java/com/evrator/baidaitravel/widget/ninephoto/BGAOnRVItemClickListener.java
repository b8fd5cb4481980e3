package com.evrator.baidaitravel.widget.ninephoto;

import android.view.View;
import android.view.ViewGroup;

/**
 * 描述:RecyclerView的Item点击事件监听器
 */
public interface BGAOnRVItemClickListener {
    /**
     * Item点击回调
     *
     * @param parent
     * @param itemView
     * @param position
     */
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
