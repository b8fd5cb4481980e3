/*
 * ButterKnife binding for OldMasterInfoTopView. The constructor looks up each annotated id under
 * the source view, casts the result and assigns it to the target's field, and unbind sets those
 * fields back to null. Lookups use the required variant, so a layout lacking one of the ids fails
 * at bind time instead of leaving a null field.
 */
package com.evrator.baidaitravel.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OldMasterInfoTopView_ViewBinding implements Unbinder {
  private OldMasterInfoTopView target;

  @UiThread
  public OldMasterInfoTopView_ViewBinding(OldMasterInfoTopView target) {
    // The view itself serves as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public OldMasterInfoTopView_ViewBinding(OldMasterInfoTopView target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception whose message names the quoted
    // field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannner, "field 'banner'", ImageView.class);
    target.masterInfo = Utils.findRequiredViewAsType(source, R.id.rl_master_info, "field 'masterInfo'", RelativeLayout.class);
    target.masterIcon = Utils.findRequiredViewAsType(source, R.id.master_icon, "field 'masterIcon'", SimpleDraweeView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
    target.selfDescMore = Utils.findRequiredViewAsType(source, R.id.tv_self_desc_more, "field 'selfDescMore'", TextView.class);
    target.concerned = Utils.findRequiredViewAsType(source, R.id.iv_foucsed, "field 'concerned'", ImageView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TagLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMasterInfoTopView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.banner = null;
    target.masterInfo = null;
    target.masterIcon = null;
    target.nickName = null;
    target.selfDescMore = null;
    target.concerned = null;
    target.personalLabel = null;
  }
}
