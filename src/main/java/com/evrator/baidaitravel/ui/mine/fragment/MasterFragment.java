/*
 * Shows an article list in a pull-to-refresh recycler view and serves as the view side of a
 * presenter pair. Setup, which runs before view init, creates the presenter, configures the list
 * and requests data at once. Later loads and each pull-to-refresh call the same presenter method,
 * and hideProgress ends the refresh animation. onLoadData depends on the presenter created in
 * setup, so setup must run first.
 */
package com.evrator.baidaitravel.ui.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.mine.adapter.MasterArticleAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MasterArticleBean;
import com.evrator.baidaitravel.ui.mine.presenter.IMasterArticlePresenter;
import com.evrator.baidaitravel.ui.mine.presenter.iml.MasterArticlePresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.IMasterArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 达人文章
 */

public class MasterFragment extends BaseLoadFragment implements IMasterArticleView {
    @BindView(R.id.master_art_rv)
    XRecyclerView rvList;
    private IMasterArticlePresenter masterArticlePresenter;
    private MasterArticleAdapter masterArticleAdapter;

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_master_article;
    }

    @Override
    public void dealLogicBeforeInitView() {
        initRecyclerView();
    }

    @Override
    public void dealLogicAfterInitView(View view) {

    }

    @Override
    protected void onLoadData() {
        masterArticlePresenter.testAddData();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Stops the pull-to-refresh header; without this the list keeps showing its refresh
        // indicator after a reload started from onRefresh.
        rvList.refreshComplete();
    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void turnToMain() {

    }

    @Override
    public void addData(ArrayList<MasterArticleBean.MasterArticleInfo> masterArticleInfos) {

    }

    public XRecyclerView getRv_list() {
        return rvList;
    }

    private void initRecyclerView() {
        // The presenter is created before the null check, so it exists even when rvList is unbound
        // and onLoadData can still call it.
        masterArticlePresenter = new MasterArticlePresenterImpl(getActivity(), this);
        if (rvList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvList.setLayoutManager(layoutManager);
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            rvList.setArrowImageView(R.drawable.iconfont_downgrey);
            // Creates the adapter only on the first call and reuses it afterwards, so repeated
            // setup keeps a single adapter.
            rvList.setAdapter(masterArticleAdapter == null ? masterArticleAdapter = new MasterArticleAdapter(getActivity()) : masterArticleAdapter);
            rvList.setLoadingMoreEnabled(true);
            masterArticlePresenter.testAddData();
            // Pulling down reloads through the same presenter call used at setup and in
            // onLoadData.
            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    masterArticlePresenter.testAddData();
                }

                @Override
                public void onLoadMore() {

                }
            });
        }
    }
}
