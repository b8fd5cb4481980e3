package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tag container that lays its children out in rows, wrapping to a new row when a child does not
 * fit; setSpan sets the horizontal and vertical gaps (dp), setCenter centres each row,
 * setSingleLine keeps only the first row.
 */
public class TagLinearLayout extends LinearLayout {

    private float horizontalSpan;
    private float verticalSpan;
    private boolean center;
    private boolean singleLine;

    public TagLinearLayout(Context context) {
        super(context);
    }

    public TagLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpan(float horizontal, float vertical) {
        horizontalSpan = dp(horizontal);
        verticalSpan = dp(vertical);
        requestLayout();
    }

    public void setCenter(boolean center) {
        this.center = center;
        requestLayout();
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (bounded && x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    break;
                }
                height += rowHeight + verticalSpan;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpan;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int rowStart = 0;
        int y = getPaddingTop();
        while (rowStart < getChildCount()) {
            int x = 0;
            int rowHeight = 0;
            int rowEnd = rowStart;
            for (; rowEnd < getChildCount(); rowEnd++) {
                View child = getChildAt(rowEnd);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    break;
                }
                x += child.getMeasuredWidth() + horizontalSpan;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int left = getPaddingLeft() + (center ? Math.max(0, (int) (maxWidth - (x - horizontalSpan)) / 2) : 0);
            for (int i = rowStart; i < rowEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontalSpan;
            }
            y += rowHeight + verticalSpan;
            if (singleLine) {
                for (int i = rowEnd; i < getChildCount(); i++) {
                    getChildAt(i).layout(0, 0, 0, 0);
                }
                break;
            }
            rowStart = Math.max(rowEnd, rowStart + 1);
        }
    }
}
