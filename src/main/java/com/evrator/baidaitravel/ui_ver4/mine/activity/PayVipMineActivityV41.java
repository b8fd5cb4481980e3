/*
 * Runs a three-tier membership purchase screen. On create it registers for EventBus, builds a
 * fixed benefit list for each tier, sets up the list with refresh and load-more turned off, and
 * asks the presenter for tier data. The presenter's answer comes back through addData(MyVipBean),
 * which writes each tier's title, price and id by level "1" to "3" and then re-applies the current
 * tab through selectVip. Tab clicks change tabSelected and call selectVip, which swaps the list
 * contents and copies the chosen tier's title, price and id into titleVip, priceVip and idVip. The
 * buy button reads those three fields to open the payment screen, and a payment result event
 * reloads user info and closes this screen.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.PayVipMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyVipBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayVipMineActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorHotelPayActivityV41;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PayVipMineActivityV41 extends BackBaseActivity implements
        XRecyclerView.LoadingListener, IPayVipMineActivityViewV41 {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_vip_tab_1)
    LinearLayout llVipTab1;
    @BindView(R.id.ll_vip_tab_2)
    LinearLayout llVipTab2;
    @BindView(R.id.ll_vip_tab_3)
    LinearLayout llVipTab3;
    @BindView(R.id.tv_vip_subtitle)
    TextView tvVipSubtitle;
    @BindView(R.id.tv_vip_title_1)
    TextView tvVipTitle1;
    @BindView(R.id.tv_vip_price_1)
    TextView tvVipPrice1;
    @BindView(R.id.tv_vip_price_2)
    TextView tvVipPrice2;
    @BindView(R.id.tv_vip_title_2)
    TextView tvVipTitle2;
    @BindView(R.id.tv_vip_title_3)
    TextView tvVipTitle3;
    @BindView(R.id.tv_vip_price_3)
    TextView tvVipPrice3;
    @BindView(R.id.ll_title_content)
    LinearLayout llTitleContent;
    @BindView(R.id.auto_pay_selecter)
    ImageView imgAutoPay;

    private MyLayoutManager mLinearLayoutManager;
    private PayVipMineAdapterV41 mAdapter;
    private IMinePresenterImpl iMinePresenter;
    private List<MyVipBean> data;
    /**
     * id1 to id3 hold the server id for each level and are set in addData(MyVipBean); idVip is
     * copied from one of them in selectVip, and all stay 0 until data arrives.
     */
    private long id1, id2, id3, idVip;
    /**
     * Benefit lists are built locally, one per tier, and filled once in initData; selectVip hands
     * one of them to the adapter each time a tab is shown.
     */
    private List<VipInfoBean> vip1List = new ArrayList<>();
    private List<VipInfoBean> vip2List = new ArrayList<>();
    private List<VipInfoBean> vip3List = new ArrayList<>();
    /**
     * Holds 1, 2 or 3 from the tab clicks; it starts at 1, so the first data load shows the first
     * tier.
     */
    private int tabSelected = 1;
    private UserInfoBean userInfo;
    /**
     * titleVip and priceVip are read from the tier text views in selectVip, which first runs from
     * addData(MyVipBean), so both stay null until the presenter has answered.
     */
    private String titleVip;
    private String priceVip;
    /**
     * Flipped by the auto_pay_pl click; in this class it only decides which check icon is shown.
     */
    private boolean autoPay = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_vip_mine_v41);
        ButterKnife.bind(this);
        setTitle("购买会员");
        // The isRegistered check stops a second registration; onDestroy unregisters behind the
        // same check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The presenter must exist before onLoadData, which calls it.
        iMinePresenter = new IMinePresenterImpl(this);
        // initData fills the tier lists before the presenter is asked, so selectVip never finds
        // them empty.
        initData();
        initView();
        initRecycleView();
        onLoadData();

    }

    private void initData() {
        vip1List.add(new VipInfoBean(R.drawable.icon_vip_info_1, "首次购买赠送500积分"));
        vip1List.add(new VipInfoBean(R.drawable.icon_vip_info_2, "双倍基础积分"));
        vip1List.add(new VipInfoBean(R.drawable.icon_vip_info_3, "每日可参与5次抽奖"));
        vip1List.add(new VipInfoBean(R.drawable.icon_vip_info_4, "旅游产品48小时极速退款"));

        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_1, "首次购买赠送800积分"));
        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_2, "2.5倍基础积分"));
        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_3, "每日可参与8次抽奖"));
        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_5, "人文旅行线路9.5折优惠"));
        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_6, "国家人文历史杂志赠送（半年）"));
        vip2List.add(new VipInfoBean(R.drawable.icon_vip_info_4, "旅游产品48小时极速退款"));

        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_1, "首次购买赠送1200积分"));
        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_2, "3倍基础积分"));
        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_3, "每日可参与12次抽奖"));
        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_5, "人文旅行线路9折优惠"));
        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_6, "国家人文历史杂志赠送（全年）"));
        vip3List.add(new VipInfoBean(R.drawable.icon_vip_info_4, "旅游产品48小时极速退款"));
    }

    private void initView() {

    }

    private void initRecycleView() {

        if (null != recyclerView) {
            mLinearLayoutManager = new MyLayoutManager(this, 1, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new PayVipMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            // 设置Recycleview参数
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Both refresh and load-more are turned off, which is why onRefresh and onLoadMore can
            // stay empty.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            setFooterView(recyclerView);
        }
    }

    /**
     * Resets all three tab backgrounds, empties the list, and then for 1 to 3 loads that tier's
     * benefits, subtitle and highlight and copies its title, price and id. Any other value leaves
     * the list empty and the selection fields unchanged. For example, selectVip(2) shows the six
     * items of vip2List, turns tab 2 red and sets idVip to id2.
     */
    private void selectVip(int vipPosition) {
        llVipTab1.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_normal);
        llVipTab2.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_normal);
        llVipTab3.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_normal);
        // The list is cleared first because addData(List) only appends, so the previous tier's
        // items would otherwise remain.
        mAdapter.clear();
        recyclerView.reset();
        switch (vipPosition) {
            case 1:
                addData(vip1List);
                tvVipSubtitle.setText("VIP1黄金会员特权");
                llVipTab1.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_selected_red);
                // Title and price come from the text views, not from a bean, so they hold whatever
                // addData(MyVipBean) last wrote there.
                titleVip = tvVipTitle1.getText().toString();
                priceVip = tvVipPrice1.getText().toString();
                idVip = id1;
                break;
            case 2:
                addData(vip2List);
                tvVipSubtitle.setText("VIP2铂金会员特权");
                llVipTab2.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_selected_red);
                titleVip = tvVipTitle2.getText().toString();
                priceVip = tvVipPrice2.getText().toString();
                idVip = id2;
                break;
            case 3:
                addData(vip3List);
                tvVipSubtitle.setText("VIP3钻石会员特权");
                llVipTab3.setBackgroundResource(R.drawable.shape_corner_btn_bg_r5_selected_red);
                titleVip = tvVipTitle3.getText().toString();
                priceVip = tvVipPrice3.getText().toString();
                idVip = id3;
                break;
            default:
                break;
        }

    }

    @Override
    protected void onLoadData() {
        // The activity is passed both as context and as the view that receives the result
        // callbacks.
        iMinePresenter.getVipAction(this, this);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);

    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /**
     * Walks the response list and fills the matching tier views by level string, skipping levels
     * other than "1" to "3"; if a level appears twice, the later bean wins. For example, a bean
     * with level "3" and id 7 sets id3 to 7, and if tabSelected is 3, the selectVip call below
     * then sets idVip to 7.
     */
    @Override
    public void addData(MyVipBean myBean) {
        hideEmptyView();
        data = (List) myBean.getData();
        for (MyVipBean myVipBean : data) {
            if (TextUtils.equals(myVipBean.getLevel(), "1")) {
                tvVipTitle1.setText(myVipBean.getTitle());
                tvVipPrice1.setText(myVipBean.getPrice() + "");
                id1 = myVipBean.getId();
            } else if (TextUtils.equals(myVipBean.getLevel(), "2")) {
                tvVipTitle2.setText(myVipBean.getTitle());
                tvVipPrice2.setText(myVipBean.getPrice() + "");
                id2 = myVipBean.getId();
            } else if (TextUtils.equals(myVipBean.getLevel(), "3")) {
                tvVipTitle3.setText(myVipBean.getTitle());
                tvVipPrice3.setText(myVipBean.getPrice() + "");
                id3 = myVipBean.getId();
            }
        }
        // This call must come after the views are filled, because selectVip copies title and price
        // out of them.
        selectVip(tabSelected);
    }

    @OnClick({R.id.auto_pay_pl})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.auto_pay_pl:
                // Inverts the flag and swaps the icon so the icon always matches autoPay.
                autoPay = !autoPay;
                imgAutoPay.setImageResource(autoPay ? R.drawable.shopcar_select_flag : R.drawable.shopcar_nor_flag);
                break;
        }
    }

    @Override
    public void addMoreList(MyVipBean myBean) {
        hideEmptyView();


    }

    @Override
    public void onLoadMore() {
    }

    private void setFooterView(XRecyclerView recyclerView) {
    }

    /**
     * Appends only when the list has items; callers clear the adapter first, so this replaces the
     * shown tier.
     */
    public void addData(List<VipInfoBean> o) {
        hideEmptyView();

        //重新添加数据
        if (o != null && !o.isEmpty()) {
            mAdapter.addItems(o);
        }
    }

    /**
     * Tab clicks only record the tab number. The buy button builds the payment intent from idVip,
     * titleVip and priceVip, plus the fixed values "1", dayNum and 0L.
     */
    @OnClick({R.id.ll_vip_tab_1, R.id.ll_vip_tab_2, R.id.ll_vip_tab_3, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_tab_1:
                tabSelected = 1;
                break;
            case R.id.ll_vip_tab_2:
                tabSelected = 2;
                break;
            case R.id.ll_vip_tab_3:
                tabSelected = 3;
                break;
            case R.id.tv_btn:
                int dayNum = 30;
                if (tabSelected == 9) {
                    dayNum = 365;
                }
                Intent intent = EvraTorHotelPayActivityV41
                        .getIntentForVip(this, idVip, titleVip, "1", dayNum,
                                Double.valueOf(priceVip), 0L);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Runs after every branch, including the buy button, so the current tab is re-applied each
        // time.
        selectVip(tabSelected);
    }

    @Subscribe
    public void onEvent(PayResultEventBean event) {
        // The event may arrive off the main thread, so the presenter call and finish are moved
        // onto the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The application context is used because this activity is finishing on the next
                // line.
                iMinePresenter.getUserInfoExpansionBeanAction(EvraTorApp.mContext, true);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A non-static inner class, so each instance needs an enclosing activity; it pairs a drawable
     * resource id with a benefit text.
     */
    public class VipInfoBean {
        private int imageRes;
        private String desc;

        public VipInfoBean(int imageRes, String desc) {
            this.imageRes = imageRes;
            this.desc = desc;
        }

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
