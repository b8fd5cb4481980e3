package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scroll position, so that two tag strips can be kept at
 * the same offset.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private OnScrollChangeds mListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(OnScrollChangeds listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.OnScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeds {
        void OnScrollChanged(int l, int t, int oldl, int oldt);
    }
}
