/*
 * Binds the activity's list and its two chip rows by id onto the activity's fields after the base
 * binding runs, and clears them again in unbind.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NationHomeHotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NationHomeHotActivity target;

  @UiThread
  public NationHomeHotActivity_ViewBinding(NationHomeHotActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationHomeHotActivity_ViewBinding(NationHomeHotActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or if it has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_hotactivity, "field 'mRecyclerView'", XRecyclerView.class);
    target.llTags1 = Utils.findRequiredViewAsType(source, R.id.ll_tags1, "field 'llTags1'", LinearLayout.class);
    target.llTags2 = Utils.findRequiredViewAsType(source, R.id.ll_tags2, "field 'llTags2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NationHomeHotActivity target = this.target;
    // A second unbind fails here; the target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llTags1 = null;
    target.llTags2 = null;

    super.unbind();
  }
}
