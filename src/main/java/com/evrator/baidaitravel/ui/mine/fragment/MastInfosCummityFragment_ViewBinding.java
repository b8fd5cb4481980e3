/*
 * Binds the fragment's list view and no-data layout by id into its fields after the base class
 * binds its own views, and clears both fields again on unbind.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseNewLoadFragment_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MastInfosCummityFragment_ViewBinding extends BaseNewLoadFragment_ViewBinding {
  private MastInfosCummityFragment target;

  @UiThread
  public MastInfosCummityFragment_ViewBinding(MastInfosCummityFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.rl_master_info_nodata = Utils.findRequiredViewAsType(source, R.id.rl_master_info_nodata, "field 'rl_master_info_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MastInfosCummityFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.rl_master_info_nodata = null;

    super.unbind();
  }
}
