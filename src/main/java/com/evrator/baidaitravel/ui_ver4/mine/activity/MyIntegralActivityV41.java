/*
 * Shows the user's points screen: a header with avatar, point count and level read from
 * SharedPreferenceHelper, and a list that IMinePresenterImpl fills through the addData and
 * addMoreList view callbacks. onCreate binds views, registers with EventBus, fills the header,
 * then sets up the XRecyclerView, whose setup starts the first onLoadData. onLoadData asks the
 * presenter for the list and also fetches a dictionary entry whose pageData fills the static share
 * fields. EventBus events reload the list after a successful point operation or redraw the header
 * after user info changes, and the two entry rows open BadiDaiWebActivity with a token-bearing
 * address.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.MyIntegralAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.api.MineApi;
import com.evrator.baidaitravel.ui_ver4.mine.bean.DictBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.IntegralOptBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyIntegralBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyIntegralActivityViewV41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UserInfoUpdateEventBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分 activity
 */

public class MyIntegralActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IMyIntegralActivityViewV41{
    //用于积分晒一晒的分享
    public static String urlForShare;//用于分享网页的链接
    /**
     * Like urlForShare above, these are assigned only in onGetInviteCodeShare, so they stay null
     * until a successful dictionary response arrives; being public static, other classes can read
     * them without holding this activity.
     */
    public static String imgForShare;
    public static String titleForShare;
    public static String subtitleForShare;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Created in onCreate before initRecycleView, because initRecycleView calls onLoadData, which
     * dereferences this presenter.
     */
    private IMinePresenterImpl iMinePresenter;
    private MyIntegralAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private UserInfoBean userInfo;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_choujiang)
    LinearLayout llChoujiang;
    /**
     * Page counter: starts at 1, is reset by onRefresh, advanced by onLoadMore and stepped back by
     * addMoreList when a later page comes back empty.
     */
    private int pn = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral_v41);
        ButterKnife.bind(this);
        // The check keeps this activity from being registered on the bus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("我的积分");
        setDescText("积分明细");
        // Order matters: the presenter must exist before initRecycleView triggers the first load,
        // and the header is filled before the list is set up.
        iMinePresenter = new IMinePresenterImpl(this);
        initView();
        showData();
        initRecycleView();
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity's views after it is destroyed and
        // drops the bus's reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 监听积分变动，刷新积分列表
     * @param integralOptBean
     */
    @Subscribe
    public void onEvent(IntegralOptBean integralOptBean) {
        // Only successful point operations trigger a reload; onRefresh clears the adapter first,
        // so the reloaded items replace the old ones instead of being appended twice.
        if (integralOptBean.isSuccessful()) {
            onRefresh();
        }
    }

    /**
     * 监听用户信息变动
     *
     * @param userInfoUpdateEventBean
     */
    @Subscribe
    public void onEvent(UserInfoUpdateEventBean userInfoUpdateEventBean) {
        // Events may be delivered on a non-UI thread, and showData touches views, so the work is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showData();
            }
        });
    }

    private void showData() {
        showProgress();
        // The returned bean is dereferenced directly on the next line, so this expects stored user
        // info to be present.
        userInfo = SharedPreferenceHelper.getUserInfo();
        sdvHeadImage.setImageURI(userInfo.getPhotoUrl());
        tvNum.setText(SharedPreferenceHelper.getUserPointV4() + "");
        // With no VIP title the label is "LV." plus the ordinary level, e.g. level 3 gives "LV.3";
        // otherwise it is "VIP" plus the VIP level, e.g. 2 gives "VIP2".
        if (TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {
            tvLevel.setText("LV." + SharedPreferenceHelper.getUserLevelLevelV4());
        } else {
            tvLevel.setText("VIP" + SharedPreferenceHelper.getUserVipLevelV4());
        }
        hideProgress();
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            // Vertical, not reversed; the final argument is passed to MyLayoutManager unchanged.
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new MyIntegralAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Both gestures are off, so the list never calls onRefresh or onLoadMore itself;
            // onRefresh still runs from the IntegralOptBean event.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            // The first load happens only when the list view was bound; if it is null, nothing is
            // requested.
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        // The presenter receives this activity as both context and view; results come back through
        // addData, addMoreList or showLoadFailMsg.
        iMinePresenter.getMyIntegralAction(this,this);

        // A second, independent request for the "invite_code_share" entry runs on the IO scheduler
        // and is delivered on the main thread; errors are ignored, so the share fields keep
        // whatever values they had.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, MineApi.class,this)
                .getCustomerPhone("invite_code_share")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DictBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DictBean dictBean) {
                        if (dictBean.isSuccessful()) {
                            onGetInviteCodeShare(dictBean);
                        }
                    }
                });
    }

    /**
     * Each pageData entry whose codeX matches one of four keys stores its description in the
     * matching static field; other codes are skipped, a repeated code overwrites the earlier
     * value, and null or empty pageData leaves all fields unchanged. bean.getData() is
     * dereferenced without a null check.
     */
    private void onGetInviteCodeShare(DictBean bean){
        //解析其中的pageData看是否有自己需要的变量
        if ((bean.getData()).getPageData() != null && (bean.getData()).getPageData().size() > 0) {
            for (DictBean.PageDataBean data : (bean.getData()).getPageData()) {
                if (TextUtils.equals(data.getCodeX(), "title")) {
                    titleForShare = data.getDescription();
                } else if (TextUtils.equals(data.getCodeX(), "shareImg")) {
                    imgForShare = data.getDescription();
                } else if (TextUtils.equals(data.getCodeX(), "subtitle")) {
                    subtitleForShare = data.getDescription();
                } else if (TextUtils.equals(data.getCodeX(), "shareUrl")) {
                    urlForShare = data.getDescription();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the page, clearing the adapter and resetting the list's loading state before
        // reloading makes the result start again from page 1.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the reload so addMoreList can step it back if this page
        // turns out empty.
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
        // The error text is not used; the dialog is dismissed and a generic connection-failure
        // view is shown.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(MyIntegralBean myIntegralBean) {
        // The empty view is hidden even when the response has no items; null or empty data leaves
        // the list as it was.
        hideEmptyView();
        if (myIntegralBean.getData() != null && !myIntegralBean.getData().isEmpty()) {
            mAdapter.addItems(myIntegralBean.getData());
        }
    }

    @Override
    public void addMoreList(MyIntegralBean myIntegralBean) {
        // Non-empty data is appended and the load-more state ended. For a later page with null or
        // empty data the counter steps back, e.g. pn 3 returns to 2, and the list is told there is
        // no more. The else-if runs only when data is non-null, so size() is reached only for a
        // present list; on page 1 an empty result changes nothing.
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

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        // Opens the points detail screen when the header's description text ("积分明细") is tapped.
        InvokeStartActivityUtils.startActivity(this,MyIntegralInfoListActivityV41.class,null,false);
    }

    @OnClick({R.id.ll_shop, R.id.ll_choujiang})
    public void onViewClicked(View view) {
        String token_url;
        try {
            // The token is URL-encoded so it fits into the query string; if encoding throws, the
            // click is dropped without opening anything.
            token_url = URLEncoder.encode(EvraTorApp.mContext.getToken(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }

        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_shop:
                bundle = new Bundle();
                bundle.putString("Bundle_key_2", "积分商城");
                bundle.putBoolean("isShare", false);
                // A stored mall address wins when non-empty, otherwise the built-in default is
                // used; either way "?token=" plus the encoded token is appended, and the result
                // goes under "Bundle_key_1" with the page title under "Bundle_key_2".
                bundle.putString("Bundle_key_1",TextUtils.isEmpty(SharedPreferenceHelper.getUrlForIntegralMall()) ? "https://h5.travel.example/pointsMall?token=" + token_url : SharedPreferenceHelper.getUrlForIntegralMall() + "?token=" + token_url);
                intent = new Intent(this, BadiDaiWebActivity.class);
                intent.putExtras(bundle);
                //如果Android版本大于Android M
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    // The scene transition is used only above API level M, that is from 24 on;
                    // older versions start plainly.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.ll_choujiang:
                bundle = new Bundle();
                bundle.putString("Bundle_key_2", "抽奖");
                bundle.putBoolean("isShare", false);
                // Same rule as the mall row, using the stored lottery address or the built-in
                // lottery default.
                bundle.putString("Bundle_key_1",TextUtils.isEmpty(SharedPreferenceHelper.getUrlForIntegralLottery()) ? "https://h5.travel.example/pointsMall/lottery.html?token=" + token_url: SharedPreferenceHelper.getUrlForIntegralLottery() + "?token=" + token_url);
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
