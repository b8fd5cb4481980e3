/*
 * ButterKnife binding for EvraTorHotSpotListActivity: the constructor finds the hot spot list view
 * inside the given root and stores it in the activity field, and unbind clears that field again.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EvraTorHotSpotListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvraTorHotSpotListActivity target;

  @UiThread
  public EvraTorHotSpotListActivity_ViewBinding(EvraTorHotSpotListActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvraTorHotSpotListActivity_ViewBinding(EvraTorHotSpotListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHotSpotListLv = Utils.findRequiredViewAsType(source, R.id.hotspotlist_lv, "field 'mHotSpotListLv'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    EvraTorHotSpotListActivity target = this.target;
    // A second unbind throws rather than passing silently; the field is cleared before the base
    // class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotSpotListLv = null;

    super.unbind();
  }
}
