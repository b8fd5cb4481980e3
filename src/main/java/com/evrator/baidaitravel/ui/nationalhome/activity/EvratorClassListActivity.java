/*
 * Shows a paged, refreshable list of class items. onCreate reads advertTag from the launching
 * intent, creates the presenter, sets up the recycler view, shows a progress dialog and requests
 * page pn. pn is shared state: refresh sets it to 1, load-more raises it, and failures or empty
 * pages step it back. Results arrive through the view callbacks loadData, which replaces the list,
 * and onAddList, which appends to it.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.adapter.EvratorListAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.EvratorClassPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IEvratorClassView;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * 百代讲堂列表
 */

public class EvratorClassListActivity extends BackBaseActivity implements IEvratorClassView {
    @BindView(R.id.xr_list)
    XRecyclerView rvList;
    EvratorClassPresenter evratorClassPresenter;
    private EvratorListAdapter evratorListAdapter;
    /**
     * Items currently shown; loadData replaces it, onAddList extends it, and showLoadFailMsg uses
     * it to choose between a toast and the retry view.
     */
    private ArrayList<EvratorClassItemBean> list;
    private int advertTag;
    private int pn = 1;//起始页
    private int productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidaiclass_list_layout);
        Intent intent = getIntent();
        if (intent != null) {
            advertTag = intent.getIntExtra("advertTag", 0);
        }
        // Created before the first onLoadData call, which needs it.
        evratorClassPresenter = new EvratorClassPresenter(this, this);
        initRecyclerView();
        showProgress();
        onLoadData();
    }

    public static Intent getIntent(Context context, int advertTag) {
        Intent intent = new Intent(context, EvratorClassListActivity.class);
        // Uses the same key that onCreate reads, and that read falls back to 0 when the extra is
        // missing.
        intent.putExtra("advertTag", advertTag);
        return intent;
    }

    @Override
    protected void onLoadData() {
        evratorClassPresenter.loadData(pn);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }


    private void initRecyclerView() {
        if (rvList != null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rvList.setLayoutManager(manager);
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            rvList.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created once and reused, so the click listener below attaches to the
            // adapter the view shows.
            rvList.setAdapter(evratorListAdapter == null ? evratorListAdapter = new EvratorListAdapter(this) : evratorListAdapter);
            rvList.setPullRefreshEnabled(true);
            rvList.setLoadingMoreEnabled(true);
            evratorListAdapter.setOnItemClickListener(new EvratorListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    EvratorClassItemBean itemBean = list.get(position);
                }
            });

            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts from page 1, and loadData then resets the view's load-more
                    // state.
                    pn = 1;
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    pn++;
                    onLoadData();
                }
            });
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // Steps back from a failed later page so the next load-more asks for it again, e.g. a
        // failed page 3 leaves pn at 2; page 1 is never lowered.
        if (pn > 1) {
            pn--;
        }
        // With items already shown, only a toast appears and the list stays; with none, the list
        // is hidden behind the retry view.
        if (list != null && !list.isEmpty()) {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        } else {
            showConnectionRetry(msg);
            rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(EvratorClassItemBean itemBean) {
        hideEmptyView();
        dismissProgressDialog();
        rvList.setVisibility(View.VISIBLE);
        // Replaces the list reference with the returned data instead of merging.
        list = itemBean.getData();
        evratorListAdapter.updateItems(list);
        rvList.refreshComplete();
        rvList.loadMoreComplete();
        // On the first page the view's load-more state is reset, so load-more works again after an
        // earlier noMoreLoading.
        if (pn == 1) {
            rvList.reset();
        }
    }

    @Override
    public void onAddList(EvratorClassItemBean baseBean) {
        // An empty or missing page undoes the pn increment and stops further load-more; otherwise
        // the items are appended to list.
        if (baseBean.getData() == null || baseBean.getData().size() == 0) {
            --pn;
            rvList.noMoreLoading();
        } else {
            list.addAll(baseBean.getData());
        }
        evratorListAdapter.addItems(baseBean.getData());
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }
}
