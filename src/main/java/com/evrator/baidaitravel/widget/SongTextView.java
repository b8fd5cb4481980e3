/*
 * Adds no behaviour to TextView: the one- and two-argument constructors chain to the
 * three-argument one with a null attribute set and style 0.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SongTextView extends TextView {

    public SongTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SongTextView(Context context) {
        this(context, null);
    }

    public SongTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
