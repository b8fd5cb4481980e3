/*
 * Item click callback that reports only the clicked position, without the view.
 */
package com.evrator.baidaitravel.ui.topic.view;

public interface OnAdapterItemClicks {
    void onItemClick(int position);
}
