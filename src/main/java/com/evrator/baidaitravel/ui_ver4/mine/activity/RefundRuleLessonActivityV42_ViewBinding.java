/*
 * Binds the refund rule activity's web view and two buttons from a view tree and clears them on
 * unbind, after which the base binding unbinds as well.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class RefundRuleLessonActivityV42_ViewBinding extends BaseActivity_ViewBinding {
  private RefundRuleLessonActivityV42 target;

  @UiThread
  public RefundRuleLessonActivityV42_ViewBinding(RefundRuleLessonActivityV42 target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundRuleLessonActivityV42_ViewBinding(RefundRuleLessonActivityV42 target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.back_rule, "field 'webView'", WebView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.rule_agree, "field 'btnAgree'", Button.class);
    target.btnUnAgree = Utils.findRequiredViewAsType(source, R.id.rule_unagree, "field 'btnUnAgree'", Button.class);
  }

  @Override
  public void unbind() {
    RefundRuleLessonActivityV42 target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.btnAgree = null;
    target.btnUnAgree = null;

    super.unbind();
  }
}
