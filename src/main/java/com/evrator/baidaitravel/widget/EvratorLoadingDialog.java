/*
 * Loading dialog in the evratorDialog style, showing an animated image through Fresco plus an
 * optional message. Both constructors run init, which sets the content view and starts the
 * animation by controller. The dialog dismisses itself whenever its window loses focus, and
 * setDimAmount changes how much the screen behind it darkens.
 */
package com.evrator.baidaitravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvratorLoadingDialog extends Dialog {

  private SimpleDraweeView pb_loding;
  private TextView loadtext;
  private Context mContent;
  private WindowManager.LayoutParams layoutParams;

  /**
   * Always lets a touch outside close the dialog; unlike the two-argument form, it leaves mContent
   * unset.
   */
  public EvratorLoadingDialog(final Context context) {
    super(context, R.style.evratorDialog);
    init(true);
  }

  public EvratorLoadingDialog(final Context context, boolean isCancelable) {
    super(context, R.style.evratorDialog);
    mContent = context;
    init(isCancelable);
  }

  /**
   * setContentView must come before the findViewById calls, or they find nothing.
   */
  private void init(boolean isCancelable) {
    this.setCanceledOnTouchOutside(isCancelable);
    this.setContentView(R.layout.baidaicustom_dialog);
    pb_loding = (SimpleDraweeView) this.findViewById(R.id.pb_loding);
    loadtext = (TextView) this.findViewById(R.id.tv_msg);
    Uri uri = Uri.parse("res:///2131231107");
    // Auto-play starts the animated resource once it has loaded, with no separate start call.
    AbstractDraweeController draweeController = Fresco
        .newDraweeControllerBuilder()
        .setUri(uri)
        .setAutoPlayAnimations(true)
        .build();
    pb_loding.setController(draweeController);
  }

  
  @Override
  public void show() {
    super.show();
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Dismiss the loading dialog once it loses focus
    if(!hasFocus) this.dismiss();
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
   * Takes a value from 0 (no dimming) to 1 (fully dark); the changed attributes are passed back
   * through setAttributes so the window applies them.
   */
  public void setDimAmount(float mount) {
    layoutParams = getWindow().getAttributes();
    layoutParams.dimAmount = mount;
    getWindow().setAttributes(layoutParams);
  }
}
