package com.evrator.baidaitravel.ui.main.mine.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

/**
 * Title row above the regions of the current level.
 */
public class MyLocationAllView extends LinearLayout {

    public MyLocationAllView(Context context) {
        super(context);
        TextView title = new TextView(context);
        title.setText(R.string.real_city);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
