package com.evrator.baidaitravel.ui.alltravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelVoteBean;
import com.evrator.baidaitravel.ui.alltravel.adapter.AllTravelListAdapter;
import com.evrator.baidaitravel.ui.alltravel.adapter.MyAdapter;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListItemBean;
import com.evrator.baidaitravel.ui.alltravel.presenter.AllTravelListPresenterImpl;
import com.evrator.baidaitravel.ui.alltravel.view.AllTravelView;
import com.evrator.baidaitravel.ui.alltravel.widget.AllTravelFooterView;
import com.evrator.baidaitravel.ui.alltravel.widget.AllTravelHeadView;
import com.evrator.baidaitravel.ui.alltravel.widget.PingWeiList;
import com.evrator.baidaitravel.ui.alltravel.widget.RuleList;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.community.widget.CommunityContentTabView;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.api.ShareTourismApi;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import de.greenrobot.event.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Binds the views and clicks of AllTravelListActivity (ButterKnife 8 form).
 */
public class AllTravelListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllTravelListActivity target;

  public AllTravelListActivity_ViewBinding(final AllTravelListActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadWebView = Utils.findRequiredViewAsType(source, R.id.load_webView, "field 'mLoadWebView'", WebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'mRootView'", RelativeLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.title_back_tv, "field 'backView'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.title_back_end, "field 'shareView'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTravelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadWebView = null;
    target.mRootView = null;
    target.backView = null;
    target.shareView = null;

    super.unbind();
  }
}
