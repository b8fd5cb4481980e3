/*
 * Shows a filterable, paged list of hotels with a header of ads and horizontal star-tag chips,
 * plus a sticky filter bar and a sticky chip row that appear once the header scrolls away. Setup
 * asks the presenters for tags, star tags and ads, and each filter change resets pn to 1 and calls
 * onLoadData. onLoadData turns the selected star, area, order and price into string parameters, or
 * null for "no filter", and passes them with coordinates to HotelListPresenter. Results return
 * through setListData for page 1 and addListData for later pages, and praise results return
 * through LoadbackPraise. Label and scroll changes are pushed to an external
 * OnHroRvScrollListener, so setListener must be called before these callbacks fire.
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
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.hotel.adapter.HotelListRVAdapter;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHeadCardBean;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;
import com.evrator.baidaitravel.ui.hotel.presenter.HotelListPresenter;
import com.evrator.baidaitravel.ui.hotel.view.HotelListHeadView;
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
 * Acts as the view for the hotel-list presenter, the ad presenter and the praise presenter, as the
 * click target for the sticky bar's four filter cells, and as the listener of the price-tag popup
 * when that popup is opened from the sticky bar.
 */
public class HotelListFragment extends BaseModuleListFragment implements View.OnClickListener, IHotelListView, SimpleThemeTagWindow.onTagClickListener, PraiseBackView {
    @BindView(R.id.xrecyclerview)
    com.jcodecraeer.xrecyclerview.XRecyclerView mRecyclerView;
    /**
     * 列表
     */
    private ArrayList<ScenicSpotListBean> mListBean;
    /**
     * 列表的Adapter
     */
    private HotelListRVAdapter adapter;

    /**
     * Label of the star filter cell in the sticky bar; it is marked selected while the star popup
     * is open.
     */
    private TextView mStarTagView;
    private HotelStartTagWindow mStartTagWindow;
    /**
     * Star tags from setHotelListStartTag; while this is null, the star cell shows a "loading"
     * toast instead of a popup.
     */
    private ArrayList<HotelStartBean> mStartTagBean;
    private HotelListPresenter startTagPresenter;
    /**
     * Star tag picked in the star popup; setHotelListStartTag defaults it to the first tag.
     */
    private HotelStartBean mSelectedStartTag;

    /**
     * 看点、吃点、住点的标签view
     */
    private TextView mCityAreaTagView, mOrderTagView, mPriceTagView;
    /**
     * Price popup, created lazily by whichever path opens it first: the header's tab 1 or the
     * sticky bar's price cell. Both paths give it listeners that do the same work.
     */
    private SimpleThemeTagWindow mSimpleTagWindow;
    private ArrayList<TagBean> mPriceTagList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 区域筛选的分割线
     */
    private View mDividerView;
    /**
     * Price tag in use; tag id 0 is sent as no price filter.
     */
    private TagBean mSelectedPriceTag;
    private MyHorizontalScrollView rvTagList;
    private FrameLayout frameLayout;
    /**
     * Sticky filter bar inflated into frameLayout; its label views are bound in initTagerLayout.
     */
    private View tagView;
    /**
     * Distance the head view has scrolled up, in pixels, taken as the negative of its top edge.
     */
    private int totalDy = 0;
    /**
     * Header height in dp, set from the ad count in onGetListAdv; onScrolled converts it to pixels
     * to decide when the sticky bar appears.
     */
    private int mHeaderViewHeight;
    private ScenicSpotPresenter presenterAdv;
    private ArrayList<AdvBean> advBean;
    private ArrayList<AdvBean> newadvBeen;
    private Praisepresenteriml praisepresenteriml;
    /**
     * Praise buttons keyed by adapter position, kept until LoadbackPraise reports the result for
     * that position.
     */
    private final HashMap<Integer, TextView> favViews = new HashMap<>();
    /**
     * First child captured in onScrolled; the sticky-bar logic runs only while this is the head
     * view.
     */
    private View topView;
    /**
     * Star tag id to filter by; -1 and 0 both mean no star filter in onLoadData.
     */
    private int selectId = -1;
    private HotelListHeadView hotelListHeadView;
    private LinearLayout llTags;
    private ArrayList<HotelStartBean> mAllTags;
    /**
     * Last horizontal offset of the header's chip row, applied to the sticky chip row so both rows
     * line up.
     */
    private int scrollX;
    private boolean isDownSelect;
    /**
     * Coordinates from the fragment arguments; when both are non-empty they replace the app's own
     * location in each list request.
     */
    public String module_location_longitude;
    public String module_location_latitude;
    private OnHroRvScrollListener listener;

