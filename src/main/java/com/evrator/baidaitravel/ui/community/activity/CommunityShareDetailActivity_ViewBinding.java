package com.evrator.baidaitravel.ui.community.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.community.widget.CommunityDetailBottomPraiseAndComment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds CommunityShareDetailActivity's bottom bar and list, and the comment and praise clicks;
 * unbind releases them.
 */
public class CommunityShareDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommunityShareDetailActivity target;

  private View viewComment;

  private View viewPraise;

  @UiThread
  public CommunityShareDetailActivity_ViewBinding(CommunityShareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityShareDetailActivity_ViewBinding(final CommunityShareDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.praiseAndCommentView = Utils.findRequiredViewAsType(source, R.id.praise_comment_view, "field 'praiseAndCommentView'", CommunityDetailBottomPraiseAndComment.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
    viewComment = Utils.findRequiredView(source, R.id.comment, "method 'onClick'");
    viewComment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    viewPraise = Utils.findRequiredView(source, R.id.praise, "method 'onClick'");
    viewPraise.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityShareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.praiseAndCommentView = null;
    target.mRecyclerView = null;

    viewComment.setOnClickListener(null);
    viewComment = null;
    viewPraise.setOnClickListener(null);
    viewPraise = null;

    super.unbind();
  }
}
