/*
 * Shows the user's purchase record: a top card for the first UserBuy entry with its start and end
 * dates, above a list of purchased videos. onCreate creates the presenter, sets up the list and
 * calls onLoadData, which hands this activity to the presenter as its view. Results come back
 * through addData or addMoreList, and showProgress, hideProgress and showLoadFailMsg map the
 * presenter's progress and failure calls onto the base activity's dialog and failure view. When no
 * video entries are available, the list is swapped for an empty-state layout.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.PayListMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IPayListMineView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 支付记录
 */

public class PayListMineActivityV41 extends BackBaseActivity implements IPayListMineView ,XRecyclerView.LoadingListener{


    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date_Start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.iv_comment_empty)
    ImageView ivCommentEmpty;
    @BindView(R.id.tv_comment_empty)
    TextView tvCommentEmpty;
    @BindView(R.id.comment_empty)
    RelativeLayout commentEmpty;

    private PayListMineAdapterV41 mAdapter;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * Created in onCreate before onLoadData, which calls it.
     */
    private IMinePresenterImpl iMinePresenter;


    /**
     * Page counter reset by onRefresh, raised by onLoadMore and stepped back by addMoreList on an
     * empty page.
     */
    private int pn = 1;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_list_mine_v41);
        ButterKnife.bind(this);
        setTitle("购买记录");
        // The presenter must exist before onLoadData runs, and initRecycleView runs first so the
        // adapter exists when results arrive.
        iMinePresenter = new IMinePresenterImpl(this);
        initView();
        initRecycleView();
        onLoadData();

    }

    private void initRecycleView() {
        if (mRecyclerView != null) {
            mLinearLayoutManager = new MyLayoutManager(this,LinearLayoutManager.VERTICAL,false,1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // Creates the adapter only if none exists yet, so running setup again keeps the same
            // adapter and its items.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new PayListMineAdapterV41(this) : mAdapter);
            mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
            mRecyclerView.setLoadingMoreProgressStyle(7);//设置加载更多样式
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头旋转图片
            mRecyclerView.setLoadingListener(this);
            mRecyclerView.setLoadingMoreEnabled(false);//设置是否开启加载更多功能
            mRecyclerView.setPullRefreshEnabled(false);//设置是否可以下拉刷新

        }
    }

    private void initView() {

    }



    /**
     * Hides the list and shows the empty layout with this screen's image and text.
     */
    private void showNoDataView() {
        mRecyclerView.setVisibility(View.GONE);
        commentEmpty.setVisibility(View.VISIBLE);
        ivCommentEmpty.setBackgroundResource(R.drawable.order_list_empty_all);
        tvCommentEmpty.setText(R.string.pay_list_all_nodata);
    }

    @Override
    protected void onLoadData() {
        // Passes this activity both as context and as view; the presenter reports back through the
        // IPayListMineView methods below.
        iMinePresenter.getPayListAction(this,this);
    }




    @Override
    public void onRefresh() {
        pn = 1;
        mAdapter.clear();
        // Clears items and list state before reloading, so refreshed results don't stack on the
        // old ones.
        mRecyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        pn ++;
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
    public void showLoadFailMsg(String errMsg) {
        // errMsg is ignored; the dialog closes and the base class's connection-failure view is
        // shown.
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(PayListMineBean data) {
        hideEmptyView();
        // Only the first UserBuy entry fills the top card; with null data or no entries the card
        // is GONE.
        if (data != null && data.getData().getUserBuy() != null && data.getData().getUserBuy().size() > 0) {
            PayListMineBean.UserBuyBean userBuyBean = data.getData().getUserBuy().get(0);
            llTop.setVisibility(View.VISIBLE);
            sdvIcon.setImageURI(userBuyBean.getThumb());
            tvTitle.setText(userBuyBean.getTitle());
            tvDateStart.setVisibility(View.VISIBLE);
            tvDateEnd.setVisibility(View.VISIBLE);
            // Each date string is parsed to a stamp by dateToStamp and formatted back by
            // stampToMyDate, then a suffix marking start or expiry is appended.
            tvDateStart.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(userBuyBean.getCreated_time())) + "开通");
            tvDateEnd.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(userBuyBean.getEnd_time())) + "到期");
        }else {
            llTop.setVisibility(View.GONE);
        }
        // Videos are appended rather than replacing earlier items; the empty view appears when no
        // videos came back or the adapter is still empty after adding.
        if(data != null && data.getData().getVideoBuy() != null && data.getData().getVideoBuy().size() > 0){
            mAdapter.addItems(data.getData().getVideoBuy());
            if (mAdapter.getList().size() == 0) {
                showNoDataView();
            }
        }else {
            showNoDataView();
        }
    }

    @Override
    public void addMoreList(PayListMineBean data) {
        hideEmptyView();
        if(data != null && data.getData().getVideoBuy() != null && data.getData().getVideoBuy().size() > 0){
            mAdapter.addItems(data.getData().getVideoBuy());
            mRecyclerView.loadMoreComplete();
        }

        // Same rollback as the comment list: e.g. pn 2 with an empty VideoBuy list returns to 1
        // and load-more stops.
        if ((pn > 1 && data.getData().getVideoBuy() == null) || (data.getData().getVideoBuy() != null && data.getData().getVideoBuy().size() == 0)) {
            pn = pn -1;
            mRecyclerView.noMoreLoading();
        }
    }


}
