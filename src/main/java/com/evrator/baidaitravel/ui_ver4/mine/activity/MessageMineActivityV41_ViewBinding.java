/*
 * Attaches MessageMineActivityV41's annotated view fields to views in its layout, and routes
 * clicks on the three list rows to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root to search. It keeps its own references to the three clickable rows so
 * that unbind can remove their listeners after the target's fields are nulled. The base binding
 * handles fields declared on the parent activity through the super calls.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;

public class MessageMineActivityV41_ViewBinding extends BaseActivity_ViewBinding {
  private MessageMineActivityV41 target;

  /**
   * Held only so unbind can detach the click listeners. The target's fields are cleared first, so
   * they cannot be used for that.
   */
  private View llGoodListView;
  private View llFollowListView;
  private View llNotifyListView;

  @UiThread
  public MessageMineActivityV41_ViewBinding(MessageMineActivityV41 target) {
    // The decor view is the top of the activity's window, so every id in the content layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMineActivityV41_ViewBinding(final MessageMineActivityV41 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_good_list, "field 'llGoodList' and method 'onViewClicked'");
    target.llGoodList = Utils.castView(view, R.id.ll_good_list, "field 'llGoodList'", LinearLayout.class);
    llGoodListView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap starts the target activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_list, "field 'llFollowList' and method 'onViewClicked'");
    target.llFollowList = Utils.castView(view, R.id.ll_follow_list, "field 'llFollowList'", LinearLayout.class);
    llFollowListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notify_list, "field 'llNotifyList' and method 'onViewClicked'");
    target.llNotifyList = Utils.castView(view, R.id.ll_notify_list, "field 'llNotifyList'", LinearLayout.class);
    llNotifyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These badges only need finding and casting, with no listener, so no extra reference is kept
    // for unbind.
    target.vLikeFlag = Utils.findRequiredViewAsType(source, R.id.v_like_flag, "field 'vLikeFlag'", TextView.class);
    target.vFollowFlag = Utils.findRequiredViewAsType(source, R.id.v_follow_flag, "field 'vFollowFlag'", TextView.class);
    target.vNoticeFlag = Utils.findRequiredViewAsType(source, R.id.v_notice_flag, "field 'vNoticeFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMineActivityV41 target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.llGoodList = null;
    target.llFollowList = null;
    target.llNotifyList = null;
    target.vLikeFlag = null;
    target.vFollowFlag = null;
    target.vNoticeFlag = null;

    // Removing the listeners drops the anonymous listeners' reference to target, so the views no
    // longer keep the activity reachable.
    llGoodListView.setOnClickListener(null);
    llGoodListView = null;
    llFollowListView.setOnClickListener(null);
    llFollowListView = null;
    llNotifyListView.setOnClickListener(null);
    llNotifyListView = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
