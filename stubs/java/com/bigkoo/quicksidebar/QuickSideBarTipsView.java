// Stand-in for QuickSideBarTipsView of QuickSideBar (com.bigkoo:quicksidebar), which no registry
// serves: a bubble beside the side bar that shows the touched letter at its height.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QuickSideBarTipsView extends FrameLayout {
    private final TextView mTips;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        mTips = new TextView(context);
        mTips.setGravity(Gravity.CENTER);
        mTips.setTextColor(Color.WHITE);
        mTips.setTextSize(24);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(Color.parseColor("#99000000"));
        mTips.setBackground(bubble);
        addView(mTips, new LayoutParams(size, size, Gravity.END | Gravity.TOP));
    }

    public void setText(String text, int position, float y) {
        mTips.setText(text);
        mTips.setTranslationY(Math.max(0, y - mTips.getLayoutParams().height / 2f));
    }
}
