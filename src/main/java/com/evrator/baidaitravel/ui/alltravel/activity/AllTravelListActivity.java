/*
 * Shows a three-column grid of cities or areas that users can vote for, under a header with two
 * tabs, a search box and popups for judges and rules, and above a load-more footer. onCreate
 * builds the header, recycler view and footer in that order, creates the presenter, and requests
 * the header data and the city list. The presenter answers through the AllTravelView callbacks,
 * which refill list or listArea and refresh MyAdapter. The status field (0 for the city tab, 1 for
 * the area tab) chooses which list every click, vote and event works on. allTravelListItemBean
 * remembers the item whose vote request is waiting for a reply.
 */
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
 * 全域旅游
 */

public class AllTravelListActivity extends BackBaseActivity implements AllTravelView, AllTravelListAdapter.OnItemListener {
    /**
     * Static, so it lives for the whole process: the loading page is shown only when the first
     * instance is created, and later instances skip it.
     */
    public static boolean isFirst = true;
    @BindView(R.id.xrv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.load_webView)
    WebView mLoadWebView;
    @BindView(R.id.rl_rootview)
    RelativeLayout mRootView;
    @BindView(R.id.title_back_tv)
    ImageView backView;
    @BindView(R.id.title_back_end)
    TextView shareView;
    private GridLayoutManager mGridLayoutManager;
    private AllTravelHeadView allTravelHeadView;
    private AllTravelFooterView allFooterView;
    private AllTravelListPresenterImpl allTravelListPresenter;
    private MyAdapter mAdapter;
    /**
     * Backs the city tab (status 0); onAllList replaces its contents in place, and positions from
     * adapter clicks index straight into it.
     */
    private List<AllTravelListItemBean> list;
    /**
     * Backs the area tab (status 1); onAllAreaList and onSearchList both replace its contents.
     */
    private List<AllTravelListItemBean> listArea;
    private List<AllTravelListItemBean> searchList;
    private Observable<Long> observable;
    private String imei;
    private int status; //0 代表全国 1代表区域
    private AllTravelBean beanData;
    private View clickView;
    /**
     * Set on every item or vote-icon click; voteCity and removeVoteCity find it again with indexOf
     * to update the right row.
     */
    private AllTravelListItemBean allTravelListItemBean;
    private CommunityContentTabView contentTabView;

    public static Intent getIntent(Context context) {
        return new Intent(context, AllTravelListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alltravel_layout);
        setBackground(rightImage1, R.drawable.share_selected);
        setTitle(getResources().getString(R.string.alltravel_detail_title));
        setGoneToobar(true);
        list = new ArrayList<>();
        listArea = new ArrayList<>();
        searchList = new ArrayList<>();
        //渲染页面数据
        imei = DeviceUtils.getIMEI(this);
        // Only the first creation plays the loading page; initWebView then sets isFirst to false.
        if (isFirst) {
            initWebView(mLoadWebView);
        }

        // Order matters: initRecycleView adds the header, so the header must exist first, and
        // initFootView calls mAdapter, which only initRecycleView creates.
        intiHeadView();
        initRecycleView();
        initFootView();

        // The presenter must exist before onLoadData, which calls it straight away.
        allTravelListPresenter = new AllTravelListPresenterImpl(this, this);
        onLoadData();
        // Back and share clicks are routed by view ID in onClick.
        backView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }


