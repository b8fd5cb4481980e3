/*
 * ButterKnife binding for EvratorClassListActivity: it finds the required list view by id inside
 * the root view and assigns it to rvList, and on unbind it nulls that field before the base
 * binding releases its own views.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EvratorClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvratorClassListActivity target;

  @UiThread
  public EvratorClassListActivity_ViewBinding(EvratorClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvratorClassListActivity_ViewBinding(EvratorClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not an XRecyclerView, so a
    // layout change shows up at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    EvratorClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    super.unbind();
  }
}
