/*
 * Shows the user's cards in a vertical XRecyclerView. onLoadData asks IMinePresenterImpl for the
 * data, and the presenter answers through the ICardsMineView callbacks addData, addMoreList,
 * showLoadFailMsg and the progress methods. The fragment registers on the default EventBus before
 * its views are set up and unregisters in onDestroy; each OrderEventBean received in between
 * clears the list and runs the base refresh. The presenter is created only in
 * dealLogicAfterInitView, so onLoadData depends on that step having run first. An empty result
 * hides the list and shows the shared empty-state views instead.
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
import com.evrator.baidaitravel.ui_ver4.mine.adapter.CardsMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICardsMineView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 我的卡片列表
 */

public class CardsVideoFragmentV41 extends BaseLoadFragment implements ICardsMineView, XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;//为空时提示
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    private MyLayoutManager mLinearLayoutManager;
    private CardsMineAdapterV41 mAdapter;
    /**
     * Page counter: onRefresh sets it to 1, onLoadMore raises it, and addMoreList lowers it again
     * when a page comes back empty.
     */
    private int pn = 1;

    private IMinePresenterImpl iMinePresenter;

    /**
     * The isRegistered check keeps a repeated call from registering the same subscriber twice.
     */
    @Override
    public void dealLogicBeforeInitView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        iMinePresenter = new IMinePresenterImpl(getActivity());
        initRecycleView();
    }

    /**
     * Does nothing if the list view was not bound; the adapter is created once and reused if this
     * runs again, so it keeps its items.
     */
    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CardsMineAdapterV41(getActivity()) : mAdapter);
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            mRecyclerView.setLoadingListener(this);
            // Both gestures are off here, so in this fragment onRefresh is reached through onEvent
            // rather than a pull on the list.
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }

    /**
     * Sends the fixed arguments "1" and an empty string, so pn does not change what is fetched.
     */
    @Override
    protected void onLoadData() {
        //请求后台接口  之后 更新viewmodel 更新view层
        iMinePresenter.getMyCardsAction(getActivity(), "1", "", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_cards_mine_v41;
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

    /**
     * The bean must be non-null because getData is read without a check. A null or empty list ends
     * in showNoDataView, which hides the list again right after it was made visible.
     */
    @Override
    public void addData(MyCardsBean bean) {
        // 数据为空 or null 时显示无数据页面
        hideProgress();
        hideEmptyView();
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (bean.getData() != null && bean.getData().size() > 0) {
                mAdapter.updateItems(bean.getData());
            } else {
                showNoDataView();
            }
        }
    }

    private void showNoDataView() {
        mRecyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(getResources().getString(R.string.cards_list_all_nodata));
    }

    /**
     * A non-empty page is appended and the loading footer finished; an empty page rolls pn back
     * and marks the list as having no more data.
     */
    @Override
    public void addMoreList(MyCardsBean moreList) {
        hideEmptyView();
        if (moreList.getData() != null && !moreList.getData().isEmpty()) {
            mAdapter.addItems(moreList.getData());
            mRecyclerView.loadMoreComplete();
        }
        // Example: with pn = 3, either a null or an empty list sets pn to 2 and calls
        // noMoreLoading; with pn = 1 a null list changes nothing, while an empty list drops pn to
        // 0.
        if ((pn > 1 && moreList.getData() == null) || (moreList.getData() != null && moreList.getData().size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    /**
     * Resets pn and empties the adapter before the base refresh, so whatever the base class loads
     * next starts from page 1 on an empty list.
     */
    @Override
    public void onRefresh() {
        pn = 1;
        mAdapter.clear();
        mRecyclerView.reset();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        pn++;
        onLoadData();
    }
}
