/*
 * Shows a paged list of scenic entries for one product id and opens the scenery detail page when a
 * row is tapped. onCreate reads the product id, builds the presenter, sets up the list, requests
 * page pn and then shows the progress dialog. The presenter's callbacks either replace the items
 * (addData) or append them (onAddTagList), and showLoadFailMsg steps pn back. The counter pn and
 * the backing list are shared by the pull listeners, the click handler and these callbacks.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter.WonderScenicAdapter;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml.WonderScenicPresenterImpl;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.view.IWonderScenicView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class WonderScenicActivity extends BackBaseActivity implements IWonderScenicView {


    WonderScenicPresenterImpl mWonderScenicPresenter;
    private WonderScenicAdapter wonderScenicAdapter;
    /**
     * Page counter. It is 1 on start and on refresh, is raised before each load-more, and is
     * lowered again on failure or on an empty page.
     */
    private int pn = 1;
    private int productId;

    /**
     * Backing data for click positions. It is null until the first successful addData, then
     * replaced by each addData and extended by onAddTagList.
     */
    private ArrayList<WonderScenicBean> list;

    @BindView(R.id.xr_list)
    XRecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonder_scenic_layout);
        // The title is a fixed string resource; no extra supplies it.
        setTitle(getResources().getString(R.string.ui_tj_all));
        Bundle extras = getIntent().getExtras();
        // Only the product id is read from the extras.
        productId = extras.getInt("Bundle_key_3");
        mWonderScenicPresenter = new WonderScenicPresenterImpl(this, this);
        initRecyclerView();
        onLoadData();
        // The progress dialog is shown after the load is requested; the success and failure paths
        // dismiss it.
        showProgress();
    }

    @Override
    protected void onLoadData() {
        // Requests page pn of the product's list; no city or tag is sent.
        mWonderScenicPresenter.loadWonderScenicData(productId, pn);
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
    public void addData(WonderScenicBean wonderScenicBean) {
        if (wonderScenicBean.isSuccessful()) {
            hideEmptyView();
            dismissProgressDialog();
            rvList.setVisibility(View.VISIBLE);
            // The cast succeeds only when getData returns an ArrayList or null.
            list = (ArrayList<WonderScenicBean>) wonderScenicBean.getData();
            wonderScenicAdapter.updateItems(list);
        } else {
            showLoadFailMsg(wonderScenicBean.getMsg());
        }
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }


    private void initRecyclerView() {
        if (rvList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(layoutManager);
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            // This list sets its own pull arrow and turns pull-to-refresh on explicitly.
            rvList.setArrowImageView(R.drawable.iconfont_downgrey);
            rvList.setAdapter((wonderScenicAdapter == null) ? wonderScenicAdapter = new WonderScenicAdapter(this) : wonderScenicAdapter);
            rvList.setPullRefreshEnabled(true);
            rvList.setLoadingMoreEnabled(true);
            wonderScenicAdapter.setOnItemClickListener(new WonderScenicAdapter.OnItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("article_diz_articleid", list.get(position).getArticleId());
                    // Besides the article id, the tapped item's own product id is forwarded under
                    // the same key this activity reads its product id from.
                    bundle.putInt("Bundle_key_3", list.get(position).getProductId());
                    InvokeStartActivityUtils.startActivity(WonderScenicActivity.this, NewScenerysDetailActivityTest.class, bundle, false);
                }
            });
            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    pn = 1;
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    // Advanced before the request; showLoadFailMsg or an empty page undoes it. For
                    // example, if page 2 fails, pn returns to 1.
                    pn++;
                    onLoadData();
                }
            });
        }
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        // Page 1 stays at 1, while later pages step back so the same page is retried next time.
        if (pn > 1) {
            pn--;
        }
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // When items are already listed, only a toast appears. When the list is empty, the retry
        // view replaces the hidden list.
        if (list != null && !list.isEmpty()) {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        } else {
            showConnectionRetry(errorMsg);
            rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddTagList(WonderScenicBean tagListBean) {
        if (tagListBean.isSuccessful()) {
            dismissProgressDialog();
            // A successful but empty page ends paging: pn returns to the last page with data, and
            // load-more stops.
            if (tagListBean.getData() == null || tagListBean.getData().size() == 0) {
                pn--;
                rvList.noMoreLoading();
            } else {
                list.addAll(tagListBean.getData());
            }
            wonderScenicAdapter.addItems(tagListBean.getData());
        } else {
            showLoadFailMsg(tagListBean.getMsg());
        }
        // Both indicators are stopped on every path, since refresh and load-more share these
        // callbacks.
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }

}
