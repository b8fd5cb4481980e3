package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists nested in a scrolling parent: with auto-measure on, a
 * wrap_content RecyclerView is measured to the height of all its rows, so every row shows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
