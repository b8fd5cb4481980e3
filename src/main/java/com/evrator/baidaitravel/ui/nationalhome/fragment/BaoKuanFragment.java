/*
 * Shows a paged, pull-to-refresh list of items fetched through WelfarePresenter. The page number
 * pn is shared by every path: refresh sets it to 1, load-more raises it before asking, and the
 * offline and failure paths lower it again so the next load-more asks for the same page. Both
 * refresh and load-more go through onLoadData. The presenter answers through addNewWelfare, which
 * replaces the list on page 1 and appends to beanList on later pages.
 */
package com.evrator.baidaitravel.ui.nationalhome.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.home.adapter.DividerItemDecoration;
import com.evrator.baidaitravel.ui.nationalhome.adapter.BaoKuanAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.WelfarePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IWelfareView;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class BaoKuanFragment extends BaseLoadFragment implements XRecyclerView.LoadingListener, IWelfareView {

    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Current page, counting from 1; after two load-mores it is 3, and if page 3 fails it goes
     * back to 2, so the next load-more asks for page 3 again.
     */
    private int pn = 1;
    private WelfarePresenter welfarePresenter;
    BaoKuanAdapter adapter;
    /**
     * Rows shown so far; a page-1 result sets it and later pages append to it, so page 1 must have
     * arrived before any later page.
     */
    List<NationalHomeItemBean> beanList;

    @BindView(R.id.comment_empty)
    RelativeLayout emptyView;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;


    @Override
    public int getContentResouceId() {
        return R.layout.baokuan_fragment;
    }

    @Override
    public void dealLogicBeforeInitView() {
        // Created before the views are set up so the presenter exists by the time any load starts.
        welfarePresenter = new WelfarePresenter(getActivity(), this);
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new BaoKuanAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The dialog stays up until hideProgress runs; showLoadFailMsg calls it on failure.
        showProgress();
    }

    /**
     * 数据请求
     */
    @Override
    protected void onLoadData() {
        // When offline, a load-more has already raised pn, so it is lowered again and the footer
        // spinner is stopped (pn 3 goes back to 2); a page-1 request only shows the failure
        // message.
        if (true == NetworkUtils.isNetworkAvaliable()) {
            welfarePresenter.loadBaoKuan(pn);
        } else {
            if (pn > 1) {
                pn--;
                mRecyclerView.loadMoreComplete();
            }
            showConnectionFail(getString(R.string.string_fail));
        }

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so addNewWelfare replaces the list instead of
        // appending.
        pn = 1;
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request because onLoadData reads pn to choose the page.
        pn++;
        onLoadData();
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
        // Stops both the refresh and the load-more indicator, whichever was running, before the
        // page is rolled back.
        mRecyclerView.reset();
        if (pn > 1) {
            pn--;
        }
        hideProgress();
        showConnectionFail(getString(R.string.string_fail));
    }

    @Override
    public void addNewWelfare(BaoKuanBean data) {
        // Page 1 comes from the first load or a refresh, and its rows replace whatever was shown.
        if (pn == 1) {
            mRecyclerView.refreshComplete();
            beanList = data.getData();
            if (beanList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                adapter.updateItems(data.getData());
            } else {
                // Shows "no data yet" in place of the empty list.
                tv_comment_empty.setText("暂无数据！");
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // A later page with no rows means the end was reached, and noMoreLoading stops further
            // load-more requests.
            mRecyclerView.loadMoreComplete();
            if (data.getData().size() > 0) {
                beanList.addAll(data.getData());
                // The whole accumulated list is passed, not only the new page.
                adapter.updateItems(beanList);
            } else {
                mRecyclerView.noMoreLoading();
            }
        }
    }

    @Override
    public void addWelfare(WelfareBean data) {

    }
}
