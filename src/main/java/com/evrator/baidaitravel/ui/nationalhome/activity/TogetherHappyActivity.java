/*
 * A pull-to-refresh, load-more list of items fetched through TogetherHappyPresenterImpl, ten per
 * page. The shared page counter pn is set to 1 by a refresh, raised by a load-more, and lowered
 * again when a page fails or comes back empty. The presenter calls back into this view:
 * addTogetherHappyData replaces the adapter's items, and addTogetherHappyMoreList appends them.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.nationalhome.adapter.TogetherHappyAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.TogetherHappyPresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.view.TogetherHappyView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TogetherHappyActivity extends BackBaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener, TogetherHappyView {
    @BindView(R.id.xrv_my_attention)
    XRecyclerView xrv_my_attention;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    int postion;
    private TogetherHappyPresenterImpl togetherHappyPresenterImpl;

    private TogetherHappyAdapter togetherHappyAdapter;
    private MyAttentionParentBean bean;
    int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_together_happy);
        setTitle(R.string.together_happy);
        // The adapter and presenter must exist before onLoadData, which uses the presenter.
        initView();
        showProgress();
        onLoadData();
    }

    private void initView() {
        togetherHappyAdapter = new TogetherHappyAdapter(this);
        togetherHappyPresenterImpl = new TogetherHappyPresenterImpl(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        xrv_my_attention.setLayoutManager(linearLayoutManager);
        xrv_my_attention.setHasFixedSize(true);
        xrv_my_attention.setAdapter(togetherHappyAdapter);
        xrv_my_attention.setLoadingListener(this);
        xrv_my_attention.setRefreshProgressStyle(22);
        xrv_my_attention.setLoadingMoreProgressStyle(7);
        xrv_my_attention.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_attention.setLoadingMoreEnabled(true);
        xrv_my_attention.setPullRefreshEnabled(true);
    }

    @Override
    protected void onLoadData() {

        // Requests page pn with a page size of 10.
        togetherHappyPresenterImpl.loadTogetherHappy(this, pn, 10);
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
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        showConnectionFail();
        // A failed later page rolls pn back so the next load-more asks for the same page. For
        // example, if page 3 fails, pn drops to 2 and the next onLoadMore requests 3 again. A
        // failure on page 1 leaves pn at 1.
        if (pn > 1) {
            pn--;
            xrv_my_attention.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {

        pn = 1;
        // Resets the list's loading state before the first page is reloaded, so load-more works
        // again after an earlier noMoreLoading.
        xrv_my_attention.reset();
        onLoadData();
    }


    @Override
    public void onLoadMore() {

        // pn is raised before the request. The failure and empty-page paths lower it again.
        pn++;
        onLoadData();
    }

    @Override
    public void addTogetherHappyData(TogetherHappyBean togetherHappyBean) {
        hideEmptyView();
        if (togetherHappyBean.getData() != null && !togetherHappyBean.getData().isEmpty()) {
            togetherHappyAdapter.updateItems(togetherHappyBean.getData());
            // Checks the adapter's list after the update; if it is empty, the page counter is
            // stepped back.
            if (togetherHappyAdapter.getList().size() == 0) {
                pn--;
                showNoDataView();
            }
        } else {
            showNoDataView();
        }

    }

    @Override
    public void addTogetherHappyMoreList(TogetherHappyBean togetherHappyBean) {
        hideEmptyView();
        dismissProgressDialog();
        xrv_my_attention.loadMoreComplete();
        if (togetherHappyBean.getData() != null && !togetherHappyBean.getData().isEmpty()) {
            // New rows are appended to the adapter's own list, then the whole list is redrawn.
            togetherHappyAdapter.getList().addAll(togetherHappyBean.getData());
            togetherHappyAdapter.notifyDataSetChanged();
        }
        // && binds tighter than ||, so this reads as (pn > 1 and data is null) or (data is an
        // empty list). For example, with pn 4 and an empty list, pn becomes 3 and further loading
        // is switched off. Null data on page 1 triggers neither branch.
        if (pn > 1 && togetherHappyBean.getData() == null
                || togetherHappyBean.getData() != null && togetherHappyBean.getData().size() == 0) {
            pn--;
            xrv_my_attention.noMoreLoading();
        }
    }
    private void showNoDataView() {

    }
}
