/*
 * Placeholder layout that, when built with a height, inflates travel_empty_view as a single
 * TextView child that is full width, that height tall and centered. The other constructors leave
 * the container without a child, so getTv returns null unless setTv is called.
 */
package com.evrator.baidaitravel.ui.travelline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class EmptyView extends RelativeLayout {
    private TextView tv;
    private int height;

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, int height) {
        super(context);
        this.height = height;
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: a height of 400 gives a child that is MATCH_PARENT wide and 400 px tall; because it
     * is inflated with a null parent, these params are used in place of the layout's own.
     */
    private void initView(Context context) {
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        setGravity(Gravity.CENTER);
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.travel_empty_view, null);
        setTv(view);
        addView(view, params);
    }

}
