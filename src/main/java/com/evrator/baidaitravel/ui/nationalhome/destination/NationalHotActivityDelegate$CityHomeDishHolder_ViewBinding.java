/*
 * Copies views from a source tree into the nine view fields of
 * NationalHotActivityDelegate.CityHomeDishHolder, and nulls them again on unbind. The constructor
 * looks up each id once and casts it to the field's declared type. unbind drops the holder
 * reference and then clears every field. The two calls must run in that order, and unbind may run
 * only once for each binding.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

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

public class NationalHotActivityDelegate$CityHomeDishHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private NationalHotActivityDelegate.CityHomeDishHolder target;

  /**
   * Must run on the main thread. source is the view tree searched for each id; CityHomeDishHolder
   * passes its inflated item view through ButterKnife.bind.
   */
  @UiThread
  public NationalHotActivityDelegate$CityHomeDishHolder_ViewBinding(NationalHotActivityDelegate.CityHomeDishHolder target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup throws IllegalStateException, naming the field from the description
    // string, if the id is missing from source or the view is not of the requested type. So the
    // layout must contain all nine ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.mapBtn = Utils.findRequiredViewAsType(source, R.id.map_btn, "field 'mapBtn'", ImageView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalHotActivityDelegate.CityHomeDishHolder target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, using the local copy, so the binding stops
    // pointing at the holder even though the field clearing is still to come.
    this.target = null;

    // From here on, any access to these holder fields returns null, so the holder must not be
    // bound to data after unbind.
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
