/*
 * Binds four required views of ArticleViewPagerActivity on top of the parent BaseActivity binding:
 * the pager, the page-number text, the toolbar and the intro text. unbind sets them back to null.
 * No click listeners are set, so unbind only clears fields before handing over to the parent.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.PhotoDraweeView.MultiTouchViewPager;

public class ArticleViewPagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleViewPagerActivity target;

  @UiThread
  public ArticleViewPagerActivity_ViewBinding(ArticleViewPagerActivity target) {
    // Searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleViewPagerActivity_ViewBinding(ArticleViewPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", MultiTouchViewPager.class);
    target.MpagerNum = Utils.findRequiredViewAsType(source, R.id.tv_pagerNum, "field 'MpagerNum'", TextView.class);
    target.compatToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_new, "field 'compatToolbar'", Toolbar.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'intro'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleViewPagerActivity target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.MpagerNum = null;
    target.compatToolbar = null;
    target.intro = null;

    super.unbind();
  }
}
