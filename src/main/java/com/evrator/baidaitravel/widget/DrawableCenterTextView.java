package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose left or top drawable is drawn centred together with the text, as the bottom
 * tab buttons need.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null) {
            float width = getPaint().measureText(getText().toString()) + drawables[0].getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.translate((getWidth() - width) / 2 - getPaddingLeft(), 0);
        } else if (drawables[1] != null) {
            float height = getLineHeight() * getLineCount() + drawables[1].getIntrinsicHeight() + getCompoundDrawablePadding();
            canvas.translate(0, (getHeight() - height) / 2 - getPaddingTop());
        }
        super.onDraw(canvas);
    }
}