    private void intiHeadView() {
        allTravelHeadView = new AllTravelHeadView(this);
        allTravelHeadView.setOnTabLayoutListener(new AllTravelHeadView.OnTabLayoutListener() {
            @Override
            public void onTabIndexClick(int position) {
                LogUtils.LOGE("positdion" + position);
                // The header's tab position becomes status directly, so tab 0 is the city list and
                // tab 1 is the area list.
                status = position;
                notifyData(position);
            }

            @Override
            public void onPWClick() {
                showPwpop();
            }

            @Override
            public void onRuleClick() {
                showRulePop();
            }

            @Override
            public void onSearchClick(String search) {
                // Searches use the same arguments as a tab load plus the query; the third argument
                // is 1 for the city tab and 2 for the area tab.
                if (status == 0) {
                    allTravelListPresenter.loadCityListData(1, 1000, 1, imei, EvraTorApp.mContext.getToken(), search);
                } else {
                    allTravelListPresenter.loadAreaListData(1, 1000, 2, imei, EvraTorApp.mContext.getToken(), search);
                }
            }

            @Override
            public void onClearSearchClick() {
                if (status == 0) {
                    // Clearing the search reloads the current tab with an empty query.
                    allTravelListPresenter.loadCityListData(1, 1000, 1, imei, EvraTorApp.mContext.getToken(), "");
                } else {
                    allTravelListPresenter.loadAreaListData(1, 1000, 2, imei, EvraTorApp.mContext.getToken(), "");
                }
            }
        });
    }

    private void initFootView() {
        allFooterView = new AllTravelFooterView(this);
        allFooterView.setOnLoadMoreListener(new AllTravelFooterView.OnLoadMoreListener() {
            @Override
            public void onLoadMoreClick() {
                // Load-more uses data already in memory: it asks the adapter to show the full list
                // for the current tab, with no network request.
                if (status == 0) {
                    mAdapter.updateAllItems(list, status);
                } else {
                    mAdapter.updateAllIAreatems(listArea, status);
                }
            }
        });
        mAdapter.addFooterView(allFooterView);
    }

