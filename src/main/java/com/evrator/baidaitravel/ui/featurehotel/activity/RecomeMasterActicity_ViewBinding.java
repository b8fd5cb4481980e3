/*
 * Binds the toolbar, web view and optional empty-state button of RecomeMasterActicity to views
 * found by ID, and clears them again on unbind. The one-argument constructor searches under the
 * decor view of the activity's window. A missing required view throws an error that names its
 * field, while the empty button may stay null. Base-class bindings are set up first and released
 * last.
 */
package com.evrator.baidaitravel.ui.featurehotel.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class RecomeMasterActicity_ViewBinding extends BaseActivity_ViewBinding {
  private RecomeMasterActicity target;

  @UiThread
  public RecomeMasterActicity_ViewBinding(RecomeMasterActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecomeMasterActicity_ViewBinding(RecomeMasterActicity target, View source) {
    super(target, source);

    this.target = target;

    target.toolBarNew = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarNew'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.mEmptyButton = Utils.findOptionalViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
  }

  @Override
  public void unbind() {
    RecomeMasterActicity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarNew = null;
    target.webView = null;
    target.mEmptyButton = null;

    super.unbind();
  }
}
