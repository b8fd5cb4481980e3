package com.evrator.baidaitravel.ui.jouer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to one listener (the detail screens fade their
 * title bar with it).
 */
public class MyScrollview extends ScrollView {

    private OnScrollChangeds onScrollChangeds;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeds(OnScrollChangeds onScrollChangeds) {
        this.onScrollChangeds = onScrollChangeds;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeds != null) {
            onScrollChangeds.OnScrollChangeds(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeds {
        void OnScrollChangeds(int l, int t, int oldl, int oldt);
    }
}
