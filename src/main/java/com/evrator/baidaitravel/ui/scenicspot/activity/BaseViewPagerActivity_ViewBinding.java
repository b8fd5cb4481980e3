/*
 * Binds the pager and the two text views of BaseViewPagerActivity to their layout ids, and clears
 * those fields again on unbind. The one-argument constructor searches from the window's decor
 * view. The parent binding is set up first and torn down last.
 */
package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.PhotoDraweeView.MultiTouchViewPager;

public class BaseViewPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseViewPagerActivity target;

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
    // must contain all three views.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", MultiTouchViewPager.class);
    target.MpagerNum = Utils.findRequiredViewAsType(source, R.id.tv_pagerNum, "field 'MpagerNum'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'intro'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseViewPagerActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.MpagerNum = null;
    target.intro = null;

    super.unbind();
  }
}
