/*
 * Fills the nine view fields of a study-tours holder by finding each view by resource id in the
 * given view and casting it to its declared type. unbind() clears those fields again. unbind()
 * nulls its own reference first, so it works only once, and a later call throws
 * IllegalStateException.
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

public class NationalHomeStudyToursDelegate$CityHomeDishHolder_ViewBinding implements Unbinder {
  private NationalHomeStudyToursDelegate.CityHomeDishHolder target;

  @UiThread
  public NationalHomeStudyToursDelegate$CityHomeDishHolder_ViewBinding(NationalHomeStudyToursDelegate.CityHomeDishHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing
    // from source or the view found has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.mapBtn = Utils.findRequiredViewAsType(source, R.id.map_btn, "field 'mapBtn'", ImageView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // This container field is bound to the id relative_layout, not to an id that matches the
    // field's name.
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalHomeStudyToursDelegate.CityHomeDishHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references these views once it is unbound.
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