    /**
     * These four accessors let the base list fragment reach this fragment's order label, area
     * label, data list and recycler view.
     */
    @Override
    protected View getOrderTextView() {
        return mOrderTagView;
    }

    @Override
    protected View getCityAreaTextView() {
        return mCityAreaTagView;
    }

    @Override
    protected ArrayList<ScenicSpotListBean> getDatas() {
        return mListBean;
    }

    @Override
    protected XRecyclerView getRecycerView() {
        return mRecyclerView;
    }

    /**
     * Builds one page request from the current filters. Example: selectId 7, no area, order tag id
     * 0 and price tag id 2 send startId "7", cityArea null, orderBy null and priceType "2".
     */
    @Override
    protected void onLoadData() {
        // A first-page load hides the sticky bar and chip row; onScrolled shows them again once
        // the header is scrolled past.
        if (pn == 1) {
            frameLayout.setVisibility(View.GONE);
            rvTagList.setVisibility(View.GONE);
        }
        String startId = null;
        // Only a real star id becomes a parameter. The default -1 and the id 0 both leave startId
        // null.
        if (selectId != 0 && selectId != -1) {
            startId = selectId + "";
        }
        String cityArea = null;
        // An area applies only when its id is non-empty, and the area label is refreshed here as
        // well.
        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {
            cityArea = String.valueOf(mSelectedAreaTag.getAreaId());
            mCityAreaTagView.setText(mSelectedAreaTag.getAreaName());
        }
        String orderBy = null;
        if (mSelectedOrderBy != null && mSelectedOrderBy.getTagId() != 0) {
            orderBy = String.valueOf(mSelectedOrderBy.getTagId());
        }
        String priceType = null;
        if (mSelectedPriceTag != null && mSelectedPriceTag.getTagId() != 0) {
            priceType = String.valueOf(mSelectedPriceTag.getTagId());
        }
        // Both argument coordinates must be non-empty; otherwise both values come from the app's
        // location info, so the two sources are never mixed.
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            startTagPresenter.loadListData(startId, cityArea, orderBy, priceType, pn, module_location_longitude, module_location_latitude);
        } else {
            EvratorLocationInfo locationInfo = EvraTorApp.mContext.getLocationInfo();
            startTagPresenter.loadListData(startId, cityArea, orderBy, priceType, pn, locationInfo.getLongitude(), locationInfo.getLatitude());
        }
        // mSelectedPriceTag is set in dealLogicBeforeInitView, so this label refresh depends on
        // that method having run first.
        mPriceTagView.setText(mSelectedPriceTag.getTagName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the coordinates passed in the arguments. When both are present, the order filter
        // starts at the fourth entry of the base class's order list instead of the default.
        Bundle bundle = getArguments();
        module_location_longitude = bundle.getString("module_location_longitude_key");
        module_location_latitude = bundle.getString("module_location_latitude_key");
        if (!TextUtils.isEmpty(module_location_longitude) && !TextUtils.isEmpty(module_location_latitude)) {
            mSelectedOrderBy = mOrderByTagList.get(3);
        }
    }

