package com.evrator.baidaitravel.ui.scenicspot.model.iml;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager that lays out extraLayoutSpace pixels beyond the visible area, so rows just
 * off screen are ready before they scroll in.
 */
public class MyLayoutManager extends LinearLayoutManager {

    private int extraLayoutSpace;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout, int extraLayoutSpace) {
        super(context, orientation, reverseLayout);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }
}
