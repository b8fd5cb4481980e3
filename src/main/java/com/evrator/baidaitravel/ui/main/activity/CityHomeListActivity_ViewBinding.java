/*
 * Connects CityHomeListActivity's rvList field to the xr_list view, on top of the base activity's
 * bindings, and clears it again on unbind.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CityHomeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CityHomeListActivity target;

  @UiThread
  public CityHomeListActivity_ViewBinding(CityHomeListActivity target) {
    // Uses the activity window's decor view as the root in which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityHomeListActivity_ViewBinding(CityHomeListActivity target, View source) {
    super(target, source);
    this.target = target;

     // findRequiredViewAsType fails with an error naming rvList if xr_list is absent or is not an
     // XRecyclerView.
     target.rvList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'rvList'", XRecyclerView.class);

  }

  @Override
  public void unbind() {
    CityHomeListActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    super.unbind();
  }
}