    @Override
    public void dealLogicBeforeInitView() {
        // Price tags have ids 0 to 6, and id 0 is the default. onLoadData sends id 0 as no price
        // filter and every other id as its number.
        mPriceTagList = new ArrayList<>();
        mPriceTagList.add(new TagBean(0, getString(R.string.demo_max_label)));
        mPriceTagList.add(new TagBean(1, getString(R.string.rmb_150_below)));
        mPriceTagList.add(new TagBean(2, getString(R.string.bt_150_to_300)));
        mPriceTagList.add(new TagBean(3, getString(R.string.bt_301_to_450)));
        mPriceTagList.add(new TagBean(4, getString(R.string.bt_451_to_600)));
        mPriceTagList.add(new TagBean(5, getString(R.string.bt_601_to_1000)));
        mPriceTagList.add(new TagBean(6, getString(R.string.above_1000)));
        mSelectedPriceTag = mPriceTagList.get(0);
        // Starts the first network work: filter tags for the current city, the star tags (answered
        // by setHotelListStartTag) and the hotel ads (answered by onGetListAdv). The progress
        // dialog stays up until a list or an error arrives.
        startTagPresenter = new HotelListPresenter(this);
        startTagPresenter.getTags(EvraTorApp.mContext.getCityID(), "hotel", false);
        startTagPresenter.getHotelListStartTag();
        presenterAdv = new ScenicSpotPresenter(this);
        presenterAdv.getListAdv(getActivity(), EvraTorApp.mContext.getCityID(), "hotel");
        praisepresenteriml = new Praisepresenteriml(getActivity(), this);
        showProgress();
    }

