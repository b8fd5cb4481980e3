package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.udesk.UdeskSDKManager;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.community.bean.CommunityTabBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayPostVoiceFillOrderActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderEmptyBean;
import com.evrator.baidaitravel.ui.giftcard.adapter.VIPCardDetailAdapter;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardConsumptionRecordItemBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardStatusBean;
import com.evrator.baidaitravel.ui.giftcard.bean.CardUseNotesBean;
import com.evrator.baidaitravel.ui.giftcard.bean.IVIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.bean.VIPCardDetailBean;
import com.evrator.baidaitravel.ui.giftcard.presenter.VIPCardDetailBuyPre;
import com.evrator.baidaitravel.ui.giftcard.view.VIPCardDetailBuyView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailInfoView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailNotesToBuyView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailTabTitleView;
import com.evrator.baidaitravel.ui.giftcard.widget.VIPCardDetailTipsView;
import com.evrator.baidaitravel.ui.mine.acitvity.CreateFollowCardWebActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import de.greenrobot.event.Subscribe;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views and clicks of VIPCardDetailActivity (ButterKnife 8 form).
 */
public class VIPCardDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VIPCardDetailActivity target;
  private View viewactivation_btn;
  private View viewbt_gotobaidai;
  private View viewcard_tel;
  private View viewgive_btn;

  public VIPCardDetailActivity_ViewBinding(final VIPCardDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRecyclerView'", XRecyclerView.class);
    target.buyContainer = Utils.findRequiredViewAsType(source, R.id.buy_container, "field 'buyContainer'", LinearLayout.class);
    target.activationContainer = Utils.findRequiredViewAsType(source, R.id.activation_container, "field 'activationContainer'", LinearLayout.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, R.id.card_price, "field 'cardPrice'", TextView.class);
    target.activationBtn = Utils.findRequiredViewAsType(source, R.id.activation_btn, "field 'activationBtn'", TextView.class);
    target.giveBtn = Utils.findRequiredViewAsType(source, R.id.give_btn, "field 'giveBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activation_btn, "method 'onClick'");
    viewactivation_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gotobaidai, "method 'onClick'");
    viewbt_gotobaidai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_tel, "method 'onClick'");
    viewcard_tel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_btn, "method 'onClick'");
    viewgive_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VIPCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.buyContainer = null;
    target.activationContainer = null;
    target.cardPrice = null;
    target.activationBtn = null;
    target.giveBtn = null;
    viewactivation_btn.setOnClickListener(null);
    viewactivation_btn = null;
    viewbt_gotobaidai.setOnClickListener(null);
    viewbt_gotobaidai = null;
    viewcard_tel.setOnClickListener(null);
    viewcard_tel = null;
    viewgive_btn.setOnClickListener(null);
    viewgive_btn = null;

    super.unbind();
  }
}
