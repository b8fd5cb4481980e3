/*
 * Connects the views of a BadiDaiWebActivity to its fields: the constructor lets the base class
 * bind its own fields first, then looks each id up under a root view and stores the cast result;
 * unbind clears them again before the base class clears its part. Two parallel sets of toolbar,
 * back, close, end text, collection and title views are bound from ids with and without the _t
 * suffix.
 */
package com.evrator.baidaitravel.ui.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.CompatToolbar;

public class BadiDaiWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BadiDaiWebActivity target;

  @UiThread
  public BadiDaiWebActivity_ViewBinding(BadiDaiWebActivity target) {
    // Uses the window's decor view as root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadiDaiWebActivity_ViewBinding(BadiDaiWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // so the layout must contain all fourteen views.
    target.evratorWebview = Utils.findRequiredViewAsType(source, R.id.evrator_webview, "field 'evratorWebview'", WebView.class);
    // Only view_line is bound as a plain View, with no cast.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CompatToolbar.class);
    target.titleBackTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'titleBackTv'", ImageView.class);
    target.titleCloseTv = Utils.findRequiredViewAsType(source, R.id.title_close_tv, "field 'titleCloseTv'", ImageView.class);
    target.title_back_end = Utils.findRequiredViewAsType(source, R.id.title_back_end, "field 'title_back_end'", TextView.class);
    target.title_collection_end = Utils.findRequiredViewAsType(source, R.id.title_collection_end, "field 'title_collection_end'", ImageView.class);
    target.homeFragmentTitleNameTv = Utils.findRequiredViewAsType(source, R.id.home_fragment_title_name_tv, "field 'homeFragmentTitleNameTv'", TextView.class);
    target.toolbar_t = Utils.findRequiredViewAsType(source, R.id.toolbar_t, "field 'toolbar_t'", CompatToolbar.class);
    target.titleBackTv_t = Utils.findRequiredViewAsType(source, R.id.title_back_tv_t, "field 'titleBackTv_t'", ImageView.class);
    target.titleCloseTv_t = Utils.findRequiredViewAsType(source, R.id.title_close_tv_t, "field 'titleCloseTv_t'", ImageView.class);
    target.title_back_end_t = Utils.findRequiredViewAsType(source, R.id.title_back_end_t, "field 'title_back_end_t'", TextView.class);
    target.title_collection_end_t = Utils.findRequiredViewAsType(source, R.id.title_collection_end_t, "field 'title_collection_end_t'", ImageView.class);
    target.homeFragmentTitleNameTv_t = Utils.findRequiredViewAsType(source, R.id.home_fragment_title_name_tv_t, "field 'homeFragmentTitleNameTv_t'", TextView.class);
  }

  @Override
  public void unbind() {
    BadiDaiWebActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evratorWebview = null;
    target.view_line = null;
    target.toolbar = null;
    target.titleBackTv = null;
    target.titleCloseTv = null;
    target.title_back_end = null;
    target.title_collection_end = null;
    target.homeFragmentTitleNameTv = null;
    target.toolbar_t = null;
    target.titleBackTv_t = null;
    target.titleCloseTv_t = null;
    target.title_back_end_t = null;
    target.title_collection_end_t = null;
    target.homeFragmentTitleNameTv_t = null;

    // Base fields are cleared last, mirroring the constructor where the base binds first.
    super.unbind();
  }
}
