package com.evrator.baidaitravel.ui.videoactivuty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

/**
 * Binds VideoActivity's login button and paid-content overlay, and the overlay's clicks; unbind
 * releases them.
 */
public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoActivity target;

  private View[] clickViews;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_btn_3, "field 'tvBtn3'", TextView.class);
    target.llFuceng = Utils.findRequiredViewAsType(source, R.id.ll_fuceng, "field 'llFuceng'", LinearLayout.class);
    int[] ids = {R.id.ll_fuceng, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn3 = null;
    target.llFuceng = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    super.unbind();
  }
}
