/*
 * Binds ReplyCommentActivity's annotated view fields to views in its layout and routes clicks on
 * the reply title and the confirm button to the activity's onClick. The constructor looks up each
 * required view by id and type. It keeps the two clickable views so that unbind can detach their
 * listeners later. unbind may run only once: it clears the target, nulls every bound field and
 * both listeners, then lets the base class release its own bindings.
 */
package com.evrator.baidaitravel.ui.comment.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReplyCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReplyCommentActivity target;

  private View commentTitleView;
  private View confirmView;

  @UiThread
  public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyCommentActivity_ViewBinding(final ReplyCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivUsericon = Utils.findRequiredViewAsType(source, R.id.iv_usericon, "field 'ivUsericon'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.commetnRatingBarItem = Utils.findRequiredViewAsType(source, R.id.commetn_ratingBar_item, "field 'commetnRatingBarItem'", RatingBar.class);
    target.commentBrief = Utils.findRequiredViewAsType(source, R.id.comment_brief, "field 'commentBrief'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_reply_title, "field 'mCommentTitle' and method 'onClick'");
    target.mCommentTitle = Utils.castView(view, R.id.rl_reply_title, "field 'mCommentTitle'", RelativeLayout.class);
    commentTitleView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, then passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_reply, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirmTV, "field 'mConfirmView' and method 'onClick'");
    target.mConfirmView = Utils.castView(view, R.id.confirmTV, "field 'mConfirmView'", TextView.class);
    confirmView = view;
    // Uses the same debounced routing as the title, so both views share a single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyCommentActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUsericon = null;
    target.tvUserName = null;
    target.commetnRatingBarItem = null;
    target.commentBrief = null;
    target.tvCommentTime = null;
    target.tvCommentReply = null;
    target.mCommentTitle = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mConfirmView = null;
    target.inputLayout = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // these handlers.
    commentTitleView.setOnClickListener(null);
    commentTitleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
