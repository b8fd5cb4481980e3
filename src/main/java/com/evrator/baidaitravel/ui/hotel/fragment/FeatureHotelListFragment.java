/*
 * Shows a paged, pull-to-refresh list of hotel items whose server request is filtered by a topic
 * tag, a city area, a sort order and a price scheme. dealLogicBeforeInitView asks
 * HotelListPresenter for the head cards and the tag lists. Their callbacks fill a header view and
 * pick the first entry of each list as the default filter. Any filter change from the header, the
 * sticky tag bar or a popup window sets pn to 1 and calls onLoadData. onLoadData reads the shared
 * selection fields and calls loadListData; results come back through setListData, addListData or
 * showLoadFailMsg. The outer OnHroRvScrollListener receives the sticky strip's scroll offset and
 * the selected labels, so it must be set before any list data or strip scroll arrives.
 */
package com.evrator.baidaitravel.ui.hotel.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.giftcard.activity.VIPCardDetailActivity;
import com.evrator.baidaitravel.ui.hotel.adapter.HotelListRVAdapter;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.presenter.HotelListPresenter;
import com.evrator.baidaitravel.ui.hotel.view.FeatureHotelListHeadView;
import com.evrator.baidaitravel.ui.hotel.view.IHotelListView;
import com.evrator.baidaitravel.ui.hotel.window.FeatureHotelStartTagWindow;
import com.evrator.baidaitravel.ui.hotel.window.FeatureSimpleThemeTagWindow;
import com.evrator.baidaitravel.ui.main.destination.window.FeatureCityAreaWindow;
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

