package com.evrator.baidaitravel.ui.guide.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the views and clicks of GuideActivity (ButterKnife 8 form).
 */
public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;
  private View viewbtn_begin_travel;
  private View viewbtn_stpe_over;

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'mViewpager'", ViewPager.class);
    target.mBtnBeginTravel = Utils.findRequiredViewAsType(source, R.id.btn_begin_travel, "field 'mBtnBeginTravel'", Button.class);
    target.mBtnStpeOver = Utils.findRequiredViewAsType(source, R.id.btn_stpe_over, "field 'mBtnStpeOver'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_begin_travel, "method 'onClickBeginTravel'");
    viewbtn_begin_travel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeginTravel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stpe_over, "method 'onClickBeginTravel'");
    viewbtn_stpe_over = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBeginTravel();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mBtnBeginTravel = null;
    target.mBtnStpeOver = null;
    viewbtn_begin_travel.setOnClickListener(null);
    viewbtn_begin_travel = null;
    viewbtn_stpe_over.setOnClickListener(null);
    viewbtn_stpe_over = null;

    super.unbind();
  }
}
