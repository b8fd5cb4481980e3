package com.evrator.baidaitravel.ui.comment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.comment.adapter.CommentAdapter;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.comment.presenter.iml.CommentPresenterImpl;
import com.evrator.baidaitravel.ui.comment.view.ICommentListView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;

/**
 * Binds the views and clicks of CommentActivity (ButterKnife 8 form).
 */
public class CommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentActivity target;
  private View viewcomment_edit;

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRecyclerView'", XRecyclerView.class);
    target.mGotoComment = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mGotoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_edit, "method 'onClick'");
    viewcomment_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mGotoComment = null;
    viewcomment_edit.setOnClickListener(null);
    viewcomment_edit = null;

    super.unbind();
  }
}
