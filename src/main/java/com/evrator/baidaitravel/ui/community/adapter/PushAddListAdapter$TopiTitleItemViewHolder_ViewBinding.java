/*
 * Connects a TopiTitleItemViewHolder to its row: the constructor finds the title TextView in the
 * source view and stores it in the holder, and unbind clears that field along with the target
 * reference, so a second unbind throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class PushAddListAdapter$TopiTitleItemViewHolder_ViewBinding implements Unbinder {
  private PushAddListAdapter.TopiTitleItemViewHolder target;

  @UiThread
  public PushAddListAdapter$TopiTitleItemViewHolder_ViewBinding(
      PushAddListAdapter.TopiTitleItemViewHolder target, View source) {
    this.target = target;

    // Fails with the field name in its message if the id is absent or the view has a different
    // type.
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAddListAdapter.TopiTitleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
  }
}
