package com.evrator.baidaitravel.widget.scrolledview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView that reports its scrolling to {@link ObservableScrollViewCallbacks}: every scroll
 * change, the finger going down, and the finger lifting with the direction of the last move. A
 * parallax image set with {@link #setParallaxImage} moves at half the scroll speed.
 */
public class ObservableScrollView extends ScrollView implements Scrollable {

    private final List<ObservableScrollViewCallbacks> callbacks = new ArrayList<>();
    private View parallaxImage;
    private int prevScrollY;
    private boolean firstScroll;
    private boolean dragging;
    private ScrollState scrollState = ScrollState.STOP;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParallaxImage(View image) {
        this.parallaxImage = image;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (parallaxImage != null) {
            parallaxImage.setTranslationY(t / 2f);
        }
        scrollState = t > prevScrollY ? ScrollState.UP : t < prevScrollY ? ScrollState.DOWN : ScrollState.STOP;
        for (ObservableScrollViewCallbacks callback : callbacks) {
            callback.onScrollChanged(t, firstScroll, dragging);
        }
        firstScroll = false;
        prevScrollY = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstScroll = dragging = true;
                for (ObservableScrollViewCallbacks callback : callbacks) {
                    callback.onDownMotionEvent();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                firstScroll = dragging = false;
                for (ObservableScrollViewCallbacks callback : callbacks) {
                    callback.onUpOrCancelMotionEvent(scrollState);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public int getCurrentScrollY() {
        return getScrollY();
    }

    @Override
    public void addScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    @Override
    public void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks.remove(listener);
    }

    @Override
    public void clearScrollViewCallbacks() {
        callbacks.clear();
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        callbacks.clear();
        addScrollViewCallbacks(listener);
    }

    @Override
    public void scrollVerticallyTo(int y) {
        scrollTo(0, y);
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
    }
}
