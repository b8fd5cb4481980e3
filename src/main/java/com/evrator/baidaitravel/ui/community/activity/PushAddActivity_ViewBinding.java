package com.evrator.baidaitravel.ui.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.community.adapter.PushAddListAdapter;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.presenter.PushUserTopicPresenter;
import com.evrator.baidaitravel.ui.community.view.IPushUserTopicListView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml.TagScenicPresenterImpl;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ClearEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;

/**
 * Binds the views and clicks of PushAddActivity (ButterKnife 8 form).
 */
public class PushAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushAddActivity target;
  private View viewcancel;

  public PushAddActivity_ViewBinding(final PushAddActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewcancel.setOnClickListener(null);
    viewcancel = null;

    super.unbind();
  }
}
