package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter.HomeStayChooseHouseListAdapter;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.bean.PricingSchemesBean;
import com.evrator.baidaitravel.ui.jouer.presenter.FoodBusinesImp;
import com.evrator.baidaitravel.ui.jouer.view.FoodBusinesView;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.ActionSheet;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.ArrayList;

/**
 * Binds the views and clicks of HomeStayBusinessDetailActivity (ButterKnife 8 form).
 */
public class HomeStayBusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeStayBusinessDetailActivity target;
  private View viewhomestay_busindssphone;
  private View viewhomestay_business_fillorder;

  public HomeStayBusinessDetailActivity_ViewBinding(final HomeStayBusinessDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mHouseProductLv = Utils.findRequiredViewAsType(source, R.id.homestay_busindss_lv, "field 'mHouseProductLv'", ListView.class);
    target.mBusinessFillOrder = Utils.findRequiredViewAsType(source, R.id.homestay_business_fillorder, "field 'mBusinessFillOrder'", LinearLayout.class);
    target.mBusinessPhoneLl = Utils.findRequiredViewAsType(source, R.id.homestay_busindssphone, "field 'mBusinessPhoneLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homestay_busindssphone, "method 'onClick'");
    viewhomestay_busindssphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homestay_business_fillorder, "method 'onClick'");
    viewhomestay_business_fillorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeStayBusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseProductLv = null;
    target.mBusinessFillOrder = null;
    target.mBusinessPhoneLl = null;
    viewhomestay_busindssphone.setOnClickListener(null);
    viewhomestay_busindssphone = null;
    viewhomestay_business_fillorder.setOnClickListener(null);
    viewhomestay_business_fillorder = null;

    super.unbind();
  }
}
