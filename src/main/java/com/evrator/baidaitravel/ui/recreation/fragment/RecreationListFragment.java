/*
 * Shows a paged, filterable list of leisure entries. onLoadData builds query parameters from the
 * selected area, type, sort and price tags and asks FoodListTagPresenter for a page of 10 rows,
 * using either saved module coordinates or the app's current location. The presenter answers
 * through setListData, which replaces the list, or addListData, which appends to it, and both
 * update mListBean and the adapter together. Picking a type or price tag stores the selection,
 * resets pn to 1 and reloads. Tapping a row opens an article detail page, or, for entries flagged
 * by getThirdLeisure(), runs a login check and a city lookup before opening a web page.
 */
package com.evrator.baidaitravel.ui.recreation.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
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
import com.evrator.baidaitravel.ui.recreation.bean.ChangeCityBean;
import com.evrator.baidaitravel.ui.recreation.presenter.ChangeCityPresenter;
import com.evrator.baidaitravel.ui.recreation.view.IChangeCityView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * Serves as the view for two presenters: FoodListTagPresenter (list pages, type tags, favorites)
 * and ChangeCityPresenter (city lookup). It also listens to its own tag bar and price popup.
 * Several IHotelListView callbacks are left empty because this list never uses them.
 */
public class RecreationListFragment extends BaseModuleListFragment implements View.OnClickListener, SimpleThemeTagWindow.onTagClickListener, IHotelListView, IChangeCityView {
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerView;
    private TextView mTypeTV;
    private TextView mCityAreaTV;
    private TextView mOrderTV;
    private TextView mFilteTV;


    /**
     * Created on the first tap of the type tab and reused afterwards, so its listeners are
     * attached only once.
     */
    private HotelStartTagWindow mTypeTagWindow;
    /**
     * Fixed price buckets. The index of each entry equals its tag id, and id 0 stands for no price
     * filter.
     */
    private ArrayList<TagBean> mFiltTagsBean;

    /**
     * Starts at the id-0 entry, so priceType stays null in requests until the user picks a bucket.
     */
    private TagBean mSelectedPriceTag;
    /**
     * Null until setHotelListStartTag delivers tags. A tag id of 0 is treated as no type filter,
     * both in requests and in the tab label.
     */
    private HotelStartBean mSelectedTypeTag;

    /**
     * Anchor below which every filter popup drops down.
     */
    private View mDriverView;
    private SimpleThemeTagWindow mFilteWindow;

    /**
     * Holds the rows in adapter order. The item-click, favorite and onFavChanged handlers index it
     * by position, so it must stay aligned with the adapter.
     */
    private ArrayList<ScenicSpotListBean> mListBean;
    HotelListRVAdapter adapter;
    /**
     * While this is null, tapping the type tab only shows a loading toast.
     */
    private ArrayList<HotelStartBean> mTypeTagBean;

