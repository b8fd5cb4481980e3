/*
 * Butter Knife binding that attaches the activity's WebView field to its layout view. unbind
 * clears the field and then the base bindings, and may run only once.
 */
package com.evrator.baidaitravel.ui_ver4.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class BadiDaiWebForTagActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private BadiDaiWebForTagActivityV41 target;

  @UiThread
  public BadiDaiWebForTagActivityV41_ViewBinding(BadiDaiWebForTagActivityV41 target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadiDaiWebForTagActivityV41_ViewBinding(BadiDaiWebForTagActivityV41 target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if no view with this id exists or it is not a WebView.
    target.evratorWebview = Utils.findRequiredViewAsType(source, R.id.evrator_webview, "field 'evratorWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    BadiDaiWebForTagActivityV41 target = this.target;
    // A second unbind finds target already null and throws, guarding against double clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evratorWebview = null;

    super.unbind();
  }
}
