/*
 * Shows the user's collection in a vertical list that loads further pages on scroll. pn holds the
 * current page. onLoadMore raises it before a request, and failed or empty pages move it back. The
 * first page arrives through addData and later pages through addMoreList. A CollectionEventBean
 * posted on the default EventBus resets the list to page one and reloads it. The activity
 * registers for those events in onCreate and unregisters in onDestroy.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui_ver4.mine.adapter.CollectionMineAdapterV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionEventBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.ICollectionActivityViewV41;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 我的-收藏
 */


public class CollectionMineActivityV41 extends BackBaseActivity implements XRecyclerView.LoadingListener,
        ICollectionActivityViewV41{
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private MyLayoutManager mLinearLayoutManager;
    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;
    /**
     * Created in onCreate before initRecycleView, because the first load in that method calls into
     * it.
     */
    private IMinePresenterImpl iMinePresenter;

    //分页
    private int pn = 1;
    private CollectionMineAdapterV41 mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iMinePresenter = new IMinePresenterImpl(this);
        setContentView(R.layout.activity_collection_mine_v41);
        // The isRegistered check prevents a second register call for the same subscriber, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle(R.string.mine_mykep);
        initRecycleView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once it is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CollectionEventBean eventBean){
        // Any CollectionEventBean clears the list and reloads from page one, whatever the event
        // holds.
        onRefresh();//刷新数据
    }

    private void initRecycleView() {
        // If recyclerView is not bound, nothing is set up and no first load is made.
        if (recyclerView != null) {
            //线性布局管理器
            mLinearLayoutManager = new MyLayoutManager(CollectionMineActivityV41.this, LinearLayoutManager.VERTICAL, false,1000);
            recyclerView.setLayoutManager(mLinearLayoutManager);
            recyclerView.setHasFixedSize(true);
            mAdapter = new CollectionMineAdapterV41(this);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLoadingListener(this);
            recyclerView.setLoadingMoreEnabled(true);
            // Pull-to-refresh is off, so in this class a refresh is driven by onEvent, while
            // scrolling drives onLoadMore.
            recyclerView.setPullRefreshEnabled(false);
            // The first request asks for page 1, because pn starts at 1.
            onLoadData();
        }
    }

    /**
     * 显示无数据页面
     */
    private void showNoDataView() {
        // Hides the list and fills the shared empty layout with the collection's icon and text.
        recyclerView.setVisibility(View.GONE);
        comment_empty.setVisibility(View.VISIBLE);
        iv_comment_empty.setBackgroundResource(R.drawable.no_collection_icon);
        tv_comment_empty.setText(R.string.no_collection);
    }

    @Override
    protected void onLoadData() {
        // The page number is sent as a string, for example pn 3 becomes "3".
        iMinePresenter.getMyCollectionDataAction(this, String.valueOf(pn), this);
    }

    @Override
    public void onRefresh() {
        // Resets the page, empties the adapter and calls recyclerView.reset(), so a list that
        // earlier reached noMoreLoading can page again.
        pn = 1;
        mAdapter.clear();
        recyclerView.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. showLoadFailMsg and addMoreList undo it when the
        // page fails or is empty.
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
    public void showLoadFailMsg(String errorMsg) {
        hideProgress();
        showConnectionFail();
        // A failed later page is rolled back so the next scroll retries it. For example, pn 3
        // fails and becomes 2, then the next load-more asks for 3 again. A failure on page 1
        // leaves pn at 1 and calls no loadMoreComplete.
        if (pn > 1) {
            pn--;
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void addData(CollectionBean dataBeen) {
        hideEmptyView();
        // getData() is dereferenced directly, so a response without a data object throws here.
        List<CollectionBean.PageDataBean> pageData = dataBeen.getData().getPageData();
        if (pageData != null && !pageData.isEmpty()) {
            mAdapter.addItems(pageData);
            // After the items are added, the adapter's full list is checked, and only an empty
            // adapter switches to the no-data view.
            if (mAdapter.getList().size() == 0) {//无数据时
                showNoDataView();
            }
        } else {//无数据时
            // An empty or null first page shows the no-data view.
            showNoDataView();
        }
    }

    @Override
    public void addMoreList(CollectionBean dataBeen) {
        hideEmptyView();
        List<CollectionBean.PageDataBean> pageData = dataBeen.getData().getPageData();
        if (pageData != null && !pageData.isEmpty()) {
            mAdapter.addItems(pageData);
            recyclerView.loadMoreComplete();
        }
        // An empty page marks the end. For example, page 4 comes back empty, so pn returns to 3
        // and the list stops offering load-more.
        if (pageData == null || pageData.size() == 0) {
            pn--;
            recyclerView.noMoreLoading();
        }
    }
}
