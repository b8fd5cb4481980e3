package com.evrator.baidaitravel.ui.main.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.widget.scrolledview.ObservableScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views and clicks of MineFragment (ButterKnife 8 form).
 */
public class MineFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private MineFragment target;
  private View view2131299103;
  private View view2131297346;
  private View view2131297472;
  private View view2131297471;
  private View view2131297473;
  private View view2131297426;
  private View view2131297897;
  private View view2131297929;
  private View view2131297996;
  private View view2131297931;
  private View view2131297995;
  private View view2131299104;
  private View view2131297997;
  private View view2131298701;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_header_nike_name, "field 'mName'", TextView.class);
    target.mChangeEnv = Utils.findRequiredViewAsType(source, R.id.rl_change_env, "field 'mChangeEnv'", RelativeLayout.class);
    target.mChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_change_env, "field 'mChangeTv'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRootView'", ObservableScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'banner'", ImageView.class);
    target.tv_mine_sign = Utils.findRequiredViewAsType(source, R.id.tv_mine_sign, "field 'tv_mine_sign'", TextView.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.ll_wait_received = Utils.findRequiredViewAsType(source, R.id.ll_wait_received, "field 'll_wait_received'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131299103, "method 'onClick'");
    view2131299103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297346, "method 'onClick'");
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297472, "method 'onClick'");
    view2131297472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297471, "method 'onClick'");
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297473, "method 'onClick'");
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297426, "method 'onClick'");
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297897, "method 'onClick'");
    view2131297897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297929, "method 'onClick'");
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297996, "method 'onClick'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297931, "method 'onClick'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297995, "method 'onClick'");
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299104, "method 'onClick'");
    view2131299104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297997, "method 'onClick'");
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298701, "method 'onClick'");
    view2131298701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mChangeEnv = null;
    target.mChangeTv = null;
    target.tv_integral = null;
    target.mRootView = null;
    target.banner = null;
    target.tv_mine_sign = null;
    target.ll_all_order = null;
    target.ll_wait_received = null;
    view2131299103.setOnClickListener(null);
    view2131299103 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131299104.setOnClickListener(null);
    view2131299104 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131298701.setOnClickListener(null);
    view2131298701 = null;

    super.unbind();
  }
}
