/*
 * Connects the views of an inflated comment-section layout to the fields of an
 * ArticleDetailCommentHolder, and later clears them again. The constructor looks up each view by
 * id and stores it in the matching holder field, and unbind sets those fields back to null. Only
 * one unbind call is allowed per binding.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleDetailCommentView$ArticleDetailCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in; it is set to null by unbind, which is what lets a second
   * unbind call be detected.
   */
  private ArticleDetailCommentView.ArticleDetailCommentHolder target;

  @UiThread
  public ArticleDetailCommentView$ArticleDetailCommentHolder_ViewBinding(ArticleDetailCommentView.ArticleDetailCommentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view found is not the given class;
    // the quoted field name is used in that error message.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.moreContainer = Utils.findRequiredViewAsType(source, R.id.comment_more_container, "field 'moreContainer'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.comment_more_btn, "field 'moreBtn'", TextView.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", LinearLayout.class);
    target.mCommentWrite = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentWrite'", TextView.class);
    target.mineIconImage = Utils.findRequiredViewAsType(source, R.id.mine_icon_image, "field 'mineIconImage'", SimpleDraweeView.class);
    target.rlCommentNo = Utils.findRequiredViewAsType(source, R.id.rl_comment_no, "field 'rlCommentNo'", RelativeLayout.class);
  }

  /**
   * Clears the holder's view references so the holder stops keeping the layout alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailCommentView.ArticleDetailCommentHolder target = this.target;
    // A second call finds target already null and throws instead of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.moreContainer = null;
    target.moreBtn = null;
    target.commentContainer = null;
    target.mCommentWrite = null;
    target.mineIconImage = null;
    target.rlCommentNo = null;
  }
}
