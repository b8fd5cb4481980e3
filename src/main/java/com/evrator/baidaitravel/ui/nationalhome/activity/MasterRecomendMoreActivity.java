/*
 * Shows a paged list of recommendations that can be filtered by city and by type through two
 * drop-down windows. One presenter loads the filter options into cityList and typeList, and the
 * other loads pages of ten for the current page number pn and the chosen city id and type. Results
 * come back either through addMasterRecomendData, which replaces the list, or through
 * addMasterRecomendMoreList, which appends and detects the end. Picking a filter stores it, then
 * calls onRefresh, which resets pn to 1, clears the adapter and reloads. Load-more increments pn
 * before loading, and a failure or an empty page takes it back.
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
import com.evrator.baidaitravel.ui.nationalhome.adapter.MasterRecomendMoreAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonCityBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonTypeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.MasterRecomendMorePresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.iml.SelectCondtinationPresenterImpl;
import com.evrator.baidaitravel.ui.nationalhome.view.IMasterRecomendMoreView;
import com.evrator.baidaitravel.ui.nationalhome.view.SelectConditnationView;
import com.evrator.baidaitravel.ui.nationalhome.window.SelecCityListWindow;
import com.evrator.baidaitravel.ui.nationalhome.window.SelectTagListWindow;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MasterRecomendMoreActivity extends BackBaseActivity implements View.OnClickListener, XRecyclerView.LoadingListener, IMasterRecomendMoreView, SelectConditnationView {
    @BindView(R.id.xrv_my_attention)
    XRecyclerView xrv_my_attention;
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
    private MasterRecomendMoreAdapter masterRecomendMoreAdapter;
    /**
     * Page number sent with each load; starts at 1 and is moved back after a failed or empty page
     * so the same page is asked for again.
     */
    int pn = 1;
    /**
     * Null until a city is picked and set to an empty string by the all-cities choice; passed to
     * the loader as is.
     */
    private String mSelectedCityId;
    /**
     * Value of the chosen type entry; null until a type is picked, and the prepended all-types
     * entry gives an empty string.
     */
    private String mSelectedType;
    private MasterRecomendMorePresenterImpl masterRecomendMorePresenterImpl;
    private ArrayList<CommenConditonTypeBean> typeList;
    private ArrayList<CommenConditonCityBean> cityList;
    private SelectCondtinationPresenterImpl selectCondtinationPresenterImpl;
    private MyAttentionParentBean bean;
    private CommenConditonTypeBean orderBeans;
    private String mSelectedCityName;
    private CommenConditonCityBean mSelectedCityBean;
    /**
     * Must not be null, because addMasterRecomendData reads its meaning for the type label;
     * initView gives it an all-types default.
     */
    private CommenConditonTypeBean mSelectedOrderBean;
    private SelectTagListWindow mSeleTagListWindow;
    private SelecCityListWindow mSelectCityListWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_recommend_more);
        initView();
        onLoadData();
    }

    private void initView() {
        // Only the city and type filters are offered here; the third tab stays hidden.
        tag_filter.setVisibility(View.GONE);
        cityarea_tv.setText("全部城市");
        order_tv.setText("全部类型");
        mSelectedOrderBean = new CommenConditonTypeBean("", "全部类型");
        masterRecomendMoreAdapter = new MasterRecomendMoreAdapter(this);
        masterRecomendMorePresenterImpl = new MasterRecomendMorePresenterImpl(this, this);
        selectCondtinationPresenterImpl = new SelectCondtinationPresenterImpl(this, this);
        // Asks for the filter options once; they arrive in addSelectConditnationData, and the two
        // filter tabs do nothing until then.
        selectCondtinationPresenterImpl.loadSelectConditnation(this, "getStarGuideList");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        xrv_my_attention.setLayoutManager(manager);
        xrv_my_attention.setHasFixedSize(true);
        xrv_my_attention.setAdapter(masterRecomendMoreAdapter);
        xrv_my_attention.setLoadingListener(this);
        xrv_my_attention.setRefreshProgressStyle(22);
        xrv_my_attention.setLoadingMoreProgressStyle(7);
        xrv_my_attention.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_my_attention.setLoadingMoreEnabled(true);
        xrv_my_attention.setPullRefreshEnabled(true);
    }

    @Override
    @OnClick({R.id.tv_back, R.id.tag_cityarea, R.id.tag_order, R.id.tag_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tag_cityarea:
                // The city window opens only after a non-empty city list has loaded; otherwise the
                // tap is ignored.
                if (cityList != null && !cityList.isEmpty())
                    showCityListWindow(baseLine);
                break;
            case R.id.tag_order:
                // Same guard for types; showTagListWindow has its own null check with a toast, but
                // it is never reached from here while the list is empty.
                if (typeList != null && !typeList.isEmpty())
                    showTagListWindow(baseLine);
                break;

        }
    }

    @Override
    protected void onLoadData() {
        // Ten items per page; the current filters go with every request, so a filter change takes
        // effect on the next load.
        masterRecomendMorePresenterImpl.loadMasterRecomendMore(this, pn, 10, mSelectedCityId, mSelectedType);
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
        // Rolls back the increment from onLoadMore so the next scroll asks for the same page
        // again. If page 3 fails, pn returns to 2 and the next load-more asks for 3. The guard
        // keeps pn at 1 or more.
        if (pn > 1)
            pn--;
        // Stops the footer spinner even on failure so load-more can fire again.
        xrv_my_attention.loadMoreComplete();
        showConnectionFail();
    }

    @Override
    public void onRefresh() {
        pn = 1;
        // The adapter is cleared before the request so rows from the old filter never mix with new
        // results.
        masterRecomendMoreAdapter.clear();
        xrv_my_attention.reset();
        onLoadData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before loading; showLoadFailMsg and addMasterRecomendMoreList undo it when
        // no page arrives.
        pn++;
        onLoadData();
    }

    @Override
    public void addSelectConditnationData(CommenConditionBean o) {
        cityList = o.getData().getCityList();
        typeList = o.getData().getTypeList();
        // An all-types entry with an empty value is put at position 0, so row indexes in the type
        // window line up with typeList. The city list gets no such entry because its window has a
        // separate all-cities action.
        if (typeList != null && !typeList.isEmpty())
            typeList.add(0, new CommenConditonTypeBean("", "全部类型"));
    }

    public void showCityListWindow(View view) {
        //构造对象
        if (mSelectCityListWindow == null) {
            mSelectCityListWindow = new SelecCityListWindow(this);
            //设置刷新数据
            mSelectCityListWindow.setOnItemClickListener(new SelecCityListWindow.OnItemClickListener() {
                @Override
                public void onClick(CommenConditonCityBean cityInfo, int position) {
                    mSelectedCityBean = cityInfo;
                    mSelectedCityId = mSelectedCityBean.getCityId();
                    mSelectedCityName = mSelectedCityBean.getCityName();
                    cityarea_tv.setText(mSelectedCityName);
                    if (mSelectCityListWindow != null)
                        mSelectCityListWindow.dismiss();
                    // Any city choice restarts paging from page 1 with the new id.
                    onRefresh();
                }

                @Override
                public void onAllViewClick() {
                    // Empty strings replace the earlier choice, and the null bean means no city is
                    // marked when the window reopens.
                    mSelectedCityName = "";
                    mSelectedCityId = "";
                    cityarea_tv.setText("全部城市");
                    mSelectedCityBean = null;
                    if (mSelectCityListWindow != null)
                        mSelectCityListWindow.dismiss();
                    onRefresh();
                }
            });
            // PopupWindow浮动下拉框布局
            mSelectCityListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the selected state when the window closes, however it closes, keeps
                    // the tab look in step with the window.
                    cityarea_tv.setSelected(false);
                }
            });
        }
        // Data and the current choice are set on every show, so a reused window reflects the
        // latest lists and selection.
        mSelectCityListWindow.setData(cityList, mSelectedCityBean);
        //显示窗口
        showPopupWindow(mSelectCityListWindow, baseLine);
        cityarea_tv.setSelected(true);
    }

    public void showTagListWindow(View view) {
        if (typeList != null) {
            //构造对象
            if (mSeleTagListWindow == null) {
                mSeleTagListWindow = new SelectTagListWindow(this);
                //设置刷新数据
                mSeleTagListWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes typeList directly, which relies on the window listing
                        // typeList in the same order, including the prepended all-types row.
                        mSelectedOrderBean = typeList.get(position);
                        mSelectedType = typeList.get(position).getValue();
                        if (mSeleTagListWindow != null)
                            mSeleTagListWindow.dismiss();
                        // The type label is not set here; addMasterRecomendData updates it after
                        // the reload, so the label changes only when a page arrives.
                        onRefresh();

                    }
                });
                // PopupWindow浮动下拉框布局
                mSeleTagListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        order_tv.setSelected(false);
                    }
                });
            }
            mSeleTagListWindow.setData(typeList, mSelectedOrderBean);
            //显示窗口
            showPopupWindow(mSeleTagListWindow, baseLine);
            order_tv.setSelected(true);
        } else {
            // Reached only when type options have not loaded yet.
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }

    @Override
    public void addMasterRecomendData(MasterRecomendMoreBean o) {
        hideEmptyView();
        // An empty meaning falls back to the all-types label.
        if (!TextUtils.isEmpty(mSelectedOrderBean.getMeaning())) {
            order_tv.setText(mSelectedOrderBean.getMeaning());
        } else {
            order_tv.setText("全部类型");
        }
        if (o.getData() != null && !o.getData().isEmpty()) {
            // This path replaces the whole list, so earlier rows and any appended pages are
            // dropped.
            masterRecomendMoreAdapter.clear();
            masterRecomendMoreAdapter.addItems((List) o.getData());
            if (masterRecomendMoreAdapter.getList().size() == 0) {
                pn--;
                showNoDataView();
            }
        } else {
            showNoDataView();
        }


    }

    @Override
    public void addMasterRecomendMoreList(MasterRecomendMoreBean o) {
        hideEmptyView();
        dismissProgressDialog();
        // Ends the footer's loading state before deciding whether more pages exist.
        xrv_my_attention.loadMoreComplete();
        if (o.getData() != null && !o.getData().isEmpty()) {
            masterRecomendMoreAdapter.getList().addAll((Collection) o.getData());
            masterRecomendMoreAdapter.notifyDataSetChanged();
        }
        // An empty page, or a null page beyond the first, marks the end: pn steps back to the last
        // page that had data and load-more is turned off. If page 4 comes back empty, pn returns
        // to 3 and the footer shows there is nothing more; onRefresh starts over at page 1.
        if ((pn > 1 && o.getData() == null) || (o.getData() != null && o.getData().size() == 0)) {
            pn--;
            xrv_my_attention.noMoreLoading();
        }
    }

    private void showNoDataView() {
    }
}
