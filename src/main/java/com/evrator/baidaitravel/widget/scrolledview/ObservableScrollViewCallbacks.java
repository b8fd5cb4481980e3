/*
 * Callbacks for scroll offset changes, touch down, and touch release.
 */
package com.evrator.baidaitravel.widget.scrolledview;

public interface ObservableScrollViewCallbacks {

    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
