/*
 * Shows guide items in a paged list with pull-to-refresh and load-more, which the user can narrow
 * by city and by type through two popups. onCreate sets the "all" labels, requests the filter
 * options and loads the first page. Results come back through addBigStarData, addBigStarMoreList
 * and showLoadFailMsg. The shared counter pn is the page asked for next: onLoadMore raises it,
 * onRefresh resets it to 1, and empty or failed pages step it back. A city or type picked in a
 * popup is stored in fields that onLoadData sends with every request, and then the list refreshes
 * from page 1.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.ui.nationalhome.adapter.BigStarGuideAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonTypeBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.BigStarGuidePresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.SelectCondtinationPresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.view.IBigStarGuideView;
import com.evrator.baidaitravel.ui.nationalhome.view.SelectConditnationView;
import com.evrator.baidaitravel.ui.nationalhome.window.SelecCityListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SelectTagListWindow;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 明星攻略
 */
public class BigStarGuideActivity extends BackBaseActivity
        implements View.OnClickListener, XRecyclerView.LoadingListener, IBigStarGuideView, SelectConditnationView {


    private BigStarGuideAdapter bigStarGuideAdapter;



    private BigStarGuidePresenterImpl bigStarGuidePresenterImpl;


    @BindView(R.id.xrv_my_attention)
    XRecyclerView xrv_my_attention;


    private MyAttentionParentBean bean;

    /**
     * One-based page number passed to the presenter, with the page size fixed at 10 in onLoadData.
     */
    int pn = 1;
    @BindView(R.id.tag_cityarea)
    FrameLayout tag_cityarea;
    @BindView(R.id.cityarea_tv)
    TextView cityarea_tv;
    @BindView(R.id.tag_order)
    FrameLayout tag_order;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.tag_filter)
    FrameLayout tag_filter;
    @BindView(R.id.fliter_tv)
    TextView fliter_tv;
    @BindView(R.id.base_line)
    View baseLine;

    @BindView(R.id.comment_empty)
    RelativeLayout comment_empty;
    @BindView(R.id.iv_comment_empty)
    ImageView iv_comment_empty;
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;


    private SelecCityListWindow mSelectCityListWindow;
    private SelectTagListWindow mSeleTagListWindow;

    /**
     * Current popup selections, handed back to each window so it can mark the chosen row.
     * mSelectedOrderBean must never be null, because addBigStarData reads its meaning; initView
     * gives it a default.
     */
    private CommenConditonCityBean mSelectedCityBean;
    private CommenConditonTypeBean mSelectedOrderBean;

    /**
     * Filled only by addSelectConditnationData. Until then both are null, and taps on the matching
     * tag do nothing.
     */
    private ArrayList<CommenConditonCityBean> cityList;
    private ArrayList<CommenConditonTypeBean> typeList;
    /**
     * Filter values sent with each page request: null before any choice, and empty strings after
     * "all cities" is picked.
     */
    private String mSelectedCityId;
    private String mSelectedCityName;
    private String mSelectedType;
    private SelectCondtinationPresenterImpl selectCondtinationPresenterImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_star_guide);
        setTitle(R.string.big_star_guide);
        // initView must run first because it creates the presenter that onLoadData uses.
        initView();
        showProgress();
        onLoadData();
    }

    private void initView() {
        tag_filter.setVisibility(View.GONE);
        cityarea_tv.setText("全部城市");
        order_tv.setText("全部类型");
        // Default type so that addBigStarData has a meaning to read before the user picks
        // anything.
        mSelectedOrderBean = new CommenConditonTypeBean("","全部类型");

        bigStarGuideAdapter = new BigStarGuideAdapter(this);
        bigStarGuidePresenterImpl = new BigStarGuidePresenterImpl(this, this);

        selectCondtinationPresenterImpl = new SelectCondtinationPresenterImpl(this, this);
        // Filter options load separately from the list and arrive in addSelectConditnationData.
        selectCondtinationPresenterImpl.loadSelectConditnation(this, "getStarGuideList");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        xrv_my_attention.setLayoutManager(manager);
        xrv_my_attention.setHasFixedSize(true);
        xrv_my_attention.setAdapter(bigStarGuideAdapter);
        xrv_my_attention.setLoadingListener(this);
        xrv_my_attention.setRefreshProgressStyle(22);//设置下拉刷新的progress的样式
        xrv_my_attention.setLoadingMoreProgressStyle(7);//设置上拉刷新的progress的样式
        xrv_my_attention.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头
        xrv_my_attention.setLoadingMoreEnabled(true);//设置为true，打开上拉刷新功能
        xrv_my_attention.setPullRefreshEnabled(true);//设置为true，打开下拉刷新功能

    }

    @OnClick({R.id.tag_cityarea, R.id.tag_order, R.id.tag_filter})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tag_cityarea:
                // Taps made before the options have loaded, or when they came back empty, are
                // ignored.
                if(cityList!=null && !cityList.isEmpty()){
                    showCityListWindow(baseLine);
                }
                break;
            case R.id.tag_order:
                if(typeList!=null && !typeList.isEmpty()){
                    showTagListWindow(baseLine);
                }
                break;
            case R.id.tag_filter:

                break;
        }
    }


    @Override
    protected void onLoadData() {
        // The city and type fields may still be null here if nothing has been chosen.
        bigStarGuidePresenterImpl.loadBigStarGuide(this, pn, 10,mSelectedCityId,mSelectedType);
    }

    /**
     * First-page result. The adapter is cleared, and refilled when data is non-empty. The type
     * label is refreshed either way, falling back to "全部类型" when the chosen meaning is empty.
     */
    @Override
    public void addBigStarData(BigStarGuideBean bean) {
        hideEmptyView();
        if(!TextUtils.isEmpty(mSelectedOrderBean.getMeaning())){
            order_tv.setText(mSelectedOrderBean.getMeaning());
        }else {
            order_tv.setText("全部类型");
        }
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            bigStarGuideAdapter.clear();
            bigStarGuideAdapter.addItems((List) bean.getData());
            if (bigStarGuideAdapter.getList().size() == 0) {
                pn--;
                showNoDataView();
            }

        } else {
            bigStarGuideAdapter.clear();
            showNoDataView();
        }
    }


    /**
     * Appends a later page to the items already shown rather than replacing them.
     */
    @Override
    public void addBigStarMoreList(BigStarGuideBean bean) {
        hideEmptyView();
        dismissProgressDialog();
        xrv_my_attention.loadMoreComplete();
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            bigStarGuideAdapter.getList().addAll((Collection) bean.getData());
            bigStarGuideAdapter.notifyDataSetChanged();
        }
        // Since && binds tighter than ||, this reads (pn > 1 && data == null) || (data != null &&
        // data is empty). For example, with pn = 3 and an empty list, pn drops to 2 and the list
        // stops offering more pages.
        if (pn > 1 && bean.getData() == null || bean.getData() != null && bean.getData().size() == 0) {
            pn--;
            xrv_my_attention.noMoreLoading();
        }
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
     * Steps pn back only past page 1, so the next load-more asks for the same page again. For
     * example, a failure on page 4 sets pn to 3, and onLoadMore then requests 4.
     */
    @Override
    public void showLoadFailMsg(String message) {
        hideProgress();
        xrv_my_attention.loadMoreComplete();
        if (pn > 1) {
            pn--;
        }
        showConnectionFail();
    }

    private void showNoDataView() {

    }


    /**
     * Resets the list's loading state before reloading page 1 with the current filters; every
     * popup choice ends up here.
     */
    @Override
    public void onRefresh() {
        pn = 1;
        xrv_my_attention.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; addBigStarMoreList or showLoadFailMsg undoes it
        // if that page yields nothing.
        pn++;
        onLoadData();
    }

    @Override
    public void addSelectConditnationData(CommenConditionBean bean) {
        cityList = bean.getData().getCityList();
        typeList = bean.getData().getTypeList();
        if(typeList!=null && !typeList.isEmpty()){
            // Puts the same all-types entry that initView uses as its default at index 0, so the
            // popup positions match the typeList indexes read in showTagListWindow.
            typeList.add(0, new CommenConditonTypeBean("","全部类型"));
        }
    }

    /**
     * The window and its listeners are built once, on first use. Each time it is shown, it gets
     * the current city list and selection again.
     */
    public void showCityListWindow(View relateView) {
        if (mSelectCityListWindow == null) {
            mSelectCityListWindow = new SelecCityListWindow(this);
            mSelectCityListWindow.setOnItemClickListener(new SelecCityListWindow.OnItemClickListener() {
                @Override
                public void onClick(CommenConditonCityBean element, int position) {
                    mSelectedCityBean = element;
                    mSelectedCityId = mSelectedCityBean.getCityId();
                    mSelectedCityName = mSelectedCityBean.getCityName();
                    cityarea_tv.setText(mSelectedCityName);
                    if (mSelectCityListWindow != null) {
                        mSelectCityListWindow.dismiss();
                    }
                    onRefresh();
                }

                @Override
                public void onAllViewClick() {
                    // "All" clears the id to an empty string, not null, before refreshing.
                    mSelectedCityName = "";
                    mSelectedCityId = "";
                    cityarea_tv.setText("全部城市");
                    mSelectedCityBean = null;
                    if (mSelectCityListWindow != null) {
                        mSelectCityListWindow.dismiss();
                    }
                    onRefresh();
                }
            });
            mSelectCityListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the selected state that is set on the label when the window opens.
                    cityarea_tv.setSelected(false);
                }
            });
        }
        mSelectCityListWindow.setData(cityList, mSelectedCityBean);
        showPopupWindow(mSelectCityListWindow, baseLine);
        cityarea_tv.setSelected(true);
    }

    public void showTagListWindow(View relateView) {
        if(typeList!=null){
            if (mSeleTagListWindow == null) {
                mSeleTagListWindow = new SelectTagListWindow(this);
                mSeleTagListWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The click position indexes typeList directly, so this relies on the
                        // window listing typeList in the same order.
                        mSelectedOrderBean = typeList.get(position);
                        mSelectedType = typeList.get(position).getValue();
                        if (mSeleTagListWindow != null) {
                            mSeleTagListWindow.dismiss();
                        }
                        onRefresh();
                    }
                });
                mSeleTagListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        order_tv.setSelected(false);
                    }
                });
            }
            mSeleTagListWindow.setData(typeList, mSelectedOrderBean);
            showPopupWindow(mSeleTagListWindow, baseLine);
            order_tv.setSelected(true);
        }else {
            // Reached only while typeList is still null.
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }

}
