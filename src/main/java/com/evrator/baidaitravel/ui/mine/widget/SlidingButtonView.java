package com.evrator.baidaitravel.ui.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to show the buttons after its content (its one child is a row of
 * the content and the buttons). Released past half the buttons' width it opens, else it closes.
 */
public class SlidingButtonView extends HorizontalScrollView {

    private IonSlidingButtonListener listener;

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.listener = listener;
    }

    private int buttonsWidth() {
        ViewGroup row = (ViewGroup) getChildAt(0);
        return row == null ? 0 : row.getWidth() - getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() >= buttonsWidth() / 2 && buttonsWidth() > 0) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(buttonsWidth(), 0);
        if (listener != null) {
            listener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(android.view.View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
