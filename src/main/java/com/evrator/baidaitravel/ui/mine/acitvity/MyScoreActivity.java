/*
 * Shows the user's score entries in a pull-to-refresh list that is filled through
 * MyScorePresenterImpl. onCreate reads the login token and builds the adapter, the presenter and
 * the list setup, then onLoadData asks for page pn with 10 items. The presenter reports back
 * through the MyScoreView methods here: progress show and hide, failure, and addData. Of those,
 * only addData puts items into the adapter. The earn-score button opens MyScoreSecondActivity.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyScorePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyScoreView;
import com.evrator.baidaitravel.ui.mine.adapter.MineCenterItemClickListener;
import com.evrator.baidaitravel.ui.mine.adapter.MyScoreAdapter;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyScoreActivity extends BackBaseActivity implements View.OnClickListener, MyScoreView, XRecyclerView.LoadingListener, MineCenterItemClickListener {
    /**
     * Taken from the application once in onCreate and sent with each data request.
     */
    String token;
    /**
     * Page number sent with each request; the first request asks for page 1.
     */
    int pn =1;
    private MyScorePresenterImpl myScorePresenterImpl;
    private MyScoreAdapter myScoreAdapter;
    private TextView backTv;
    private TextView tv_earn_score;
    @BindView(R.id.xrv_score_detail)
    XRecyclerView xrv_score_detail;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        setGoneToobar(true);
        token = EvraTorApp.mContext.getToken();

        myScoreAdapter = new MyScoreAdapter(this);
        myScoreAdapter.setOnItemClickListener(this);
        // The presenter is given this activity, which implements the MyScoreView callbacks that
        // receive its results.
        myScorePresenterImpl = new MyScorePresenterImpl(this,this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        xrv_score_detail.setLayoutManager(manager);
        xrv_score_detail.setHasFixedSize(true);
        xrv_score_detail.setAdapter(myScoreAdapter);
        xrv_score_detail.setLoadingListener(this);
        xrv_score_detail.setRefreshProgressStyle(22);
        xrv_score_detail.setLoadingMoreProgressStyle(7);
        xrv_score_detail.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_score_detail.setLoadingMoreEnabled(true);
        xrv_score_detail.setPullRefreshEnabled(true);
        // Draws opaque light-grey (ARGB 0xffdddddd) dividers one divider-dimension thick, inset by
        // common_padding on both sides.
        xrv_score_detail.addItemDecoration(new HorizontalDividerItemDecoration.Builder(MyScoreActivity.this)
                .color(0xffdddddd)
                .size(getResources().getDimensionPixelSize(R.dimen.divider))
                .margin(getResources().getDimensionPixelSize(R.dimen.common_padding), getResources().getDimensionPixelSize(R.dimen.common_padding))
                .build());
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Requests page pn with a page size of 10.
        myScorePresenterImpl.loadData(this,token,pn,10);
    }

    /**
     * ButterKnife routes clicks on both ids here; tv_earn_score shows a toast and then starts
     * MyScoreSecondActivity with no extras bundle.
     */
    @Override
    @OnClick({R.id.tv_back,R.id.tv_earn_score})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.tv_earn_score:
                ToastUtil.showNormalShortToast("关注");
                InvokeStartActivityUtils.startActivity(MyScoreActivity.this,MyScoreSecondActivity.class,null,false);//如何获取经验
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(MyScoreActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The message is not shown; the dialog is dismissed first, and then the base class's
     * connection-failure state is shown.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /**
     * Appends the response list to whatever the adapter already holds and hides the empty state.
     */
    @Override
    public void addData(MyScoreBean info) {
        hideEmptyView();
        myScoreAdapter.addItems(info.getData());
    }

    @Override
    public void addDataMore(MyScoreBean info) {
        hideEmptyView();
    }

    /**
     * Pull-to-refresh and load-more are enabled in onCreate, but these callbacks start no request.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(View view, int postion) {

    }
}
