/*
 * Shows a paged, filterable list of food entries of product type "dish", with an advertisement and
 * tag header above it and a filter bar that floats once the header scrolls away. onCreate builds
 * the coupon, price and head-count filter choices, asks the presenter for tags, type tags and ads,
 * and shows a progress dialog. The base class's loading flow calls onLoadData, which turns the
 * current selections (selectId, the area, order, price, coupon and head-count tags, mCanBuy, page
 * pn) into a loadListData request. The presenter answers through setListData, addListData,
 * setHotelListStartTag, onGetListAdv and showLoadFailMsg. Each tag click or filter choice resets
 * pn to 1 and reloads, and the labels shown are mirrored to the host through
 * OnHroRvScrollListener.
 */
package com.evrator.baidaitravel.ui.food.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml.Praisepresenteriml;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodListTagPresenter;
import com.evrator.baidaitravel.ui.food.view.FoodListHeadView;
import com.evrator.baidaitravel.ui.hotel.adapter.HotelListRVAdapter;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.hotel.window.HotelStartTagWindow;
import com.evrator.baidaitravel.ui.main.destination.window.FoodTargerWindow;
import com.evrator.baidaitravel.ui.main.destination.window.TargerWindow;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美食列表
 */
public class FoodListFragment extends BaseModuleListFragment implements View.OnClickListener, IHotelListView, PraiseBackView {
    /**
     * Filled by ButterKnife view binding from the xrecyclerview id, so it is only usable once the
     * view has been bound.
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    HotelListRVAdapter adapter;
    /**
     * Backing list of the adapter: setListData replaces it and addListData appends to it. Adapter
     * positions from click callbacks index straight into it.
     */
    private ArrayList<ScenicSpotListBean> mListBean;
    public String module_location_latitude;
    public String module_location_longitude;
    private FoodTargerWindow mTargerWindow;
    /**
     * Keeps the praise TextView clicked at each adapter position until LoadbackPraise receives the
     * result for that position.
     */
    private final HashMap<Integer, TextView> favViews = new HashMap<>();
    private TextView mCityAreaTV;
    private TextView mTypeTV, mOrderTV, mFlilterTV;
    private HotelStartTagWindow mTypeTagWindow;
    private HotelStartBean mSelectedTypeTag;
    private Praisepresenteriml praisepresenteriml;
    /**
     * Currently chosen filter tags. A tag id of 0 is the default "no restriction" entry, which
     * onLoadData sends as null and the filter label does not name.
     */
    private TagBean mSelectedPriceBean, mSelectedNumBean, mSelectedCouponBean;
    private MyHorizontalScrollView rvTagList;//景点标签
    private ScenicSpotListTagsBean mFiltTagsBean;
    private FoodListTagPresenter presenter;
    private boolean mCanBuy;
    /**
     * advBean holds the full ad list from the server, and newadvBeen holds at most its first six
     * entries, which the header shows.
     */
    private ArrayList<AdvBean> advBean,newadvBeen; //顶部条宣传广告集合
    private LinearLayout llTags;
    /**
     * Tag list from setHotelListStartTag, in the same order as the chips in llTags, so an index in
     * this list is also a chip index.
     */
    private ArrayList<HotelStartBean> mAllTags;
    private OnHroRvScrollListener listener;
    private boolean isDownSelect;
    private View mDriverView;
    private FrameLayout frameLayout;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<HotelStartBean> mTypeTagBean;
    private int totalDy = 0;
    private FoodListTagPresenter mFoodPresenter;
    /**
     * -1 means no tag chosen yet; onLoadData also treats id 0 as no category filter.
     */
    private int selectId =-1;//用来标记是否选中了tags
    /**
     * Child view cached on the first scroll callback; the floating filter bar is only toggled
     * while it is the list header.
     */
    private View topView;                  //上划显示筛选栏
    private ScenicSpotPresenter presenterAdv;    //获取头图数据
    /**
     * Last horizontal offset reported by the header's tag strip, applied to rvTagList when the
     * floating bar appears so both strips line up.
     */
    private int scrollX;
    private FoodListHeadView foodListHeadView;
    /**
     * Height in dp, converted to pixels in the scroll listener. The floating bar stays hidden
     * until the header has scrolled this far.
     */
    private int mHeaderViewHeight; //向上滑动的高度

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each filter list starts with an id-0 default entry, which is also the initial selection,
        // so the three selected filter fields are non-null from here on.
        mFiltTagsBean = new ScenicSpotListTagsBean();
        //优惠
        ArrayList<TagBean> filtTagsYH = new ArrayList<>(3);
        filtTagsYH.add(new TagBean(0, getString(R.string.demo_max_label)));
        //彩蛋优选
        filtTagsYH.add(new TagBean(1, getString(R.string.evrator_preferred)));
        //代金券
        filtTagsYH.add(new TagBean(2, getString(R.string.cash_coupon)));
        mSelectedCouponBean = filtTagsYH.get(0);
        mFiltTagsBean.setYh(filtTagsYH);
        //价格
        ArrayList<TagBean> priFiltTags = new ArrayList<>(5);
        priFiltTags.add(new TagBean(0, getString(R.string.all_info)));
        priFiltTags.add(new TagBean(1, getString(R.string.rmb_50_below)));
        priFiltTags.add(new TagBean(2, getString(R.string.bt_51_to_100)));
        priFiltTags.add(new TagBean(3, getString(R.string.bt_101_to_300)));
        priFiltTags.add(new TagBean(4, getString(R.string.above_300)));
        mSelectedPriceBean = priFiltTags.get(0);
        mFiltTagsBean.setPrice(priFiltTags);

