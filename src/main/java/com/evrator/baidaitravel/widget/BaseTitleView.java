package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar of base_layout: back button, title, descriptions and right buttons.
 */
public class BaseTitleView extends RelativeLayout {

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
