/*
 * Binds the white block holder's single RelativeLayout by id from the item view and clears it on
 * unbind. A missing or wrongly typed view fails at construction, and a second unbind throws
 * because target is already null.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class ScenicsPotListRVAdapter$WhiteItemViewHolder_ViewBinding implements Unbinder {
  private ScenicsPotListRVAdapter.WhiteItemViewHolder target;

  @UiThread
  public ScenicsPotListRVAdapter$WhiteItemViewHolder_ViewBinding(ScenicsPotListRVAdapter.WhiteItemViewHolder target,
      View source) {
    this.target = target;

    target.rlBlock = Utils.findRequiredViewAsType(source, R.id.rl_block, "field 'rlBlock'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicsPotListRVAdapter.WhiteItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBlock = null;
  }
}
