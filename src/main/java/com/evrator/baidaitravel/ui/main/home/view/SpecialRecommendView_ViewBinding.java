package com.evrator.baidaitravel.ui.main.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of SpecialRecommendView (ButterKnife 8 form).
 */
public class SpecialRecommendView_ViewBinding implements Unbinder {
  private SpecialRecommendView target;
  private View viewparent_ll;

  public SpecialRecommendView_ViewBinding(final SpecialRecommendView target, View source) {
    this.target = target;

    View view;
    target.sdvImg = Utils.findRequiredViewAsType(source, R.id.sdv_img, "field 'sdvImg'", SimpleDraweeView.class);
    target.specialStatusTv = Utils.findRequiredViewAsType(source, R.id.special_status_tv, "field 'specialStatusTv'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_foodName, "field 'tvFoodName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.parent_ll, "method 'onClick'");
    viewparent_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialRecommendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvImg = null;
    target.specialStatusTv = null;
    target.tvFoodName = null;
    target.tvBrief = null;
    target.parentLl = null;
    viewparent_ll.setOnClickListener(null);
    viewparent_ll = null;
  }
}
