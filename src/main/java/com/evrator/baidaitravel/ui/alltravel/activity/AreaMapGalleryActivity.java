/*
 * Shows a two-column grid of images passed in through the launching Intent, and opens a zoomable
 * viewer when an image is tapped. getIntent stores an AllTravelDetailImageListBean under the
 * "bean" key. onCreate builds the RecyclerView and its adapter first, then onLoadData reads that
 * bean back and hands its image list to the adapter. onItemClick passes the same bean and the
 * tapped position on to ZoomableActivity, and the left text button jumps to AllTravelListActivity.
 */
package com.evrator.baidaitravel.ui.alltravel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.evrator.baidaitravel.ui.alltravel.adapter.AreaMapGalleryAdapter;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.widget.MyXRecyclerView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SpacesItemDecoration;
import com.evrator.baidaitravel.utils.galleryphotos.ZoomableActivity;

import java.util.ArrayList;

public class AreaMapGalleryActivity extends BackBaseActivity implements IBaseView,
        AreaMapGalleryAdapter.OnItemClick {

    @BindView(R.id.xrv_list)
    MyXRecyclerView mRecyclerView;
    private AreaMapGalleryAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Filled by onLoadData from the Intent extra and reused by onItemClick; it stays null if the
     * Intent carried no bean, and is then passed on as null.
     */
    private AllTravelDetailImageListBean dataBean;
    private ArrayList<AllTravelDetailImageBean> imgList;

    /**
     * The extra key "bean" must match the key onLoadData reads, or the screen opens with an empty
     * grid.
     */
    public static Intent getIntent(Context context, AllTravelDetailImageListBean bean) {
        Intent intent = new Intent(context, AreaMapGalleryActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_gallery_layout);
        setTitle(R.string.alltravel_area_gallery);
        setLeftDescText(R.string.ui_home);
        // Must run before onLoadData, because initRecycleView is where mAdapter is created and
        // onLoadData calls mAdapter.updateItems without a null check.
        initRecycleView();
        onLoadData();
    }


    @Override
    protected void onClickLeftDescView() {
        super.onClickLeftDescView();
        // Runs after the base handling and opens the all-travel list screen with an Intent built
        // from the application context held by EvraTorApp.
        InvokeStartActivityUtils.startActivity(this, AllTravelListActivity.
                getIntent(EvraTorApp.mContext), false);
    }

    @Override
    protected void onLoadData() {
        Intent intent = getIntent();
        if (intent != null) {
            dataBean = intent.getParcelableExtra("bean");
            // Only a non-null, non-empty list reaches the adapter; with a missing bean or an empty
            // list the grid keeps its initial empty contents.
            if (dataBean != null && dataBean.getImgList() != null && dataBean.getImgList().size() > 0) {
                mAdapter.updateItems(dataBean.getImgList());
            }
        }
    }

    /**
     * The IBaseView callbacks are empty because the data comes from the Intent, not from a
     * request.
     */
    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        // mRecyclerView is bound from the layout by ButterKnife; if it is null, no adapter is
        // created and onLoadData would then fail on mAdapter.
        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
            // Inflated with a null parent, so layout parameters on the header's root element are
            // not applied.
            View headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_area_gallery_head, null);
            mRecyclerView.addHeaderView(headView);
            mGridLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            // The span count of 2 matches the two-column grid, and the 5 dp gap is converted to
            // pixels for the current screen density.
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(getApplicationContext(), 2,
                    DeviceUtils.dip2px(getApplicationContext(), 5f), false));
            // Reuses an existing adapter, so a repeated call keeps the same adapter instance and
            // the items it already holds.
            mRecyclerView.setAdapter(mAdapter == null ? (mAdapter = new AreaMapGalleryAdapter
                    (this)) : mAdapter);
            // The list is fixed by the Intent, so refreshing and loading more are turned off.
            mRecyclerView.setRefreshing(false);
            mRecyclerView.setLoadingMoreEnabled(false);
            //封闭下拉刷新和往上拉加载事件
            mRecyclerView.setPullRefreshEnabled(false);
            mAdapter.setOnItemClick(this);

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Several views inside a gallery item open the viewer at the same position; clicks from
        // any other view id are ignored.
        int vId = view.getId();
        switch (vId){
            case R.id.item_area_type:
            case R.id.item_area_rl:
            case R.id.user_header_img:
            case R.id.item_area_sgv:
                InvokeStartActivityUtils.startActivity(AreaMapGalleryActivity.this, ZoomableActivity
                        .getIntent(AreaMapGalleryActivity.this, dataBean, position), false);
                break;
        }
    }
}
