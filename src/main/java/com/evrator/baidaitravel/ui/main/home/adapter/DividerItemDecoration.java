package com.evrator.baidaitravel.ui.main.home.adapter;

import android.content.Context;

/**
 * List divider of the home and travel-line lists: the support library's divider, drawn with the
 * theme's listDivider, for LinearLayoutManager.HORIZONTAL (0) or VERTICAL (1) lists.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
