/*
 * Lists the accounts that a member follows, for the member given by the memberId extra. onCreate
 * binds the views, creates the presenter and sets up the XRecyclerView, and that setup triggers
 * the first load through onLoadData. The presenter answers through addData or addMoreList with a
 * MyFollowerBean, whose items are appended to the adapter. Pull-to-refresh and load-more are
 * switched off, so onRefresh and onLoadMore run only if something else calls them.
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
import com.evrator.baidaitravel.ui_ver4.mine.adapter.MyFollowListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyFollowerBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMyFollowListMineActivityViewV41;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyFollowListMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IMyFollowListMineActivityViewV41 {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Page counter starting at 1; refresh and load-more change it, but onLoadData does not pass it
     * to the presenter.
     */
    private int pn = 1;
    private IMinePresenterImpl iMinePresenter;
    private MyFollowListMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;
    private long memberId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_mine_v41);
        ButterKnife.bind(this);
        // A missing extra gives memberId 0, which is still sent to the presenter.
        memberId = getIntent().getLongExtra("memberId", 0L);
        iMinePresenter = new IMinePresenterImpl(this);
        setTitle("关注");
        initRecycleView();

    }

    private void initRecycleView() {
        // Without a bound list view, no adapter is created and no load starts.
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new MyFollowListMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // Both gestures are off, so the loading listener registered above is not triggered by
            // pulling.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {

        // Only memberId is sent, so every load asks for the same list whatever pn is.
        iMinePresenter.getMyFollowerAction(this, memberId, this);
    }

    @Override
    public void onRefresh() {
        // Resets the page, drops the shown items and clears the list's no-more state before
        // loading again.
        pn = 1;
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
    public void addData(MyFollowerBean myFollowerBean) {
        // The empty view is hidden even when the response holds no items; a null or empty list
        // leaves the adapter unchanged.
        hideEmptyView();
        if (myFollowerBean.getData() != null && !myFollowerBean.getData().isEmpty()) {
            mAdapter.addItems(myFollowerBean.getData());

        }

    }

    @Override
    public void addMoreList(MyFollowerBean myFollowerBean) {
        hideEmptyView();
        if (myFollowerBean.getData() != null && !myFollowerBean.getData().isEmpty()) {
            mAdapter.addItems(myFollowerBean.getData());
            recyclerView.loadMoreComplete();
        }

        // An empty page after the first rolls pn back so that a later load asks for the same page
        // again, and marks the list as finished; for example, an empty reply at pn 3 sets pn back
        // to 2.
        if (pn > 1 && (myFollowerBean.getData() == null || myFollowerBean.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }


    }
}
