/*
 * Callback for a list item click, giving the clicked view and its position.
 */
package com.evrator.baidaitravel.ui.topic.view;

import android.view.View;

/**
 * 为专题点评提供监听
 *
 */
public interface OnAdapterItemClick {
	
	void onItemClick(View v, int position);

}
