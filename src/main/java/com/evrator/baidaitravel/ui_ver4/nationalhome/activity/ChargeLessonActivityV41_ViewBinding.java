/*
 * Connects the five view fields of ChargeLessonActivityV41 to their views by id, searching the
 * window's decor view unless another root is given. Binding fails if any required view is missing
 * or has the wrong type.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayerStandard;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChargeLessonActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private ChargeLessonActivityV41 target;

  /**
   * Uses the activity's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public ChargeLessonActivityV41_ViewBinding(ChargeLessonActivityV41 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeLessonActivityV41_ViewBinding(ChargeLessonActivityV41 target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.btnBuyLesson = Utils.findRequiredViewAsType(source, R.id.btnBuyLesson, "field 'btnBuyLesson'", Button.class);
    target.btnBuyVip = Utils.findRequiredViewAsType(source, R.id.btnBuyVip, "field 'btnBuyVip'", Button.class);
    target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", SimpleDraweeView.class);
    target.jzvps_bg_image = Utils.findRequiredViewAsType(source, R.id.jzvps_bg_image, "field 'jzvps_bg_image'", JCVideoPlayerStandard.class);
  }

  /**
   * Nulls the target before clearing, so a second call throws instead of clearing twice; then it
   * clears the five fields and the base bindings.
   */
  @Override
  public void unbind() {
    ChargeLessonActivityV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnBuyLesson = null;
    target.btnBuyVip = null;
    target.sdv_image = null;
    target.jzvps_bg_image = null;

    super.unbind();
  }
}
