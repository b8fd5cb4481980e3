package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.food.adapter.ArticleDetailAdapter;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailBottomEmptyBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCommentBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCouponBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailFeatureHotelBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailInfoBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailPictureAndTextBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailRecommendBean;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailTipBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodArticlePresenterImpl;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.scrolledview.ScrollUtils;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Binds the views and clicks of ArticleDetailActivity (ButterKnife 8 form).
 */
public class ArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleDetailActivity target;
  private View viewbt_gotobaidai;
  private View viewbt_gototel;

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mButton = Utils.findRequiredViewAsType(source, R.id.bt_gotobaidai, "field 'mButton'", TextView.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.bt_notice, "field 'mNotice'", TextView.class);
    target.mGototel = Utils.findRequiredViewAsType(source, R.id.rl_goto_phone, "field 'mGototel'", RelativeLayout.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_gotobaidai, "method 'onClick'");
    viewbt_gotobaidai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gototel, "method 'onClick'");
    viewbt_gototel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mNotice = null;
    target.mGototel = null;
    target.xrv_list = null;
    viewbt_gotobaidai.setOnClickListener(null);
    viewbt_gotobaidai = null;
    viewbt_gototel.setOnClickListener(null);
    viewbt_gototel = null;

    super.unbind();
  }
}
