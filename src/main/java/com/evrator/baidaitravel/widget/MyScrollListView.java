package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evrator.baidaitravel.ui.scenicspot.view.MyListView;

/**
 * ListView that shows all its rows inside a scrolling parent; the same as MyListView.
 */
public class MyScrollListView extends MyListView {

    public MyScrollListView(Context context) {
        super(context);
    }

    public MyScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