    @Override
    protected View getOrderTextView() {
        return mOrderTV;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw ArrayList, filled in the same order as the tag ids so that get(0) is the neutral
        // entry used as the default.
        mFiltTagsBean = new ArrayList();
        mFiltTagsBean.add(new TagBean(0, "筛选"));
        mFiltTagsBean.add(new TagBean(1, "100以下"));
        mFiltTagsBean.add(new TagBean(2, "100-300"));
        mFiltTagsBean.add(new TagBean(3, "300-500"));
        mFiltTagsBean.add(new TagBean(4, "500以上"));
        mSelectedPriceTag = mFiltTagsBean.get(0);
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

        // Each filter left at its neutral value is sent as null. For example, an area tag with an
        // empty id, type id 0 and price id 0 yield null areaid, typeId and priceType, so only
        // orderBy is sent as a filter.
        String areaid = null;
        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId())) {

            areaid = String.valueOf(mSelectedAreaTag.getAreaId());
        }
        String typeId = null;
        if (mSelectedTypeTag != null && mSelectedTypeTag.getTagId() != 0) {
            typeId = String.valueOf(mSelectedTypeTag.getTagId());
        }

        // No null check here, so mSelectedOrderBy must already be set before the first load.
        String orderBy = String.valueOf(mSelectedOrderBy.getTagId());

        String priceType = null;
        if (mSelectedPriceTag.getTagId() != 0) {
            priceType = String.valueOf(mSelectedPriceTag.getTagId());
        }

        // The dialog is closed again by setListData, addListData or dissmissPro.
        showProgressDialog(getActivity());
        // Saved module coordinates are used only when both longitude and latitude are non-empty.
        // Otherwise the app's location info supplies them. Every request asks for 10 rows of type
        // "leisure" on page pn.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getModuleLongitudeKey()) &&
                !TextUtils.isEmpty(SharedPreferenceHelper.getModuleLatitudeKey()))
            presenter.loadListData(10, "leisure", pn, areaid, typeId, orderBy, priceType, null, null, SharedPreferenceHelper.getModuleLongitudeKey(), SharedPreferenceHelper.getModuleLatitudeKey(), false);
        else {
            EvratorLocationInfo evratorLocationInfo = EvraTorApp.mContext.getLocationInfo();
            presenter.loadListData(10, "leisure", pn, areaid, typeId, orderBy, priceType,
                    null, null,
                    evratorLocationInfo.getLongitude(),
                    evratorLocationInfo.getLatitude(),
                    false);
        }
    }

    /**
     * Keeps the label views for later text and selection updates. Clicks are taken on the
     * surrounding tag_* containers and routed to onClick(View).
     */
    protected void initTagerLayout(View layout) {
        this.mTypeTV = (TextView) layout.findViewById(R.id.type_tv);
        this.mCityAreaTV = (TextView) layout.findViewById(R.id.cityarea_tv);
        this.mOrderTV = (TextView) layout.findViewById(R.id.order_tv);
        this.mFilteTV = (TextView) layout.findViewById(R.id.fliter_tv);

        layout.findViewById(R.id.tag_type).setOnClickListener(this);
        layout.findViewById(R.id.tag_cityarea).setOnClickListener(this);
        layout.findViewById(R.id.tag_filter).setOnClickListener(this);
        layout.findViewById(R.id.tag_order).setOnClickListener(this);
    }

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_module_list;
    }

    @Override
    protected String getProductType() {
        return "leisure";
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void dealLogicBeforeInitView() {
        //初始化presenter
        presenter = new FoodListTagPresenter(this);
        presenter.loadTypeTags("leisure");
        presenter.getTags(EvraTorApp.mContext.getCityID(), "leisure", false);
    }

    private FoodListTagPresenter presenter;

    @Override
    public void dealLogicAfterInitView(View rootView) {
        this.mDriverView = rootView.findViewById(R.id.divider_line);

        // Inflates the tag bar straight into its FrameLayout. getOrderTextView and
        // getCityAreaTextView return non-null only after initTagerLayout has run here.
        FrameLayout tagsLayout = (FrameLayout) rootView.findViewById(R.id.module_list_tag_layout);
        View view = getActivity().getLayoutInflater().inflate(R.layout.food_module_list_tag_layout, tagsLayout, true);
        this.initTagerLayout(view);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // The fragment itself is the loading listener, so pull-to-refresh and load-more events
        // reach its paging logic.
        adapter = new HotelListRVAdapter(getActivity(), "leisure");
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);

        adapter.setOnItemClickListener(new ScenicsPotListRVAdapter.OnItemListener() {
            @Override
            public void onItemClick(View item, int position) {
                // Rows flagged with getThirdLeisure() == 1 need a login token and a city lookup;
                // all other rows open ArticleDetailActivity with their article id.
                if (mListBean.get(position).getThirdLeisure() == 1) {
                    if (LoginUtils.isLoginByToken(getActivity())) {
                        showProgressDialog(getActivity());
                        // Created on first use and reused. Its answer arrives in onChangeCity,
                        // which also closes the dialog shown just above.
                        if (mChageCityPresenter == null) {
                            mChageCityPresenter = new ChangeCityPresenter(RecreationListFragment.this);
                        }
                        mChageCityPresenter.getCityMath("");
                    } else {
                        InvokeStartActivityUtils.startActivity(getActivity(), LoginActivity.class, null, false);
                    }
                } else {

                    Bundle extras = new Bundle();
                    extras.putInt("article_diz_articleid", mListBean.get(position).getArticleId());
                    extras.putString("Bundle_key_2", "leisure");

                    InvokeStartActivityUtils.startActivity(getActivity(), ArticleDetailActivity.class, extras, false);
                }
            }

            @Override
            public void onFavChanged(View item, int position, boolean isFav) {
                // 点击收藏或者取消点赞
                if (isFav) {
                    // A row reported as favorited is unfavorited and vice versa, so isFav is read
                    // as the row's state before the tap. The result comes back through
                    // onFavChanged.
                    presenter.cancelFav(mListBean.get(position).getArticleId());
                } else {
                    presenter.favArticle(mListBean.get(position).getArticleId());
                }
            }

            @Override
            public void onMusicClick(View view, int position) {
            }
        });
    }

    @Override
    public void setListData(ArrayList<ScenicSpotListBean> listBean) {
        // Replaces the whole data set, as on a first page or a reload, and ends both the refresh
        // and load-more indicators. It then rewrites every tab label from the current selections.
        // Neutral selections fall back to the whole-city text, the all-classification string or
        // the screen string.
        this.mListBean = listBean;
        adapter.updateItems(listBean);

        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        dismissProgressDialog();

        if (mSelectedAreaTag != null && !TextUtils.isEmpty(mSelectedAreaTag.getAreaId()))
            mCityAreaTV.setText(mSelectedAreaTag.getAreaName());
        else
            mCityAreaTV.setText("全城");

        mOrderTV.setText(mSelectedOrderBy.getTagName());

        if (mSelectedTypeTag != null && mSelectedTypeTag.getTagId() != 0) {
            mTypeTV.setText(mSelectedTypeTag.getTagName());
        } else {
            mTypeTV.setText(getResources().getString(R.string.all_classification));
        }

        if (mSelectedPriceTag != null && mSelectedPriceTag.getTagId() != 0) {
            mFilteTV.setText(mSelectedPriceTag.getTagName());
        } else {
            mFilteTV.setText(getResources().getString(R.string.screen));
        }

        // The recycler view is reset only when a fresh first page arrives, so a new result set
        // does not keep the previous list's load-more state.
        if (pn == 1) {
            getRecycerView().reset();
        }
    }

    @Override
    public void addListData(ArrayList<ScenicSpotListBean> listBean) {
        // A null or empty page marks the end of the data. pn is stepped back, so pn 3 returning
        // nothing becomes 2 again, and noMoreLoading stops further paging. Non-empty pages are
        // appended to both mListBean and the adapter to keep positions aligned.
        if (this.mListBean == null)
            this.mListBean = new ArrayList<>();
        mRecyclerView.loadMoreComplete();
        dismissProgressDialog();
        if (listBean == null || listBean.size() == 0) {
            pn--;
            mRecyclerView.noMoreLoading();
        } else {
            this.mListBean.addAll(listBean);
            adapter.addItems(listBean);
        }

    }

    @Override
    public void onFavChanged(ScenicSpotListBean mFavBean) {
        // Only rows currently attached to the recycler view are checked. Each row's tag must be an
        // Integer holding its list position; rows with other tags are skipped. If the matching row
        // is off-screen, nothing changes. The scan stops at the first match.
        int favNum = 0;
        int count = mRecyclerView.getChildCount();

        for (int index = 0; index < count; index++) {

            View childView = mRecyclerView.getChildAt(index);
            Object object = childView.getTag();
            if (object instanceof Integer) {
                if (mListBean.get((Integer) object).getArticleId() == mFavBean.getArticleId()) {
                    int position = (Integer) object;

                    ScenicSpotListBean ssBean = mListBean.get(position);
                    favNum = ssBean.getArticleFavNum();
                    // The count changes only when the state really flips. For example, a stored
                    // count of 5 with stored state 0 and new state 1 gives 6, while a stored state
                    // already equal to 1 leaves it at 5.
                    if (ssBean.getArticleIsFav() != mFavBean.getArticleIsFav()) {
                        favNum += mFavBean.getArticleIsFav() == 1 ? 1 : -1;
                    }
                    ssBean.setArticleIsFav(mFavBean.getArticleIsFav());

                    if (mFavBean.getArticleIsFav() == 1) {
                        childView.findViewById(R.id.tiem_modulelist_collect).setSelected(true);
                    } else {
                        childView.findViewById(R.id.tiem_modulelist_collect).setSelected(false);
                    }
                    ssBean.setArticleFavNum(favNum);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The area and order tabs delegate to showCityAreaWindow and showOrderWindow. The type and
        // price tabs manage their own popups here.
        switch (view.getId()) {
            case R.id.tag_type:
                if (mTypeTagBean != null) {
                    if (mTypeTagWindow == null) {
                        mTypeTagWindow = new HotelStartTagWindow(getActivity());
                        mTypeTagWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Picking a type restarts at page 1 and reloads before the popup
                                // closes. The tab text is refreshed later, when setListData
                                // arrives.
                                mSelectedTypeTag = mTypeTagBean.get(position);
                                pn = 1;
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

                    // The current selection is passed in each time the popup opens so it can be
                    // highlighted. The tab label stays selected while the popup is open and is
                    // cleared by the dismiss listener.
                    mTypeTagWindow.setData(mTypeTagBean, mSelectedTypeTag);
                    mTypeTagWindow.showAsDropDown(mDriverView);
                    mTypeTV.setSelected(true);
                } else {
                    ToastUtil.showNormalShortToast(getResources().getString(R.string.loading_classification_idea));
                }
                break;

            case R.id.tag_cityarea:
                showCityAreaWindow(mDriverView);
                break;

            case R.id.tag_order:
                showOrderWindow(mDriverView);
                break;

            case R.id.tag_filter:
                // Created once, with this fragment as its tag listener, so price choices arrive in
                // onClick(View, TagBean).
                if (mFilteWindow == null) {
                    mFilteWindow = new SimpleThemeTagWindow(getActivity(), getResources().getString(R.string.price), false);
                    mFilteWindow.setOnTagClickListener(this);
                    mFilteWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mFilteTV.setSelected(false);
                        }
                    });
                }

                mFilteWindow.setData(mFiltTagsBean, mSelectedPriceTag);
                mFilteWindow.showAsDropDown(mDriverView);
                mFilteTV.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View view, TagBean tag) {
        // Stores the chosen price tag and reloads from page 1. A tag with id 0 removes the price
        // filter again.
        this.mSelectedPriceTag = tag;
        pn = 1;
        onLoadData();
        if (mFilteWindow != null)
            mFilteWindow.dismiss();
    }

    @Override
    public void setTagsData(ScenicSpotListTagsBean listTagsBean) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showLoadFailMsg(String error) {

    }

    @Override
    public void changeCurrentTag(TagBean currentTag) {

    }

    @Override
    public void setFeatureHotelAllTags(FeatureHotelAllTagsBean featureHotelAllTagsBean) {

    }

    @Override
    public void onGetListAdv(AdvBean advBean) {

    }

    @Override
    public void setFeatureHeadCard(FeatureHeadCardBean featureHeadCardBean) {

    }

    @Override
    public void onClick(View view, TagBean tag1, TagBean tag2, TagBean tag3, TagBean tag4, TagBean tag5, TagBean tag6, boolean tagChange) {

    }

    @Override
    public void onComfirClick(TagBean definiteProductType, boolean isTagChange) {

    }

    @Override
    public void setHotelListStartTag(HotelStartBean mFrontBean) {
        // The first type tag, if any, becomes the default selection. A new success replaces any
        // earlier selection.
        if (mFrontBean.isSuccessful()) {
            // An unsuccessful response leaves the earlier tags and selection untouched. If none
            // ever arrive, the type tab keeps showing the loading toast.
            mTypeTagBean = (ArrayList) mFrontBean.getData();
            if (mTypeTagBean.size() > 0) {
                mSelectedTypeTag = mTypeTagBean.get(0);
            }
        }
    }

    private ChangeCityPresenter mChageCityPresenter;
    /**
     * Two %s slots: the city code from ChangeCityBean first, then the login token, appended to
     * IApiConfig.BASE_URL.
     */
    public static final String mYongLeUrl = IApiConfig.BASE_URL + "tripOrder/toYLIndex.htm?cityMath=%s&token=%s";

    @Override
    public void onChangeCity(ChangeCityBean changeCityBean) {
        // The progress dialog was opened by the item click. On success this opens
        // BadiDaiWebActivity with the built URL and a title string; otherwise it shows the
        // server's message as a toast.
        dismissProgressDialog();
        if (changeCityBean.isSuccessful()) {

            Bundle extras = new Bundle();
            String url = String.format(mYongLeUrl, changeCityBean.getData().getCityMath(), EvraTorApp.mContext.getToken());
            extras.putString("Bundle_key_1", url);
            extras.putString("Bundle_key_2", getResources().getString(R.string.ui_yle));

            InvokeStartActivityUtils.startActivity(getActivity(), BadiDaiWebActivity.class, extras, false);
        } else {
            ToastUtil.showNormalShortToast(changeCityBean.getMsg());
        }
    }

    @Override
    public void dissmissPro() {
        // Lets a presenter close the progress dialog without delivering a result.
        dismissProgressDialog();
    }
}