    /**
     * Binds the sticky bar's four labels and routes its four cells to onClick. Targets 0, 1, 2 and
     * 3 open the area, star, order and price popups.
     */
    protected void initTagerLayout(View view) {
        mCityAreaTagView = (TextView) view.findViewById(R.id.cityarea_tv);
        mStarTagView = (TextView) view.findViewById(R.id.start_tv);
        mOrderTagView = (TextView) view.findViewById(R.id.order_tv);
        mPriceTagView = (TextView) view.findViewById(R.id.fliter_tv);
        view.findViewById(R.id.module_scenicsport_list_targer_0).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_1).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_2).setOnClickListener(this);
        view.findViewById(R.id.module_scenicsport_list_targer_3).setOnClickListener(this);
        mPriceTagView.setText(getString(R.string.demo_max_label));
        mCityAreaTagView.setText(getString(R.string.all_city));
        mOrderTagView.setText(getString(R.string.highest_popularity));
    }

    @Override
    public void dealLogicAfterInitView(View view) {
        frameLayout = (FrameLayout) view.findViewById(R.id.module_list_tag_layout);
        // The sticky bar is inflated straight into frameLayout (attachToRoot is true), so tagView
        // is the frame itself and the labels are looked up inside it.
        tagView = getActivity().getLayoutInflater().inflate(R.layout.hotel_module_list_tag_layout, frameLayout, true);
        //添加新的sticktview
        initTagerLayout(tagView);

        mDividerView = view.findViewById(R.id.divider_line);
        rvTagList = (MyHorizontalScrollView) view.findViewById(R.id.rv_adv_tags);
        llTags = (LinearLayout) view.findViewById(R.id.ll_tags);
        // Horizontal scrolls of the sticky chip row are passed on to the external listener.
        rvTagList.setScrollViewListener(new MyHorizontalScrollView.OnScrollChangeds() {

            @Override
            public void OnScrollChanged(int scrollX, int scrollY, int oldX,
                                        int oldy) {
                listener.onHroScroll(scrollX);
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
        // The head view carries the ads and the star chips. Its callbacks open the filter popups,
        // report chip-row scrolling and select a star tag.
        hotelListHeadView = new HotelListHeadView(getActivity(), this);
        mRecyclerView.addHeaderView(hotelListHeadView);
        hotelListHeadView.setListener(new HotelListHeadView.OnTagItemClickListener() {
            @Override
            public void onTagsTitleClick(int lastChooseTab) {
                // Tab 1 is price, tab 2 is order and tab 3 is area. Each tab scrolls adapter
                // position 2 to 85 dp below the top, shows the sticky bar, then opens its popup
                // under the divider.
                switch (lastChooseTab) {
                    case 1: {
                        if (mSimpleTagWindow == null) {
                            mSimpleTagWindow = new SimpleThemeTagWindow(getActivity(), getString(R.string.demo_max_label), false);
                            mSimpleTagWindow.setOnTagClickListener(new SimpleThemeTagWindow.onTagClickListener() {
                                @Override
                                public void onClick(View v, TagBean tagBean) {
                                    // Choosing a price, by tapping a tag or by confirming,
                                    // restarts at page 1 with the new tag and closes the popup.
                                    mSelectedPriceTag = tagBean;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                    if (mSimpleTagWindow != null) {
                                        mSimpleTagWindow.dismiss();
                                    }
                                }

                                @Override
                                public void onComfirClick(TagBean tagBean, boolean defaultChecked) {
                                    mSelectedPriceTag = tagBean;
                                    pn = 1;
                                    showProgress();
                                    onLoadData();
                                    if (mSimpleTagWindow != null) {
                                        mSimpleTagWindow.dismiss();
                                    }
                                }
                            });

                            // Clears the price label's selected state whenever the popup closes,
                            // whether by a choice or by tapping outside.
                            mSimpleTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    mPriceTagView.setSelected(false);
                                }
                            });
                        }

                        // The popup's data is refreshed on every open so it shows the current
                        // price selection.
                        mSimpleTagWindow.setData(mPriceTagList, mSelectedPriceTag);
                        mPriceTagView.setSelected(true);
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        showPopupWindow(mSimpleTagWindow, mDividerView);
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 2: {
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showOrderWindow(mDividerView);
                    }
                    break;
                    case 3: {
                        linearLayoutManager.scrollToPositionWithOffset(2, DeviceUtils.dip2px(getActivity(), 85));
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        showCityAreaWindow(mDividerView);
                    }
                    break;
                }
            }

            @Override
            public void onTagsScroll(int scrollX) {
                // Saves the header chip row's offset; onScrolled applies it to the sticky row.
                HotelListFragment.this.scrollX = scrollX;
            }

            @Override
            public void onListClick(HotelStartBean tag) {
                // Toggles only the sticky chip that matches the tag and clears all the others.
                // selectId takes the tag's id even when the tag is not in mAllTags, and even when
                // the toggle just deselected the chip.
                int indexOf = mAllTags.indexOf(tag);
                selectId = tag.getTagId();
                if (mAllTags.indexOf(tag) != -1) {
                    for (int i = 0; i < llTags.getChildCount(); i++) {
                        if (i == indexOf) {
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
            public void onItemClick(View v, int position) {
                Bundle d = new Bundle();
                // Opens the article page with the row's article id and article type.
                d.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                d.putString("Bundle_key_2", mListBean.get(position).getArticleType());
                InvokeStartActivityUtils.startActivity(getActivity(),
                        ArticleDetailActivity.class, d, false);
            }

            @Override
            public void onFavChanged(View v, int position, boolean isFav) {
                String articleType = mListBean.get(position).getArticleType();
                // Rows with no article type cannot be praised, and the tap is ignored while the
                // user is logged out.
                if (TextUtils.isEmpty(articleType)) {
                    return;
                }
                if (LoginUtils.isLoginByToken(getActivity())) {
                    // The tapped view is kept by position so LoadbackPraise can update its state
                    // and count.
                    favViews.put(position, (TextView) v);
                    // Article type "hotel" is sent to loadPraise as 9 and any other non-empty type
                    // as 11. The position is also sent so the result can be matched back in
                    // LoadbackPraise.
                    int articleid = articleType.equals("hotel") ? 9 : 11;
                    praisepresenteriml.loadPraise(getActivity(), EvraTorApp.mContext.getToken(),
                            articleid, mListBean.get(position).getArticleId(), position);
                }

            }

            @Override
            public void onMusicClick(View v, int position) {

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View headView;
                // On the first scroll event the child at index 1 is captured and nothing else
                // happens. Later events compare that captured view with the head view.
                if (topView == null) {
                    topView = recyclerView.getChildAt(1);
                    headView = null;
                } else {
                    headView = hotelListHeadView;
                }
                LogUtils.LOGE("view id" + topView.getId());
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (topView != null && headView == topView) {
                    totalDy = -topView.getTop();
                    LogUtils.LOGE("下滑数值" + totalDy);
                    // Within the first two positions, the sticky bar stays hidden until the head
                    // view has scrolled up past mHeaderViewHeight dp. Example: with 3 ads (222 dp)
                    // the bar appears once totalDy exceeds dip2px(222). From position 2 onward the
                    // bar is always shown.
                    if (position < 2) {
                        if (totalDy <= DeviceUtils.dip2px(getActivity(), mHeaderViewHeight)) {
                            frameLayout.setVisibility(View.GONE);
                            rvTagList.setVisibility(View.GONE);
                        } else {
                            frameLayout.setVisibility(View.VISIBLE);
                            rvTagList.setVisibility(View.VISIBLE);
                            // Showing the sticky row also moves it to the header row's saved
                            // offset.
                            rvTagList.scrollTo(scrollX, 0);
                        }
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        rvTagList.setVisibility(View.VISIBLE);
                        rvTagList.scrollTo(scrollX, 0);
                    }
                }
            }
        });
        // The base fragment's setup runs last, after the recycler view, adapter and header are in
        // place.
        super.dealLogicAfterInitView(view);
    }


    @Override
    public void setListData(ArrayList<ScenicSpotListBean> bean) {
        hideEmptyView();
        mRecyclerView.setVisibility(View.VISIBLE);
        mListBean = bean;
        // A list of zero or one items gets an extra ScenicSpotListBean(1), so a non-null list
        // always reaches the adapter with at least two entries.
        if (mListBean != null && mListBean.size() <= 1) {
            mListBean.add(new ScenicSpotListBean(1));
        }
        adapter.updateItems(mListBean);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (mListBean != null && !mListBean.isEmpty()) {
            mRecyclerView.scrollToPosition(0);
        }
        dismissProgressDialog();
        // Each filter that is set also sends its label to the external listener: area as center,
        // order as left and price as right.
        if (mSelectedAreaTag != null) {
            mCityAreaTagView.setText(mSelectedAreaTag.getAreaName());
            listener.onListDownSelectCenter(mSelectedAreaTag.getAreaName());
        }
        if (mSelectedStartTag != null) {
            mStarTagView.setText(mSelectedStartTag.getTagName());
        }
        if (mSelectedOrderBy != null) {
            mOrderTagView.setText(mSelectedOrderBy.getTagName());
            listener.onListDownSelectLeft(mSelectedOrderBy.getTagName());
        }
        if (mSelectedPriceTag != null) {
            mPriceTagView.setText(mSelectedPriceTag.getTagName());
            listener.onListDownSelectRight(mSelectedPriceTag.getTagName());
        }
        // The recycler view's reset is called only after a page-1 load.
        if (pn == 1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> bean) {
        dismissProgressDialog();
        mRecyclerView.loadMoreComplete();
        if (bean != null && !bean.isEmpty()) {
            if (mListBean == null) {
                mListBean = new ArrayList<>();
            }
            mListBean.addAll(bean);
            adapter.addItems(bean);
        }
        // Because && binds tighter than ||, pn goes back one page and load-more stops when a null
        // page arrives with pn above 1, or when any empty page arrives. Example: pn 3 with an
        // empty result leaves pn at 2.
        if (pn > 1 && bean == null || bean != null && bean.size() == 0) {
            pn--;
            mRecyclerView.noMoreLoading();
        }
    }

    @Override
    public void onFavChanged(ScenicSpotListBean detailBean) {
        int count = mRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mRecyclerView.getChildAt(i);
            Object data = view.getTag();
            if (data instanceof ScenicSpotListBean) {
                if (detailBean.getArticleId() == ((ScenicSpotListBean) data).getArticleId()) {
                    view.findViewById(R.id.tiem_modulelist_collect).setSelected(detailBean.getArticleIsFav() == 1);
                    break;
                }
            }
        }
        for (ScenicSpotListBean b : mListBean) {
            if (b.getArticleId() == detailBean.getArticleId()) {
                b.setArticleIsFav(detailBean.getArticleIsFav());
                break;
            }
        }
    }

    @Override
    public void onGetListAdv(AdvBean bean) {
        if (bean.isSuccessful()) {
            advBean = bean.getData();
            if (advBean != null && advBean.size() > 0) {
                newadvBeen = new ArrayList<>();
                for (int i = 0; i < advBean.size(); i++) {
                    if (i <= 5) {
                        newadvBeen.add(advBean.get(i));
                    }
                }
                if (newadvBeen.size() > 0 && newadvBeen.size() <= 2) {
                    mHeaderViewHeight = 116;
                } else if (2 < newadvBeen.size() && newadvBeen.size() <= 4) {
                    mHeaderViewHeight = 222;
                } else {
                    mHeaderViewHeight = 328;
                }

            } else {
                mHeaderViewHeight = 0;
            }
            // The head view gets the ads whenever the response is successful.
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
    public void showLoadFailMsg(String error) {
        if (mRecyclerView != null) {
            dismissProgressDialog();
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (mListBean == null || mListBean.isEmpty()) {
                showConnectionFail(error);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showNormalShortToast(R.string.the_current_network);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.module_scenicsport_list_targer_0:
                showCityAreaWindow(mDividerView);
                break;
            case R.id.module_scenicsport_list_targer_1:
                if (mStartTagBean != null) {
                    if (mStartTagWindow == null) {
                        mStartTagWindow = new HotelStartTagWindow(getActivity());
                        mStartTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A star choice sets both mSelectedStartTag and selectId, so the
                                // star popup and the chips share one filter. The list then reloads
                                // from page 1.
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
                    // The star popup opens under the divider with the current selection marked.
                    mStartTagWindow.setData(mStartTagBean, mSelectedStartTag);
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
                    mSimpleTagWindow = new SimpleThemeTagWindow(getActivity(), getString(R.string.demo_max_label), false);
                    // From the sticky bar, the price popup reports to this fragment's onClick and
                    // onComfirClick, which do the same work as the header's listener.
                    mSimpleTagWindow.setOnTagClickListener(this);
                    mSimpleTagWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mPriceTagView.setSelected(false);
                        }
                    });
                }
                mSimpleTagWindow.setData(mPriceTagList, mSelectedPriceTag);
                showPopupWindow(mSimpleTagWindow, mDividerView);
                mPriceTagView.setSelected(true);
                break;
        }
    }

    @Override
    public void setHotelListStartTag(HotelStartBean bean) {
        // mStartTagBean and mAllTags hold the same list. Its first tag, if any, becomes the default
        // star selection.
        if (bean.isSuccessful()) {
            mStartTagBean = bean.getData();
            mAllTags = bean.getData();

            // The same star list builds the sticky chip row here and the header chip row in the
            // head view.
            addTagsView(mAllTags);
            hotelListHeadView.showHorData(mAllTags);
            if (mStartTagBean.size() > 0) {
                mSelectedStartTag = mStartTagBean.get(0);
            }
        }
    }

    @Override
    public void onClick(View view, TagBean tagBean) {
        mSelectedPriceTag = tagBean;
        showProgress();
        pn = 1;
        onLoadData();
        if (mSimpleTagWindow != null) {
            mSimpleTagWindow.dismiss();
        }
    }

    @Override
    public void onComfirClick(TagBean tagBean, boolean defaultChecked) {
        mSelectedPriceTag = tagBean;
        pn = 1;
        showProgress();
        onLoadData();
        if (mSimpleTagWindow != null) {
            mSimpleTagWindow.dismiss();
        }
    }

    /**
     * Rebuilds the sticky chip row, with one TextView per star tag and the bean stored as the
     * view's tag.
     */
    private void addTagsView(ArrayList<HotelStartBean> beans) {
        if (llTags.getChildCount() > 0) {
            llTags.removeAllViews();
        }
        for (int i = 0; i < beans.size(); i++) {
            TextView tv_tag = (TextView) LayoutInflater.from(EvraTorApp.mContext).inflate(R.layout.scenerylist_hor_item, null, false);
            tv_tag.setTag(beans.get(i));
            //创建LayoutParams——为了设置TextView相对LinearLayout的位置
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each chip gets a 20 px left margin, and the last chip also gets a 20 px right margin
            // to pad the end of the row.
            if (i == beans.size() - 1) {
                layoutParam.setMargins(20, 0, 20, 0);
            } else {
                layoutParam.setMargins(20, 0, 0, 0);
            }
            tv_tag.setLayoutParams(layoutParam);
            tv_tag.setText(beans.get(i).getTagName());
            llTags.addView(tv_tag);
            // The first chip starts selected, matching the default star tag set in
            // setHotelListStartTag.
            if (i == 0) {
                tv_tag.setSelected(true);
            }
            tv_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HotelStartBean hotelStartBean = (HotelStartBean) view.getTag();
                    // Tapping a chip that is already selected does nothing. Any other chip becomes
                    // the only selected chip, updates selectId, notifies the listener and reloads
                    // page 1.
                    if (!view.isSelected()) {
                        for (int i = 0; i < llTags.getChildCount(); i++) {
                            if (llTags.getChildAt(i).isSelected()) {
                                llTags.getChildAt(i).setSelected(false);
                            }
                        }
                        view.setSelected(!view.isSelected());
                        selectId = hotelStartBean.getTagId();
                        listener.onTagSelect(hotelStartBean);
                        pn = 1;
                        showProgress();
                        onLoadData();

                    }
                }
            });
        }
    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean bean) {

    }

    @Override
    public int getContentResouceId() {
        // Layout for the whole fragment, holding the recycler view, the sticky bar frame, the
        // divider and the chip row.
        return R.layout.fragment_module_list;
    }

    @Override
    protected String getProductType() {
        return "hotel";
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void onClick(View view, TagBean firstTag, TagBean secondTag, TagBean thirdTag, TagBean fourthTag, TagBean fifthTag, TagBean sixthTag, boolean isVaild) {

    }

    @Override
    public void setFeatureHotelAllTags(FeatureHotelAllTagsBean bean) {

    }

    @Override
    public void setFeatureHeadCard(FeatureHeadCardBean bean) {

    }

    @Override
    public void LoadbackPraise(ActicityPraiseBean acticityPraiseBean, int position) {
        //点赞
        ScenicSpotListBean item = adapter.getItem(position);
        // The praise state and count flip locally on callback; the response bean is not read, and
        // favView is the view tapped at this position.
        TextView favView = favViews.get(position);
        // Flips the praise state and adjusts the count by one. Example: isPraise 0 with count 4
        // becomes 1 with count 5, and the button is selected and shows "5".
        if (item.getIsPraise() == 0) {
            item.setIsPraise(1);
            item.setPraiseCount(item.getPraiseCount() + 1);
            favView.setSelected(true);
        } else {
            item.setIsPraise(0);
            item.setPraiseCount(item.getPraiseCount() - 1);
            favView.setSelected(false);
        }

        favView.setText(item.getPraiseCount()+"");
    }

    /**
     * Must be set before scrolling, list loads or chip taps, since those paths call the listener
     * without a null check.
     */
    public void setListener(OnHroRvScrollListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the sticky chip row's scroll offset, the order, area and price labels after each
     * first-page load, and each chip selection.
     */
    public interface OnHroRvScrollListener {
        void onHroScroll(int scrollX);

        void onListDownSelectLeft(String text);

        void onListDownSelectCenter(String text);

        void onListDownSelectRight(String text);

        void onTagSelect(HotelStartBean tag);
    }

    @Override
    public void changeCurrentTag(TagBean firstTag) {

    }
}
