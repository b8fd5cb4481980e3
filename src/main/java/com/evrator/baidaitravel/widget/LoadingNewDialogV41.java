/*
 * A centered, undimmed loading dialog. init applies the Dialog style and layout, sets the window's
 * gravity, dim and alpha, binds the message text view, and starts an auto-playing animated image
 * in a Fresco drawee. The text setters and setDimAmount use the views and window attributes that
 * init prepares, so they can be called right after construction. The dialog dismisses itself once
 * its window loses focus.
 */
package com.evrator.baidaitravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class LoadingNewDialogV41 extends Dialog {

    private TextView loadtext;
    private SimpleDraweeView pb_loding;
    private WindowManager.LayoutParams layoutParams;

    public LoadingNewDialogV41(Context context) {
        super(context, R.style.Dialog);
        init(true);
    }

    public LoadingNewDialogV41(Context context, boolean cancelable) {
        super(context, R.style.Dialog);
        init(cancelable);
    }

    private void init(boolean cancelable) {
        // The flag only governs touches outside the window; cancelling with the back key keeps
        // Dialog's default.
        setCanceledOnTouchOutside(cancelable);
        setContentView(R.layout.custom_dialog_new_v41);
        // The attributes are read, changed and written back, and the changes take effect only
        // through setAttributes.
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0;
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
        loadtext = (TextView) findViewById(R.id.tv_msg);
        pb_loding = (SimpleDraweeView) findViewById(R.id.pb_loding);
        // Resource-scheme URI with a numeric resource id; with auto-play the animation starts as
        // soon as the image is set.
        Uri uri = Uri.parse("res:///2131231107");
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        pb_loding.setController(controller);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus to any other window, such as another dialog or activity, dismisses this
        // one.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setLoadText(String text) {
        loadtext.setText(text);
    }

    public void setLoadText(int resId) {
        loadtext.setText(resId);
    }

    public void setLoadTextColor(int color) {
        loadtext.setTextColor(color);
    }

    /**
     * The current attributes are re-read so other fields set on the window are kept; dimAmount
     * runs from 0 for no dimming to 1 for fully dark.
     */
    public void setDimAmount(float dimAmount) {
        layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = dimAmount;
        getWindow().setAttributes(layoutParams);
    }

}
