package com.evrator.baidaitravel.ui.community.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * Binds MomentAddActivity's location, talk and short-video clicks; unbind releases them.
 */
public class MomentAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MomentAddActivity target;

  private View[] clickViews;

  @UiThread
  public MomentAddActivity_ViewBinding(MomentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentAddActivity_ViewBinding(final MomentAddActivity target, View source) {
    super(target, source);

    this.target = target;

    int[] ids = {R.id.rl_add_address, R.id.rl_add_topic, R.id.add_short_video};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    super.unbind();
  }
}
