package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The app's pull-to-refresh list: an XRecyclerView under the app's own name, as the layouts and
 * bindings declare it.
 */
public class MyXRecyclerView extends XRecyclerView {

    public MyXRecyclerView(Context context) {
        super(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
