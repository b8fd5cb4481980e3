package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.nationalhome.adapter.NationalHomeTwoPointZeroAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalWelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareListBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.NationalHomePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationBannerView;
import com.evrator.baidaitravel.ui.nationalhome.widget.VerticalMarqueeContainer;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Binds the views and clicks of NationalHomeTwoPointZeroFragment (ButterKnife 8 form).
 */
public class NationalHomeTwoPointZeroFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private NationalHomeTwoPointZeroFragment target;
  private View viewsearch_container;

  public NationalHomeTwoPointZeroFragment_ViewBinding(final NationalHomeTwoPointZeroFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", MyXRecyclerView.class);
    target.searchTitleLl = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchTitleLl'", LinearLayout.class);
    target.searchTitleView = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onClick'");
    viewsearch_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NationalHomeTwoPointZeroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.searchTitleLl = null;
    target.searchTitleView = null;
    viewsearch_container.setOnClickListener(null);
    viewsearch_container = null;

    super.unbind();
  }
}
