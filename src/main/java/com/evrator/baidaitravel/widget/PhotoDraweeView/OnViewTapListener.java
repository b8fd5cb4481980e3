package com.evrator.baidaitravel.widget.PhotoDraweeView;

import android.view.View;

/**
 * ViewTap，当点击的是在图片与屏幕边界的空白部分时触发（所以范围比PhotoTap大）
 */
public interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on a ImageView. You will receive a callback if
     * the user taps anywhere on the view, tapping on 'whitespace' will not be ignored.
     *
     * @param view - View the user tapped.
     * @param x    - where the user tapped from the left of the View.
     * @param y    - where the user tapped from the top of the View.
     */
    void onViewTap(View view, float x, float y);
}
