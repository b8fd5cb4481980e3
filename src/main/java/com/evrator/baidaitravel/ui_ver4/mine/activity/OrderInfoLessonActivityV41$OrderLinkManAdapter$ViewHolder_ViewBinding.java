/*
 * Connects the five text fields of one contact row's view holder to views found by id in that
 * row's layout, and clears them on unbind. The holder's constructor starts this binding, which
 * happens each time the list adapter inflates a new row, so each inflated row view gets its own
 * binding. unbind can run only once.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class OrderInfoLessonActivityV41$OrderLinkManAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoLessonActivityV41.OrderLinkManAdapter.ViewHolder target;

  @UiThread
  public OrderInfoLessonActivityV41$OrderLinkManAdapter$ViewHolder_ViewBinding(OrderInfoLessonActivityV41.OrderLinkManAdapter.ViewHolder target,
      View source) {
    // Kept only so unbind can find the holder again.
    this.target = target;

    // Each id must be present under source as a TextView; a missing or mismatched view fails here
    // at bind time rather than later as a null field.
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'tvLinkmanName'", TextView.class);
    target.tvLinkmanSex = Utils.findRequiredViewAsType(source, R.id.tv_linkman_sex, "field 'tvLinkmanSex'", TextView.class);
    target.tvLinkmanCardType = Utils.findRequiredViewAsType(source, R.id.tv_linkman_card_type, "field 'tvLinkmanCardType'", TextView.class);
    target.tvLinkmanCard = Utils.findRequiredViewAsType(source, R.id.tv_linkman_card, "field 'tvLinkmanCard'", TextView.class);
    target.tvLinkmanWechat = Utils.findRequiredViewAsType(source, R.id.tv_linkman_wechat, "field 'tvLinkmanWechat'", TextView.class);
  }

  /**
   * Overrides in subclasses must call this method so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderInfoLessonActivityV41.OrderLinkManAdapter.ViewHolder target = this.target;
    // Throws on a second call, after the reference below has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLinkmanName = null;
    target.tvLinkmanSex = null;
    target.tvLinkmanCardType = null;
    target.tvLinkmanCard = null;
    target.tvLinkmanWechat = null;
  }
}
