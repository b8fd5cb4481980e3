package com.evrator.baidaitravel.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.community.adapter.CommunityCommentRemindAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentRemindItemBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.community.presenter.CommunityCommentRemindPresenter;
import com.evrator.baidaitravel.ui.community.view.ICommentRemindView;
import com.evrator.baidaitravel.ui.community.widget.CommentRemindClearPopu;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;

/**
 * Binds the views and clicks of CommunityCommentRemindActivity (ButterKnife 8 form).
 */
public class CommunityCommentRemindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommunityCommentRemindActivity target;

  public CommunityCommentRemindActivity_ViewBinding(final CommunityCommentRemindActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityCommentRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
