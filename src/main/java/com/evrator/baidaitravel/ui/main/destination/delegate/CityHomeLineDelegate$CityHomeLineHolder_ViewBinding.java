/*
 * Fills the eight view fields of a CityHomeLineDelegate.CityHomeLineHolder from an inflated row
 * and later clears them through the Unbinder contract. The constructor looks up each view by
 * resource id with findRequiredViewAsType, which fails with the quoted field name if a view is
 * missing or has another type. unbind works once per binding: it drops the holder reference and
 * nulls every field, and a second call throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CityHomeLineDelegate$CityHomeLineHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null when unbind runs, and that null is what unbind checks to
   * reject a repeated call.
   */
  private CityHomeLineDelegate.CityHomeLineHolder target;

  @UiThread
  public CityHomeLineDelegate$CityHomeLineHolder_ViewBinding(CityHomeLineDelegate.CityHomeLineHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // The layout id relative_layout feeds the field titleInfoContainer, so renaming either side
    // means changing both the holder and this lookup.
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeLineDelegate.CityHomeLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if clearing were interrupted a later call
    // still sees the binding as released.
    this.target = null;

    target.tvTitle = null;
    target.subTitle = null;
    target.tvMore = null;
    target.sdvMaster = null;
    target.tvTextDetail = null;
    target.tvTitleDetail = null;
    target.titleInfoContainer = null;
    target.recyclerView = null;
  }
}
