/*
 * Binds the banner view of a CommunityBannerDelegateHolder from an inflated row and releases that
 * reference on unbind. The constructor must run first, and unbind may be called only once.
 */
package com.evrator.baidaitravel.ui.community.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.widget.CommunityBannerView;

public class CommunityBannerDelegate$CommunityBannerDelegateHolder_ViewBinding implements Unbinder {
  private CommunityBannerDelegate.CommunityBannerDelegateHolder target;

  @UiThread
  public CommunityBannerDelegate$CommunityBannerDelegateHolder_ViewBinding(CommunityBannerDelegate.CommunityBannerDelegateHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks R.id.banner_view or that view is not a
    // CommunityBannerView, so a mismatch shows up when the row is bound.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", CommunityBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBannerDelegate.CommunityBannerDelegateHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
  }
}
