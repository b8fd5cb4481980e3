package com.evrator.baidaitravel.widget.photopicker.pw;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window below an anchor view, built from a layout: subclasses find their views, set their
 * listeners and fill them in the three steps, then show it.
 */
public abstract class BGABasePopupWindow extends PopupWindow implements View.OnClickListener {

    protected Activity mActivity;
    protected View mWindowRootView;
    protected View mAnchorView;

    public BGABasePopupWindow(Activity activity, int layoutId, View anchorView, int width, int height) {
        super(View.inflate(activity, layoutId, null), width, height, true);
        mActivity = activity;
        mAnchorView = anchorView;
        mWindowRootView = getContentView();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        initView();
        setListener();
        processLogic();
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void processLogic();

    public abstract void show();

    protected View getViewById(int id) {
        return mWindowRootView.findViewById(id);
    }
}
