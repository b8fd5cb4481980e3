/*
 * Looks up the tab title view's two fields, topView and tabContainer, in its layout and clears
 * them in unbind; no click listeners are wired. The one-argument constructor uses the target
 * itself as the search root.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.widget.CommunityTabLayout;

public class VIPCardDetailTabTitleView_ViewBinding implements Unbinder {
  private VIPCardDetailTabTitleView target;

  @UiThread
  public VIPCardDetailTabTitleView_ViewBinding(VIPCardDetailTabTitleView target) {
    this(target, target);
  }

  @UiThread
  public VIPCardDetailTabTitleView_ViewBinding(VIPCardDetailTabTitleView target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabContainer'", CommunityTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCardDetailTabTitleView target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tabContainer = null;
  }
}
