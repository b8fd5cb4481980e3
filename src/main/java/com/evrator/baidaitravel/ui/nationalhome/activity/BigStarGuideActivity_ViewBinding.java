/*
 * Wires the views of BigStarGuideActivity's layout into its fields and sends clicks on the city,
 * type and filter tags to its onClick. unbind reverses all of it. Each required view is looked up
 * in the given root view, and ButterKnife's Utils fails with an exception when a required id is
 * absent or has the wrong type. The clickable views are also kept in the view2131298250,
 * view2131298254 and view2131298252 fields, so that unbind can remove their listeners.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BigStarGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, and that null is how a second unbind is detected.
   */
  private BigStarGuideActivity target;

  private View view2131298250;

  private View view2131298254;

  private View view2131298252;

  @UiThread
  public BigStarGuideActivity_ViewBinding(BigStarGuideActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigStarGuideActivity_ViewBinding(final BigStarGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.xrv_my_attention = Utils.findRequiredViewAsType(source, R.id.xrv_my_attention, "field 'xrv_my_attention'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tag_cityarea, "field 'tag_cityarea' and method 'onClick'");
    target.tag_cityarea = Utils.castView(view, R.id.tag_cityarea, "field 'tag_cityarea'", FrameLayout.class);
    view2131298250 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession; each click that gets
    // through goes to the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cityarea_tv = Utils.findRequiredViewAsType(source, R.id.cityarea_tv, "field 'cityarea_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_order, "field 'tag_order' and method 'onClick'");
    target.tag_order = Utils.castView(view, R.id.tag_order, "field 'tag_order'", FrameLayout.class);
    view2131298254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_filter, "field 'tag_filter' and method 'onClick'");
    target.tag_filter = Utils.castView(view, R.id.tag_filter, "field 'tag_filter'", FrameLayout.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fliter_tv = Utils.findRequiredViewAsType(source, R.id.fliter_tv, "field 'fliter_tv'", TextView.class);
    target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    BigStarGuideActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_my_attention = null;
    target.tag_cityarea = null;
    target.cityarea_tv = null;
    target.tag_order = null;
    target.order_tv = null;
    target.tag_filter = null;
    target.fliter_tv = null;
    target.baseLine = null;
    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    // Removes the listeners so that the views no longer hold the activity after unbinding.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298254.setOnClickListener(null);
    view2131298254 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
