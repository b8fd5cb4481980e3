/*
 * Connects each view field of a scenery header holder to a view found inside an inflated row, and
 * later breaks those links. The constructor finds each view by its resource id in the given source
 * view and assigns it to the matching holder field. unbind nulls every one of those fields and
 * drops its own reference to the holder. A binding can therefore be cleared only once; a second
 * unbind call throws.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class SceneryTopAdapterDelegate$AdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a repeated unbind can be
   * detected.
   */
  private SceneryTopAdapterDelegate.AdvertisementViewHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the id is not under source or
   * the view found is not of the requested class; the quoted string names the field in that error.
   * The layout must therefore hold all twenty-four ids with matching widget types, or the binding
   * fails here instead of leaving a null field.
   */
  @UiThread
  public SceneryTopAdapterDelegate$AdvertisementViewHolder_ViewBinding(SceneryTopAdapterDelegate.AdvertisementViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    // The fields are written directly, so the holder's fields must not be private.
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.rl_title_image, "field 'titleImage'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.scenery_images, "field 'titleView'", SimpleDraweeView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.sceneryAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
    target.sceneryPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
    target.sceneryArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'sceneryArea'", TextView.class);
    target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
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
    target.mWantToNum = Utils.findRequiredViewAsType(source, R.id.tv_wantto_person, "field 'mWantToNum'", TextView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", ImageView.class);
    target.mAudio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'mAudio'", ImageView.class);
    target.mGapGotopay = Utils.findRequiredViewAsType(source, R.id.tv_gap_gotopay, "field 'mGapGotopay'", TextView.class);
    target.mGotopayArea = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_top, "field 'mGotopayArea'", RelativeLayout.class);
    target.mTimeArea = Utils.findRequiredViewAsType(source, R.id.rl_time_part, "field 'mTimeArea'", RelativeLayout.class);
    target.mAddressArea = Utils.findRequiredViewAsType(source, R.id.rl_address_part, "field 'mAddressArea'", RelativeLayout.class);
  }

  /**
   * Call this once per binding, after the row's views are no longer needed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SceneryTopAdapterDelegate.AdvertisementViewHolder target = this.target;
    // A second call finds the reference already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer points at
    // the holder even while the clearing runs.
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views; any later use of these
    // fields on the holder will meet null.
    target.titleImage = null;
    target.titleView = null;
    target.ratingBar = null;
    target.sceneryAddress = null;
    target.sceneryPhone = null;
    target.sceneryArea = null;
    target.sceneryOpenTime = null;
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
    target.mWantToNum = null;
    target.mVideo = null;
    target.mAudio = null;
    target.mGapGotopay = null;
    target.mGotopayArea = null;
    target.mTimeArea = null;
    target.mAddressArea = null;
  }
}
