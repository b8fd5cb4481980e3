package com.evrator.baidaitravel.ui.nearplay.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.main.destination.window.TextWindow;
import com.evrator.baidaitravel.ui.nearplay.adapter.NearRecommendAdapter;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.nearplay.presenter.Impl.NearPlayPresenterImpl;
import com.evrator.baidaitravel.ui.nearplay.view.NearPlayView;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds the views and clicks of NearPlayActivity (ButterKnife 8 form).
 */
public class NearPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NearPlayActivity target;
  private View viewrl_near;
  private View viewrl_all;

  public NearPlayActivity_ViewBinding(final NearPlayActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mEmptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_near, "method 'onClick'");
    viewrl_near = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onClick'");
    viewrl_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyButton = null;
    viewrl_near.setOnClickListener(null);
    viewrl_near = null;
    viewrl_all.setOnClickListener(null);
    viewrl_all = null;

    super.unbind();
  }
}