    private void initWebView(WebView loadWebView) {
        loadWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });

        loadWebView.setVisibility(View.VISIBLE);
        WebSettings settings = loadWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        loadWebView.loadUrl("file:///android_asset/loading/Index.html");
        // A one-shot timer hides the loading page on the main thread three seconds after loading
        // starts.
        observable = Observable.timer(3, TimeUnit.SECONDS);
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mLoadWebView.setVisibility(View.GONE);
                    }
                });
        isFirst = false;
    }

    @Override
    protected void onLoadData() {
        allTravelListPresenter.loadCityListTopData();
        // The first city list request passes an empty token, while tab, search and reload requests
        // pass the app's token.
        allTravelListPresenter.loadCityListData(1, 1000, 1, imei, "", "");
    }

    /**
     * 初始化recyclerView
     */
    private void initRecycleView() {
        if (null != mRecyclerView) {
            // Three columns per row.
            mGridLayoutManager = new GridLayoutManager(this, 3);

            mRecyclerView.setLayoutManager(mGridLayoutManager);
            // An existing adapter is reused instead of being replaced.
            if (null == mAdapter) {
                mAdapter = new MyAdapter(this);
            }
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.addHeaderView(allTravelHeadView);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (status == 0) {
            // status picks the list; the clicked row's cityId and position go to the detail
            // screen, which can send the position back in a TravelVoteBean.
            allTravelListItemBean = list.get(position);
            InvokeStartActivityUtils.startActivity(this, AllTravelDetailActivity.getIntent(this, allTravelListItemBean.getCityId(), position), false);
        } else {
            allTravelListItemBean = listArea.get(position);
            InvokeStartActivityUtils.startActivity(this, AllTravelDetailActivity.getIntent(this, allTravelListItemBean.getCityId(), position), false);
        }
    }

    @Override
    public void onIconItemClick(View iconView, int position) {
        // A selected icon means the item is already voted, so a tap removes the vote; otherwise it
        // casts one. The last argument is 1 on the city tab and 2 on the area tab.
        clickView = iconView;
        if (status == 0) {
            allTravelListItemBean = list.get(position);
            if (iconView.isSelected()) {
                allTravelListPresenter.removeVoteCity(EvraTorApp.mContext.getToken(), imei, allTravelListItemBean.getCityId(), "", 1);
            } else {
                allTravelListPresenter.voteCity(EvraTorApp.mContext.getToken(), imei, allTravelListItemBean.getCityId(), "", 1);
            }
        } else {
            allTravelListItemBean = listArea.get(position);
            if (iconView.isSelected()) {
                allTravelListPresenter.removeVoteCity(EvraTorApp.mContext.getToken(), imei, allTravelListItemBean.getCityId(), "", 2);
            } else {
                allTravelListPresenter.voteCity(EvraTorApp.mContext.getToken(), imei, allTravelListItemBean.getCityId(), "", 2);
            }
        }
    }

    @Override
    public void loadTopData(AllTravelBean allTravelBean) {
        // Kept for showRulePop and showPwpop, which read rules and members from it, so those
        // popups depend on this callback having run.
        beanData = allTravelBean.getData();
        allTravelHeadView.setData(beanData);

    }

    @Override
    public void onAllList(AllTravelListBean allTravelListBean) {
        // An empty result shows the header's empty view; any result hides it again.
        if (allTravelListBean.getList().size() == 0) {
            allTravelHeadView.setEmptyViewVisiable();
        } else {
            allTravelHeadView.setEmptyViewGone();
        }
        // Clearing and refilling keeps the same list object, so earlier references to list stay
        // valid.
        list.clear();
        list.addAll(allTravelListBean.getList());
        mAdapter.updateItems(list, status);
    }

    @Override
    public void onAllAreaList(AllTravelListBean allTravelListBean) {
        if (allTravelListBean.getList().size() == 0) {
            allTravelHeadView.setEmptyViewVisiable();
        } else {
            allTravelHeadView.setEmptyViewGone();
        }
        listArea.clear();
        listArea.addAll(allTravelListBean.getList());
        mAdapter.updateAreaItems(listArea, status);
    }

    @Override
    public void onSearchList(AllTravelListBean searchBean) {
        if (searchBean.getList().size() == 0) {
            allTravelHeadView.setEmptyViewVisiable();
        } else {
            allTravelHeadView.setEmptyViewGone();
        }
        listArea.clear();
        listArea.addAll(searchBean.getList());
        mAdapter.updateItems(listArea, status);
    }

    @Override
    public void voteCity() {
        // Runs after a successful vote: the remembered item is located by indexOf, marked as voted
        // (1), and its count goes up by one, for example 12 to 13.
        if (status == 0) {
            list.get(list.indexOf(allTravelListItemBean)).setVote(1);
            list.get(list.indexOf(allTravelListItemBean)).setVoteCount(allTravelListItemBean.getVoteCount() + 1);
        } else {
            listArea.get(listArea.indexOf(allTravelListItemBean)).setVote(1);
            listArea.get(listArea.indexOf(allTravelListItemBean)).setVoteCount(allTravelListItemBean.getVoteCount() + 1);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeVoteCity() {
        // Undoes a vote: marks the item as not voted (2) and lowers its count by one, for example
        // 13 to 12.
        if (status == 0) {
            list.get(list.indexOf(allTravelListItemBean)).setVote(2);
            list.get(list.indexOf(allTravelListItemBean)).setVoteCount(allTravelListItemBean.getVoteCount() - 1);
        } else {
            listArea.get(listArea.indexOf(allTravelListItemBean)).setVote(2);
            listArea.get(listArea.indexOf(allTravelListItemBean)).setVoteCount(allTravelListItemBean.getVoteCount() - 1);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (observable != null) {
            observable.unsubscribeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    protected void onClickRightBtn1() {
        super.onClickRightBtn1();
    }

    /*
    投票规则
     */

    public void showRulePop() {
        // Reads beanData from loadTopData.
        RuleList ruleList = new RuleList(this, beanData.getRulesList());
        ruleList.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    /*
   评委
   */
    public void showPwpop() {
        // Reads beanData from loadTopData.
        PingWeiList pingWeiList = new PingWeiList(this, beanData.getMemberList());
        pingWeiList.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    private void notifyData(int position) {
        // A tab whose list holds more than one item is redrawn from memory, in full or partial
        // form depending on the adapter's load-more state, and the method returns there. A null,
        // empty or single-item list is fetched again. For example, switching to the area tab with
        // 0 areas loaded calls loadAreaListData.
        switch (position) {
            case 0:
                if (null != list) {
                    if (list.size() > 1) {
                        if (!mAdapter.isLoadMore())
                            mAdapter.updateItems(list, status);
                        else
                            mAdapter.updateAllItems(list, status);
                        return;
                    }
                }
                allTravelListPresenter.loadCityListData(1, 1000, 1, imei, EvraTorApp.mContext.getToken(), "");
                break;
            case 1:
                if (null != listArea) {
                    if (listArea.size() > 1) {
                        if (!mAdapter.isAreaLoadMore())
                            mAdapter.updateAreaItems(listArea, status);
                        else
                            mAdapter.updateAllIAreatems(listArea, status);
                        return;
                    }
                }
                allTravelListPresenter.loadAreaListData(1, 1000, 2, imei, EvraTorApp.mContext.getToken(), "");
                break;
        }
        // Reached only on the fetch path; it redraws the current data while the request is still
        // pending.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 接受投票事件
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(TravelVoteBean bean) {
        LogUtils.LOGE("收到详情页面" + bean.getVote());
        if (null == bean) {
            return;
        }
        // The event's position indexes the active tab's list. A vote of 1 adds one to the count
        // and any other value subtracts one: an event with vote 2 on an item with count 7 leaves
        // it at 6.
        if (status == 0) {
            AllTravelListItemBean allTravelListItemBean = list.get(bean.getPosition());
            allTravelListItemBean.setVote(bean.getVote());
            if (bean.getVote() == 1) {
                allTravelListItemBean.setVoteCount(allTravelListItemBean.getVoteCount() + 1);
            } else {
                allTravelListItemBean.setVoteCount(allTravelListItemBean.getVoteCount() - 1);
            }
        } else {
            AllTravelListItemBean allTravelListItemBean = listArea.get(bean.getPosition());
            allTravelListItemBean.setVote(bean.getVote());
            if (bean.getVote() == 1) {
                allTravelListItemBean.setVoteCount(allTravelListItemBean.getVoteCount() + 1);
            } else {
                allTravelListItemBean.setVoteCount(allTravelListItemBean.getVoteCount() - 1);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_tv:
                ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
                finish();
                break;
            case R.id.title_back_end:
                // Opens the share screen with this page's share title, description, page address
                // and image address.
                InvokeStartActivityUtils.startActivity(this, ShareActivity.getIntent(this, "", 0, 0, getString(R.string.qyly_title), getString(R.string.qyly_detial),
                        "http://m.travel.example/cms_mobile/activity/quanyuly/index.html?from=1&isappinstalled=0&tag=quanyuly&isinapp=h5&onlyCode=20170512",
                        "http://m.travel.example/cms_mobile/activity/quanyuly/images/shareImgNew.jpg", true, 0), false);
                // Records a share statistic with article ID "-1" and the device IMEI.
                addTourismStatistics(EvraTorApp.mContext.getToken(), DeviceUtils.getIMEI(this), "-1", "", "");
                break;
        }
    }

    private void addTourismStatistics(String token, String params, String articleId, String productId, String activityId) {
        // The request runs on the io scheduler and its reply is handled on the main thread. The
        // params argument is sent in the position that addTourismStatistics receives it, and only
        // a successful reply is logged.
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL, ShareTourismApi.class, this)
                .addTourismStatistics(token, params, articleId, "android", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommentBean>() {
                    @Override
                    public void call(CommentBean commentBean) {
                        if (commentBean.isSuccessful()) {
                            LogUtils.LOGE("统计成功");
                        }
                    }
                });
    }


}
