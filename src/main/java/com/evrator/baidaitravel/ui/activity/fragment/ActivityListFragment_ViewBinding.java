package com.evrator.baidaitravel.ui.activity.fragment;

import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.activity.adapter.ListActivityRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.activity.presenter.ActivityListPresenter;
import com.evrator.baidaitravel.ui.activity.view.ActivityListView;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment_ViewBinding;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.base.popupwindow.DatePickerWindow;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.window.HotelStartTagWindow;
import com.evrator.baidaitravel.ui.main.destination.window.CityAreaWindow;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Binds the views and clicks of ActivityListFragment (ButterKnife 8 form).
 */
public class ActivityListFragment_ViewBinding extends BaseLoadFragment_ViewBinding {
  private ActivityListFragment target;

  public ActivityListFragment_ViewBinding(final ActivityListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
