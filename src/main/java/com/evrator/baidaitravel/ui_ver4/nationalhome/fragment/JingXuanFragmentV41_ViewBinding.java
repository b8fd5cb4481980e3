/*
 * Attaches the featured fragment's four views by id from the inflated layout and nulls them on
 * unbind, which may be called only once.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;

/**
 * 精选
 */
public class JingXuanFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  private JingXuanFragmentV41 target;

  @UiThread
  public JingXuanFragmentV41_ViewBinding(JingXuanFragmentV41 target, View source) {
    super(target, source);
    this.target = target;

    // A lookup throws if the id is absent or the view has the wrong type, so all four fields are
    // set once the constructor returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JingXuanFragmentV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw; the fragment's mRecyclerView null checks
    // depend on the clearing below.
    this.target = null;

    target.mRecyclerView = null;
    target.emptyText = null;
    target.emptyButton = null;
    target.empty = null;

    super.unbind();
  }
}
