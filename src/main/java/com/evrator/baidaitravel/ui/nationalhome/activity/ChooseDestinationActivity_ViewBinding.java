/*
 * Wires the city list and the two side bar views of ChooseDestinationActivity's layout into its
 * fields, looking each required id up in the given root view, and fails when one is absent or has
 * the wrong type. There are no click listeners here, so unbind only has to null the three fields
 * before releasing the parent's bindings. A second unbind throws, because target is cleared on the
 * first one.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

public class ChooseDestinationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseDestinationActivity target;

  @UiThread
  public ChooseDestinationActivity_ViewBinding(ChooseDestinationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDestinationActivity_ViewBinding(ChooseDestinationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.destiantion_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
  }

  @Override
  public void unbind() {
    ChooseDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.quickSideBarView = null;
    target.quickSideBarTipsView = null;

    super.unbind();
  }
}
