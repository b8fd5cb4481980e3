/*
 * Shows a paged list of hot spots in which each page adds current and older items, and passes a
 * tapped item's target to a click model for dispatch. onCreate builds the presenter, the lists and
 * the click model, sets up the recycler view, then requests page 1. Load-more raises page before
 * each request. LoadMoreReviewData steps page back when a later page is empty and otherwise hands
 * the data to bindSuccessData, which rebuilds the combined list.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.adapter.EvraTorHotSpotListAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvraTorHotSpotListRootBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.EvraTorHotSpotListPresenerIml;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvraTorHotSpotListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EvraTorHotSpotListActivity extends BackBaseActivity implements IEvraTorHotSpotListView {

    @BindView(R.id.hotspotlist_lv)
    XRecyclerView mHotSpotListLv;
    /**
     * Combined list the adapter shows: all accumulated current items followed by all accumulated
     * older items; click positions index into it.
     */
    private List<EvraTorHotSpotListBean> mEvraTorHotSpotListBeanListData;
    /**
     * Current hot spots accumulated across every page bound so far; its size marks where the older
     * items begin.
     */
    private List<EvraTorHotSpotListBean> mEvraTorHotSpotListBeanData;
    /**
     * Older hot spots accumulated across pages; review-item taps act only while it holds at least
     * one entry.
     */
    private List<EvraTorHotSpotListBean> mEvraTorHotOldSpotListBeanData;
    private EvraTorHotSpotListAdapter mEvraTorHotSpotListAdapter;
    private EvraTorHotSpotListPresenerIml mEvraTorHotSpotListPresenerIml;
    private int page = 1;
    private EvraTorHotSpotListBean mEvraTorHotSpotListBean;
    private NationDestinationClickModel destinationClickModel;

    public static Intent getIntent(Context context) {
        return new Intent(context, EvraTorHotSpotListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrator_hotspotllist);
        setTitle("百代热点");
        initView();
        onLoadData();
    }

    private void initView() {
        // The presenter must exist before onLoadData, which onCreate calls right after initView.
        mEvraTorHotSpotListPresenerIml = new EvraTorHotSpotListPresenerIml(this, this);
        mEvraTorHotSpotListBeanListData = new ArrayList<>();
        mEvraTorHotSpotListBeanData = new ArrayList<>();
        mEvraTorHotOldSpotListBeanData = new ArrayList<>();
        destinationClickModel = new NationDestinationClickModel(this);
        destinationClickModel.setBaseView(this);
        initViewRecycleView();
    }

    public void initViewRecycleView() {
        // Skips all setup when the list view was not bound, leaving the adapter and listeners
        // unset.
        if (mHotSpotListLv != null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            mHotSpotListLv.setLayoutManager(manager);
            mHotSpotListLv.setHasFixedSize(true);
            mHotSpotListLv.setRefreshProgressStyle(22);
            mHotSpotListLv.setLoadingMoreProgressStyle(7);
            mHotSpotListLv.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created only on the first call and reused afterwards, so the click
            // listener below attaches to the adapter the view shows.
            mHotSpotListLv.setAdapter(mEvraTorHotSpotListAdapter == null ? mEvraTorHotSpotListAdapter = new EvraTorHotSpotListAdapter(this) : mEvraTorHotSpotListAdapter);
            mHotSpotListLv.setLoadingMoreEnabled(true);
            // Pull-to-refresh is off, so the view does not start a refresh and paging moves
            // forward through load-more.
            mHotSpotListLv.setPullRefreshEnabled(false);
            mHotSpotListLv.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    // Moves to the next page before requesting it; LoadMoreReviewData undoes the
                    // step when that page is empty.
                    page++;
                    onLoadData();
                }
            });
            mEvraTorHotSpotListAdapter.setOnItemClickListener(new EvraTorHotSpotListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    switch (view.getId()) {
                        case R.id.hotspotlisttop_itemview:
                            mEvraTorHotSpotListBean = new EvraTorHotSpotListBean();
                            // The position indexes the combined list, where current items come
                            // first and older items follow.
                            mEvraTorHotSpotListBean = mEvraTorHotSpotListBeanListData.get(position);
                            destinationClickModel.setTargetValue(mEvraTorHotSpotListBean.getTargetValue());
                            destinationClickModel.setTargetvalueType(mEvraTorHotSpotListBean.getTargetValueType());
                            destinationClickModel.setMerchantId(mEvraTorHotSpotListBean.getMerchantId());
                            // Target value, its type and the merchant id must be set on the model
                            // before onClick, which receives the item's target type.
                            destinationClickModel.onClick(mEvraTorHotSpotListBean.getTargetType());
                            break;
                        case R.id.hotspotlist_reviewtitemview:
                            EvraTorHotSpotListBean bean = new EvraTorHotSpotListBean();
                            bean = mEvraTorHotSpotListBeanListData.get(position);
                            // Review items are forwarded only when older items have been loaded;
                            // otherwise the tap is ignored.
                            if (mEvraTorHotOldSpotListBeanData != null && mEvraTorHotOldSpotListBeanData.size() > 0) {
                                destinationClickModel.setTargetValue(bean.getTargetValue());
                                destinationClickModel.setMerchantId(bean.getMerchantId());
                                destinationClickModel.setTargetvalueType(bean.getTargetValueType());
                                destinationClickModel.onClick(bean.getTargetType());
                            }
                            break;
                    }

                }
            });
        }
    }

    @Override
    protected void onLoadData() {
        // Requests the current page, with a constant 10 passed alongside it.
        mEvraTorHotSpotListPresenerIml.loadHotSpotList(this, page, 10);
    }

    @Override
    public void bindSuccessData(EvraTorHotSpotListRootBean bean) {
        dismissProgressDialog();
        mHotSpotListLv.setVisibility(View.VISIBLE);
        // Accumulates each page's lists instead of replacing them, then rebuilds the combined
        // list: page 1 with 3 current and 2 older items shows 5 with N at 3; page 2 adding 2
        // current and 1 older shows 5 current then 3 older, with N at 5.
        mEvraTorHotSpotListBeanData.addAll(bean.getHotSpotList());
        mEvraTorHotOldSpotListBeanData.addAll(bean.getHotSpotOldList());
        mEvraTorHotSpotListBeanListData.clear();
        mEvraTorHotSpotListBeanListData.addAll(mEvraTorHotSpotListBeanData);
        mEvraTorHotSpotListBeanListData.addAll(mEvraTorHotOldSpotListBeanData);
        mEvraTorHotSpotListAdapter.updateItems(mEvraTorHotSpotListBeanListData);
        // Passes the number of current items, which is the index in the combined list where the
        // older items start.
        mEvraTorHotSpotListAdapter.setN(mEvraTorHotSpotListBeanData.size());
    }

    /**
     * 自定义 构建对话框
     */
    private void funShowCustom() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("用户登录");
        builder.setView(getLayoutInflater().inflate(R.layout.entered_popuwindow, null));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(EvraTorHotSpotListActivity.this, "开始登录,请稍候...", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    public void LoadMoreReviewData(EvraTorHotSpotListRootBean bean) {
        dismissProgressDialog();
        mHotSpotListLv.setVisibility(View.VISIBLE);
        // A later page with no current items ends load-more and restores page to the last page
        // that had data, e.g. an empty page 3 leaves page at 2.
        if (page > 1 && (bean.getHotSpotList() == null || bean.getHotSpotList().size() <= 0)) {
            page--;
            mHotSpotListLv.noMoreLoading();
        }
        // Data is bound only when current items are present, so a page carrying only older items
        // adds nothing, and an empty first page leaves the list as it was.
        if (bean.getHotSpotList() != null && bean.getHotSpotList().size() > 0) {
            mHotSpotListLv.loadMoreComplete();
            bindSuccessData(bean);
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        mHotSpotListLv.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Hides the list and shows the shared connection-failure view; the message text is not
        // displayed.
        mHotSpotListLv.setVisibility(View.GONE);
        showConnectionFail();
    }

}
