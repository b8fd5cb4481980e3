/*
 * Shows the live tab of the national home page as a vertical list that is loaded lazily.
 * dealLogicAfterInitView registers with EventBus, builds the list, creates the presenter and marks
 * the fragment prepared. lazyLoad fetches only when the fragment is prepared and has not loaded
 * yet, and both setup and setUserVisibleHint call it. The presenter answers through addData or
 * showLoadFailMsg, while onRefresh and payment-result events always refetch. Visibility also opens
 * and closes a statistics record, and big scrolls or pausing release all playing videos.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayer;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationItemView;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.utils.DataStatisticsManager;
import com.evrator.baidaitravel.utils.PayResultEventBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ZhiBoFragmentV41 extends BaseLoadFragment implements INationalHomeView, INationItemView {

    /**
     * -1 means no statistics record is open; otherwise it holds the id returned when the tab
     * became visible.
     */
    private long logId = -1;
    /**
     * Set by addData; once true, lazyLoad no longer fetches, though onRefresh still does.
     */
    private boolean hasLoadOnce = false;
    /**
     * True once the list and presenter exist, which lazyLoad and onRefresh need before they touch
     * them.
     */
    private boolean isPrepared = false;

    private Subscription subscription;

    //P层
    private INationalHomePresenterImpl iNationalHomePresenter;

    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_button)
    TextView emptyButton;
    @BindView(android.R.id.empty)
    RelativeLayout empty;

    private MyLayoutManager mLinearLayoutManager;
    private List<INationalHomeBean> beans;
    private NationalHomeAdapter mAdapter;

    /**
     * Static, so every instance shares it; onDestroyView of any instance unsubscribes and empties
     * all of it.
     */
    public static List<Subscription> subscriptionSet = new ArrayList<Subscription>();

    @Override
    protected void onLoadData() {
    }

    @Override
    public void dealLogicBeforeInitView() {
        // The dialog shown here stays until addData or showLoadFailMsg dismisses it.
        showProgress();
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // EventBus rejects registering a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecycleView();
        iNationalHomePresenter = new INationalHomePresenterImpl(getActivity(), this);
        isPrepared = true;
        // Loads as soon as setup finishes, whether or not the tab is visible; an earlier
        // visibility call was skipped because isPrepared was still false.
        lazyLoad();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // An existing adapter is reused, so a rebuilt view keeps the items already loaded.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new NationalHomeAdapter(getActivity()) : mAdapter);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                // 当RecyclerView的滚动状态改变时调用
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                // 当RecyclerView滚动时调用(如果刚开始全部展示，你不滚动，也会调用一次，此时，dx,dy都是0，当大于0时向下，小于0时向上)
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only scrolls of more than 30 pixels per callback, in either direction, stop
                    // playback: dy 31 or -31 releases all videos, dy 10 does not.
                    if (dy > 30 || dy < -30) {
                        JCVideoPlayer.releaseAllVideos();
                    }
                }

            });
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
        // Unsubscribes entries added by any instance, not just this one.
        for (Subscription subscription : subscriptionSet) {
            subscription.unsubscribe();
        }
        subscriptionSet.clear();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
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
    public void showLoadFailMsg(String errMsg) {
        dismissProgressDialog();
        showConnectionFail(getResources().getString(R.string.the_current_network));
    }

    @Override
    public void addData(List<INationalHomeBean> list) {
        hideProgress();
        hideEmptyView();
        // Kept so onResetCurrentItem can tell whether there is anything to scroll.
        beans = list;
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateItems(beans);
        }
        // Set even when the list view is gone, so a later visibility change will not refetch.
        hasLoadOnce = true;
    }

    @Override
    public void onResetCurrentItem() {
        // Scrolls back to the top only when data has been shown.
        if (mRecyclerView != null && beans != null && beans.size() > 0) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_home_common_tab_v41;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any video playback when the fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
            // Opens a statistics record tagged live each time the tab becomes visible; its id is
            // kept so hiding the tab can close it.
            logId = DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "", "", "live", "1");
        } else {
            // Closes the record only if one is open and resets the id, so repeated hide calls do
            // not update it twice.
            if (logId != -1) {
                DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
                logId = -1;
            }
        }
    }

    public void lazyLoad() {
        // For example, a visible hint before setup is skipped because isPrepared is false; after
        // addData, hasLoadOnce blocks later visible hints from reloading.
        if (!hasLoadOnce && isPrepared) {
            mRecyclerView.setVisibility(View.VISIBLE);
            iNationalHomePresenter.getZhiBoDataAction(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        // Unlike lazyLoad, this ignores hasLoadOnce and refetches whenever the fragment is
        // prepared.
        if (isPrepared) {
            mRecyclerView.setVisibility(View.VISIBLE);
            iNationalHomePresenter.getZhiBoDataAction(getActivity());
        }
    }


    @Subscribe
    public void onEvent(PayResultEventBean event) {
        // The event may be posted from a background thread, so the refresh, which touches views,
        // runs on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 页面更新
                onRefresh();
            }
        });
    }

}
