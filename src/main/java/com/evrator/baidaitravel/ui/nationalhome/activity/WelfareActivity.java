/*
 * Shows a paged, pull-to-refresh list of welfare offers that can be narrowed by city, type and
 * sort order, and counts down each item's remaining time every second. onCreate asks one presenter
 * for the city and type choices and another for page 1. Each filter popup stores the picked bean,
 * resets pn to 1 and calls onLoadData, which turns the selected beans into the query strings for
 * WelfarePresenter.loadWelfare. Results arrive in addWelfare, which replaces the list on page 1
 * and appends on later pages. showLoadFailMsg and the offline branch of onLoadData roll pn back so
 * a failed page can be requested again. pn is the shared page cursor: onRefresh, onLoadMore and
 * each filter change set it before calling onLoadData.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.evrator.baidaitravel.ui.nationalhome.adapter.WelfareAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonTypeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.SelectConditnationPresenter;
import com.evrator.baidaitravel.ui.nationalhome.presenter.WelfarePresenter;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.SelectCondtinationPresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.view.IWelfareView;
import com.evrator.baidaitravel.ui.nationalhome.view.SelectConditnationView;
import com.evrator.baidaitravel.ui.nationalhome.window.SelecCityListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SelectTagListWindow;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WelfareActivity extends BackBaseActivity implements XRecyclerView.LoadingListener, IWelfareView, SelectConditnationView {
    /**
     * Page number of the request being made, starting at 1; addWelfare reads it to choose between
     * replacing and appending, so it must be set before onLoadData runs.
     */
    private int pn = 1;
    private int pageSize = 10;
    /**
     * Sort value sent with each request, rebuilt by onLoadData: empty for the default order,
     * otherwise the value of the chosen orderList entry.
     */
    private String desc;
    private WelfarePresenter welfarePresenter;
    private SelectConditnationPresenter selectConditnationPresenter;
    private CommenConditionBean commenConditionBean;
    /**
     * City choices from addSelectConditnationData; null until that callback runs, and the city tab
     * ignores clicks while it is null or empty.
     */
    private ArrayList<CommenConditonCityBean> cityList;
    private SelecCityListWindow mSelectCityListWindow;
    /**
     * Type choices from the same callback, with an all-types entry of empty value put first, so
     * popup position 0 means no type filter.
     */
    private ArrayList<CommenConditonTypeBean> typeList;
    /**
     * Fixed sort choices built in onCreate; positions clicked in the sort popup index this list
     * directly.
     */
    private ArrayList<CommenConditonTypeBean> orderList;
    private SelectTagListWindow mSeleTagListWindow;
    /**
     * City picked in the popup, or null for all cities; onLoadData copies its id into
     * mSelectedCityId when the id is non-empty.
     */
    private CommenConditonCityBean mSelectedCityBean;
    private String mSelectedCityId;
    private String mSelectedType;

    /**
     * Static list shared by every instance of this activity; onDestroy unsubscribes every
     * subscription in it and empties it.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<>();
    /**
     * Items on screen: replaced by a page-1 response, extended by later pages, and ticked down by
     * the one-second timer.
     */
    private List<WelfareBean.DataBean> beanList;
    /**
     * The countdown timer; addWelfare unsubscribes the old one before starting another, so at most
     * one runs, and onDestroy stops it.
     */
    private Subscription subscription;
    /**
     * Selected type, starting as an all-types bean whose empty value means no type filter.
     */
    private CommenConditonTypeBean mSelectedTypeBean;
    private SelectTagListWindow mSeleTagListOrderWindow;
    /**
     * Selected sort, starting as orderList's first entry.
     */
    private CommenConditonTypeBean mSelectedOrderBean;
    private CommenConditonTypeBean orderBeans;

    @Override
    public void addNewWelfare(BaoKuanBean baoKuanBean) {
    }

    /**
     * Gives beanList a non-null list before any response has arrived.
     */
    public WelfareActivity() {
        beanList = new ArrayList<>();
    }

    @BindView(R.id.xrv_welfare)
    XRecyclerView xrvWelfare;
    @BindView(R.id.order_tv)
    TextView typeTv;
    @BindView(R.id.cityarea_tv)
    TextView cityareaTv;
    @BindView(R.id.fliter_tv)
    TextView fliterTv;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    @BindView(R.id.comment_empty)
    RelativeLayout emptyView;
    @BindView(R.id.base_line)
    View baseLine;
    @BindView(R.id.tag_cityarea)
    FrameLayout tag_cityarea;
    @BindView(R.id.tag_order)
    FrameLayout tag_order;
    @BindView(R.id.tag_filter)
    FrameLayout tag_filter;

    WelfareAdapter welfareAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare1);
        welfareAdapter = new WelfareAdapter(this);
        welfarePresenter = new WelfarePresenter(this, this);
        selectConditnationPresenter = new SelectCondtinationPresenterImpl(this, this);
        // The city and type choices arrive later in addSelectConditnationData; until then all
        // three tabs ignore clicks.
        selectConditnationPresenter.loadSelectConditnation(this, "getWelfareList");
        cityareaTv.setText("全部城市");
        typeTv.setText("全部类型");
        fliterTv.setText("智能排序");
        mSelectedTypeBean = new CommenConditonTypeBean("", "全部类型");

        // The values "", "1" and "2" are sent as desc; the empty one means the default order.
        orderList = new ArrayList<>(3);
        orderList.add(new CommenConditonTypeBean("", "智能排序"));
        orderList.add(new CommenConditonTypeBean("1", "价格由低到高"));
        orderList.add(new CommenConditonTypeBean("2", "价格由高到低"));
        mSelectedOrderBean = orderList.get(0);

        showProgress();
        // Starts the page-1 request; its result is handled in addWelfare.
        onLoadData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        xrvWelfare.setLayoutManager(manager);
        xrvWelfare.setHasFixedSize(true);
        xrvWelfare.setAdapter(welfareAdapter);
        // Pull-to-refresh and load-more reach this activity through onRefresh and onLoadMore.
        xrvWelfare.setLoadingListener(this);
        xrvWelfare.setRefreshProgressStyle(22);
        xrvWelfare.setLoadingMoreProgressStyle(7);
        xrvWelfare.setArrowImageView(R.drawable.iconfont_downgrey);
        xrvWelfare.setLoadingMoreEnabled(true);
        xrvWelfare.setPullRefreshEnabled(true);
        xrvWelfare.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.rgbE3E3DE)).size(getResources().getDimensionPixelSize(R.dimen.divider)).margin(0, 0).build());
    }

    @Override
    protected void onLoadData() {
        // mSelectedCityId changes here only when the selected bean has a non-empty id; otherwise
        // it keeps what the city popup last stored: the city name, an empty string for all cities,
        // or null if no city was ever chosen.
        if (mSelectedCityBean != null && !TextUtils.isEmpty(mSelectedCityBean.getCityId())) {
            mSelectedCityId = mSelectedCityBean.getCityId();
        }
        // For example, the price-low-to-high entry gives desc = "1", while the first entry, with
        // an empty value, gives desc = "".
        if (mSelectedOrderBean != null && !TextUtils.isEmpty(mSelectedOrderBean.getValue())) {
            desc = mSelectedOrderBean.getValue();
        } else {
            desc = "";
        }
        if (mSelectedTypeBean != null && !TextUtils.isEmpty(mSelectedTypeBean.getValue())) {
            mSelectedType = mSelectedTypeBean.getValue();
        } else {
            mSelectedType = "";
        }

        if (true == NetworkUtils.isNetworkAvaliable()) {
            welfarePresenter.loadWelfare(pn, pageSize,mSelectedType,mSelectedCityId,desc);
        } else {
            // Offline, the increment from onLoadMore is undone: pn 3 becomes 2, so the next
            // load-more asks for page 3 again. pn never drops below 1.
            if (pn > 1) {
                pn--;
            }
            showConnectionFail();
        }
    }

    /**
     * Handles a page response: updates the type and sort tab labels, replaces or extends the list
     * depending on pn, then restarts the countdown over beanList.
     */
    @Override
    public void addWelfare(WelfareBean welfareBean) {
        // Labels follow the selected beans and fall back to the default texts when a bean's
        // meaning is empty.
        if (!TextUtils.isEmpty(mSelectedTypeBean.getMeaning())) {
            typeTv.setText(mSelectedTypeBean.getMeaning());
        } else {
            typeTv.setText("全部类型");
        }
        if (!TextUtils.isEmpty(mSelectedOrderBean.getMeaning())) {
            fliterTv.setText(mSelectedOrderBean.getMeaning());
        } else {
            fliterTv.setText("智能排序");
        }
        if (pn == 1) {
            xrvWelfare.refreshComplete();
            // Page 1 keeps the response's own list as beanList, and later pages append into it.
            beanList = welfareBean.getData();
            if (beanList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                welfareAdapter.updateItems(welfareBean.getData());
            } else {
                welfareAdapter.clear();
                tv_comment_empty.setText("暂无数据！");
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            xrvWelfare.loadMoreComplete();
            if (welfareBean.getData().size() > 0) {
                beanList.addAll(welfareBean.getData());
                welfareAdapter.updateItems(beanList);
            } else {
                // An empty later page tells the XRecyclerView that there is nothing more to load.
                xrvWelfare.noMoreLoading();
            }
        }

        // Without this, each response would start another timer, and items would lose one more
        // second per tick for every response received.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Count down the remaining time of every item once per second, on the main thread that
        // also replaces beanList and appends pages to it
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // beanList is read again on every tick, so after a page-1 response the
                        // timer counts down the new items.
                        for (WelfareBean.DataBean bean : beanList) {
                            bean.setRestTime(bean.getRestTime() - 1);
                        }
                    }
                });
    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        xrvWelfare.refreshComplete();
        xrvWelfare.loadMoreComplete();
        if (pn > 1) {
            pn--;
        }
        showConnectionFail();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1, which makes addWelfare replace the list.
        pn = 1;
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Advances before loading; showLoadFailMsg or the offline branch undoes this if the page
        // can't be fetched.
        pn++;
        onLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // Cancels whatever is in the shared static list and empties it when any instance is
        // destroyed.
        for (Subscription subscription : subscriptionSet) {
            subscription.unsubscribe();
        }
        subscriptionSet.clear();
    }

    /**
     * Each tab opens its popup below baseLine but does nothing while its choices are missing. The
     * sort tab also checks typeList, so it too waits for the conditions response.
     */
    @Override
    @OnClick({R.id.tag_order,R.id.tag_cityarea,R.id.tag_filter})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tag_cityarea:
                if (cityList == null || cityList.isEmpty()) {
                    return;
                }
                showCityListWindow(baseLine);
                break;
            case R.id.tag_order:
                if (typeList == null || typeList.isEmpty()) {
                    return;
                }
                showTagListWindow(baseLine);
                break;
            case R.id.tag_filter:
                if (typeList == null || typeList.isEmpty()) {
                    return;
                }
                showTagListOrderWindow(baseLine);
                break;
        }
    }

    @Override
    public void addSelectConditnationData(CommenConditionBean commenConditionBean) {
        // Stores the choices; putting the all-types entry at index 0 keeps popup positions in line
        // with typeList.
        this.cityList = commenConditionBean.getData().getCityList();
        this.typeList = commenConditionBean.getData().getTypeList();

        if (typeList != null && !typeList.isEmpty()) {
            typeList.add(0, new CommenConditonTypeBean("", "全部类型"));
        }

    }

    /**
     * The popup and its listeners are built on first use only; every call reloads the popup's data
     * with the current selection and marks the tab selected.
     */
    public void showCityListWindow(View parentView) {
        if (mSelectCityListWindow == null) {
            mSelectCityListWindow = new SelecCityListWindow(this);
            mSelectCityListWindow.setOnItemClickListener(new SelecCityListWindow.OnItemClickListener() {
                @Override
                public void onClick(CommenConditonCityBean commenConditonCityBean, int position) {
                    // A pick stores the city name in mSelectedCityId and shows it on the tab.
                    // onLoadData then replaces it with the city id when that id is non-empty, and
                    // the list reloads from page 1.
                    mSelectedCityBean = commenConditonCityBean;
                    mSelectedCityId = mSelectedCityBean.getCityName();
                    cityareaTv.setText(mSelectedCityId);
                    if (mSelectCityListWindow != null) {
                        mSelectCityListWindow.dismiss();
                    }
                    pn = 1;
                    showProgress();
                    onLoadData();
                }

                @Override
                public void onAllViewClick() {
                    // All cities clears both the bean and the id, so onLoadData sends an empty
                    // city.
                    mSelectedCityId = "";
                    cityareaTv.setText("全部城市");
                    mSelectedCityBean = null;
                    if (mSelectCityListWindow != null) {
                        mSelectCityListWindow.dismiss();
                    }
                    pn = 1;
                    showProgress();
                    onLoadData();
                }
            });
            mSelectCityListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the selected state that was set on the tab when the popup was shown.
                    cityareaTv.setSelected(false);
                }
            });
        }
        mSelectCityListWindow.setData(cityList, mSelectedCityBean);
        showPopupWindow(mSelectCityListWindow, parentView);
        cityareaTv.setSelected(true);
    }

    /**
     * Uses the same lazy setup as the city popup; clicked positions index typeList, whose first
     * entry is the all-types bean.
     */
    public void showTagListWindow(View parentView) {
        if (typeList != null) {
            if (mSeleTagListWindow == null) {
                mSeleTagListWindow = new SelectTagListWindow(this);
                mSeleTagListWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The tab label is not changed here; addWelfare sets it from
                        // mSelectedTypeBean once the reload returns.
                        mSelectedTypeBean = typeList.get(position);

                        if (mSeleTagListWindow != null) {
                            mSeleTagListWindow.dismiss();
                        }
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }
                });
                mSeleTagListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        typeTv.setSelected(false);
                    }
                });
            }
            mSeleTagListWindow.setData(typeList, mSelectedTypeBean);
            showPopupWindow(mSeleTagListWindow, parentView);
            typeTv.setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(this.getString(R.string.loading_city_idea));
        }
    }

    /**
     * Sort popup: its rows come from orderList, yet it is shown only when typeList is non-null.
     */
    public void showTagListOrderWindow(View parentView) {
        if (typeList != null) {
            if (mSeleTagListOrderWindow == null) {
                mSeleTagListOrderWindow = new SelectTagListWindow(this);
                mSeleTagListOrderWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Position 1, for example, selects the "1" entry, so the reload sends desc
                        // = "1".
                        mSelectedOrderBean = orderList.get(position);

                        if (mSeleTagListOrderWindow != null) {
                            mSeleTagListOrderWindow.dismiss();
                        }
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }
                });
                mSeleTagListOrderWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        fliterTv.setSelected(false);
                    }
                });
            }
            mSeleTagListOrderWindow.setData(orderList, mSelectedOrderBean);
            showPopupWindow(mSeleTagListOrderWindow, parentView);
            fliterTv.setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(this.getString(R.string.loading_city_idea));
        }
    }


}
