/*
 * Binds the refund-progress screen's logistics row, carrier and tracking-number texts and progress
 * list into the activity, and routes title_back clicks to its onClick. unbind nulls those fields
 * and detaches the click listener.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class RefundScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundScheduleActivity target;

  private View titleBackView;

  @UiThread
  public RefundScheduleActivity_ViewBinding(RefundScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundScheduleActivity_ViewBinding(final RefundScheduleActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.rl_return_back = Utils.findRequiredViewAsType(source, R.id.rl_return_back, "field 'rl_return_back'", LinearLayout.class);
    target.tv_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    target.tv_shunfeng_num = Utils.findRequiredViewAsType(source, R.id.tv_shunfeng_num, "field 'tv_shunfeng_num'", TextView.class);
    // The layout id recyclerView_progress is bound to the field named recyclerView, so renaming
    // either side means updating this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_progress, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    // The clicked view is kept so unbind can remove its listener later. The listener holds the
    // activity, so leaving it attached would keep the activity reachable.
    titleBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession. A double tap
    // on back therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundScheduleActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_return_back = null;
    target.tv_wuliu = null;
    target.tv_shunfeng_num = null;
    target.recyclerView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
