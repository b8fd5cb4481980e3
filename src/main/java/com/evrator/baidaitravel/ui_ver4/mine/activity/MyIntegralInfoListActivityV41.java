/*
 * Shows the points detail screen: the same avatar, point count and level header as the points
 * screen, above a list that IMinePresenterImpl fills through getMyIntegralInfoAction and the
 * addData and addMoreList callbacks. onCreate binds views, registers with EventBus, sets up the
 * list, which starts the first load, and then fills the header. A user-info event redraws the
 * header on the UI thread, and the mall and lottery rows open BadiDaiWebActivity with the current
 * token appended to the address.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.MyIntegralInfoListAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralInfoListActivityViewV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 积分明细 activity
 */

public class MyIntegralInfoListActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IMyIntegralInfoListActivityViewV41 {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Built in onCreate before initRecycleView, which calls onLoadData and needs it.
     */
    private IMinePresenterImpl iMinePresenter;
    private MyIntegralInfoListAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * Page counter: reset to 1 by onRefresh, advanced by onLoadMore and stepped back by
     * addMoreList when a later page is empty.
     */
    private int pn = 1;
    private UserInfoBean userInfo;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral_info_list_v41);
        ButterKnife.bind(this);
        setTitle("积分明细");
        // Guards against registering this activity on the bus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iMinePresenter = new IMinePresenterImpl(this);
        initView();
        // The list is set up and its first load requested before the header is filled.
        initRecycleView();
        showData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps events from reaching views of a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {

    }

    private void showData() {
        // Unlike the points screen, the count comes from the UserInfoBean itself and no progress
        // dialog is shown; the bean must be non-null since it is dereferenced at once.
        userInfo = SharedPreferenceHelper.getUserInfo();
        sdvHeadImage.setImageURI(userInfo.getPhotoUrl());
        tvNum.setText(userInfo.getPointV4() + "");
        // Empty VIP title gives "LV." plus the level, e.g. "LV.3"; otherwise "VIP" plus the VIP
        // level, e.g. "VIP2".
        if (TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {
            tvLevel.setText("LV." + SharedPreferenceHelper.getUserLevelLevelV4());
        } else {
            tvLevel.setText("VIP" + SharedPreferenceHelper.getUserVipLevelV4());
        }
    }

    /**
     * 监听用户信息变动
     *
     * @param userInfoUpdateEventBean
     */
    @Subscribe
    public void onEvent(UserInfoUpdateEventBean userInfoUpdateEventBean) {
        // showData touches views and the event may arrive off the UI thread, so it is posted
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showData();
            }
        });
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new MyIntegralInfoListAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Pull-to-refresh and load-more are both disabled, so the list itself never calls
            // onRefresh or onLoadMore.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            // The first load is requested only when the list view was bound.
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        // The presenter gets this activity as context and view; results return through addData,
        // addMoreList or showLoadFailMsg.
        iMinePresenter.getMyIntegralInfoAction(this, this);
    }

    @Override
    public void onRefresh() {
        // Clearing the adapter and resetting the list before reloading makes the new first page
        // replace the old items.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before loading so addMoreList can step it back if the page is empty.
        pn++;
        onLoadData();
    }


    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        super.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String error) {
        // The error text is not shown; only a generic connection-failure view appears.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(MyIntegralInfoBean myIntegralBean) {
        // The empty view is hidden even when no items arrive; null or empty data leaves the list
        // untouched.
        hideEmptyView();
        if (myIntegralBean.getData() != null && !myIntegralBean.getData().isEmpty()) {
            mAdapter.addItems(myIntegralBean.getData());
        }
    }

    @Override
    public void addMoreList(MyIntegralInfoBean myIntegralBean) {
        // Items are appended and load-more ended when present; on a later page with null or empty
        // data the counter steps back, e.g. pn 2 returns to 1, and the list reports no more.
        // size() is reached only when data is non-null.
        hideEmptyView();
        if (myIntegralBean.getData() != null && !myIntegralBean.getData().isEmpty()) {
            mAdapter.addItems(myIntegralBean.getData());
            recyclerView.loadMoreComplete();
        }
        if (pn > 1 && myIntegralBean.getData() == null) {
            pn--;
            recyclerView.noMoreLoading();
        } else if (pn > 1 && myIntegralBean.getData().size() == 0) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }

    @OnClick({R.id.ll_shop, R.id.ll_choujiang})
    public void onViewClicked(View view) {
        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_shop:
                bundle = new Bundle();
                bundle.putString("Bundle_key_2", "积分商城");
                bundle.putBoolean("isShare", false);
                // A stored mall address wins when non-empty, else the built-in default; "?token="
                // plus the token as returned by getToken is appended and passed under
                // "Bundle_key_1", with the title under "Bundle_key_2".
                bundle.putString("Bundle_key_1", TextUtils.isEmpty(SharedPreferenceHelper.getUrlForIntegralMall()) ? "https://h5.travel.example/pointsMall?token=" + EvraTorApp.mContext.getToken() : SharedPreferenceHelper.getUrlForIntegralMall() + "?token=" + EvraTorApp.mContext.getToken());
                intent = new Intent(this, BadiDaiWebActivity.class);
                intent.putExtras(bundle);
                //如果Android版本大于Android M
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.ll_choujiang:
                bundle = new Bundle();
                bundle.putString("Bundle_key_2", "抽奖");
                bundle.putBoolean("isShare", false);
                // Same choice for the lottery row: stored lottery address when non-empty, built-in
                // lottery default otherwise, with the token appended.
                bundle.putString("Bundle_key_1", TextUtils.isEmpty(SharedPreferenceHelper.getUrlForIntegralLottery()) ? "https://h5.travel.example/pointsMall/lottery.html?token=" + EvraTorApp.mContext.getToken() : SharedPreferenceHelper.getUrlForIntegralLottery() + "?token=" + EvraTorApp.mContext.getToken());
                intent = new Intent(this, BadiDaiWebActivity.class);
                intent.putExtras(bundle);
                //如果Android版本大于Android M
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
        }
    }
}
