package com.evrator.baidaitravel.ui.recreation.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodListTagPresenter;
import com.evrator.baidaitravel.ui.hotel.adapter.HotelListRVAdapter;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.hotel.window.HotelStartTagWindow;
import com.evrator.baidaitravel.ui.hotel.window.SimpleThemeTagWindow;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.ui.recreation.presenter.ChangeCityPresenter;
import com.evrator.baidaitravel.ui.recreation.view.IChangeCityView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;

/**
 * Binds the views and clicks of RecreationListFragment (ButterKnife 8 form).
 */
public class RecreationListFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private RecreationListFragment target;

  public RecreationListFragment_ViewBinding(final RecreationListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecreationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