        //人数
        ArrayList<TagBean> filtTagsNum = new ArrayList<>(6);
        filtTagsNum.add(new TagBean(0, getString(R.string.demo_max_label)));
        filtTagsNum.add(new TagBean(1, getString(R.string.single_meal)));
        filtTagsNum.add(new TagBean(2, getString(R.string.double_meal)));
        filtTagsNum.add(new TagBean(3, getString(R.string.three_four_meal)));
        filtTagsNum.add(new TagBean(4, getString(R.string.five_ten_meal)));
        filtTagsNum.add(new TagBean(5, getString(R.string.ten_above_meal)));
        mSelectedNumBean = filtTagsNum.get(0);
        mFiltTagsBean.setNum(filtTagsNum);
        // getArguments() must be non-null here. Coordinates passed in the arguments override the
        // device location in onLoadData.
        Bundle bundle = this.getArguments();
        module_location_longitude = bundle.getString("module_location_longitude_key");
        module_location_latitude = bundle.getString("module_location_latitude_key");
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            // Both coordinates must be non-empty for the order to start from entry 3 of the base
            // class's order list instead of none.
            this.mSelectedOrderBy = mOrderByTagList.get(3);
        }
        presenter = new FoodListTagPresenter(this);
        // Tags, type tags and ads are all requested for the current city through presenter.
        // Results come back asynchronously in setHotelListStartTag and onGetListAdv.
        presenter.getTags(EvraTorApp.mContext.getCityID(), "dish", false);
        presenter.loadTypeTags("dish");
        presenterAdv = new ScenicSpotPresenter(this);
        presenter.getListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "dish");
        praisepresenteriml = new Praisepresenteriml(getActivity(), this);
        showProgress();
    }


    @Override
    public boolean onBackPressed() {
        // Returns true only when the open filter window was closed, so the host handles the back
        // press otherwise.
        if (mTargerWindow != null && mTargerWindow.isShowing()) {
            mTargerWindow.dismiss();
            return true;
        }
        return false;
    }


    @Override
    protected View getOrderTextView() {
        return mOrderTV;
    }

    @Override
    protected View getCityAreaTextView() {
        return mCityAreaTV;
    }

    @Override
    protected ArrayList<ScenicSpotListBean> getDatas() {
        return mListBean;
    }


    @Override
    protected XRecyclerView getRecycerView() {
        return mRecyclerView;
    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> listData) {
        // Replaces the list for a first page or a refresh, then refreshes the four filter labels
        // and notifies the host listener, so setListener must have been called before data
        // arrives.
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        mListBean = listData;
        // A null list skips this step. A list with zero or one entries gets an extra
        // ScenicSpotListBean(1) appended; because mListBean is the same list, that row is also
        // part of mListBean's positions. For example, one result gives two rows.
        if (listData != null && listData.size() <= 1) {
            listData.add(new ScenicSpotListBean(1));
        }
        adapter.updateItems(listData);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (listData != null && !listData.isEmpty()) {
            // Scrolls back to the top only when there are rows to show.
            mRecyclerView.scrollToPosition(0);
        }
        dismissProgressDialog();
        // A null type tag or one with id 0 shows the "all classification" label.
        if (mSelectedTypeTag == null || mSelectedTypeTag.getTagId()==0) {
            mTypeTV.setText(getString(R.string.all_classification));
        } else {
            mTypeTV.setText(mSelectedTypeTag.getTagName());
        }
        if (mSelectedAreaTag == null || TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {
            mCityAreaTV.setText(getString(R.string.all_city));
            listener.onListDownSelectLeft(getString(R.string.all_city));
        } else {
            mCityAreaTV.setText(mSelectedAreaTag.getAreaName());
            listener.onListDownSelectLeft(mSelectedAreaTag.getAreaName());
        }
        if (mSelectedOrderBy == null) {
            mOrderTV.setText(getString(R.string.highest_popularity));
            listener.onListDownSelectCenter(getString(R.string.highest_popularity));
        } else {
            mOrderTV.setText(mSelectedOrderBy.getTagName());
            listener.onListDownSelectCenter(mSelectedOrderBy.getTagName());
        }
        // The filter label shows the default text only when all three filter tags have id 0.
        if (mSelectedNumBean.getTagId() == 0 && mSelectedPriceBean.getTagId() == 0 &&
                mSelectedCouponBean.getTagId() == 0) {
            mFlilterTV.setText(getString(R.string.demo_max_label));
            listener.onListDownSelectRight(getString(R.string.demo_max_label));
        } else {
            // Names of the non-default tags are joined in the order coupon, price, head count,
            // each followed by "+". With price id 2 and head count id 1 set and coupon at 0, this
            // builds "price+count+", and the delete below trims the final "+".
            StringBuffer sb = new StringBuffer();
            if (mSelectedCouponBean.getTagId() != 0) {
                sb.append(mSelectedCouponBean.getTagName());
                sb.append("+");
            }
            if (mSelectedPriceBean.getTagId() != 0) {
                sb.append(mSelectedPriceBean.getTagName());
                sb.append("+");
            }
            if (mSelectedNumBean.getTagId() != 0) {
                sb.append(mSelectedNumBean.getTagName());
                sb.append("+");
            }
            sb.delete(sb.lastIndexOf("+"), sb.length());
            mFlilterTV.setText(sb.toString());
            listener.onListDownSelectRight(sb.toString());
        }
        // On the first page the recycler's reset() clears its loading state, including an earlier
        // noMoreLoading set by addListData.
        if (pn == 1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> listData) {
        // Appends a following page. Both mListBean and the adapter receive the same rows, so
        // positions stay aligned.
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (listData != null && !listData.isEmpty()) {
            if (mListBean == null) {
                mListBean = new ArrayList<>();
            }
            mListBean.addAll(listData);
            adapter.addItems(listData);
        }
        // A null reply past page 1, or an empty reply, steps the page counter back and stops
        // load-more. For example, if page 3 comes back empty, pn returns to 2.
        if ((pn > 1 && listData == null) || (listData != null && listData.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }

    }

    @Override
    public void onFavChanged(ScenicSpotListBean dataPraise) {
        // Only visible rows are searched. The first row whose tag is a bean with the same article
        // id gets its collect icon selected when getArticleIsFav() is 1.
        int count = mRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mRecyclerView.getChildAt(i);
            Object data = child.getTag();
            if (data instanceof ScenicSpotListBean) {
                if (dataPraise.getArticleId() == ((ScenicSpotListBean) data).getArticleId()) {
                    child.findViewById(R.id.tiem_modulelist_collect).setSelected(dataPraise.getArticleIsFav() == 1);
                    break;
                }
            }
        }
        // Copies the new favourite flag into the matching bean in mListBean, so rows bound later
        // show it. mListBean must already be set.
        for (ScenicSpotListBean scenicSpotListBean : mListBean) {
            if (scenicSpotListBean.getArticleId() == dataPraise.getArticleId()) {
                scenicSpotListBean.setArticleIsFav(dataPraise.getArticleIsFav());
                break;
            }
        }
    }

    @Override
    public void onGetListAdv(AdvBean advBean) {
        // Nothing happens when the reply is not successful, which leaves the header height and ads
        // as they were.
        if(advBean.isSuccessful()) {
            this.advBean = advBean.getData();
            if (this.advBean != null && this.advBean.size() > 0) {
                newadvBeen = new ArrayList<>();
                // Keeps indices 0 to 5, so at most six ads are shown.
                for (int m = 0; m < this.advBean.size(); m++) {
                    if(m<=5){
                        newadvBeen.add(this.advBean.get(m));
                    }
                }
                // Header height in dp grows with the ad count: 1–2 ads give 116, 3–4 give 222, and
                // 5–6 give 328. For example, 5 ads give 328.
                if (newadvBeen.size() > 0 && newadvBeen.size() <= 2) {
                    mHeaderViewHeight = 116;
                } else if (2 < newadvBeen.size() && newadvBeen.size() <= 4) {
                    mHeaderViewHeight = 222;
                } else {
                    mHeaderViewHeight = 328;
                }
            } else {
                // No ads means a header height of 0, so the floating bar shows as soon as the
                // header starts to scroll.
                mHeaderViewHeight = 0;
            }
            foodListHeadView.showAdvData(newadvBeen);
        }

    }


    @Override
    protected void onLoadData() {
        // A first-page load hides the floating filter bar until the user scrolls or taps a header
        // tag again.
        if (pn == 1) {
            frameLayout.setVisibility(View.GONE);
            rvTagList.setVisibility(View.GONE);
        }
        // Each unset filter stays null, so the presenter receives null rather than an id for it.
        String cityAreaID = null;
        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {
            cityAreaID = String.valueOf(mSelectedAreaTag.getAreaId());
        }
        String categoryID = null;
        if (selectId != -1&&selectId!=0) {
            categoryID = selectId + "";
        }

        String orderID = null;
        if (mSelectedOrderBy != null && mSelectedOrderBy.getTagId() != 0) {
            orderID = String.valueOf(mSelectedOrderBy.getTagId());
        }
        String priceRangerID = null;
        if (mSelectedPriceBean != null && mSelectedPriceBean.getTagId() != 0) {
            priceRangerID = String.valueOf(mSelectedPriceBean.getTagId());
        }
        String discountID = null;
        if (mSelectedCouponBean != null && mSelectedCouponBean.getTagId() != 0) {
            discountID = String.valueOf(mSelectedCouponBean.getTagId());
        }
        String numScenicRange = null;
        if (mSelectedNumBean != null && mSelectedNumBean.getTagId() != 0) {
            numScenicRange = String.valueOf(mSelectedNumBean.getTagId());
        }
        // Uses the coordinates from the arguments when both are present, otherwise the app's
        // stored location. loadListData always receives "dish", the page pn and mCanBuy from the
        // filter window.
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            presenter.loadListData(8, "dish", pn, cityAreaID, categoryID, orderID,
                    priceRangerID, discountID, numScenicRange, module_location_longitude, module_location_latitude, mCanBuy);
        } else {
            EvratorLocationInfo mInfo = EvraTorApp.mContext.getLocationInfo();
            presenter.loadListData(8, "dish", pn, cityAreaID, categoryID, orderID,
                    priceRangerID, discountID, numScenicRange, mInfo.getLongitude(), mInfo.getLatitude(), mCanBuy);
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_module_list;
    }

    protected void initTagerLayout(View layout) {
        // Finds the four filter labels and the four click targets inside the inflated filter bar,
        // routes the targets to onClick(View), and sets the default label texts.
        mCityAreaTV = (TextView) layout.findViewById(R.id.cityarea_tv);
        mTypeTV = (TextView) layout.findViewById(R.id.type_tv);
        mOrderTV = (TextView) layout.findViewById(R.id.order_tv);
        mFlilterTV = (TextView) layout.findViewById(R.id.fliter_tv);
        layout.findViewById(R.id.tag_type).setOnClickListener(this);
        layout.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        layout.findViewById(R.id.tag_order).setOnClickListener(this);
        layout.findViewById(R.id.tag_filter).setOnClickListener(this);
        mCityAreaTV.setText(getString(R.string.all_city));
        mTypeTV.setText(getString(R.string.all_classification));
        mOrderTV.setText(getString(R.string.highest_popularity));
        mFlilterTV.setText(getString(R.string.demo_max_label));
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void dealLogicAfterInitView(View rootView) {
        frameLayout = (FrameLayout) rootView.findViewById(R.id.module_list_tag_layout);
        // Because inflate is called with attachToRoot true, it returns frameLayout itself, and
        // initTagerLayout searches it for the filter bar views.
        initTagerLayout(getActivity().getLayoutInflater().inflate(R.layout.food_module_list_tag_layout, frameLayout, true));
        rvTagList = (MyHorizontalScrollView) rootView.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) rootView.findViewById(R.id.ll_tags);
        // Horizontal scrolling of the floating tag strip is passed to the host listener.
        rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int x, int y, int oldx, int oldy) {
                listener.onHroScroll(x);
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);

        mDriverView = rootView.findViewById(R.id.divider_line);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The adapter is built with the "dish" type and registered before the header view and
        // click listeners are added.
        adapter = new HotelListRVAdapter(this.getActivity(),"dish");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        foodListHeadView = new FoodListHeadView(getActivity(), this);
        mRecyclerView.addHeaderView(foodListHeadView);
        foodListHeadView.setListener(new FoodListHeadView.OnTagItemClickListener() {
            @Override
            public void onTagsTitleClick(int i) {
                // Header tag 1 opens the order window, 2 the area window and 3 the filter window.
                // Each first scrolls adapter position 2 to 85 dp from the top and shows the
                // floating bar, so the popup opens below the divider.
                switch (i) {
                    case 1: {
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showOrderWindow(mDriverView);
                        break;
                    }
                    case 2: {
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showCityAreaWindow(mDriverView);
                        break;
                    }
                    case 3: {
                        // Created on first use. Its selection callback does what onClick(View,
                        // TagBean...) does, and also shows a progress dialog first.
                        if (mTargerWindow == null) {
                            mTargerWindow = new FoodTargerWindow(getActivity());
                            mTargerWindow.setOnItemClickListener(new TargerWindow.OnItemClickListener() {
                                @Override
                                public void onClick(View view, TagBean firstBean, TagBean secondBean, TagBean thirdBean, TagBean couponBean, TagBean priceBean, TagBean numBean, boolean canBuy) {
                                    mCanBuy = canBuy;
                                    mSelectedPriceBean = priceBean;
                                    mSelectedNumBean = numBean;
                                    mSelectedCouponBean = couponBean;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                    if (mTargerWindow != null) {
                                        mTargerWindow.dismiss();
                                    }
                                }


                                });
                            mTargerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    mFlilterTV.setSelected(false);
                                }
                            });
                        }
                        // The window is refilled each time with the current coupon, price and
                        // head-count choices, so it opens with them preselected.
                        mTargerWindow.setData(mFiltTagsBean, null, null, null,
                                mSelectedCouponBean, mSelectedPriceBean, mSelectedNumBean);
                        mFlilterTV.setSelected(true);
                        isDownSelect = true;
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        showPopupWindow(mTargerWindow, mDriverView);
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            @Override
            public void onTagsScroll(int x) {
                scrollX = x;
            }

            @Override
            public void onListClick(HotelStartBean tag) {

                // indexOf relies on HotelStartBean equality to find the chip. selectId takes the
                // tag's id even when the matching chip is toggled off.
                int indexs = mAllTags.indexOf(tag);
                selectId = tag.getTagId();
                if(mAllTags.indexOf(tag)!=-1){
                    // Toggles the chip at the matching index and deselects all other chips, so at
                    // most one chip stays selected.
                    for(int y =0;y<llTags.getChildCount();y++){
                        if(y==indexs){
                            llTags.getChildAt(y).setSelected(!llTags.getChildAt(y).isSelected());
                        }else{
                            llTags.getChildAt(y).setSelected(false);
                        }
                    }
                }

                pn = 1;
                showProgress();
                onLoadData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On the first callback the child at index 1 is cached as topView and header stays
                // null, so nothing is toggled yet. Later callbacks compare topView with the
                // header.
                FoodListHeadView header = null;
                if (null == topView) {
                    topView = recyclerView.getChildAt(1);//拿到recei的部分视图
                } else {
                    header = foodListHeadView;
                }
                LogUtils.LOGE("view id" + topView.getId());
                int fistPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (null != topView) {
                    if (header == topView) {
                        // totalDy is how far the header's top has moved above the list, in pixels.
                        // With mHeaderViewHeight 222 at density 2, the limit is 444 px: a top of
                        // -300 keeps the bar hidden, while -500 shows it.
                        totalDy = -topView.getTop();
                        LogUtils.LOGE("下滑数值" + totalDy);
                        if (fistPosition < 2 && totalDy <= DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                            frameLayout.setVisibility(View.GONE);
                            rvTagList.setVisibility(View.GONE);
                        } else {
                            frameLayout.setVisibility(View.VISIBLE);
                            rvTagList.setVisibility(View.VISIBLE);

                            // Realigns the floating tag strip with the header strip's last offset.
                            rvTagList.scrollTo(scrollX,0);
                        }

                    }
                }
            }
        });
        adapter.setOnItemClickListener(new ScenicsPotListRVAdapter.OnItemListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle = new Bundle();
                // pos indexes mListBean directly, and the detail screen receives the article id
                // together with the "dish" type.
                bundle.putInt("article_diz_articleid", mListBean.get(pos).getArticleId());
                bundle.putString("Bundle_key_2", "dish");
                InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, bundle, false);
            }

            @Override
            public void onFavChanged(View v, int pos, boolean isFav) {
                // Only logged-in users send a praise request. The clicked view is stored by
                // position so LoadbackPraise can update it.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    favViews.put(pos, (TextView) v);
                    praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), 7, mListBean.get(pos).getArticleId(), pos);
                }
            }


            @Override
            public void onMusicClick(View v, int pos) {

            }
        });
        super.dealLogicAfterInitView(rootView);
    }

    @Override
    protected String getProductType() {
        return "dish";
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
        // A null recycler means the view is gone, so the failure is ignored.
        if (mRecyclerView != null) {
            dismissProgressDialog();
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            // With no rows to show, the full connection-failure view replaces the list. With rows
            // already shown, only a short network toast appears.
            if (mListBean == null || mListBean.isEmpty()) {
                showConnectionFail(msg);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tag_cityarea:
                showCityAreaWindow(mDriverView);
                break;
            case R.id.tag_filter:
                if (mTargerWindow == null) {
                    mTargerWindow = new FoodTargerWindow(getActivity());
                    // Filter choices from this window go to onClick(View, TagBean...), which
                    // reloads from page 1.
                    mTargerWindow.setOnItemClickListener(this);
                    mTargerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mFlilterTV.setSelected(false);
                        }
                    });
                }
                mTargerWindow.setData(mFiltTagsBean, null, null, null,
                        mSelectedCouponBean, mSelectedPriceBean, mSelectedNumBean);
                mTargerWindow.showAsDropDown(mDriverView);
                showPopupWindow(mTargerWindow, mDriverView);
                mFlilterTV.setSelected(true);
                break;
            case R.id.tag_order:
                showOrderWindow(mDriverView);
                break;
            case R.id.tag_type:
                // mTypeTagBean is only set once setHotelListStartTag has succeeded. Until then a
                // toast appears instead of the type window.
                if (mTypeTagBean != null) {
                    if (mTypeTagWindow == null) {
                        mTypeTagWindow = new HotelStartTagWindow(getActivity());
                        mTypeTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Picking a type sets selectId to its id and reloads page 1,
                                // without showing a progress dialog.
                                mSelectedTypeTag = mTypeTagBean.get(position);
                                selectId = mSelectedTypeTag.getTagId();
                                mTypeTagWindow.dismiss();
                                pn = 1;
                                onLoadData();
                            }
                        });
                        mTypeTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mTypeTV.setSelected(false);
                            }
                        });
                    }
                    mTypeTagWindow.setData(mTypeTagBean, mSelectedTypeTag);
                    showPopupWindow(mTypeTagWindow, mDriverView);
                    mTypeTV.setSelected(true);
                } else {
                    ToastUtil.showNormalShortToast(getString(R.string.loading_classification_idea));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void changeCurrentTag(TagBean curClickOrderTag) {

    }

    @Override
    public void setFeatureHotelAllTags(FeatureHotelAllTagsBean featureHotelAllTagsBean) {

    }

    @Override
    public void setFeatureHeadCard(FeatureHeadCardBean featureHeadCardBean) {

    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean tagsBean) {

    }


    @Override
    public void setHotelListStartTag(HotelStartBean startBeen) {
        // mAllTags and mTypeTagBean get the same list, so the chip row, the header strip and the
        // type window all show the same tags.
        if (startBeen.isSuccessful()) {
            mAllTags = startBeen.getData();
            if (mAllTags.size() > 0) {
                addTagsView(mAllTags);
            }
            foodListHeadView.showHorData(mAllTags);
            mTypeTagBean = startBeen.getData();
            if (mTypeTagBean.size() > 0) {
                // The first tag becomes the selected type, matching the first chip that
                // addTagsView marks selected.
                mSelectedTypeTag = mTypeTagBean.get(0);
            }
        }
    }

    @Override
    public void onClick(View view, TagBean firstBean, TagBean secondBean, TagBean thirdBean, TagBean couponBean, TagBean priceBean, TagBean numBean, boolean canBuy) {
        // Stores the filter window's choices, restarts at page 1 and reloads, then closes the
        // window.
        mCanBuy = canBuy;
        mSelectedPriceBean = priceBean;
        mSelectedNumBean = numBean;
        mSelectedCouponBean = couponBean;
        pn = 1;
        onLoadData();
        if (mTargerWindow != null) {
            mTargerWindow.dismiss();
        }
    }

    private void addTagsView(ArrayList<HotelStartBean> mListTags) {
        // Old chips are removed so a repeated tag reply does not add them twice.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < mListTags.size(); i++) {
            // Builds one chip per tag and stores the tag as the chip's view tag, which its click
            // handler reads back. Each chip has a 20 px left margin, and the last one also has a
            // 20 px right margin.
            TextView tv = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            tv.setTag(mListTags.get(i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == mListTags.size() - 1) {
                lp.setMargins(20, 0, 20, 0);
            } else {
                lp.setMargins(20, 0, 0, 0);
            }
            tv.setLayoutParams(lp);
            tv.setText(mListTags.get(i).getTagName());
            llTags.addView(tv);
            if (i == 0) {
                tv.setSelected(true);
            }

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HotelStartBean mTag = (HotelStartBean) v.getTag();
                    // Tapping a selected chip does nothing. Tapping another chip clears every
                    // selection, selects it, sets selectId, notifies the host and reloads page 1.
                    if (!v.isSelected()) {
                        for (int j = 0; j < llTags.getChildCount(); j++) {
                            if (llTags.getChildAt(j).isSelected()) {
                                llTags.getChildAt(j).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                    selectId = mTag.getTagId();
                        listener.onTagSelect(mTag);
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }

                }
            });
        }
    }




    /**
     * Toggles the praise flag of the row at pos and moves its count by one in the same direction.
     * favView is the view kept by the onFavChanged click at pos.
     */
    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int pos) {
        TextView favView = favViews.get(pos);
        // The response bean is not read: the toggle below uses the row's cached isPraise value.
        // For example, with isPraise 0 and a count of 4, the row becomes 1 with a count of 5.
        ScenicSpotListBean mCurrentBeen = adapter.getItem(pos);
        if (mCurrentBeen.getIsPraise() == 0) {
            mCurrentBeen.setIsPraise(1);
            mCurrentBeen.setPraiseCount(mCurrentBeen.getPraiseCount() + 1);
            favView.setSelected(true);
        } else {
            mCurrentBeen.setIsPraise(0);
            mCurrentBeen.setPraiseCount(mCurrentBeen.getPraiseCount() - 1);
            favView.setSelected(false);
        }
        favView.setText(mCurrentBeen.getPraiseCount() + "");
    }
/**
 * setListData and the scroll callbacks call the listener without a null check, so the host must
 * set it before data or scrolling arrives.
 */
public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;

    }

    /**
     * Host callbacks: the floating strip's horizontal offset, the area, order and filter label
     * texts set in setListData, and the tag chosen from the chip row.
     */
    public interface OnHroRvScrollListener {

        void onHroScroll(int x);

        void onListDownSelectLeft(String text);

        void onListDownSelectCenter(String text);

        void onListDownSelectRight(String text);

        void onTagSelect(HotelStartBean mTag);

    }

}
