/*
 * ButterKnife binding for SceneryHeadView. The constructor assigns each @BindView field from the
 * view with that id inside source, and unbind sets the same fields back to null.
 * SceneryHeadView.init binds with the view as both target and source, so the lookups search the
 * children inflated from scenery_head_layout.
 */
package com.evrator.baidaitravel.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryHeadView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SceneryHeadView target;

  @UiThread
  public SceneryHeadView_ViewBinding(SceneryHeadView target) {
    this(target, target);
  }

  @UiThread
  public SceneryHeadView_ViewBinding(SceneryHeadView target, View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view of another class, makes ButterKnife throw
    // an IllegalStateException that names the quoted field.
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.mOneword = Utils.findRequiredViewAsType(source, R.id.tv_oneword, "field 'mOneword'", TextView.class);
    target.mSceneryName = Utils.findRequiredViewAsType(source, R.id.tv_scenery_name, "field 'mSceneryName'", TextView.class);
    target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'sceneryName'", TextView.class);
    target.sceneryPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'sceneryPrice'", TextView.class);
    target.mGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_gotopay, "field 'mGoToPay'", TextView.class);
    target.mNoGoToPay = Utils.findRequiredViewAsType(source, R.id.tv_noPrice, "field 'mNoGoToPay'", TextView.class);
    target.masterImage = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterImage'", SimpleDraweeView.class);
    target.masterName = Utils.findRequiredViewAsType(source, R.id.tv_master_name, "field 'masterName'", TextView.class);
    target.mCanKao = Utils.findRequiredViewAsType(source, R.id.tv_cankao, "field 'mCanKao'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.scenery_label, "field 'tabLayout'", TagLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryHeadView target = this.target;
    // Throws on a second call, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, a later setmSceneryBean call would dereference them, so the view
    // must not be fed data after unbind.
    target.titleImage = null;
    target.titleView = null;
    target.ratingBar = null;
    target.mOneword = null;
    target.mSceneryName = null;
    target.sceneryName = null;
    target.sceneryPrice = null;
    target.mGoToPay = null;
    target.mNoGoToPay = null;
    target.masterImage = null;
    target.masterName = null;
    target.mCanKao = null;
    target.tabLayout = null;
  }
}
