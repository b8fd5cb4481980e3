/*
 * Connects the fragment's four annotated view fields to views found by id under the given root
 * view, and clears them again on unbind. The constructor lets the base binding attach its own
 * fields first. Each lookup is required, so a missing view or a view of the wrong type fails with
 * an exception. unbind nulls its own target before clearing the fields, so a second call throws
 * instead of clearing twice, and only then delegates to the base unbind.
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

public class KeChengFragmentV41_ViewBinding extends BaseLoadFragment_ViewBinding {
  private KeChengFragmentV41 target;

  @UiThread
  public KeChengFragmentV41_ViewBinding(KeChengFragmentV41 target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KeChengFragmentV41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyText = null;
    target.emptyButton = null;
    target.empty = null;

    super.unbind();
  }
}
