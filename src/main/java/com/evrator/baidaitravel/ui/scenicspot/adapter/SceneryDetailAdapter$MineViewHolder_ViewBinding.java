/*
 * Binds the title TextView of a detail row holder by id from its item view, and clears it again on
 * unbind. Construction fails if that view is missing or is not a TextView.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class SceneryDetailAdapter$MineViewHolder_ViewBinding implements Unbinder {
  private SceneryDetailAdapter.MineViewHolder target;

  @UiThread
  public SceneryDetailAdapter$MineViewHolder_ViewBinding(SceneryDetailAdapter.MineViewHolder target, View source) {
    this.target = target;

    target.sceneryDescesTitle = Utils.findRequiredViewAsType(source, R.id.scenery_desces_title, "field 'sceneryDescesTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryDetailAdapter.MineViewHolder target = this.target;
    // Unbind works only once: target is set to null before the field is cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneryDescesTitle = null;
  }
}
