package com.evrator.baidaitravel.ui.scenicspot.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.evrator.baidaitravel.widget.SceneryListHeadView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Binds the views and clicks of ScenicsPotListFragment (ButterKnife 8 form).
 */
public class ScenicsPotListFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private ScenicsPotListFragment target;

  public ScenicsPotListFragment_ViewBinding(final ScenicsPotListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ScenicsPotListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
