/*
 * Fills the view fields of a traveller row holder from one inflated row and clears them again. The
 * constructor looks up each id under the given root view, casts it to the field's type and stores
 * it on the holder. unbind drops those references and forgets the holder, so it can run only once
 * per binding. The holder's own constructor creates this object through ButterKnife.bind, which
 * finds it by its class name.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderInfoEditLessonActivityV41$OrderLinkManAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoEditLessonActivityV41.OrderLinkManAdapter.ViewHolder target;

  @UiThread
  public OrderInfoEditLessonActivityV41$OrderLinkManAdapter$ViewHolder_ViewBinding(OrderInfoEditLessonActivityV41.OrderLinkManAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; once unbind sets it to null, the binding counts as
    // cleared.
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks the id or
    // holds a different view type, so a layout edit that drops one of these ids breaks every row
    // when it is bound.
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", EditText.class);
    target.sdvSexMan = Utils.findRequiredViewAsType(source, R.id.sdv_sex_man, "field 'sdvSexMan'", SimpleDraweeView.class);
    target.llSexMan = Utils.findRequiredViewAsType(source, R.id.ll_sex_man, "field 'llSexMan'", LinearLayout.class);
    target.sdvSexWoman = Utils.findRequiredViewAsType(source, R.id.sdv_sex_woman, "field 'sdvSexWoman'", SimpleDraweeView.class);
    target.llSexWoman = Utils.findRequiredViewAsType(source, R.id.ll_sex_woman, "field 'llSexWoman'", LinearLayout.class);
    target.tvLinkmanCardType = Utils.findRequiredViewAsType(source, R.id.tv_linkman_card_type, "field 'tvLinkmanCardType'", TextView.class);
    target.tvLinkmanCard = Utils.findRequiredViewAsType(source, R.id.tv_linkman_card, "field 'tvLinkmanCard'", EditText.class);
    target.tvLinkmanWechat = Utils.findRequiredViewAsType(source, R.id.tv_linkman_wechat, "field 'tvLinkmanWechat'", EditText.class);
    target.iv_update_linkman = Utils.findRequiredViewAsType(source, R.id.iv_update_linkman, "field 'iv_update_linkman'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoEditLessonActivityV41.OrderLinkManAdapter.ViewHolder target = this.target;
    // A second call arrives here because the first one nulled target, so unbinding twice fails
    // loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLinkmanName = null;
    target.sdvSexMan = null;
    target.llSexMan = null;
    target.sdvSexWoman = null;
    target.llSexWoman = null;
    target.tvLinkmanCardType = null;
    target.tvLinkmanCard = null;
    target.tvLinkmanWechat = null;
    target.iv_update_linkman = null;
  }
}
