/*
 * Shows the shopping channel's article list in an XRecyclerView, with a header of ads and type
 * chips and a tag bar for type, city area, order and price filters. onCreate builds the price
 * options and asks FoodListTagPresenter for filter tags, type tags and ads. The presenter answers
 * through the IHotelListView callbacks, mainly setHotelListStartTag, onGetListAdv, setListData and
 * addListData. Each filter change handled here stores its choice in a field, resets the inherited
 * page counter pn to 1 and calls onLoadData, which turns the stored choices into request strings.
 * The host receives label and scroll updates through OnHroRvScrollListener, which must be set
 * before the views are built and data arrives.
 */
package com.evrator.baidaitravel.ui.shopping.fragment;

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
import com.evrator.baidaitravel.ui.hotel.adapter.HotelListRVAdapter;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.hotel.window.HotelStartTagWindow;
import com.evrator.baidaitravel.ui.hotel.window.SimpleThemeTagWindow;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.scenicspot.presenter.iml.ScenicSpotPresenter;
import com.evrator.baidaitravel.ui.shopping.view.ShopListHeadView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.MyHorizontalScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Descrip: 购物频道模块列表
 */

public class ShopListFragment extends BaseModuleListFragment implements View.OnClickListener, IHotelListView, SimpleThemeTagWindow.onTagClickListener, PraiseBackView {

    /**
     * Bound from the layout named by getContentResouceId; it is configured and gets its adapter,
     * header and listeners in dealLogicAfterInitView.
     */
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    private TextView mTypeTV;
    private TextView mCityAreaTV;
    private TextView mOredreTV;
    private TextView mFiltTV;
    private FrameLayout frameLayout;
    private View tagView;
    /**
     * Row positions reported by this adapter are used directly as indexes into mListBean and as
     * keys in favViews.
     */
    HotelListRVAdapter adapter;
    private FoodListTagPresenter mPresenter;
    private ScenicSpotPresenter presenterAdv;
    private View topView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Distance in pixels the header view has moved up, written only by the scroll listener when
     * the header is the tracked view.
     */
    private int totalDy = 0;
    private LinearLayout llTags;
    /**
     * The five price options built in onCreate; id 0 is the unfiltered default, and onLoadData
     * sends no filter for it.
     */
    private ArrayList<TagBean> mFiltTagsBean;
    private TagBean mSelectFiltTags;
    /**
     * The type tags from setHotelListStartTag; it stays null until they arrive, and tapping the
     * type tab only shows a toast while it is null.
     */
    private ArrayList<HotelStartBean> mTypeTagBean;
    private HotelStartTagWindow mTypeTagWindow;
    private SimpleThemeTagWindow mTargerWindow;
    private View mDriverView;
    /**
     * Header added above the rows; it shows the ad grid and the horizontal type chips and reports
     * clicks through its OnTagItemClickListener.
     */
    private ShopListHeadView hotelListHeadView;
    /**
     * Last horizontal offset reported by the header's chip strip, reapplied to rvTagList when the
     * sticky bar appears so both strips line up.
     */
    private int scrollX;
    private MyHorizontalScrollView rvTagList;
    /**
     * Type chosen in the type window, or item 0 of the loaded type tags by default; setListData
     * shows its name unless its id is 0.
     */
    private HotelStartBean mSelectedTypeTag;
    /**
     * The same list object as mTypeTagBean once tags load; the chip views in llTags are built from
     * it in the same order, so its indexes match child indexes.
     */
    private ArrayList<HotelStartBean> mAllTags;
    public String module_location_longitude;
    public String module_location_latitude;
    /**
     * Extra flag from the price window's confirm button, passed as the last argument of every list
     * request.
     */
    private boolean mCanBuy;
    private boolean isDownSelect;
    /**
     * Stays -1 until a list tag is clicked.
     */
    private int selectId = -1;

