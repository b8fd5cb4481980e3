/*
 * A popup window whose content is the search tag filter layout, inflated once when the window is
 * constructed; it adds no behaviour beyond that content view.
 */
package com.evrator.baidaitravel.ui.search.window;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;

/**
 * 搜索页面标签PopupWindow
 */
public class SearchTagWindow extends PopupWindow implements IApiConfig {
    public SearchTagWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.search_tag_filter_layout, null);
        setContentView(view);
    }
}
