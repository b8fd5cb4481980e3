package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.fragment.YouXueFragment;

/**
 * Binds the views and clicks of YouXueActivity (ButterKnife 8 form).
 */
public class YouXueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YouXueActivity target;
  private View viewback_container;

  public YouXueActivity_ViewBinding(final YouXueActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_container, "method 'onClick'");
    viewback_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    YouXueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewback_container.setOnClickListener(null);
    viewback_container = null;

    super.unbind();
  }
}
