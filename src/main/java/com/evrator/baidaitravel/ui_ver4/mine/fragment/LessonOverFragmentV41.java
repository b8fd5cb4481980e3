/*
 * Shows a paged, pull-to-refresh list of the user's finished routes and falls back to an
 * empty-state panel when the first page is empty. Loading goes through the presenter's
 * finished-route request for page pn, with this fragment passed as the view that receives the
 * callbacks. First pages arrive in addData and later pages in addMoreList. onRefresh, onLoadMore
 * and addMoreList share pn. An OrderEventBean on EventBus, which the fragment joins before its
 * view is built and leaves in onDestroy, restarts the list at page 1.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.LessonMineAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ILessonMineView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 已结束路线列表
 */

public class LessonOverFragmentV41 extends BaseLoadFragment implements ILessonMineView, XRecyclerView.LoadingListener {
    /**
     * Set by the generated binding class and set to null again on unbind.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    private LessonMineAdapter mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private IMinePresenterImpl iMinePresenter;
    /**
     * Current page, starting at 1: reset by onRefresh, raised by onLoadMore, and lowered by
     * addMoreList when the requested page held nothing.
     */
    private int pn = 1;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    /**
     * 在initView前执行某些代码
     */
    @Override
    public void dealLogicBeforeInitView() {
        // The isRegistered check keeps this instance from being registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 在initView后执行的代码
     *
     * @param view
     */
    @Override
    public void dealLogicAfterInitView(View view) {
        // onLoadData uses the presenter without a null check, so it is created here before any
        // load can happen.
        iMinePresenter = new IMinePresenterImpl(getActivity());
        initRecycleView();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            // Vertical, not reversed.
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayout.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // The adapter is a fragment field, so it and its items survive a rebuilt view.
            if (mAdapter == null) {
                mAdapter = new LessonMineAdapter(getActivity());
            }
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            // Routes both refresh and load-more gestures to this fragment.
            mRecyclerView.setLoadingListener(this);
            mRecyclerView.setLoadingMoreEnabled(true);
            mRecyclerView.setPullRefreshEnabled(true);
        }
    }

    /**
     * 用来加载数据
     */
    @Override
    protected void onLoadData() {
        // The page number goes out as a string, for example "1" after a refresh.
        iMinePresenter.getMyRouteOverDataAction(getActivity(), String.valueOf(pn), this);
    }

    /**
     * 创建View
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 这里填写setContentView的布局
     *
     * @return
     */
    @Override
    public int getContentResouceId() {
        return R.layout.activity_collection_mine_v41;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts until the fragment itself is destroyed, not just its view.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(OrderEventBean eventBean){
        // Each order event resets paging and reloads the first page.
        onRefresh();
    }

    /**
     * 如果当前页面销毁，
     * 此方法一定要被调用
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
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
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
        // The list is hidden so the base class's connection-failure view is shown instead.
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(errorMsg);
    }

    @Override
    public void addData(List<ILessonMineBean> list) {
        hideProgress();
        hideEmptyView();
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A null or empty first page shows the empty panel, and the adapter is left unchanged.
            if (list == null || list.size() <= 0) {
                showNoDataView();
                return;
            }
            // The first page goes through updateItems, and later pages through addItems.
            mAdapter.updateItems(list);
        }
    }

    /**
     * Replaces the list with the empty panel, using the finished-route message.
     */
    private void showNoDataView() {
        mRecyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(getResources().getString(R.string.order_list_over_nodata));
    }

    @Override
    public void addMoreList(List<ILessonMineBean> list) {
        hideEmptyView();
        // Only a page that has items is appended, and only then is the load-more spinner ended.
        if (list != null && !list.isEmpty()) {
            mAdapter.addItems(list);
            mRecyclerView.loadMoreComplete();
        }
        // The end is reached on an empty page, or on a null one past page 1. Trace: pn is 4 and
        // the result is empty, so pn becomes 3 and load-more is switched off. If the result is
        // null and pn is 1, nothing happens.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
            return;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reset the counter, the items and the list's loading state, then let the base class
        // refresh.
        pn = 1;
        mAdapter.clear();
        mRecyclerView.reset();
        super.onRefresh();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so the next page is asked for.
        pn++;
        onLoadData();
    }
}
