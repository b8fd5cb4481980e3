/*
 * Lists the ways to earn experience on a single screen, loaded once with no paging. onCreate sets
 * up the adapter, the presenter and the list, with refresh and load-more turned off, and then
 * onLoadData sends the token and the "is_expert" extra to MyEarnExperiencePresenterImpl. The
 * presenter calls back through the MyEarnExperienceView methods. addData puts an extra first row,
 * built from two string resources, in front of the returned list before handing it to the adapter.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyEarnExperiencePresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyEarnExperienceView;
import com.evrator.baidaitravel.ui.mine.adapter.MyEarnExperienceAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：如何赚取经验
 */
public class MyScoreSecondActivity extends BackBaseActivity implements View.OnClickListener, MyEarnExperienceView, XRecyclerView.LoadingListener {
    String token;
    int pn =1;
    private MyEarnExperiencePresenterImpl myEarnExperiencePresenterImpl;
    private MyEarnExperienceAdapter myEarnExperienceAdapter;
    @BindView(R.id.xrv_score_detail)
    XRecyclerView xrv_score_detail;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score_second);
        setTitle(R.string.earn_expersience);
        // Read once here and passed with the single request in onLoadData.
        token = EvraTorApp.mContext.getToken();
        myEarnExperienceAdapter = new MyEarnExperienceAdapter(this);
        myEarnExperiencePresenterImpl = new MyEarnExperiencePresenterImpl(this,this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        xrv_score_detail.setLayoutManager(manager);
        xrv_score_detail.setHasFixedSize(true);
        xrv_score_detail.setAdapter(myEarnExperienceAdapter);
        xrv_score_detail.setLoadingListener(this);
        xrv_score_detail.setRefreshProgressStyle(22);
        xrv_score_detail.setLoadingMoreProgressStyle(7);
        xrv_score_detail.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_score_detail.setLoadingMoreEnabled(false);//将上拉加载更多禁止掉
        xrv_score_detail.setPullRefreshEnabled(false);//将下拉刷新禁止掉
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // The intent must carry an extras bundle, since getInt on a null bundle throws; a missing
        // "is_expert" key is sent as 0.
        Bundle bundle=getIntent().getExtras();
        // Unlike the score list, no page number or page size is sent.
        myEarnExperiencePresenterImpl.loadData(this,token,bundle.getInt("is_expert",0));
    }

    @Override
    public void showProgress() {
        showProgressDialog(MyScoreSecondActivity.this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The message is unused; the dialog is hidden, then the base class's connection-failure state
     * is shown.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addData(MyEarnExperienceBean info) {
        hideEmptyView();

        // The row built from take_action and user_pro is inserted at index 0 so it shows first;
        // the cast requires getData() to return an ArrayList, or a ClassCastException is thrown.
        MyEarnExperienceBean bean=new MyEarnExperienceBean(getString(R.string.take_action),getString(R.string.user_pro));
        ((ArrayList) info.getData()).add(0,bean);
        // addItems receives the list with the inserted first row.
        myEarnExperienceAdapter.addItems((List) info.getData());
    }

    /**
     * Both gestures are disabled in onCreate, so these callbacks have nothing to do.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
