package com.evrator.baidaitravel.ui.nationalhome.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;
import com.evrator.baidaitravel.ui.nationalhome.adapter.BaoKuanAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.WelfarePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IWelfareView;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.List;

/**
 * Binds the views and clicks of BaoKuanFragment (ButterKnife 8 form).
 */
public class BaoKuanFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private BaoKuanFragment target;

  public BaoKuanFragment_ViewBinding(final BaoKuanFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.comment_empty, "field 'emptyView'", RelativeLayout.class);
    target.tv_comment_empty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'tv_comment_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoKuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
    target.tv_comment_empty = null;

    super.unbind();
  }
}
