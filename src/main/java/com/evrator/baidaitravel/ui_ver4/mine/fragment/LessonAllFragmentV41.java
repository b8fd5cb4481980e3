/*
 * Lists every entry returned by the presenter's getMyRouteDataAction, one page at a time, in a
 * vertical XRecyclerView. Pull-to-refresh and load-more are both on, so the list calls onRefresh
 * and onLoadMore itself; onLoadMore raises pn and onLoadData sends that page number as a string.
 * Results come back through the ILessonMineView callbacks: addData fills the first page,
 * addMoreList appends later pages and undoes the page step when a page is empty. Any
 * OrderEventBean on the default EventBus, received between registration before view setup and
 * onDestroy, also triggers a full refresh.
 */
package com.evrator.baidaitravel.ui_ver4.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 全部
 */

public class LessonAllFragmentV41 extends BaseLoadFragment implements ILessonMineView, XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;//为空时提示
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    private MyLayoutManager mLinearLayoutManager;
    private LessonMineAdapter mAdapter;
    /**
     * Current page number, starting at 1; it is what onLoadData sends, so it must be updated
     * before each load.
     */
    private int pn = 1;

    private IMinePresenterImpl iMinePresenter;

    /**
     * Registering before the views are set up lets events arrive from the start; the check avoids
     * a duplicate registration.
     */
    @Override
    public void dealLogicBeforeInitView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // Created after the views are bound; onLoadData uses it, so loading before this point
        // would have no presenter.
        iMinePresenter = new IMinePresenterImpl(getActivity());
        initRecycleView();
    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // Reuses an existing adapter if the view is set up again, so items already loaded stay
            // in it.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new LessonMineAdapter(getActivity()) : mAdapter);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            mRecyclerView.setLoadingListener(this);
            mRecyclerView.setLoadingMoreEnabled(true);
            mRecyclerView.setPullRefreshEnabled(true);
        }
    }

    @Override
    protected void onLoadData() {
        //请求后台接口  之后 更新viewmodel 更新view层
        iMinePresenter.getMyRouteDataAction(getActivity(), String.valueOf(pn), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.activity_collection_mine_v41;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 事件接收执行列表刷新
     */
    @Subscribe
    public void onEvent(OrderEventBean orderEventBean) {
        onRefresh();
    }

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
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(errorMsg);
    }

    @Override
    public void addData(List<ILessonMineBean> mineList) {
        // 数据为空 or null 时显示无数据页面
        hideProgress();
        hideEmptyView();
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            // Non-empty data goes to updateItems; a null or empty list hides the list again and
            // shows the empty-state text.
            if (mineList != null && mineList.size() > 0) {
                mAdapter.updateItems(mineList);
            } else {
                showNoDataView();
            }
        }
    }

    private void showNoDataView() {
        mRecyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(getResources().getString(R.string.order_list_all_nodata));
    }

    @Override
    public void addMoreList(List<ILessonMineBean> moreList) {
        hideEmptyView();
        if (moreList != null && !moreList.isEmpty()) {
            mAdapter.addItems(moreList);
            mRecyclerView.loadMoreComplete();
        }
        // Example: pn = 2 and an empty page sets pn back to 1 and shows the no-more state, so a
        // later onLoadMore asks for page 2 again; with pn = 1 a null list leaves everything as it
        // is.
        if ((pn > 1 && moreList == null) || (moreList != null && moreList.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void onRefresh() {
        // The counter and adapter are reset before the base refresh, so whatever it loads starts
        // from page 1 on an empty list.
        pn = 1;
        mAdapter.clear();
        mRecyclerView.reset();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Incrementing first makes onLoadData request the following page; addMoreList reverts the
        // increment if that page is empty.
        pn++;
        onLoadData();
    }

}
