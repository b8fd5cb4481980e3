/*
 * Binds the views of a CityHomeDishHolder: the constructor looks up nine views by id in the
 * inflated row and stores them in the holder's fields, and unbind nulls those fields again. It may
 * run only once per binding instance.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeDishDelegate$CityHomeDishHolder_ViewBinding implements Unbinder {
  private CityHomeDishDelegate.CityHomeDishHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
   * another type; the quoted field name in the message identifies the failing view.
   */
  @UiThread
  public CityHomeDishDelegate$CityHomeDishHolder_ViewBinding(
      CityHomeDishDelegate.CityHomeDishHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.mapBtn = Utils.findRequiredViewAsType(source, R.id.map_btn, "field 'mapBtn'", ImageView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // The titleInfoContainer field is filled from the id relative_layout, not from an id matching
    // the field's name.
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeDishDelegate.CityHomeDishHolder target = this.target;
    // A second unbind, or an unbind after the holder was cleared, fails here rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the holder even if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.mapBtn = null;
    target.sdvMaster = null;
    target.tvTextDetail = null;
    target.tvTitleDetail = null;
    target.titleInfoContainer = null;
    target.recyclerView = null;
  }
}
