/*
 * Connects NewMasterInfosActivity's view fields to the views in its layout, wires its click
 * handlers, and undoes both in unbind. The constructor looks up each view by id under the given
 * root and casts it to the field's type. Five of those views also get a click listener that
 * forwards to the activity's onClick. These five are kept in fields so unbind can detach their
 * listeners after nulling the activity's view fields.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.widget.CompatToolbar;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewMasterInfosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMasterInfosActivity target;

  private View view2131298449;

  private View view2131296656;

  private View view2131299103;

  private View view2131297374;

  private View view2131297377;

  @UiThread
  public NewMasterInfosActivity_ViewBinding(NewMasterInfosActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMasterInfosActivity_ViewBinding(final NewMasterInfosActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    // castView throws if the found view is not a TextView, again using the description in the
    // message.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131298449 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // A quick double tap therefore reaches onClick once, so finish or startActivity runs only one
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv_orange, "field 'close_tv_orange' and method 'onClick'");
    target.close_tv_orange = Utils.castView(view, R.id.close_tv_orange, "field 'close_tv_orange'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in a field
    // here, since unbind has no listener to clear on them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CompatToolbar.class);
    target.order_title_name_tv =
        Utils.findRequiredViewAsType(source, R.id.order_title_name_tv, "field 'order_title_name_tv'", TextView.class);
    target.master_title_name_tv = Utils.findRequiredViewAsType(source, R.id.master_title_name_tv, "field 'master_title_name_tv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.user_header_img, "field 'mIcon' and method 'onClick'");
    target.mIcon = Utils.castView(view, R.id.user_header_img, "field 'mIcon'", SimpleDraweeView.class);
    view2131299103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'banner'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_follow_count =
        Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tv_follow_count'", TextView.class);
    target.tv_user_level =
        Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tlUserTag = Utils.findRequiredViewAsType(source, R.id.tag_userLable, "field 'tlUserTag'", TagLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'onClick'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'll_follow' and method 'onClick'");
    target.ll_follow = Utils.castView(view, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.collapsing_toolbar_layout =
        Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.app_bar_layout =
        Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    NewMasterInfosActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. target is cleared before the
    // fields so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no references to its views after unbinding.
    target.tv_back = null;
    target.close_tv_orange = null;
    target.toolbar = null;
    target.order_title_name_tv = null;
    target.master_title_name_tv = null;
    target.mTabLayout = null;
    target.mIcon = null;
    target.banner = null;
    target.mName = null;
    target.tv_remark = null;
    target.tv_fans_count = null;
    target.tv_follow_count = null;
    target.tv_user_level = null;
    target.tlUserTag = null;
    target.ll_fans = null;
    target.ll_follow = null;
    target.mViewPager = null;
    target.collapsing_toolbar_layout = null;
    target.app_bar_layout = null;

    // Each kept view loses its listener, which references the activity, before the view reference
    // is dropped.
    view2131298449.setOnClickListener(null);
    view2131298449 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131299103.setOnClickListener(null);
    view2131299103 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;

    // The superclass unbinds its own part last.
    super.unbind();
  }
}
