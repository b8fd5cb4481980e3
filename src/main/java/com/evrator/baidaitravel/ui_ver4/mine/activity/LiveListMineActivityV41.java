/*
 * Shows a vertical list of LiveListInfoBean records fetched through IMinePresenterImpl, sorted so
 * the newest created_time comes first. onCreate binds the views, registers on the EventBus and
 * creates the presenter, then initRecycleView wires the adapter and starts the first load. The
 * presenter answers through the view callbacks: addData fills the list, and the progress and
 * failure methods drive the dialog. A PayResultEventBean posted on the bus clears the list and
 * reloads it on the UI thread. Pull-to-refresh and load-more are switched off on the list, so
 * within this file that event is the visible path to onRefresh.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.LiveListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILiveListMineActivityViewV41;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.PayResultEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, ILiveListMineActivityViewV41 {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Page counter starting at 1. onRefresh resets it, onLoadMore raises it, and addMoreList
     * lowers it again when a page comes back empty.
     */
    private int pn = 1;
    private LiveListMineAdapterV41 mAdapter;
    private IMinePresenterImpl iMinePresenter;
    private MyLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list_mine_v41);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the check keeps a second call
        // from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must be created before initRecycleView, because that method ends in onLoadData, which
        // calls into iMinePresenter.
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("观看记录");
        initView();
        initRecycleView();
    }

    private void initView() {
    }

    private void initRecycleView() {
        mLinearLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false, 1000);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setHasFixedSize(true);

        // The adapter has to be attached before onLoadData so that addData has somewhere to put
        // the loaded items.
        mAdapter = new LiveListMineAdapterV41(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(this);
        // The history comes as one whole list (no page is sent), so the list never loads more.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        iMinePresenter.getLiveListAction(this, this);
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // Old items are cleared first because addData only appends; without this a reload would
        // show every record twice.
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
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
    public void showLoadFailMsg(String s) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(LiveListInfoBean bean) {
        // The empty view is hidden even when the result is empty. Null or empty data leaves the
        // adapter unchanged, and the list is sorted in place before it is appended.
        hideEmptyView();
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            List<LiveListInfoBean> data = bean.getData();
            //时间从大到小排序
            sortLives(data, true);
            mAdapter.addItems(data);
        }
    }

    @Override
    public void addMoreList(LiveListInfoBean bean) {
        hideEmptyView();
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            mAdapter.addItems(bean.getData());
            recyclerView.loadMoreComplete();
        }
        // Rolls the page back and marks the end of the list when a later page returns null, or any
        // page returns an empty list. For example, pn 3 with an empty list drops back to 2 and
        // calls noMoreLoading. pn 1 with null data changes nothing.
        if ((pn > 1 && bean.getData() == null) || (bean.getData() != null && bean.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }

    /**
     * Parses created_time with DateUtils.dateToStamp on every comparison. With isDesc true, stamps
     * 100 and 200 compare as 1, so 200 sorts first. Equal stamps return 0, and since
     * Collections.sort is stable they keep their incoming order.
     */
    private void sortLives(List<LiveListInfoBean> datas, final boolean isDesc) {
        Collections.sort(datas, new Comparator<LiveListInfoBean>() {
            @Override
            public int compare(LiveListInfoBean o1, LiveListInfoBean o2) {
                if (DateUtils.dateToStamp(o1.getCreated_time()) > DateUtils.dateToStamp(o2.getCreated_time())) {
                    return isDesc ? -1 : 1;
                } else if (DateUtils.dateToStamp(o1.getCreated_time()) < DateUtils.dateToStamp(o2.getCreated_time())) {
                    return isDesc ? 1 : -1;
                } else {
                    return 0;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches an activity that is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final PayResultEventBean resultEventBean) {
        // The bus may deliver on a background thread, and onRefresh touches the adapter and the
        // list view, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveListMineActivityV41.this.onRefresh();

            }
        });
    }

}
