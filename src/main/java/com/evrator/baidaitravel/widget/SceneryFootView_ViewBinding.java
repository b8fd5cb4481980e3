/*
 * ButterKnife binding for SceneryFootView. The constructor looks up the view for each @BindView
 * field by its id inside a source view and assigns it to the target, and unbind sets those same
 * fields back to null. SceneryFootView.init calls ButterKnife.bind(this, this), which reaches this
 * class with the view itself as both target and source. The binding keeps the target until unbind,
 * which may run only once.
 */
package com.evrator.baidaitravel.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryFootView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private SceneryFootView target;

  @UiThread
  public SceneryFootView_ViewBinding(SceneryFootView target) {
    // With no separate source given, the search runs through the target's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public SceneryFootView_ViewBinding(SceneryFootView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given class. If the view is absent
    // or of another type, ButterKnife throws an IllegalStateException whose message names the
    // field from the quoted description.
    target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_scenery_name_bottom, "field 'sceneryName'", TextView.class);
    target.sceneryAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    target.sceneryPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    target.sceneryArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'sceneryArea'", TextView.class);
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.scenery_label_bottom, "field 'tabLayout'", TagLinearLayout.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
    target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
    target.mCommentTile = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_bottom, "field 'mCommentTile'", TextView.class);
    target.prGoToComment = Utils.findRequiredViewAsType(source, R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
    target.moreSceneryimg1 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'", SimpleDraweeView.class);
    target.moreSceneryimg2 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'", SimpleDraweeView.class);
    target.moreSceneryimg3 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'", SimpleDraweeView.class);
    target.moreScenertName1 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'", TextView.class);
    target.moreScenertName2 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'", TextView.class);
    target.moreScenertName3 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'", TextView.class);
    target.otherScenery = Utils.findRequiredViewAsType(source, R.id.rl_other_scenery, "field 'otherScenery'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryFootView target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the first call marks the binding as spent straight
    // away.
    this.target = null;

    target.sceneryName = null;
    target.sceneryAddress = null;
    target.sceneryPhone = null;
    target.sceneryArea = null;
    target.sceneryOpenTime = null;
    target.tabLayout = null;
    target.mComment = null;
    target.prComment = null;
    target.mCommentTile = null;
    target.prGoToComment = null;
    target.moreSceneryimg1 = null;
    target.moreSceneryimg2 = null;
    target.moreSceneryimg3 = null;
    target.moreScenertName1 = null;
    target.moreScenertName2 = null;
    target.moreScenertName3 = null;
    target.otherScenery = null;
  }
}
