package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.udesk.UdeskSDKManager;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

/**
 * Binds the views and clicks of MyOrderNewSublineDetailActivity (ButterKnife 8 form).
 */
public class MyOrderNewSublineDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderNewSublineDetailActivity target;
  private View viewrl_subline_order_detail_history;
  private View viewiv_close_down_time;

  public MyOrderNewSublineDetailActivity_ViewBinding(final MyOrderNewSublineDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.ll_time_down = Utils.findRequiredViewAsType(source, R.id.ll_time_down, "field 'll_time_down'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_subline_order_detail_history, "method 'onClick'");
    viewrl_subline_order_detail_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_down_time, "method 'onClick'");
    viewiv_close_down_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderNewSublineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_time_down = null;
    viewrl_subline_order_detail_history.setOnClickListener(null);
    viewrl_subline_order_detail_history = null;
    viewiv_close_down_time.setOnClickListener(null);
    viewiv_close_down_time = null;

    super.unbind();
  }
}
