/*
 * Resolves the eight annotated view fields of a
 * CityHomeRecreationDelegate.CityHomeRecreationHolder from its row view and releases them again
 * via Unbinder. Each lookup by resource id fails with the quoted field name when the view is
 * absent or of a different class. After unbind nulls the holder reference and all fields, any
 * further unbind call throws IllegalStateException, so callers must release exactly once.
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

public class CityHomeRecreationDelegate$CityHomeRecreationHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; that null is the guard against
   * unbinding twice.
   */
  private CityHomeRecreationDelegate.CityHomeRecreationHolder target;

  @UiThread
  public CityHomeRecreationDelegate$CityHomeRecreationHolder_ViewBinding(CityHomeRecreationDelegate.CityHomeRecreationHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.sdvMaster = Utils.findRequiredViewAsType(source, R.id.sdv_master, "field 'sdvMaster'", SimpleDraweeView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tv_text_detail, "field 'tvTextDetail'", TextView.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
    // The id relative_layout maps onto titleInfoContainer, so the holder field and this lookup
    // must be renamed together.
    target.titleInfoContainer = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'titleInfoContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeRecreationDelegate.CityHomeRecreationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the state check above sees the binding as released.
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
