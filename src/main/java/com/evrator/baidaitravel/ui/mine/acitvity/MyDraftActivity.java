/*
 * Shows the user's drafts in a list, loading them once when the activity is created. onLoadData
 * asks the presenter for page pn with a page size of ten. Replies come back through the
 * MyDraftView callbacks. addDataFood appends the returned items to the adapter. showLoadFailMsg
 * hides the progress dialog and shows the connection-failure view.
 */
package com.evrator.baidaitravel.ui.mine.acitvity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyDraftPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyDraftView;
import com.evrator.baidaitravel.ui.mine.adapter.MineCenterItemClickListener;
import com.evrator.baidaitravel.ui.mine.adapter.MyDraftAdapter;
import com.evrator.baidaitravel.ui.mine.widget.HorizontalDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyDraftActivity extends BackBaseActivity implements View.OnClickListener, MyDraftView, XRecyclerView.LoadingListener, MineCenterItemClickListener{
    private MyDraftAdapter myDraftAdapter;
    /**
     * Page number for requests. Nothing in this class changes it, so every request asks for page
     * 1.
     */
    int pn=1;
    private TextView tv_earn_score, backTv;
    private MyDraftPresenterImpl myDraftPresenterImpl;
    String token;
    @BindView(R.id.xrv_my_draft)
    XRecyclerView xrv_my_draft;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_draft);
        setTitle(R.string.my_draft);
        // The token is read once here and reused for the request.
        token = EvraTorApp.mContext.getToken();
        myDraftAdapter = new MyDraftAdapter(this);
        myDraftAdapter.setOnItemClickListener(this);
        myDraftPresenterImpl=new MyDraftPresenterImpl(this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xrv_my_draft.setLayoutManager(layoutManager);
        xrv_my_draft.setHasFixedSize(true);
        xrv_my_draft.setAdapter(myDraftAdapter);
        xrv_my_draft.setLoadingListener(this);
        xrv_my_draft.setRefreshProgressStyle(22);
        xrv_my_draft.setLoadingMoreProgressStyle(7);
        xrv_my_draft.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_draft.setLoadingMoreEnabled(true);
        xrv_my_draft.setPullRefreshEnabled(true);
        // The divider is inset on both sides by the common_padding dimension.
        xrv_my_draft.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(0xffdddddd).size(getResources().getDimensionPixelSize(R.dimen.divider)).margin(getResources().getDimensionPixelSize(R.dimen.common_padding),getResources().getDimensionPixelSize(R.dimen.common_padding)).build());
        // This is the only request. It runs after the list and adapter are set up, so the reply
        // has an adapter to fill.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        myDraftPresenterImpl.loadDraft(this,token,pn+"","10");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showProgress() {
        this.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        this.dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    @Override
    public void addDataFood(MyDraftBean bean) {
        hideEmptyView();
        // Adds the response's items to those already in the adapter; getData() is passed straight
        // through.
        myDraftAdapter.addItems(bean.getData());
    }

    @Override
    public void addMoreList(MyDraftBean bean) {
        hideEmptyView();
    }
}
