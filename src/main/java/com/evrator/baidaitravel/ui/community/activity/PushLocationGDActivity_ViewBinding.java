package com.evrator.baidaitravel.ui.community.activity;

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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.community.adapter.SearchLocationGDRVAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.iview.ISearchView;
import com.evrator.baidaitravel.ui.search.presenter.SearchPresenter;
import com.evrator.baidaitravel.utils.GDlocationBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ClearEditText;
import com.evrator.baidaitravel.widget.SearchView;
import com.evrator.baidaitravel.widget.photopicker.pw.BGACityPickerPw;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import rx.Subscription;

/**
 * Binds the views and clicks of PushLocationGDActivity (ButterKnife 8 form).
 */
public class PushLocationGDActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushLocationGDActivity target;
  private View viewtv_city;
  private View viewgoto_gaode;

  public PushLocationGDActivity_ViewBinding(final PushLocationGDActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onClick'");
    viewtv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_gaode, "method 'onClick'");
    viewgoto_gaode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushLocationGDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewtv_city.setOnClickListener(null);
    viewtv_city = null;
    viewgoto_gaode.setOnClickListener(null);
    viewgoto_gaode = null;

    super.unbind();
  }
}
