/*
 * Binds the pager holder's single image view by looking it up in the source view, and releases it
 * again on unbind. The constructor sets the target and unbind clears it, so a second unbind throws
 * IllegalStateException.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyPagerAdapter$PagerHolder_ViewBinding implements Unbinder {
  private MyPagerAdapter.PagerHolder target;

  @UiThread
  public MyPagerAdapter$PagerHolder_ViewBinding(MyPagerAdapter.PagerHolder target, View source) {
    this.target = target;

    target.sdvPager = Utils.findRequiredViewAsType(source, R.id.sdv_pager, "field 'sdvPager'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPagerAdapter.PagerHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPager = null;
  }
}
