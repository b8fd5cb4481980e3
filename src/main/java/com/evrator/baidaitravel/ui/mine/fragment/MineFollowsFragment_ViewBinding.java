/*
 * Looks up MineFollowsFragment's three empty-state views by id in the inflated layout, after the
 * base binding has run, and nulls them again on unbind. findRequiredViewAsType throws if a view is
 * missing or has another type.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;

public class MineFollowsFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private MineFollowsFragment target;

  @UiThread
  public MineFollowsFragment_ViewBinding(MineFollowsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.comment_empty = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'comment_empty'", RelativeLayout.class);
    target.iv_comment_empty = Utils.findRequiredViewAsType(source, R.id.iv_comment_empty, "field 'iv_comment_empty'", ImageView.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFollowsFragment target = this.target;
    // A second unbind throws. The fragment's fields are cleared before the base class unbinds its
    // own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_empty = null;
    target.iv_comment_empty = null;
    target.tv_comment_empty = null;

    super.unbind();
  }
}
