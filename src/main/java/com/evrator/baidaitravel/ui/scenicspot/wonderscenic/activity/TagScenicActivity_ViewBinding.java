/*
 * Binds TagScenicActivity's rvList field to the XRecyclerView with id xr_list, on top of the base
 * class bindings, and clears it again in unbind. The one-argument constructor searches the
 * activity window's decor view. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TagScenicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TagScenicActivity target;

  @UiThread
  public TagScenicActivity_ViewBinding(TagScenicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagScenicActivity_ViewBinding(TagScenicActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TagScenicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rvList = null;

    super.unbind();
  }
}