public class FeatureHotelListFragment extends BaseModuleListFragment implements View.OnClickListener,
        IHotelListView, FeatureSimpleThemeTagWindow.onTagClickListener, PraiseBackView {

    private LinearLayout llTags;
    private FrameLayout frameLayout;
    /**
     * Copied from the "title_is_gone" argument; a value of 1 makes setFeatureHeadCard use a header
     * height of 0 and is also passed on to the header view.
     */
    private int topViewIsGone;
    /**
     * Coordinates from the arguments; when both are non-empty they are sent instead of the app's
     * current location, and onCreate then preselects an order entry.
     */
    public String module_location_longitude;
    public String module_location_latitude;
    private TextView mOrderTagView;
    private TextView mCityAreaTagView;
    private HotelListPresenter startTagPresenter;
    private TextView mPriceTagView;
    private TextView mStarTagView;
    private HotelListRVAdapter adapter;
    private View tagView;
    private View topView;
    private MyHorizontalScrollView rvTagList;
    private FeatureCityAreaWindow mCityAreaWindow;
    private FeatureHotelStartTagWindow mStartTagWindow;
    private FeatureSimpleThemeTagWindow mSimpleTagWindow;
    /**
     * Entry chosen in the star window; it sets the star tab label after each list load, and its
     * tag id is copied into selectId.
     */
    private FeatureHotelAllTagsBean.TopicTagsListBean mSelectedStartTag;
    /**
     * Price scheme sent as priceId; both the header and the tab open the same window that writes
     * it.
     */
    private FeatureHotelAllTagsBean.PricingSchemeListBean mFeaSelectedPriceTag;
    private FeatureHotelAllTagsBean.CitysListBean mFeaSelectedAreaTag;
    private LinearLayoutManager linearLayoutManager;
    private Praisepresenteriml praisepresenteriml;
    private FeatureHotelAllTagsBean.PricingSchemeListBean mSelectedPriceTag;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    private ArrayList<ScenicSpotListBean> mListBean;
    private View mDividerView;
    private ScenicSpotPresenter presenterAdv;
    private ArrayList<FeatureHeadCardBean> advBean;
    private FeatureHotelListHeadView hotelListHeadView;
    /**
     * Pixels the header has moved above the list top, taken as the negated top of the header view.
     */
    private int totalDy = 0;
    /**
     * Header height in dp (140 or 0); onScrolled converts it to pixels before comparing.
     */
    private int mHeaderViewHeight;
    /**
     * Topic tag id for the request; "-1" means no tag filter, and onLoadData then sends null.
     */
    private String selectId = "-1";
    /**
     * Same list object as mStartTagBean; index i matches child i of llTags because addTagsView
     * adds one child per entry in order.
     */
    private ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> mAllTags;
    private ArrayList<AdvBean> newadvBeen;
    private ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> mStartTagBean;
    private ArrayList<FeatureHotelAllTagsBean.CitysListBean> mFeaCityAreaBean;
    private ArrayList<FeatureHotelAllTagsBean.PricingSchemeListBean> mPriceTagList;

    /**
     * Must be set through setListener before use, since every call on it is made without a null
     * check.
     */
    private OnHroRvScrollListener listener;
    private boolean isDownSelect;
    /**
     * Last horizontal offset reported by the header's tag strip, applied to the sticky strip when
     * it is shown.
     */
    private int scrollX;

    @Override
    protected View getOrderTextView() {
        return mOrderTagView;
    }

    @Override
    protected View getCityAreaTextView() {
        return mCityAreaTagView;
    }

    @Override
    protected XRecyclerView getRecycerView() {
        return mRecyclerView;
    }

    @Override
    protected ArrayList<ScenicSpotListBean> getDatas() {
        return mListBean;
    }

    /**
     * Builds four optional ids from the current selections, where null means no filter, and
     * requests page pn from the presenter.
     */
    @Override
    protected void onLoadData() {
        // A first-page load hides the sticky bar because setListData scrolls the list back to the
        // top.
        if (pn == 1) {
            frameLayout.setVisibility(View.GONE);
            rvTagList.setVisibility(View.GONE);
        }
        String tagId = null;
        if (!TextUtils.isEmpty(selectId) && !selectId.equals("-1")) {
            tagId = selectId + "";
        }
        String areaTagId = null;
        // A selected area also refreshes the area tab label before the request goes out.
        if (mFeaSelectedAreaTag != null && !TextUtils.isEmpty(mFeaSelectedAreaTag.getAreaId())) {
            areaTagId = mFeaSelectedAreaTag.getAreaId() + "";
            mCityAreaTagView.setText(mFeaSelectedAreaTag.getAreaName());
        }
        String sortId = null;
        // A tag id of 0 counts as no sort, so sortId stays null.
        if (mSelectedOrderBy != null && mSelectedOrderBy.getTagId() != 0) {
            sortId = String.valueOf(mSelectedOrderBy.getTagId());
        }
        String priceId = null;
        if (mFeaSelectedPriceTag != null && !TextUtils.isEmpty(mFeaSelectedPriceTag.getTagId())) {
            priceId = mFeaSelectedPriceTag.getTagId() + "";
        }
        // Both coordinate strings must be non-empty to be used; if either is empty, both values
        // come from the app's location info instead.
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            startTagPresenter.loadListData(tagId, areaTagId, sortId, priceId,
                    pn, module_location_longitude, module_location_latitude, 1);
        } else {
            EvratorLocationInfo evratorLocationInfo = EvraTorApp.mContext.getLocationInfo();
            startTagPresenter.loadListData(tagId, areaTagId, sortId, priceId,
                    pn, evratorLocationInfo.getLongitude(), evratorLocationInfo.getLatitude(), 1);
        }

    }

    @Override
    protected String getProductType() {
        return "hotel";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        module_location_longitude = bundle.getString("module_location_longitude_key");
        module_location_latitude = bundle.getString("module_location_latitude_key");
        topViewIsGone = bundle.getInt("title_is_gone");
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            // Selects the fourth entry of the inherited order list as the default sort when
            // coordinates were passed in, so that list needs at least four entries.
            mSelectedOrderBy = mOrderByTagList.get(3);
        }
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_module_list;
    }

    @Override
    public void dealLogicBeforeInitView() {
        startTagPresenter = new HotelListPresenter(this);
        startTagPresenter.getFeatureHeadCard();
        startTagPresenter.getFeatureHotelAllTags();
        praisepresenteriml = new Praisepresenteriml(getActivity(), this);
        showProgress();
    }

    /**
     * Binds the four tab labels and sends clicks on the four tab containers to onClick, then sets
     * the default label texts.
     */
    protected void initTagerLayout(View topView) {
        mCityAreaTagView = (TextView) topView.findViewById(R.id.cityarea_tv);
        mStarTagView = (TextView) topView.findViewById(R.id.start_tv);
        mOrderTagView = (TextView) topView.findViewById(R.id.order_tv);
        mPriceTagView = (TextView) topView.findViewById(R.id.fliter_tv);
        topView.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        topView.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        topView.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        topView.findViewById(R.id.module_scenicsport_list_targer_3).setOnClickListener(this);
        mPriceTagView.setText(StringUtil.getTextisAll(getString(R.string.demo_max_label)));
        mCityAreaTagView.setText(getString(R.string.all_city));
        mOrderTagView.setText(getString(R.string.highest_popularity));
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        frameLayout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // With attachToRoot set to true, inflate returns frameLayout itself, so tagView is the
        // container and the tab lookups search inside it.
        tagView = getActivity().getLayoutInflater().inflate(R.layout.hotel_module_list_tag_layout, frameLayout, true);
        initTagerLayout(tagView);
        mDividerView = view.findViewById(R.id.divider_line);
        rvTagList = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags    = (LinearLayout) view.findViewById(R.id.ll_tags);
        // Scrolling the sticky strip is forwarded to the outer listener with its x offset.
        rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {
            @Override
            public void OnScrollChanged(int l, int t, int oldl, int oldt) {
                listener.onHroScroll(l);
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        adapter = new HotelListRVAdapter(getActivity(), "hotel");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        // The header that holds the cards and the horizontal tag strip; the fragment is passed to
        // it as its second argument.
        hotelListHeadView = new FeatureHotelListHeadView(getActivity(), this);
        mRecyclerView.addHeaderView(hotelListHeadView);
        hotelListHeadView.cardTopViewIsGone(topViewIsGone);
        hotelListHeadView.setListener(new FeatureHotelListHeadView.OnTagItemClickListener() {
            // Header tab ids: 1 opens the price window, 2 the order window, 3 the city area
            // window; each first scrolls position 2 to 85dp from the top and shows the sticky bar.
            @Override
            public void onTagsTitleClick(int id) {
                switch (id) {
                    case 1:
                        // The window is created only once and then reused; the tab click in
                        // onClick shares the same field, so whichever path creates it sets its
                        // listeners.
                        if (mSimpleTagWindow == null) {
                            mSimpleTagWindow = new FeatureSimpleThemeTagWindow(getActivity(), getString(R.string.demo_max_label), false);
                            mSimpleTagWindow.setOnTagClickListener(new FeatureSimpleThemeTagWindow.onTagClickListener() {
                                @Override
                                public void onClick(View view, FeatureHotelAllTagsBean.PricingSchemeListBean mFeaSelectedPriceTag) {
                                    FeatureHotelListFragment.this.mFeaSelectedPriceTag = mFeaSelectedPriceTag;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                    if (mSimpleTagWindow != null) {
                                        mSimpleTagWindow.dismiss();
                                    }
                                }

                                @Override
                                public void onComfirClick(FeatureHotelAllTagsBean.PricingSchemeListBean tagsBean, boolean isAll) {
                                    FeatureHotelListFragment.this.mFeaSelectedPriceTag = tagsBean;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                    if (mSimpleTagWindow != null) {
                                        mSimpleTagWindow.dismiss();
                                    }
                                }
                            });
                            mSimpleTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    mPriceTagView.setSelected(false);
                                }
                            });
                        }
                        // The window is refilled with the current list and selection on every
                        // opening, so a reused window shows the latest state.
                        mSimpleTagWindow.setData(mPriceTagList, mFeaSelectedPriceTag);
                        mPriceTagView.setSelected(true);
                        // Position 2 is the same threshold onScrolled uses to show the sticky bar;
                        // the 85dp offset goes through dip2px, giving 255px at density 3.
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        showPopupWindow(mSimpleTagWindow, mDividerView);
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showOrderWindow(mDividerView);
                        break;
                    case 3:
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showCityAreaWindow(mDividerView);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTagsScroll(int l) {
                scrollX = l;
            }

            @Override
            public void onListClick(FeatureHotelAllTagsBean.TopicTagsListBean tagsBean) {
                int position = mAllTags.indexOf(tagsBean);
                selectId = tagsBean.getTagId();
                // A tag that is not in mAllTags leaves the strip unchanged, but the reload below
                // still runs.
                if (mAllTags.indexOf(tagsBean) != -1) {
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (i == position) {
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

            @Override
            public void onCardClick(FeatureHeadCardBean headCardBean) {
                InvokeStartActivityUtils.startActivity(getActivity(), VIPCardDetailActivity.getIntent(
                        getActivity(),headCardBean.getTypeId()+"", "1", "", true),false);
            }
        });
        adapter.setOnItemClickListener(new ScenicsPotListRVAdapter.OnItemListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Bundle data = new Bundle();
                data.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                data.putString("Bundle_key_2",
                        mListBean.get(position).getArticleType());

                InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, data, false);
            }

            @Override
            public void onMusicClick(View view, int position) {

            }

            @Override
            public void onFavChanged(View v, final int position, boolean isFav) {
                String productType = mListBean.get(position).getArticleType();
                if (TextUtils.isEmpty(productType)) {
                    return;
                }
                if (LoginUtils.isLoginByToken(getActivity())) {
                    if (isFav) {
                        // The result comes back in LoadbackPraise with the same position, which
                        // flips the praise state there.
                        praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), productType.equals("hotel") ? 9 : 11,
                                mListBean.get(position).getArticleId(), position);
                    } else {
                        praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(), productType.equals("hotel") ? 9 : 11,
                                mListBean.get(position).getArticleId(), position);
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                FeatureHotelListHeadView headView;
                if (topView == null) {
                    topView = recyclerView.getChildAt(1);
                    headView = null;
                } else {
                    headView = hotelListHeadView;
                }
                LogUtils.LOGE("view id" + topView.getId());
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (topView != null && headView == topView) {
                    // Example: header top at -500px with mHeaderViewHeight 140 at density 3 gives
                    // 500 > 420, so the sticky bar is shown.
                    totalDy = -topView.getTop();
                    LogUtils.LOGE("下滑数值" + totalDy);
                    if (position >= 2 || totalDy > DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        // Keeps the sticky strip aligned with the header strip's last reported
                        // offset.
                        rvTagList.scrollTo(scrollX,0);
                    } else {
                        frameLayout.setVisibility(View.GONE);
                        rvTagList.setVisibility(View.GONE);
                    }
                }
            }

        });
        // The base setup runs last, after the layout manager, adapter and listeners exist.
        super.dealLogicAfterInitView(view);
    }

    @Override
    public void changeCurrentTag(TagBean tagBean) {

    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> listBean) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        mListBean = listBean;
        // A list with zero or one item gets a padding entry built with argument 1; mListBean is
        // the same object, so it holds the entry too. Example: one hotel returned gives two rows.
        if (listBean != null && listBean.size() <= 1) {
            listBean.add(new ScenicSpotListBean(1));
        }
        adapter.updateItems(listBean);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        // Any non-empty result scrolls back to the top, which also lets onScrolled hide the sticky
        // bar.
        if (listBean != null && !listBean.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }


        dismissProgressDialog();
        // Label updates follow the selection fields, not the response, so defaults picked in
        // setFeatureHotelAllTags show here.
        if (mFeaSelectedAreaTag != null) {
            mCityAreaTagView.setText(mFeaSelectedAreaTag.getAreaName());
            listener.onListDownSelectCenter(mFeaSelectedAreaTag.getAreaName());
        }

        if (mSelectedStartTag != null) {
            mStarTagView.setText(mSelectedStartTag.getTagName());
        }
        if (mSelectedOrderBy != null) {
            mOrderTagView.setText(mSelectedOrderBy.getTagName());
            listener.onListDownSelectLeft(mSelectedOrderBy.getTagName());
        }
        if(mFeaSelectedPriceTag != null){
            mPriceTagView.setText(StringUtil.getTextisAll(mFeaSelectedPriceTag.getTagName()));
            listener.onListDownSelectRight(mFeaSelectedPriceTag.getTagName());
        }

        // The recycler view is reset only after a first-page load.
        if (pn == 1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> listBean) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (listBean == null || listBean.isEmpty()) {
        } else {
            if (mListBean == null) {
                mListBean = new ArrayList<>();
            }
            mListBean.addAll(listBean);
            adapter.addItems(listBean);
        }
        // An empty page, or a null page past page 1, rolls pn back and stops load-more; example:
        // page 3 empty makes pn 2.
        if ((pn > 1 && listBean == null) || (listBean != null && listBean.size() == 0)) {
            --pn;
            mRecyclerView.noMoreLoading();
        }

    }

    @Override
    public void onFavChanged(ScenicSpotListBean scenicSpotListBean) {
        int size = mRecyclerView.getChildCount();
        for (int i = 0; i < size; i++) {
            View v = mRecyclerView.getChildAt(i);
            Object tag = v.getTag();
            if (tag instanceof ScenicSpotListBean && scenicSpotListBean.getArticleId() == ((ScenicSpotListBean) tag).getArticleId()) {
                v.findViewById(R.id.tiem_modulelist_collect).setSelected(scenicSpotListBean.getArticleIsFav() == 1);
                break;
            }
        }
        for (ScenicSpotListBean item : mListBean) {
            if (item.getArticleId() == scenicSpotListBean.getArticleId()) {
                item.setArticleIsFav(scenicSpotListBean.getArticleIsFav());
                break;
            }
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
    public void showLoadFailMsg(String msg) {
        if (mRecyclerView != null) {
            dismissProgressDialog();
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (mListBean == null || mListBean.isEmpty()) {
                showConnectionFail(msg);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.module_scenicsport_list_targer_0:
                showCityAreaWindow(mDividerView);
                break;
            case R.id.module_scenicsport_list_targer_1:
                // Star tags arrive with the tag lists; until then a toast is shown instead of a
                // window.
                if (mStartTagBean != null) {
                    if (mStartTagWindow == null) {
                        mStartTagWindow = new FeatureHotelStartTagWindow(getActivity());
                        mStartTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A star pick also becomes the topic tag filter through selectId.
                                mSelectedStartTag = mStartTagBean.get(position);
                                selectId = mSelectedStartTag.getTagId();
                                pn = 1;
                                showProgress();
                                onLoadData();
                                if (mStartTagWindow != null) {
                                    mStartTagWindow.dismiss();
                                }
                            }
                        });
                        mStartTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mStarTagView.setSelected(false);
                            }
                        });
                    }
                    mStartTagWindow.setData(mStartTagBean, mSelectedStartTag);
                    // This window is shown with showAsDropDown, unlike the other windows, which go
                    // through showPopupWindow.
                    mStartTagWindow.showAsDropDown(mDividerView);
                    mStarTagView.setSelected(true);
                } else {
                    ToastUtil.showNormalShortToast(getString(R.string.loading_star_tag));
                }
                break;
            case R.id.module_scenicsport_list_targer_2:
                showOrderWindow(mDividerView);
                break;
            case R.id.module_scenicsport_list_targer_3:
                if (mSimpleTagWindow == null) {
                    mSimpleTagWindow = new FeatureSimpleThemeTagWindow(getActivity(), getString(R.string.demo_max_label), false);
                    // The fragment itself is the listener here, and its onClick and onComfirClick
                    // do the same as the header's anonymous listener.
                    mSimpleTagWindow.setOnTagClickListener(this);
                    mSimpleTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mPriceTagView.setSelected(false);
                        }
                    });
                }
                mSimpleTagWindow.setData(mPriceTagList, mFeaSelectedPriceTag);
                showPopupWindow(mSimpleTagWindow, mDividerView);
                mPriceTagView.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetListAdv(AdvBean advBeans) {

    }

    @Override
    public void onClick(View view, TagBean selectedTheme, TagBean selectedAdult, TagBean selectedChil,
                        TagBean minPrice, TagBean maxPrice, TagBean priceTagList, boolean isFliter) {

    }

    @Override
    public void onClick(View view, FeatureHotelAllTagsBean.PricingSchemeListBean mFeaSelectedPriceTag) {
        this.mFeaSelectedPriceTag = mFeaSelectedPriceTag;
        pn = 1;
        showProgress();
        onLoadData();
        if (mSimpleTagWindow != null) {
            mSimpleTagWindow.dismiss();
        }
    }

    @Override
    public void onComfirClick(FeatureHotelAllTagsBean.PricingSchemeListBean tagsBean, boolean isAll) {
        this.mFeaSelectedPriceTag = tagsBean;
        pn = 1;
        showProgress();
        onLoadData();
        if (mSimpleTagWindow != null) {
            mSimpleTagWindow.dismiss();
        }
    }

    /**
     * Rebuilds the sticky tag strip: one TextView per tag, each with a 20px left margin and the
     * last also 20px right, and the first child marked selected.
     */
    private void addTagsView(ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> datas) {
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < datas.size(); i++) {
            // Inflated with the app context and no parent, so the layout params are set by hand
            // below.
            TextView tv = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            tv.setTag(datas.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(i == datas.size() - 1){
                params.setMargins(20, 0, 20, 0);
            }else{
                params.setMargins(20, 0, 0, 0);
            }
            tv.setLayoutParams(params);
            tv.setText(datas.get(i).getTagName());
            llTags.addView(tv);
            if (i == 0) {
                tv.setSelected(true);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeatureHotelAllTagsBean.TopicTagsListBean tagsBean = (FeatureHotelAllTagsBean.TopicTagsListBean) v.getTag();
                    // Clicking the child that is already selected does nothing; otherwise it
                    // becomes the only selected child, sets selectId, notifies the listener and
                    // reloads page 1 without the progress dialog.
                    if (!v.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        v.setSelected(!v.isSelected());
                        selectId = tagsBean.getTagId();
                        listener.onTagSelect(tagsBean);
                        pn = 1;
                        onLoadData();
                    }
                }
            });
        }
    }


    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int position) {
        ScenicSpotListBean item = adapter.getItem(position);
        if (item.getIsPraise() == 0) {
            item.setIsPraise(1);
            item.setPraiseCount(item.getPraiseCount() + 1);
        } else {
            item.setIsPraise(0);
            item.setPraiseCount(item.getPraiseCount() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setHotelListStartTag(HotelStartBean hotelStartBean) {

    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean data) {

    }

    @Override
    public void setFeatureHeadCard(FeatureHeadCardBean featureHeadCardBean) {
        if (featureHeadCardBean.isSuccessful()) {
            advBean = featureHeadCardBean.getData();
            if (advBean != null && advBean.size() > 0) {
                if(topViewIsGone != 1){
                    mHeaderViewHeight = 140;
                }else{
                    mHeaderViewHeight = 0;
                }
            } else {
                mHeaderViewHeight = 0;
            }
            hotelListHeadView.showAdvData(advBean);
        }

    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void setFeatureHotelAllTags(FeatureHotelAllTagsBean featureHotelAllTagsBean) {
        if (featureHotelAllTagsBean.getTopicTagsList() != null && featureHotelAllTagsBean.getTopicTagsList().size() > 0) {
            // Star window data and sticky strip data are the same list object.
            mStartTagBean = featureHotelAllTagsBean.getTopicTagsList();
            mAllTags = featureHotelAllTagsBean.getTopicTagsList();
            addTagsView(mAllTags);
            hotelListHeadView.showHorData(mAllTags);
            mSelectedStartTag = mStartTagBean.get(0);
        }
        if (featureHotelAllTagsBean.getCitysList() != null && featureHotelAllTagsBean.getCitysList().size() > 0) {
            mFeaCityAreaBean = featureHotelAllTagsBean.getCitysList();
            mFeaSelectedAreaTag = mFeaCityAreaBean.get(0);
        }
        if (featureHotelAllTagsBean.getPricingSchemeList() != null && featureHotelAllTagsBean.getPricingSchemeList().size() > 0) {
            mPriceTagList = featureHotelAllTagsBean.getPricingSchemeList();
            mFeaSelectedPriceTag = mPriceTagList.get(0);
        }
    }

    @Override
    public void showCityAreaWindow(View view) {
        if (mFeaCityAreaBean != null) {
            if (mCityAreaWindow == null) {
                mCityAreaWindow = new FeatureCityAreaWindow(getActivity());
                mCityAreaWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The picked area is stored before the reload, so onLoadData sends its id
                        // and updates the tab label.
                        mFeaSelectedAreaTag = mFeaCityAreaBean.get(position);
                        if (mCityAreaWindow != null) {
                            mCityAreaWindow.dismiss();
                        }
                        pn = 1;
                        showProgress();
                        onLoadData();
                    }
                });
                mCityAreaWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getCityAreaTextView().setSelected(false);
                    }
                });
            }
            mCityAreaWindow.setData(mFeaCityAreaBean, mFeaSelectedAreaTag);
            showPopupWindow(mCityAreaWindow, view);
            getCityAreaTextView().setSelected(true);
        } else {
            ToastUtil.showNormalShortToast(getString(R.string.loading_city_idea));
        }
    }

    /**
     * Callbacks to the host: the sticky strip's x offset, the area, order and price names after
     * each full list load, and tag clicks in the sticky strip.
     */
    public interface OnHroRvScrollListener {
        void onHroScroll(int l);

        void onListDownSelectCenter(String selectName);
        void onListDownSelectLeft(String selectName);
        void onListDownSelectRight(String selectName);
        void onTagSelect(FeatureHotelAllTagsBean.TopicTagsListBean tagsBean);
    }

}
