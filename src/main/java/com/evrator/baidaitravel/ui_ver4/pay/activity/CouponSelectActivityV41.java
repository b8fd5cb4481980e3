/*
 * Shows the user's coupon list on one page and closes itself when a coupon-selected event arrives
 * on the EventBus. onCreate binds the views, registers for events and builds the presenter, then
 * initRecycleView wires the adapter and requests the first load. The presenter answers through
 * this activity's ICardsMineView methods: showProgress and hideProgress, addData, addMoreList and
 * showLoadFailMsg. The page counter pn is shared by onRefresh, onLoadMore and addMoreList.
 */
package com.evrator.baidaitravel.ui_ver4.pay.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.CouponSelectEventBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICardsMineView;
import com.evrator.baidaitravel.ui_ver4.pay.adapter.CouponListAdapterV41;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class CouponSelectActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, ICardsMineView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    private IMinePresenterImpl iMinePresenter;
    private CouponListAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    private int pn = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_select_v41);
        ButterKnife.bind(this);
        setTitle("选择优惠券");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iMinePresenter = new IMinePresenterImpl(this);
        initRecycleView();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * A coupon was chosen (CouponListAdapterV41); the pay screen takes it, and the picker closes.
     */
    @Subscribe
    public void onEvent(CouponSelectEventBean couponSelectEventBean) {
        finish();
    }

    private void initRecycleView() {
        if (recyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new CouponListAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            // With pull refresh and load-more both switched off, the list is filled by the single
            // onLoadData call below.
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        // Passes this activity twice; it is also the ICardsMineView the presenter was built with.
        iMinePresenter.getMyCardsAction(this, "1", "1", this);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and empties the adapter so that reloaded items are not appended
        // to stale ones.
        pn = 1;
        mAdapter.clear();

        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the fetch; addMoreList steps it back if that page comes back
        // empty.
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
        // On failure the list is hidden and the error message is shown instead.
        dismissProgressDialog();
        recyclerView.setVisibility(View.GONE);
        showConnectionFail(msg);
    }

    @Override
    public void addData(MyCardsBean myCardsBeen) {
        hideProgress();
        hideEmptyView();
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            // A null or empty data list shows the empty placeholder instead of the list.
            if (myCardsBeen.getData() != null && myCardsBeen.getData().size() > 0) {
                mAdapter.updateItems((List) myCardsBeen.getData());
            } else {
                showNoDataView();
            }
        }
    }

    private void showNoDataView() {
        recyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(getResources().getString(R.string.cards_list_all_nodata));
    }

    @Override
    public void addMoreList(MyCardsBean myCardsBeen) {
        hideEmptyView();
        if (myCardsBeen.getData() != null && !myCardsBeen.getData().isEmpty()) {
            mAdapter.addItems((List) myCardsBeen.getData());
            recyclerView.loadMoreComplete();
        }
        // Example: if pn is 3 and the page returns an empty list, pn goes back to 2 and the list
        // is marked as having no more pages.
        if ((pn > 1 && myCardsBeen.getData() == null)
                || (myCardsBeen.getData() != null && myCardsBeen.getData().size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
}
