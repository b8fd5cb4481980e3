// Stand-in for OnQuickSideBarTouchListener of QuickSideBar (com.bigkoo:quicksidebar), which no
// registry serves: told the touched letter, its index and the touch height, and when touching
// starts and ends.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
