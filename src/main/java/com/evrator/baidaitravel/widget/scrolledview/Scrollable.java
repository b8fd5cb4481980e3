package com.evrator.baidaitravel.widget.scrolledview;

import android.view.ViewGroup;

/**
 * A scrollable view whose scroll position can be observed.
 */
public interface Scrollable {

    /**
     * @return Scrollable view's current vertical offset.
     */
    int getCurrentScrollY();

    /**
     * Register {@link ObservableScrollViewCallbacks}.
     *
     * @param listener {@link ObservableScrollViewCallbacks}.
     */
    void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * Remove registered {@link ObservableScrollViewCallbacks}.
     *
     * @param listener Listener to stop observing.
     */
    void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * Clear all {@link ObservableScrollViewCallbacks}s.
     */
    void clearScrollViewCallbacks();

    /**
     * Deprecated in favour of addScrollViewCallbacks and removeScrollViewCallbacks, which manage
     * listeners one at a time.
     */
    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);
    void scrollVerticallyTo(int y);
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
