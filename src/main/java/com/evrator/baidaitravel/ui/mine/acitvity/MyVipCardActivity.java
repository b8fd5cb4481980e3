/*
 * Shows the signed-in user's membership cards in a paged, pull-to-refresh list, with an empty
 * state and buttons to activate a card, add one or go browsing. onCreate wires the adapter,
 * presenter and list. onResume, onRefresh and onLoadMore set the page number pn and call
 * onLoadData, which asks the presenter for ten cards of that page. Results come back through
 * addVipCardDataList, which replaces the adapter's items, or addVipCardMoreList, which appends
 * them; both may step pn back when a page is empty. Item clicks go to onItemClick, which picks the
 * card number and opens the detail, pay, activation or share screen.
 */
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

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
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
 * 我的会员卡
 */
public class MyVipCardActivity extends BackBaseActivity implements View.OnClickListener, MyVipCardView, XRecyclerView.LoadingListener, MineCenterItemClickListener {
    //我的会员卡列表
    @BindView(R.id.xrv_my_vip_card)
    XRecyclerView xrv_my_vip_card;
    //会员卡空
    @BindView(R.id.vip_card_empty)
    RelativeLayout vip_card_empty;
    //卡去逛逛
    @BindView(R.id.tv_vip_card_must_shopping_empty)
    TextView tv_vip_card_must_shopping_empty;

    private MyVipCardAdapter myVipCardAdapter;

    private MyVipCardPresenterImpl myVipCardPresenterImpl;
    /**
     * Page number, starting at 1, shared by all the load paths: onLoadMore raises it before
     * loading, and an empty page lowers it again.
     */
    int pn = 1;

    /**
     * Read once in onCreate; onLoadData reads the token from EvraTorApp again on each call.
     */
    String token;
    /**
     * Taken from the launching intent and later passed to the web page opened by the description
     * view.
     */
    private String comenPro;

    /**
     * Set by onItemClick: the follow card number when one exists, otherwise the card's own number.
     * isMainCard is true only in the second case.
     */
    private String realCardNum;
    private String cardNum;
    private boolean isMainCard;

    /**
     * Stores comenPro under the key "comenPro", which onCreate reads back.
     */
    public static Intent getIntent(Context mContext, String comenPro) {
        Intent intent = new Intent(mContext, MyVipCardActivity.class);
        intent.putExtra("comenPro", comenPro);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip_card);
        setTitle(R.string.mine_vip_card);
        setDescDrawables(R.string.changjianwenti, R.drawable.card_detail_quest, DeviceUtils.dip2px(this, 5));
        token = EvraTorApp.mContext.getToken();
        comenPro = getIntent().getStringExtra("comenPro");
        myVipCardAdapter = new MyVipCardAdapter(this);
        myVipCardAdapter.setOnItemClickListener(this);
        myVipCardPresenterImpl = new MyVipCardPresenterImpl(this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        xrv_my_vip_card.setLayoutManager(mLayoutManager);
        xrv_my_vip_card.setHasFixedSize(true);// 设置是否固定 item大小  优化
        xrv_my_vip_card.setAdapter(myVipCardAdapter);
        xrv_my_vip_card.setLoadingListener(this);
        xrv_my_vip_card.setRefreshProgressStyle(22);
        xrv_my_vip_card.setLoadingMoreProgressStyle(7);
        xrv_my_vip_card.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_vip_card.setLoadingMoreEnabled(true);
        xrv_my_vip_card.setPullRefreshEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so changes made on the activate,
        // add or detail screens appear. It starts again from page 1, with load-more switched on.
        pn = 1;
        xrv_my_vip_card.reset();
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // The page and the page size go as strings, e.g. pn 3 is sent as "3" with "10".
        myVipCardPresenterImpl.loadVipCardDataList(this, EvraTorApp.mContext.getToken(), pn + "", "10");
    }

