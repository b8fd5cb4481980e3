/*
 * Fragment that shows one list, fetched through the presenter's getBangDanDataAction, and keeps a
 * statistics record open while the tab is visible and resumed. dealLogicAfterInitView builds the
 * list and the presenter, then marks the fragment prepared. lazyLoad sends the first request only
 * after that, and only until addData has delivered a result. onRefresh refetches with no loaded
 * check. logId links the visibility, resume and pause callbacks: -1 means no record is open, and
 * any other value is the record to close.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationItemView;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.utils.DataStatisticsManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BangDanFragmentV41 extends BaseLoadFragment implements INationalHomeView, INationItemView {
    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_button)
    TextView emptyButton;
    @BindView(android.R.id.empty)
    RelativeLayout empty;
    private NationalHomeAdapter mAdapter;
    private INationalHomePresenterImpl iNationalHomePresenter;
    private List<INationalHomeBean> beans;
    private MyLayoutManager mLinearLayoutManager;
    private Subscription subscription;
    /**
     * Static, so all instances of this class share one list; onDestroyView in any instance
     * unsubscribes and empties all of it.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<>();
    private long logId = -1;
    /**
     * Only addData sets this, so while a request is pending or after it fails, the next lazyLoad
     * sends another one.
     */
    private boolean hasLoadOnce = false;
    /**
     * Set only after the presenter exists, so lazyLoad never reaches a null presenter when
     * setUserVisibleHint runs before the view is ready.
     */
    private boolean isPrepared = false;

    @Override
    protected void onLoadData() {
    }

    @Override
    public void dealLogicBeforeInitView() {
        // The dialog stays up until addData or showLoadFailMsg dismisses it.
        showProgress();
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        initRecycleView();
        //对象初始化
        iNationalHomePresenter = new INationalHomePresenterImpl(getActivity(), this);
        isPrepared = true;
        // Loads as soon as the view is ready, whether or not the tab is visible, so a visible hint
        // that arrived too early and was skipped is made up here.
        lazyLoad();
    }

    private void initRecycleView() {
        // If the view was not bound, no adapter is created and mAdapter stays null; addData checks
        // this same field before it uses mAdapter.
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // The adapter is created on the first call only and reused after that.
            mRecyclerView.setAdapter(mAdapter == null ? (mAdapter = new NationalHomeAdapter(getActivity())) : mAdapter);
            // Paging and pull-to-refresh are both off; reloads go through lazyLoad or onRefresh
            // instead.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Unsubscribes every entry, including those added for other instances, then clears the
        // list so no entry is unsubscribed twice.
        for (Subscription mSubscription : subscriptionSet) {
            mSubscription.unsubscribe();
        }
        subscriptionSet.clear();
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }


    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        // The msg argument is ignored, and a fixed network-error string resource is shown instead.
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void addData(List<INationalHomeBean> list) {
        hideProgress();
        hideEmptyView();
        // Kept so that onResetCurrentItem can check whether anything was loaded.
        beans = list;
        // Once the views are unbound this field is null, so the list is stored and the tab is
        // marked loaded, but nothing is drawn.
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateItems(list);
        }
        hasLoadOnce = true;
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_home_common_tab_v41;
    }

    @Override
    public void onResetCurrentItem() {
        // Scrolls to the top only when there are items; a null or empty list does nothing.
        if (mRecyclerView != null && beans != null && beans.size() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens a record on resume only when none is open and this tab is the visible one, which
        // pairs with onPause closing it.
        if (logId == -1 && getUserVisibleHint()) {
            logId = DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "", "",
                    "top20", "1");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (logId != -1) {
            // The record is closed here; onResume opens a new one if the tab is still visible.
            DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
            logId = -1;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible triggers the one-time load and opens a record; becoming hidden closes
        // any open record and resets logId to -1.
        if (isVisibleToUser) {
            lazyLoad();
            logId = DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "", "",
                    "top20", "1");
        } else {
            if (logId != -1) {
                DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
                logId = -1;
            }
        }
    }

    public void lazyLoad() {
        // Example: the hint comes first, isPrepared is false and the call returns;
        // dealLogicAfterInitView then sets isPrepared and calls again, so the request goes out;
        // once addData has run, every later call returns at once.
        if (hasLoadOnce || !isPrepared) {
            return;
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        iNationalHomePresenter.getBangDanDataAction(getActivity());
    }

    @Override
    public void onRefresh() {
        // Unlike lazyLoad, this ignores hasLoadOnce, so each call refetches once the presenter
        // exists.
        if (isPrepared) {
            mRecyclerView.setVisibility(View.VISIBLE);
            iNationalHomePresenter.getBangDanDataAction(getActivity());
        }
    }

}
