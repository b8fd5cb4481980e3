/*
 * Connects a TopicNameItemViewHolder to its row's views. The constructor finds the container,
 * topic name and count views by id and assigns them to the holder's fields. unbind nulls all three
 * fields and its own target, so a second unbind throws IllegalStateException instead of clearing
 * again.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class PushAddListAdapter$TopicNameItemViewHolder_ViewBinding implements Unbinder {
  private PushAddListAdapter.TopicNameItemViewHolder target;

  @UiThread
  public PushAddListAdapter$TopicNameItemViewHolder_ViewBinding(
      PushAddListAdapter.TopicNameItemViewHolder target, View source) {
    this.target = target;

    target.rltopic = Utils.findRequiredViewAsType(source, R.id.rl_scenery_item, "field 'rltopic'", LinearLayout.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvTopicNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvTopicNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its views can still be
    // cleared afterwards.
    PushAddListAdapter.TopicNameItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltopic = null;
    target.tvTopicName = null;
    target.tvTopicNums = null;
  }
}
