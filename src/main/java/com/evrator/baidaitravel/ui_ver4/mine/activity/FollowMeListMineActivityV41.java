/*
 * Shows the fans of the member whose id arrives in the "memberId" intent extra, in a vertical
 * XRecyclerView with pull refresh and load-more both turned off. onCreate binds the views,
 * registers with EventBus and builds the presenter, then sets up the list, which starts the first
 * fetch through onLoadData. The presenter answers through the view callbacks for progress,
 * failure, addData and addMoreList. An UpdateFollowListEventBean clears the list and fetches it
 * again.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.FollowMeListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFansBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IFollowMeListMineActivityViewV41;
import com.evrator.baidaitravel.utils.UpdateFollowListEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class FollowMeListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IFollowMeListMineActivityViewV41 {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;
    private FollowMeListMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private long memberId;
    /**
     * Page counter: set back to 1 on refresh, raised by onLoadMore, and lowered again by
     * addMoreList when a page comes back empty.
     */
    private int pn = 1;
    private IMinePresenterImpl iMinePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_mine_v41);
        // Falls back to 0 when the extra is missing, and the presenter is then asked for member 0.
        memberId = getIntent().getLongExtra("memberId", 0);
        ButterKnife.bind(this);
        // The isRegistered guard avoids a second register call, which EventBus rejects with an
        // exception; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before initRecycleView runs, because that method ends by
        // calling onLoadData.
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("粉丝");
        initRecycleView();
    }

    private void initRecycleView() {
        // If binding left the list unset, no adapter is built and no first fetch happens.
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new FollowMeListMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // The fans come as one whole list (no page is sent), so the list never loads more.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        iMinePresenter.getMyFansAction(this, memberId, this);
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // The adapter is emptied and the list reset before the new fetch, so the reloaded fans
        // replace the old rows instead of being appended to them.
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
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(MyFansBean data) {
        // Rows are appended only for a non-empty list; a null or empty list leaves the adapter
        // unchanged.
        hideEmptyView();
        if (data.getData() != null && !data.getData().isEmpty()) {
            mAdapter.addItems(data.getData());
        }
    }

    @Override
    public void addMoreList(MyFansBean data) {
        hideEmptyView();
        if (data.getData() != null && !data.getData().isEmpty()) {
            mAdapter.addItems(data.getData());
            recyclerView.loadMoreComplete();
        }
        // Example: with pn at 2, a null or empty list sets pn back to 1 and marks the end of the
        // data; with pn at 1, a null list changes nothing.
        if ((pn > 1 && data.getData() == null) || (data.getData() != null && data.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops refresh events from reaching an activity that
        // is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Subscribe
    public void onEvent(UpdateFollowListEventBean bean) {
        // The subscriber sets no thread mode, so it may run on the thread that posted the event;
        // the refresh touches views, so it is moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }
}
