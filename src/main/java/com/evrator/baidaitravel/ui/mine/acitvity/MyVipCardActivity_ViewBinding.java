package com.evrator.baidaitravel.ui.mine.acitvity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardActivateActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardDetailActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.ZxingPayActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyVipCardPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyVipCardView;
import com.evrator.baidaitravel.ui.mine.adapter.MineCenterItemClickListener;
import com.evrator.baidaitravel.ui.mine.adapter.MyVipCardAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the views and clicks of MyVipCardActivity (ButterKnife 8 form).
 */
public class MyVipCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyVipCardActivity target;
  private View viewtv_add_new_vip_card;
  private View viewtv_activation_card;
  private View viewtv_vip_card_must_shopping_empty;

  public MyVipCardActivity_ViewBinding(final MyVipCardActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.xrv_my_vip_card = Utils.findRequiredViewAsType(source, R.id.xrv_my_vip_card, "field 'xrv_my_vip_card'", XRecyclerView.class);
    target.vip_card_empty = Utils.findRequiredViewAsType(source, R.id.vip_card_empty, "field 'vip_card_empty'", RelativeLayout.class);
    target.tv_vip_card_must_shopping_empty = Utils.findRequiredViewAsType(source, R.id.tv_vip_card_must_shopping_empty, "field 'tv_vip_card_must_shopping_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_vip_card, "method 'onClick'");
    viewtv_add_new_vip_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activation_card, "method 'onClick'");
    viewtv_activation_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_card_must_shopping_empty, "method 'onClick'");
    viewtv_vip_card_must_shopping_empty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVipCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_my_vip_card = null;
    target.vip_card_empty = null;
    target.tv_vip_card_must_shopping_empty = null;
    viewtv_add_new_vip_card.setOnClickListener(null);
    viewtv_add_new_vip_card = null;
    viewtv_activation_card.setOnClickListener(null);
    viewtv_activation_card = null;
    viewtv_vip_card_must_shopping_empty.setOnClickListener(null);
    viewtv_vip_card_must_shopping_empty = null;

    super.unbind();
  }
}
