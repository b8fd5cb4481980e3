/*
 * Connects CommunityCommentActivity's bound fields to views found in a source view and routes
 * send-button clicks to its onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommunityCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommunityCommentActivity target;

  /**
   * The send button is held so unbind can detach its click listener.
   */
  private View view2131298162;

  @UiThread
  public CommunityCommentActivity_ViewBinding(CommunityCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityCommentActivity_ViewBinding(final CommunityCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mEditTextView'", EditText.class);
    // A missing view fails here, with the field and method named in the error message.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    view2131298162 = view;
    // The debouncing listener forwards send-button clicks to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activityRootView = Utils.findRequiredView(source, R.id.root_layout, "field 'activityRootView'");
  }

  @Override
  public void unbind() {
    CommunityCommentActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.mRecyclerView = null;
    target.mEditTextView = null;
    target.sendBtn = null;
    target.activityRootView = null;

    view2131298162.setOnClickListener(null);
    view2131298162 = null;

    // Superclass bindings are released after this class's own.
    super.unbind();
  }
}