    /**
     * The list currently shown; setListData replaces it and addListData appends to it.
     */
    private ArrayList<ScenicSpotListBean> mListBean;
    private Praisepresenteriml praisepresenteriml;
    /**
     * Keyed by row position, so a second tap on the same row replaces the stored view before its
     * reply comes back.
     */
    private final HashMap<Integer, TextView> favViews = new HashMap<>();
    private ArrayList<AdvBean> advBean;
    private ArrayList<AdvBean> newadvBeen;
    /**
     * Header height in dp used as the scroll threshold for showing the sticky tag bar;
     * onGetListAdv sets it to 0, 116, 222 or 328 from the number of ads.
     */
    private int mHeaderViewHeight;

    @Override
    public int getContentResouceId() {
        // Layout whose divider_line, module_list_tag_layout, rv_adv_tags and ll_tags views are
        // looked up in dealLogicAfterInitView.
        return R.layout.fragment_module_list;
    }

    @Override
    protected String getProductType() {
        // Product type string for the inherited list logic; the same "shop" literal is passed to
        // every presenter call here.
        return "shop";
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public void dealLogicBeforeInitView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires arguments to be set, since getArguments is read without a null check.
        super.onCreate(savedInstanceState);
        mFiltTagsBean = new ArrayList<>();
        mFiltTagsBean.add(new TagBean(0, getString(R.string.demo_max_label)));
        mFiltTagsBean.add(new TagBean(1, getString(R.string.below_100)));
        mFiltTagsBean.add(new TagBean(2, getString(R.string.bt_101_to_300)));
        mFiltTagsBean.add(new TagBean(3, getString(R.string.bt_301_to_500)));
        mFiltTagsBean.add(new TagBean(4, getString(R.string.five_hundred_above)));
        // Starts unfiltered, so the first request sends no price filter.
        mSelectFiltTags = mFiltTagsBean.get(0);
        //经度
        module_location_longitude = getArguments().getString("module_location_longitude_key");
        //纬度
        module_location_latitude = getArguments().getString("module_location_latitude_key");

        // With both coordinates present the default order becomes the second entry of the
        // inherited order list, in place of the inherited default; the coordinates themselves are
        // not used for requests.
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            mSelectedOrderBy = mOrderByTagList.get(1);
        }