    /**
     * 设置描述的点击事件
     */
    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        Bundle mBundle = new Bundle();
        // The web screen gets comenPro as Bundle_key_1 and the common-questions title as
        // Bundle_key_2.
        mBundle.putString("Bundle_key_1", comenPro);
        mBundle.putString("Bundle_key_2", getResources().getString(R.string.changjianwenti));
        InvokeStartActivityUtils.startActivity(this, BadiDaiWebActivity.class, mBundle, false);
    }

    @OnClick({R.id.tv_add_new_vip_card, R.id.tv_activation_card, R.id.tv_vip_card_must_shopping_empty})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_activation_card://激活新卡
                // Empty card number and password, so activation starts with blank fields.
                InvokeStartActivityUtils.startActivity(this, VIPCardActivateActivity.getIntent(this, "", ""), false);
                break;
            case R.id.tv_add_new_vip_card://跳转到添加新卡激活
                InvokeStartActivityUtils.startActivity(this, VIPCardAddNewCardActivity.getIntent(this), false);
                break;
            case R.id.tv_vip_card_must_shopping_empty://卡去逛逛
                Bundle bundle = new Bundle();
                // The stored module coordinates are cleared before the module list opens with the
                // key "hostel".
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                bundle.putString("Bundle_key_1", "hostel");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, false);
                break;
            default:
                break;
        }
    }

    /**
     * Position of the last clicked item; every branch of onItemClick reads the adapter at this
     * index.
     */
    int postion;

    @Override
    public void onItemClick(View view, int position) {
        postion = position;
        // A card with an empty follow card number counts as a main card and uses its own number.
        if (TextUtils.isEmpty(myVipCardAdapter.getItem(postion).getFollowCardNum())) {
            realCardNum = myVipCardAdapter.getItem(postion).getCardNum();
            isMainCard = true;
        } else {
            realCardNum = myVipCardAdapter.getItem(postion).getFollowCardNum();
            isMainCard = false;
        }
        switch (view.getId()) {
            case R.id.rl_vip_card_item_parent://点击我的会员卡列表item
            case R.id.tv_card_user_info://进入详情页
                // The use status is turned into text by string concatenation; "2" is passed along
                // as a fixed value.
                InvokeStartActivityUtils.startActivity(this, VIPCardDetailActivity.getIntent(this, realCardNum, "2", myVipCardAdapter.getItem(postion).getUseStatus() + "", isMainCard), false);
                break;
            case R.id.tv_vip_dynamic_btn1://处理滚动样式中的第一个按钮
                // Same choice of number as above, kept in cardNum for the button actions.
                if (TextUtils.isEmpty(myVipCardAdapter.getItem(postion).getFollowCardNum())) {
                    cardNum = myVipCardAdapter.getItem(postion).getCardNum();
                } else {
                    cardNum = myVipCardAdapter.getItem(postion).getFollowCardNum();
                }
                // Status 2 opens the QR pay screen with the card's balance, and status 1 opens
                // activation with its password. Any other status does nothing.
                if (myVipCardAdapter.getItem(postion).getUseStatus() == 2) {
                    InvokeStartActivityUtils.startActivity(this, ZxingPayActivity.getIntent(this, cardNum, myVipCardAdapter.getItem(postion).getBalance()), false);
                } else if (myVipCardAdapter.getItem(postion).getUseStatus() == 1) {
                    InvokeStartActivityUtils.startActivity(this, VIPCardActivateActivity.getIntent(this, cardNum, myVipCardAdapter.getItem(postion).getPassword()), false);
                }
                break;
            case R.id.tv_vip_dynamic_btn2://处理滚动样式中的第二个按钮
                // Shares the card's name, use note, link and image.
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "", 0, 0,
                        myVipCardAdapter.getItem(postion).getName(), myVipCardAdapter.getItem(postion).getUseNote(), myVipCardAdapter.getItem(postion).getShareUrl(),
                        myVipCardAdapter.getItem(postion).getShareImg(), true, 2), false);
                break;
            default:
                break;
        }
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
    public void addData(MyVipCardBean result) {
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /**
     * Hides the list and shows the empty-card layout.
     */
    private void showNoDataView() {
        xrv_my_vip_card.setVisibility(View.GONE);
        vip_card_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void addVipCardDataList(MyOrderVipCardParentBean result) {
        // result.getData() is dereferenced without a check, so it must be non-null; a null or
        // empty list shows the empty view.
        hideEmptyView();
        if (result.getData().getList() == null || result.getData().getList().isEmpty()) {
            showNoDataView();
        } else {
            vip_card_empty.setVisibility(View.GONE);
            xrv_my_vip_card.setVisibility(View.VISIBLE);
            // Replaces the adapter's items. If the adapter still holds nothing afterwards, pn is
            // stepped back and the empty view is shown.
            myVipCardAdapter.updateItems(result.getData().getList());
            if (myVipCardAdapter.getList().size() == 0) {
                pn--;
                showNoDataView();
            }
        }
    }

    @Override
    public void addVipCardMoreList(MyOrderVipCardParentBean result) {
        hideEmptyView();
        dismissProgressDialog();
        // The load-more footer is stopped whatever the result, so it never stays spinning.
        xrv_my_vip_card.loadMoreComplete();
        if (result.getData().getList() != null && !result.getData().getList().isEmpty()) {
            xrv_my_vip_card.setVisibility(View.VISIBLE);
            // Appends the new page to the adapter's list and then redraws.
            myVipCardAdapter.getList().addAll(result.getData().getList());
            myVipCardAdapter.notifyDataSetChanged();
        }
        // A null list after page 1, or any empty list, ends paging. For example, an empty page 3
        // sets pn back to 2 and turns off load-more until reset is called.
        if ((pn > 1 && result.getData().getList() == null) || (result.getData().getList() != null && result.getData().getList().size() == 0)) {
            pn--;
            xrv_my_vip_card.noMoreLoading();
        }
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // Clears the old items before page 1 is fetched, so no stale cards stay between the
        // refresh and the answer.
        myVipCardAdapter.clear();
        xrv_my_vip_card.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Goes to the next page, e.g. from 1 to 2, and then loads it.
        pn++;
        onLoadData();
    }
}
