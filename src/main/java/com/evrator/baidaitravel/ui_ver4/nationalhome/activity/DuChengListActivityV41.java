/*
 * Shows a paged list of city articles for the city whose id arrives in the launching intent.
 * onCreate builds the presenter, reads the "title" and "cityId" extras, sets up the XRecyclerView
 * and requests page 1. Scrolling to the bottom calls onLoadMore, which raises pn and requests
 * again; the presenter answers through addData, addMoreList or showLoadFailMsg. The pn field is
 * shared by the request side and the callbacks: it is stepped back when a later page fails or
 * comes back empty. onResume and onPause open and close a statistics record through logId.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.DuChengListAdapterV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.presenter.INationalHomePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IDuChengListActivityViewV41;
import com.evrator.baidaitravel.utils.DataStatisticsManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class DuChengListActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener, IDuChengListActivityViewV41 {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    private INationalHomePresenterImpl iNationalHomePresenterImpl;
    private MyLayoutManager mLinearLayoutManager;
    private String title;
    private int cityId;
    private DuChengListAdapterV41 mAdapter;
    /**
     * One-based page number, sent to the presenter as a string; raised before a load-more request
     * and lowered again when that page fails or is empty, so it tracks the last page that actually
     * delivered rows.
     */
    private int pn = 1;
    /**
     * -1 means no statistics record is open; onPause only closes a record when this holds a real
     * id.
     */
    private long logId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iNationalHomePresenterImpl = new INationalHomePresenterImpl(this, null);
        setContentView(R.layout.activity_collection_mine_v41);
        title = getIntent().getStringExtra("title");
        // Falls back to -1 when the extra is absent, and that value is passed to the presenter
        // unchanged.
        cityId = getIntent().getIntExtra("cityId", -1);
        setTitle(title);
        initRecycleView();
    }

    private void initRecycleView() {
        // If the bound list view is null, nothing is configured and the first page is never
        // requested.
        if (recyclerView != null) {
            // 1 = vertical orientation
            mLinearLayoutManager = new MyLayoutManager(this, 1, false, 1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new DuChengListAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            recyclerView.setLoadingMoreEnabled(true);
            // Pull-to-refresh is switched off, so the loading listener is reached by pulling up at
            // the bottom (load more), not by pulling down.
            recyclerView.setPullRefreshEnabled(false);
            // First request runs with pn still at 1.
            onLoadData();
        }
    }

    @Override
    protected void onLoadData() {
        // The page is passed as text, e.g. pn 3 becomes "3".
        iNationalHomePresenterImpl.getDuChengListAction(this, cityId, pn + "", this);
    }

    @Override
    public void onRefresh() {
        // Returns to page 1, empties the adapter and resets the list's footer state so loading
        // more works again after an earlier noMoreLoading.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; on failure or an empty page the callbacks lower it again,
        // e.g. 3 becomes 4, the request fails, and it returns to 3.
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
        hideProgress();
        // Only load-more pages are rolled back; a failed page 1 leaves pn at 1 so the next attempt
        // still starts from the first page.
        if (pn > 1) {
            pn--;
            recyclerView.loadMoreComplete();
        }
        // Reached for every failure, first page or later.
        showConnectionFail();
    }

    @Override
    public void addData(DuChengListBean listBean) {
        hideEmptyView();
        List<DuChengListBean.PageDataBean> mlist = listBean.getData().getPageData();
        if (mlist != null && !mlist.isEmpty()) {
            mAdapter.addItems(mlist);
            if (mAdapter.getList().size() == 0) {
                showLoadFailMsg(listBean.getData().getErrMsg());
            }
        } else {
            // A null or empty first page is handled exactly like a failed request.
            showLoadFailMsg(listBean.getData().getErrMsg());
        }
    }

    @Override
    public void addMoreList(DuChengListBean listBean) {
        hideEmptyView();
        List<DuChengListBean.PageDataBean> mlist = listBean.getData().getPageData();
        if (mlist != null && !mlist.isEmpty()) {
            mAdapter.addItems(mlist);
            recyclerView.loadMoreComplete();
        }
        // A missing later page or any empty page means the end was reached: pn is stepped back
        // (e.g. page 5 returns an empty list, pn goes back to 4) and the footer stops offering
        // more.
        if ((pn > 1 && mlist == null) || (mlist != null && mlist.size() == 0)) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new record is opened on every resume, tagged "city_article_list" with level "3"; its
        // id is kept so onPause can close it.
        logId = DataStatisticsManager.getInstance().createStatisticsData(EvraTorApp.mContext, "", "", "", "city_article_list" , "3");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting to -1 afterwards keeps a second onPause without an onResume in between from
        // updating the same record again.
        if(logId != -1){
            DataStatisticsManager.getInstance().updateStatisticsDataEndTime(logId);
            logId  = -1;
        }
    }
}
