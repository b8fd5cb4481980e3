/*
 * Shows a paged, pull-to-refresh list of CityHomeListBean items for one advert tag in the current
 * city. The tag arrives through the intent and sets the title. The tag, the stored city id and the
 * page number pn are then passed to CityListPresenterImpl. Results come back through the
 * ICityListView callbacks below: addData replaces the shown items, onAddTagList appends a further
 * page, and showLoadFailMsg handles errors. The list field is shared with the click listeners,
 * which look up the tapped item by its position.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.adapter.CityHomeListAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;
import com.evrator.baidaitravel.ui.main.destination.presenter.CityListPresenterImpl;
import com.evrator.baidaitravel.ui.main.destination.view.ICityListView;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 模块列表页面
 *
 */
public class CityHomeListActivity extends BackBaseActivity implements ICityListView {

    /**
     * Assigned by CityHomeListActivity_ViewBinding, which requires the xr_list view, and set back
     * to null on unbind.
     */
    @BindView(R.id.xr_list)
    XRecyclerView rvList;
    CityListPresenterImpl cityListPresenter;
    private CityHomeListAdapter wonderScenicAdapter;
    /**
     * 显示页码
     */
    private int pn = 1;
    /**
     * Holds the items currently shown, used to resolve click positions; it stays null until the
     * first successful addData replaces it.
     */
    private ArrayList<CityHomeListBean> list;
    private int productId;
    //客户点击操作
    private NationDestinationClickModel destinationClickModel;


    /**
     * The advert tag is read before any data is requested, because onLoadData sends advertTag. The
     * progress dialog shown here is later dismissed by addData, onAddTagList or showLoadFailMsg.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityhone_list_layout);
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is missing this defaults to 0, which requests tag 0 and leaves the
            // title unchanged.
            advertTag = intent.getIntExtra("advertTag", 0);
        }
        cityListPresenter = new CityListPresenterImpl(this, this);
        initRecyclerView();
        showProgress();
        onLoadData();
        destinationClickModel = new NationDestinationClickModel(this);
        destinationClickModel.setBaseView(this);
        changeTitle(advertTag);
        setBackground(rightImage1, R.drawable.search_black_bg, 2);
    }

    /**
     * Only tags 19, 21 and 22 get a title here; any other value keeps whatever title was already
     * set.
     */
    private void changeTitle(int tag) {
        switch (tag) {
            case 19:
                setTitle("热门推荐");
                break;
            case 21:
                setTitle("出行指南");
                break;
            case 22:
                setTitle("火热报名");
                break;
        }
    }

    private int advertTag;

    /**
     * Builds the launch intent with the tag stored under the same "advertTag" key that onCreate
     * reads.
     */
    public static Intent getIntent(Context context, int tag) {
        Intent intent = new Intent(context, CityHomeListActivity.class);
        intent.putExtra("advertTag", tag);
        return intent;
    }

    @Override
    protected void onLoadData() {
        // Each request sends the advert tag, the city id saved in SharedPreferenceHelper and the
        // current page number, so pn must already be set before this is called.
        cityListPresenter.loadCityListData(advertTag, SharedPreferenceHelper.getCityId(), pn);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Opens SearchNewActivity with Bundle_key_1 and Bundle_key_3 both set to 0, the same as
     * onClickRightBtn1 does.
     */
    @Override
    protected void onClickMenu() {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", 0);
        bundle.putInt("Bundle_key_3", 0);
        InvokeStartActivityUtils.startActivity(this, SearchNewActivity.class, bundle, false);
    }

    @Override
    protected void onClickRightBtn1() {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_1", 0);
        bundle.putInt("Bundle_key_3", 0);
        InvokeStartActivityUtils.startActivity(this, SearchNewActivity.class, bundle, false);
    }


    /**
     * All of the setup is skipped if rvList is null, which also leaves wonderScenicAdapter null.
     */
    private void initRecyclerView() {
        if (rvList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(layoutManager);
            //设置为true，不会再去重新计算RecyclerView的大小
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            rvList.setArrowImageView(R.drawable.iconfont_downgrey);
            // The adapter is created only on the first call and reused on any later call.
            rvList.setAdapter(wonderScenicAdapter == null ?
                    wonderScenicAdapter = new CityHomeListAdapter(this) : wonderScenicAdapter);
            rvList.setPullRefreshEnabled(true);
            rvList.setLoadingMoreEnabled(true);
            wonderScenicAdapter.setOnItemClickListener(new CityHomeListAdapter.OnItemListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes list directly, so list and the adapter must hold the
                    // same items in the same order; addData and onAddTagList update the two
                    // together.
                    CityHomeListBean cityHomeListBean = list.get(position);
                    // Numeric ids are turned into strings by concatenating them with an empty
                    // string before the click model acts on the target type.
                    destinationClickModel.setTargetValue(cityHomeListBean.getTargetValue() + "");
                    destinationClickModel.setTargetvalueType(cityHomeListBean.getTargetValueType());
                    destinationClickModel.setMerchantId(cityHomeListBean.getMerchantId() + "");
                    destinationClickModel.onClick(cityHomeListBean.getTargetType());
                }

                @Override
                public void onIconItemClick(View view, int position) {
                    //点击图标头像跳转
                    CityHomeListBean cityHomeListBean = list.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mast_info_id", cityHomeListBean.getMemberId());
                    InvokeStartActivityUtils.startActivity(CityHomeListActivity.this, NewMasterInfosActivity.class, bundle, false);
                }
            });
            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A refresh starts again from page 1, so the addData that follows also resets
                    // the view.
                    pn = 1;
                    onLoadData();
                }

                @Override
                public void onLoadMore() {
                    // pn is raised before the request is sent; onAddTagList lowers it again if the
                    // page comes back empty.
                    pn++;
                    onLoadData();
                }
            });
        }
    }

    @Override
    public void showLoadFailMsg(String errorMsg) {
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // If nothing is shown yet, the whole list is hidden behind a retry view; once items exist
        // they stay visible and only a short network toast appears.
        if (list == null || list.isEmpty()) {
            showConnectionRetry(errorMsg);
            rvList.setVisibility(View.GONE);
        } else {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        }
    }

    @Override
    public void addData(CityHomeListBean resultObject) {
        if (resultObject.isSuccessful()) {
            hideEmptyView();
            dismissProgressDialog();
            rvList.setVisibility(View.VISIBLE);
            // The list is replaced rather than appended to, so any earlier pages are dropped.
            list = resultObject.getData();
            wonderScenicAdapter.updateItems(list);
        } else {
            showLoadFailMsg(resultObject.getMsg());
        }
        rvList.refreshComplete();
        rvList.loadMoreComplete();
        if (pn == 1)
            rvList.reset();
    }

    @Override
    public void onAddTagList(CityHomeListBean resultObject) {
        if (resultObject.isSuccessful()) {
            dismissProgressDialog();
            if (resultObject.getData() == null || resultObject.getData().size() == 0) {
                // For example, if onLoadMore raised pn from 2 to 3 and the page comes back empty,
                // pn returns to 2 and the list is marked as having no more items.
                pn--;
                rvList.noMoreLoading();
            } else {
                // The new page goes into both the local list and the adapter, so click positions
                // keep matching.
                list.addAll((Collection<? extends CityHomeListBean>) resultObject.getData());
                wonderScenicAdapter.addItems((List<CityHomeListBean>) resultObject.getData());
            }
        } else {
            showLoadFailMsg(resultObject.getMsg());
        }
        rvList.refreshComplete();
        rvList.loadMoreComplete();
    }
}