        // The three requests below run asynchronously, and their callbacks touch views such as
        // llTags and hotelListHeadView, which dealLogicAfterInitView creates.
        mPresenter = new FoodListTagPresenter(this);
        mPresenter.getTags(EvraTorApp.mContext.getCityID(), "shop", false);
        mPresenter.loadTypeTags("shop");
        mPresenter.getListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "shop");
        // Sends praise toggles; replies arrive in LoadbackPraise with the row position they were
        // sent for.
        praisepresenteriml = new Praisepresenteriml(getActivity(), this);
    }

    @Override
    protected View getOrderTextView() {
        return mOredreTV;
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
    protected void onLoadData() {
        // A first-page load hides the sticky tag bar and chip strip; the scroll listener shows
        // them again once the header has scrolled away.
        if (pn == 1) {
            frameLayout.setVisibility(View.GONE);
            rvTagList.setVisibility(View.GONE);
        }
        String mPriceType = null;
        // selectId starts at -1 and is set from the clicked list tag. Both -1 and 0 mean no
        // value, so only ids like 3 are sent, as "3".
        if (selectId != 0 && selectId != -1) {
            mPriceType = selectId + "";
        }
        String typeId = null;
        String citess = null;
        String filterTags = null;
        // Each filter is sent as null when unset or when it holds its "all" value, so area, order
        // and price filter each add a parameter only after a real choice.
        if (this.mSelectedAreaTag != null && !TextUtils.isEmpty(this.mSelectedAreaTag.getAreaId())) {
            citess = String.valueOf(this.mSelectedAreaTag.getAreaId());
        }
        // Example: an order tag with id 2 sends "2", while id 0 sends null.
        if (this.mSelectedOrderBy != null && this.mSelectedOrderBy.getTagId() != 0) {
            typeId = String.valueOf(this.mSelectedOrderBy.getTagId());
        }
        if (this.mSelectFiltTags != null && mSelectFiltTags.getTagId() != 0) {
            filterTags = String.valueOf(this.mSelectFiltTags.getTagId());
        }
        // Saved module coordinates win; only when either one is empty does the request fall back
        // to the app's current location.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getModuleLongitudeKey()) && !TextUtils.isEmpty(SharedPreferenceHelper.getModuleLatitudeKey())) {
            // Requests page pn with the fixed first argument 9 and the "shop" type; replies come
            // back in setListData for a first page or addListData for later pages.
            mPresenter.loadListData(9, "shop", pn, citess, mPriceType, typeId, filterTags, null, null, SharedPreferenceHelper.getModuleLongitudeKey(), SharedPreferenceHelper.getModuleLatitudeKey(), mCanBuy);
        } else {
            EvratorLocationInfo locationInfo = EvraTorApp.mContext.getLocationInfo();
            mPresenter.loadListData(9, "shop", pn, citess, mPriceType, typeId, filterTags, null, null, locationInfo.getLongitude(), locationInfo.getLatitude(), mCanBuy);
        }
    }

    /**
     * Binds the four tab labels and makes each tab container a click target handled by
     * onClick(View); the labels start with their "all" texts and setListData keeps them in sync
     * afterwards.
     */
    protected void initTagerLayout(View shopListView) {
        this.mTypeTV = ((TextView) shopListView.findViewById(R.id.type_tv));
        this.mCityAreaTV = ((TextView) shopListView.findViewById(R.id.cityarea_tv));
        this.mOredreTV = ((TextView) shopListView.findViewById(R.id.order_tv));
        this.mFiltTV = ((TextView) shopListView.findViewById(R.id.fliter_tv));
        shopListView.findViewById(R.id.tag_type).setOnClickListener(this);
        shopListView.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        shopListView.findViewById(R.id.tag_order).setOnClickListener(this);
        shopListView.findViewById(R.id.tag_filter).setOnClickListener(this);
        this.mTypeTV.setText(getResources().getString(R.string.all_classification));
        this.mCityAreaTV.setText(getResources().getString(R.string.all_city));
        this.mFiltTV.setText(getResources().getString(R.string.demo_max_label));
        this.mOredreTV.setText(getResources().getString(R.string.highest_popularity));
    }

    @Override
    public void dealLogicAfterInitView(View rootView) {
        frameLayout = (FrameLayout) rootView.findViewById(R.id.module_list_tag_layout);
        // Inflates the tag bar into frameLayout, so its views exist before initTagerLayout looks
        // them up.
        tagView = getActivity().getLayoutInflater().inflate(R.layout.shop_module_list_tag_layout, frameLayout, true);
        initTagerLayout(tagView);
        mDriverView = rootView.findViewById(R.id.divider_line);
        rvTagList = (MyHorizontalScrollView) rootView.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) rootView.findViewById(R.id.ll_tags);
        // Forwards the chip strip's first scroll value to the host; listener must already be set
        // when the strip scrolls.
        rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int i, int oldl, int l, int t) {
                listener.onHroScroll(i);
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);

        //下拉刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        //footview加载样式
        mRecyclerView.setLoadingMoreProgressStyle(7);
        //设置刷新时的箭头样式
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        adapter = new HotelListRVAdapter(getActivity(),"shop");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);


        // The header is added before the rows, so row views come after it among the recycler
        // view's children.
        hotelListHeadView = new ShopListHeadView(getActivity(), this);
        mRecyclerView.addHeaderView(hotelListHeadView);

        //顶部头部模块点击事件
        hotelListHeadView.setListener(new ShopListHeadView.OnTagItemClickListener() {
            @Override
            public void onTagsTitleClick(int id) {
                // Each case scrolls to position 2, offset by 85 dp, so the list starts just under
                // the sticky bar, then shows the bar and opens the matching drop-down under the
                // divider line.
                switch (id) {
                    case 1:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showOrderWindow(mDriverView);
                        break;
                    case 2:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showCityAreaWindow(mDriverView);
                        break;
                    case 3:
                        // The window is created once and reused; this path shares the price window
                        // with the tag_filter tab, and whichever path creates it first sets its
                        // title and click listener.
                        if (mTargerWindow == null) {
                            mTargerWindow = new SimpleThemeTagWindow(getActivity(), getResources().getString(R.string.demo_max_label),true);
                            mTargerWindow.setOnTagClickListener(new SimpleThemeTagWindow.onTagClickListener() {
                                @Override
                                public void onClick(View itemView, TagBean item) {

                                }

                                @Override
                                public void onComfirClick(TagBean mSelectFiltTags, boolean mCanBuy) {
                                    // Confirming stores both choices and reloads from page 1; the
                                    // inner parameters shadow the fields, so the outer instance is
                                    // named explicitly.
                                    ShopListFragment.this.mCanBuy = mCanBuy;
                                    ShopListFragment.this.mSelectFiltTags = mSelectFiltTags;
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
                                    mFiltTV.setSelected(false);
                                }
                            });
                        }
                        // Passing the current filter lets the window mark it as selected before it
                        // opens.
                        mTargerWindow.setData(mFiltTagsBean, mSelectFiltTags);
                        mFiltTV.setSelected(true);
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        showPopupWindow(mTargerWindow, mDriverView);
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        isDownSelect = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTagsScroll(int scrollView) {
                ShopListFragment.this.scrollX = scrollView;
            }

            @Override
            public void onListClick(HotelStartBean item) {
                // The index of the tapped tag in mAllTags is also the index of its chip in llTags,
                // since addTagsView builds one chip per tag in list order.
                int i1 = mAllTags.indexOf(item);
                // Set before the lookup, so a tag that is not in mAllTags still changes the
                // request while no chip changes.
                selectId =  item.getTagId();
                if (mAllTags.indexOf(item) != -1) {
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (i == i1) {
                            // Tapping the chip that is already selected deselects it, while all
                            // others are cleared; the list reloads either way.
                            llTags.getChildAt(i).setSelected(!llTags.getChildAt(i).isSelected());
                        } else {
                            llTags.getChildAt(i).setSelected(false);
                        }
                    }
                }
                pn = 1;
                showProgress();
                onLoadData();
            }
        });

        adapter.setOnItemClickListener(new ScenicsPotListRVAdapter.OnItemListener() {
            @Override
            public void onItemClick(View order_view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mListBean directly, so it must match the adapter's data,
                // which setListData and addListData keep in step.
                bundle.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                bundle.putString("Bundle_key_2","shop");
                InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, bundle, false);
            }

            @Override
            public void onFavChanged(View isFavView, int position, boolean isFav) {
                // Nothing is sent when the user is not logged in. favViews remembers the tapped
                // view by position so that LoadbackPraise can update it when the response arrives.
                if (LoginUtils.isLoginByToken(getActivity())) {
                    favViews.put(position, (TextView) isFavView);
                    praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), 8, mListBean.get(position).getArticleId(), position);
                }
            }

            @Override
            public void onMusicClick(View isFavView, int position) {

            }

        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // On the first scroll topView takes the child at index 1 and v stays null; on
                // later scrolls v is the header view.
                ShopListHeadView v = null;
                if (topView == null) {
                    topView = recyclerView.getChildAt(1);
                } else {
                    v = hotelListHeadView;
                }

                LogUtils.LOGE("view id" + topView.getId());
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // The show/hide logic runs only when the captured child is the header view itself,
                // comparing by identity.
                if (topView != null && v == topView) {
                    // getTop turns negative as the header leaves the top, so negating it gives the
                    // distance scrolled.
                    totalDy = -topView.getTop();
                    LogUtils.LOGE("下滑数值" + totalDy);
                    // The bar stays hidden while the first visible position is below 2 and the
                    // header has moved up no more than mHeaderViewHeight dp converted by
                    // DeviceUtils.dip2px; with no ads that threshold is 0.
                    if (firstVisibleItemPosition < 2 && totalDy <= DeviceUtils.dip2px(getActivity(),mHeaderViewHeight)) {
                        frameLayout.setVisibility(View.GONE);
                        rvTagList.setVisibility(View.GONE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        // Restores the offset stored by onTagsScroll so the sticky chips match the
                        // header's chips.
                        rvTagList.scrollTo(scrollX, 0);
                    }
                }

            }
        });
        // Called last, after the recycler view has its adapter and listeners.
        super.dealLogicAfterInitView(rootView);
    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean bean) {

    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> tmpList) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        // The field and the adapter get the same list object, so the placeholder added below also
        // ends up in mListBean.
        mListBean = tmpList;
        // With zero or one result, an extra ScenicSpotListBean built with 1 is appended, so the
        // adapter always gets at least two items; an empty result thus shows only the placeholder.
        if (tmpList != null && tmpList.size() <= 1) {
            tmpList.add(new ScenicSpotListBean(1));
        }
        adapter.updateItems(tmpList);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if ((tmpList != null) && !tmpList.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        dismissProgressDialog();
        //同步大标题和小标题的数据
        if (this.mSelectedTypeTag != null && mSelectedTypeTag.getTagId() != 0) {
            mTypeTV.setText(mSelectedTypeTag.getTagName());
        } else {
            this.mTypeTV.setText(getResources().getString(R.string.all_classification));// 全部分类
        }
        //城市区域tag
        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {
            mCityAreaTV.setText(mSelectedAreaTag.getAreaName());
            // Every label update is mirrored to the host, so listener must be set before the first
            // result arrives.
            listener.onListDownSelectLeft(mSelectedAreaTag.getAreaName());
        }else{
            mCityAreaTV.setText(getResources().getString(R.string.all_city));
            listener.onListDownSelectLeft(getResources().getString(R.string.all_city));
        }
        //排序的tag
        mOredreTV.setText(mSelectedOrderBy.getTagName());
        listener.onListDownSelectRight(mSelectedOrderBy.getTagName());
        //筛选的tag
        if (mSelectFiltTags != null && mSelectFiltTags.getTagId() != 0) {
            mFiltTV.setText(mSelectFiltTags.getTagName());
            listener.onListDownSelectPrice(mSelectFiltTags.getTagName());
        } else {
            mFiltTV.setText(getResources().getString(R.string.demo_max_label));
            listener.onListDownSelectPrice(getResources().getString(R.string.demo_max_label));
        }
        // A first page resets the recycler view's loading state, so load-more works again after it
        // stopped at the end of an earlier result set.
        if (pn == 1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> tmpList) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        // mListBean is created here if setListData never ran, so the appended page is not lost.
        if (tmpList != null && !tmpList.isEmpty()) {
            if (mListBean == null) {
                mListBean = new ArrayList<>();
            }
            mListBean.addAll(tmpList);
            adapter.addItems(tmpList);
        }
        // 没有更多数据时停止继续加载
        if ((pn > 1 && tmpList == null) || (tmpList != null && tmpList.size() == 0)) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void changeCurrentTag(TagBean typeTag) {

    }

    @Override
    public void onClick(View view, TagBean bean, TagBean bean1, TagBean bean2, TagBean bean3, TagBean bean4,
            TagBean bean5, boolean z) {

    }

    @Override
    public void setFeatureHotelAllTags(FeatureHotelAllTagsBean featureHotelAllTagsBean) {

    }

    @Override
    public void onFavChanged(ScenicSpotListBean bookTargetDestBean) {

        // Visible rows carry their bean as the view tag; the first row whose article id matches
        // gets its collect view's selected state set from the new value, where 1 means selected.
        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            Object tag = childAt.getTag();

            if (tag instanceof ScenicSpotListBean) {

                if (bookTargetDestBean.getArticleId() == ((ScenicSpotListBean) tag).getArticleId()) {
                    childAt.findViewById(R.id.tiem_modulelist_collect).setSelected(
                            bookTargetDestBean.getArticleIsFav() == 1);

                    break;
                }
            }
        }
        // Copies the new value into the stored bean as well, so rows bound later show the same
        // state; mListBean must not be null here.
        for (ScenicSpotListBean listBean : mListBean) {
            if (listBean.getArticleId() == bookTargetDestBean.getArticleId()) {
                listBean.setArticleIsFav(bookTargetDestBean.getArticleIsFav());

                break;
            }
        }
    }

    @Override
    public void setFeatureHeadCard(FeatureHeadCardBean mTag) {

    }

    @Override
    public void onGetListAdv(AdvBean advBean) {
        // Failed replies leave the header and mHeaderViewHeight unchanged.
        if (advBean.isSuccessful()) {
            this.advBean = advBean.getData();
            if (this.advBean!=null && this.advBean.size()>0) {

                newadvBeen=new ArrayList<>();
                // Only indexes 0 to 5 are copied, so at most six ads reach the header.
                for (int i = 0; i <  this.advBean.size(); i++) {
                    if (i<=5){
                        newadvBeen.add(this.advBean.get(i));
                    }
                }
                // The height grows in 106 dp steps per two ads: 1–2 ads give 116, 3–4 give 222,
                // and 5–6 give 328.
                if (newadvBeen.size()>0 && newadvBeen.size()<=2){
                    mHeaderViewHeight=116;
                }else if (2<newadvBeen.size() && newadvBeen.size()<=4){

                   mHeaderViewHeight=222;

                }else{

                    mHeaderViewHeight=328;
                }

            }else{
                // With no ads the threshold is 0, so the sticky bar appears as soon as the header
                // moves.
                mHeaderViewHeight=0;
            }
            // newadvBeen is filled only when ads exist; with no ads this passes whatever it held
            // before.
            hotelListHeadView.showAdvData(newadvBeen);
        }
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
    public void showLoadFailMsg(String showText) {
        // Does nothing when the recycler view is not bound yet.
        if (mRecyclerView != null) {

            dismissProgressDialog();
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();

            // With nothing shown yet, the list is replaced by the connection-failure view; with
            // rows already shown, they stay and only a toast appears.
            if ((mListBean == null) || mListBean.isEmpty()) {

                showConnectionFail(showText);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 分类
            case R.id.tag_type:
                // The type window can open only after setHotelListStartTag has loaded the type
                // tags.
                if (mTypeTagBean != null) {
                    if (mTypeTagWindow == null) {
                        mTypeTagWindow = new HotelStartTagWindow(getActivity());
                        mTypeTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The chosen type's id also becomes selectId, the value onLoadData
                                // sends in the fifth request argument, so the type window and the
                                // chips drive the same parameter.
                                mSelectedTypeTag = mTypeTagBean.get(i);
                                selectId = mSelectedTypeTag.getTagId();
                                pn = 1;
                                showProgress();
                                onLoadData();
                                if (mTypeTagWindow != null) {
                                    mTypeTagWindow.dismiss();
                                }
                            }
                        });
                        mTypeTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mTypeTV.setSelected(false);
                            }
                        });
                    }
                    // The window is created once, but its data and current selection are refreshed
                    // on every open.
                    mTypeTagWindow.setData(mTypeTagBean, mSelectedTypeTag);
                    mTypeTagWindow.showAsDropDown(mDriverView);
                    mTypeTV.setSelected(true);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.loading_classification_idea));
                }
                break;
            // 城市区域
            case R.id.tag_cityarea:
                // Area and order windows come from the inherited code; both open below the divider
                // line like the others.
                showCityAreaWindow(mDriverView);
                break;
            // 排序
            case R.id.tag_order:
                showOrderWindow(mDriverView);
                break;
            //价格筛选
            case R.id.tag_filter:
                if (mTargerWindow == null) {
                    // This path gives the shared price window the price title and this fragment as
                    // its click listener, unlike the header path, which uses another title and an
                    // inline listener.
                    mTargerWindow = new SimpleThemeTagWindow(getActivity(), getResources().getString(R.string.price), true);
                    mTargerWindow.setOnTagClickListener(this);
                    mTargerWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mFiltTV.setSelected(false);
                        }
                    });
                }
                mTargerWindow.setData(mFiltTagsBean, mSelectFiltTags);
                showPopupWindow(mTargerWindow, mDriverView);
                mFiltTV.setSelected(true);
                break;
        }
    }

    @Override
    public void setHotelListStartTag(HotelStartBean bean) {
        if (bean.isSuccessful()) {
            // Both fields refer to the same list. Its item 0, if any, becomes the default type,
            // matching the chip that addTagsView marks as selected.
            mTypeTagBean = bean.getData();
            // mTypeTagBean and mAllTags are the same list object.
            mAllTags = bean.getData();
            // Builds the sticky chips and the header chips from the same list, so both strips show
            // the tags in the same order.
            addTagsView(mAllTags);
            hotelListHeadView.showHorData(mAllTags);
            if (mTypeTagBean.size() > 0) {
                mSelectedTypeTag = mTypeTagBean.get(0);
            }
        }
    }

    @Override
    public void onClick(View itemView, TagBean item) {
        // A single tap on a price option applies it at once and reloads from page 1 without
        // changing mCanBuy.
        mSelectFiltTags = item;
        showProgress();
        pn = 1;
        onLoadData();
        if (mTargerWindow != null) {
            mTargerWindow.dismiss();
        }
    }

    @Override
    public void onComfirClick(TagBean mSelectFiltTags, boolean mCanBuy) {
        // Confirming stores the option and the mCanBuy flag, then reloads from page 1.
        this.mSelectFiltTags = mSelectFiltTags;
        this.mCanBuy = mCanBuy;
        showProgress();
        pn = 1;
        onLoadData();
        if (mTargerWindow != null) {
            mTargerWindow.dismiss();
        }
    }

    /**
     * Callbacks from this fragment to its host: chip strip scroll, chip choice, and the current
     * labels of the area, order and price tabs after each list result.
     */
    public interface  OnHroRvScrollListener{
        /**
         * Receives the first value from the sticky chip strip's scroll callback.
         */
        void onHroScroll(int scrollFlag);
        /**
         * Called only when an unselected sticky chip is tapped, with the tag stored on that chip.
         */
        void onTagSelect(HotelStartBean bean);
        /**
         * 选择第一个tag，和地址相关
         * @param tag
         */
        void onListDownSelectLeft(String tag);

        /**
         * 选择排序的tag
         * @param tag
         */
        void onListDownSelectRight(String tag);

        /**
         * Receives the current price filter label, or the default label when no filter is set.
         */
        void onListDownSelectPrice(String tag);



    }
    /**
     * Set through setListener; it is used without null checks.
     */
    private OnHroRvScrollListener listener;

    private void addTagsView(ArrayList<HotelStartBean> tagList) {
        // Rebuilding clears the old chips first, so a repeated type-tag reply does not duplicate
        // them.
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < tagList.size(); i++) {
            TextView inflate = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            // The bean stored as the view tag is read back in the click handler.
            inflate.setTag(tagList.get(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip gets a 20 px left margin, and the last also gets 20 px on the right, so
            // the strip is padded at both ends.
            if (i == tagList.size() - 1) {
                params.setMargins(20, 0, 20, 0);
            } else {
                params.setMargins(20, 0, 0, 0);
            }
            inflate.setLayoutParams(params);
            inflate.setText(tagList.get(i).getTagName());
            llTags.addView(inflate);
            // The first chip starts selected, matching mSelectedTypeTag, which
            // setHotelListStartTag sets to item 0.
            if (i == 0) {
                inflate.setSelected(true);
            }
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotelStartBean ta = (HotelStartBean) view.getTag();
                    // Tapping the selected chip does nothing; any other chip clears all
                    // selections, selects itself, updates selectId, notifies the host and reloads
                    // from page 1.
                    if (!view.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        view.setSelected(!view.isSelected());
                        selectId = ta.getTagId();
                        listener.onTagSelect(ta);
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }

                }
            });
        }
    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean bean, int positon) {
        // Flips the praise state locally on each response and moves the count by one, on the view
        // tapped for this position.
        TextView favView = favViews.get(positon);
        // The state is read from the adapter's item, not from the reply bean.
        ScenicSpotListBean item = adapter.getItem(positon);
        if (item.getIsPraise() == 0) {
            item.setIsPraise(1);
            item.setPraiseCount(item.getPraiseCount() + 1);
            favView.setSelected(true);
        } else {
            item.setIsPraise(0);
            item.setPraiseCount(item.getPraiseCount() - 1);
            favView.setSelected(false);

        }
        // The count is written as plain text on the same tapped view.
        favView.setText(item.getPraiseCount() + "");
    }

    /**
     * Must be called before dealLogicAfterInitView and before any list reply, since the scroll
     * listener and setListData use listener without a null check.
     */
    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }

}
