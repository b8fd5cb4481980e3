/*
 * Callback for a tap on a list item, given the tapped view and its position.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.view.View;

public interface MineCenterItemClickListener {

    /**
     * item 的点击事件
     */
    void onItemClick(View view, int position);
}
