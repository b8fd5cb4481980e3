/*
 * Shows a vertical list of course items in a tab that loads its data lazily, only once, through
 * INationalHomePresenterImpl. A progress dialog opens before the view is built.
 * dealLogicAfterInitView then sets up the list, creates the presenter, marks the tab prepared and
 * tries the first load. Results come back through addData, which fills the adapter and blocks
 * further lazy loads, or through showLoadFailMsg. Visibility changes trigger the lazy load and
 * open or close a statistics record. onRefresh forces a reload, and onDestroyView cancels the Rx
 * subscriptions.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.os.Bundle;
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

/**
 * 课程
 */
public class KeChengFragmentV41 extends BaseLoadFragment implements INationalHomeView,INationItemView {

    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_button)
    TextView emptyButton;
    @BindView(android.R.id.empty)
    RelativeLayout empty;

    /**
     * Static, so every instance of this class shares one list; onDestroyView in any instance
     * unsubscribes and clears all entries.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<>();
    private NationalHomeAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private Subscription subscription;
    private List<INationalHomeBean> beans;
    private INationalHomePresenterImpl iNationalHomePresenter;
    /**
     * -1 means no statistics record is open; a record is opened when the tab becomes visible and
     * closed when it is hidden.
     */
    private long logId=-1L;
    /**
     * Set only by addData, so lazyLoad keeps requesting data until the first successful delivery
     * and never after it.
     */
    private boolean hasLoadOnce = false;
    /**
     * Becomes true only once the list and presenter exist, which guards lazyLoad and onRefresh
     * against visibility callbacks that arrive before the view is created.
     */
    private boolean  isPrepared = false;


    @Override
    public void dealLogicBeforeInitView() {
        // Runs before the view is built, so the dialog is already showing when the request starts;
        // addData or showLoadFailMsg dismisses it.
        showProgress();
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // The list and presenter must exist before isPrepared is set, because lazyLoad uses both
        // right after.
        initRecycleView();
        iNationalHomePresenter = new INationalHomePresenterImpl(getActivity(),this);
        isPrepared = true;
        lazyLoad();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(),
                    MyLayoutManager.VERTICAL, false,200*5);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // If the view is recreated, the adapter created on the first pass is reused rather
            // than replaced.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new NationalHomeAdapter(getActivity()) : mAdapter);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_home_common_tab_v41;
    }

    @Override
    protected void onLoadData() {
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
        for (Subscription subscription : subscriptionSet) {
            subscription.unsubscribe();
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
    public void showLoadFailMsg(String message) {
        dismissProgressDialog();
        // The message argument is ignored; a fixed network string is shown instead.
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }
    @Override
    public void addData(List<INationalHomeBean> list) {
        hideProgress();
        hideEmptyView();
        // Kept so that onResetCurrentItem knows whether there is anything to scroll back to.
        beans=list;
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateItems(list);
        }
        hasLoadOnce = true;
    }

    @Override
    public void onResetCurrentItem() {
        // Scrolls to the top only when a non-empty list has been delivered; otherwise it does
        // nothing.
        if(mRecyclerView!=null && beans!=null && beans.size()>0 ){
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab is shown, a new record id is stored in logId. Hiding the tab writes
        // that record's end time and resets logId, so a second hide does not close the record
        // again.
        if(isVisibleToUser){
            lazyLoad();
            logId=  DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "", "", "route", "1");
        }else {
            if(logId!=-1L){
                DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
                logId=-1L;
            }
        }
    }

    public void lazyLoad(){
        // Example: when the tab becomes visible before its view exists, isPrepared is false and
        // nothing happens. The call from dealLogicAfterInitView then fetches. Once addData has
        // run, later visibility changes fetch nothing.
        if(!hasLoadOnce && isPrepared ){
            mRecyclerView.setVisibility(View.VISIBLE);
            iNationalHomePresenter.getKechengDataAction(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        // Unlike lazyLoad, this ignores hasLoadOnce, so every refresh after preparation issues a
        // new request.
        if(isPrepared){
            mRecyclerView.setVisibility(View.VISIBLE);
            iNationalHomePresenter.getKechengDataAction(getActivity());
        }

    }
}
