/*
 * Shows the cards returned for the "2" request argument in an XRecyclerView and acts as the view
 * for the mine presenter. During setup the base fragment calls dealLogicBeforeInitView to
 * subscribe to EventBus, then dealLogicAfterInitView to build the presenter and the list.
 * onLoadData sends the request, and results come back through the ICardsMineView callbacks:
 * addData for a first page, addMoreList for later pages, and showLoadFailMsg on failure. Any
 * OrderEventBean on the bus runs onRefresh, which clears the page counter and adapter before the
 * base refresh.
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

import java.util.List;

public class CardsLessonFragmentV41 extends BaseLoadFragment implements ICardsMineView, XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    /**
     * Current page. It is reset to 1 by onRefresh, incremented by onLoadMore, and decremented
     * again by addMoreList on an empty page.
     */
    private int pn = 1;
    private CardsMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;

    private IMinePresenterImpl iMinePresenter;

    @Override
    public void dealLogicBeforeInitView() {
        // The check avoids the exception greenrobot EventBus raises when an object registers while
        // it is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        // onLoadData calls into this presenter, so it must be created before any load runs.
        iMinePresenter = new IMinePresenterImpl(getActivity());
        initRecycleView();
    }

    private void initRecycleView() {
        if(mRecyclerView != null){
            mLinearLayoutManager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // The adapter is built once and kept across view rebuilds, so its items are not lost
            // when the view is recreated.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new CardsMineAdapterV41(getActivity()) : mAdapter);
            //设置xRecyclerView样式
            mRecyclerView.setRefreshProgressStyle(22);
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            mRecyclerView.setLoadingListener(this);
            // Load-more and pull refresh are both switched off, so the list gestures start neither
            // action; refresh comes through onEvent.
            mRecyclerView.setLoadingMoreEnabled(false);//true允许上拉加载更多，显示footer,false禁用加载更多
            mRecyclerView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_cards_mine_v41;
    }


    @Override
    protected void onLoadData() {
        // "2" is the only difference from the all-cards tab, which passes an empty string here.
        iMinePresenter.getMyCardsAction(getActivity(), "2", "",this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Undoes the registration from dealLogicBeforeInitView, so the bus stops holding and
        // notifying the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reacts to every OrderEventBean on the default bus by running onRefresh, ignoring the event's
     * contents.
     */
    @Subscribe
    public void onEvent(OrderEventBean orderEventBean){
        //Refresh ui；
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
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        // Hides the list so that the connection-failure view from the base class is what the user
        // sees.
        mRecyclerView.setVisibility(View.GONE);
        showConnectionFail(msg);
    }

    @Override
    public void addData(final MyCardsBean cardsListBean) {
        // Handles the first page. Progress and the empty view go away, then a non-empty result
        // replaces the adapter contents and a null or empty one switches to the empty state.
        hideProgress();
        hideEmptyView();
        if(mRecyclerView != null){
            mRecyclerView.setVisibility(View.VISIBLE);
            if(cardsListBean.getData() != null && cardsListBean.getData().size() > 0){
                // A raw cast hands the card list to the adapter without matching generic types, so
                // nothing is checked at compile time.
                mAdapter.updateItems((List) cardsListBean.getData());
            }else{
                showNoDataView();
            }
        }
    }

    /**
     * Swaps the hidden list for the empty-state view, showing the empty-list image and the
     * no-cards message.
     */
    private void showNoDataView() {
        mRecyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(getResources().getString(R.string.cards_list_all_nodata));
    }


    @Override
    public void addMoreList(final MyCardsBean cardsListBean) {
        // New items are appended only when the page has data, and the footer's loading indicator
        // is then closed.
        hideEmptyView();
        if(cardsListBean.getData() != null && !cardsListBean.getData().isEmpty()){
            mAdapter.addItems((List) cardsListBean.getData());
            mRecyclerView.loadMoreComplete();
        }
        //返回数据为空判断条件**待定
        if((pn > 1 && cardsListBean.getData() == null) || (cardsListBean.getData() != null && cardsListBean.getData().size() == 0)){
            // For example, when onLoadMore has raised pn to 2 and the page comes back as an empty
            // list, pn returns to 1 and the footer reports there is no more data. A null list on
            // page 1 changes nothing.
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }


    @Override
    public void onRefresh() {
        // Counter and adapter are cleared before super.onRefresh, so the base refresh starts from
        // page 1 and an empty list.
        pn = 1;
        mAdapter.clear();
        mRecyclerView.reset();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page is bumped before onLoadData; an empty reply makes addMoreList undo the bump.
        pn++;
        onLoadData();
    }

}
