/*
 * Lets the user search AMap points of interest by keyword within a city and pick one to send back
 * to the previous screen. onCreate reads the keyword and city from the intent extras, wires the
 * views, builds the result list and runs a first search through onLoadData. Pressing the keyboard
 * search action resets the page to 1 and searches again, while the city picker changes the city
 * used by later searches. The poiItems field is shared by the search callback and the item click
 * listener, so a tapped position indexes the most recently accepted page. The chosen place is
 * posted on EventBus as a GDlocationBean, and then the activity finishes.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.SearchLocationGDRVAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.search.iview.ISearchView;
import com.evrator.baidaitravel.ui.search.presenter.SearchPresenter;
import com.evrator.baidaitravel.utils.GDlocationBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ClearEditText;
import com.evrator.baidaitravel.widget.SearchView;
import com.evrator.baidaitravel.widget.photopicker.pw.BGACityPickerPw;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import rx.Subscription;

public class PushLocationGDActivity extends BackBaseActivity implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, ISearchView, IHomeView<ChooseDestinationResponseBean> {
    /**
     * Number of POI items requested per page from AMap.
     */
    private static final int GDPAGESIZE = 20;
    private XRecyclerView rvList;
    private TextView mCityPickerView;
    private RelativeLayout mCityPickerRelative;
    private TextView mTvGotoGD;
    private XRecyclerView rvListGD;
    private RelativeLayout rlNoList;
    /**
     * Page number passed to each search; it starts at 1 and is reset to 1 on every new keyboard
     * search.
     */
    private int pn = 1;
    private String cityName;
    private SearchPresenter presenter;
    private SearchView mSearchView;
    private String searchKey;
    private String articleType;
    private int productId;
    private String product;
    private int serarchTag;
    private String serarchTagName;
    private ArrayList<ScenicSpotListBean> list;
    private ArrayList<ScenicSpotListBean> mBeanList;
    private BGACityPickerPw mPhotoFolderPw;
    private boolean isGD;
    private ClearEditText mEditText;
    private ChooseDestinationImpl mChooseDestination;
    private ArrayList<ChooseDestinationBean> online;
    private int cityId;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Last non-empty page of results; adapter positions in the click listener index into this
     * list.
     */
    private ArrayList<PoiItem> poiItems;
    private PoiResult poiResult;
    SearchLocationGDRVAdapter mGDAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_add_gd_layout);
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras, because getExtras returns null otherwise and
        // these getString calls would throw.
        searchKey = bundle.getString("Bundle_key_6");
        cityName = bundle.getString("isShowContainer");
        mEditText = (ClearEditText) findViewById(R.id.search);
        mCityPickerView = (TextView) findViewById(R.id.tv_city);
        mCityPickerRelative = (RelativeLayout) findViewById(R.id.rl_search);
        mTvGotoGD = (TextView) findViewById(R.id.goto_gaode);
        setTitle(R.string.push_location_gd);
        mEditText.setOnEditorActionListener(this);
        mEditText.addTextChangedListener(this);
        mCityPickerView.setOnClickListener(this);
        rvListGD = (XRecyclerView) findViewById(R.id.xr_list_GD);
        rlNoList = (RelativeLayout) findViewById(R.id.search_history_layout);
        // The label shows the stored city name, but searches use cityName from the intent until
        // the picker changes it.
        mCityPickerView.setText(SharedPreferenceHelper.getCityName());
        initRecyclerView();
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        goToGDToSearch(searchKey, cityName, pn);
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
    @OnClick({R.id.tv_city, R.id.goto_gaode})
    public void onClick(View v) {
        // Only the city label is handled here, and it opens the city picker popup.
        switch (v.getId()) {
            case R.id.tv_city:
                showPhotoFolderPw();
                break;
        }
    }

    private void goToGDToSearch(String searchKey, String cityName, int page) {
        // The progress dialog shown here is dismissed in onPoiSearched, whatever the result code.
        showProgress();
        // Each call replaces the query field, so the equality check in the callback can recognise
        // responses to the latest search.
        query = new PoiSearch.Query(searchKey, "餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜", cityName);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(GDPAGESIZE);// 设置每页最多返回多少条poiitem
        query.setPageNum(page);// 设置查询的页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                dismissProgressDialog();
                // Any code other than the AMap search service's success code only shows the
                // empty-result toast.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // Responses to an older query are ignored. For example, if a new keyword
                        // is searched before the earlier result arrives, the earlier result no
                        // longer equals the current query and is dropped.
                        if (result.getQuery().equals(query)) {// 是否是同一条

                            poiResult = result;
                            ArrayList<PoiItem> pois = poiResult.getPois();// 取得当前页的poiitem数据

                            // An empty page leaves the previous list and the no-result layout
                            // unchanged, and no toast is shown in this branch.
                            if (pois != null && pois.size() > 0) {
                                poiItems = pois;
                                rlNoList.setVisibility(View.GONE);
                                // Replaces the adapter contents with this page and keeps poiItems
                                // in step with what is displayed.
                                mGDAdapter.updateItems(poiItems);
                            }

                        }
                    } else {
                        ToastUtil.showNormalShortToast("暂无查询结果");
                    }
                } else {
                    ToastUtil.showNormalShortToast("暂无查询结果");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

    }


    private void initRecyclerView() {
        mChooseDestination=new ChooseDestinationImpl(this,this);


        if (rvListGD != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rvListGD.setLayoutManager(mLayoutManager);
            // The adapter is created only on the first call and reused afterwards.
            rvListGD.setAdapter(mGDAdapter == null ? mGDAdapter = new SearchLocationGDRVAdapter(this) : mGDAdapter);
            // With load-more and pull-to-refresh disabled, each search shows a single page of at
            // most GDPAGESIZE items.
            rvListGD.setLoadingMoreEnabled(false);
            rvListGD.setPullRefreshEnabled(false);
            mGDAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {

                    // The location string puts longitude first. For example, longitude 116.4 and
                    // latitude 39.9 become "116.4,39.9".
                    EventBus.getDefault().post(new GDlocationBean(poiItems.get(position).getTitle(), poiItems.get(position).getLatLonPoint().getLongitude() + "," + poiItems.get(position).getLatLonPoint().getLatitude()));

                    // Finishing returns to the previous screen, which receives the choice through
                    // EventBus.
                    finish();
                }

                @Override
                public void onItemClickGoPay(View v, int position) {

                }
            });
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // On failure, the retry view is shown when nothing is loaded yet; otherwise a network
        // toast is shown and the current list is kept.
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        if (list == null || list.isEmpty()) {
            showConnectionRetry(msg);
            rvList.setVisibility(View.GONE);
        } else {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for other actions leaves them to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence search = v.getText();
            // Empty input shows a prompt toast and consumes the action without searching.
            if (TextUtils.isEmpty(search)) {
                ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
                return true;
            }
            pn = 1;
            searchKey = search.toString();
            goToGDToSearch(searchKey, cityName, pn);
            return true;
        }
        return false;
    }

    private void search(String cityName, String router, int next) {
        // Forwards the city, router, user token, next value and current page pn to the search
        // presenter.
        presenter.searchPushLocationList(cityName, router, EvraTorApp.mContext.getToken(), next, pn);
    }

    private void showPhotoFolderPw() {
        // The picker popup is built once and reused on later clicks.
        if (mPhotoFolderPw == null) {
            mPhotoFolderPw = new BGACityPickerPw(this, mCityPickerRelative, new BGACityPickerPw.Delegate() {
                @Override
                public void onSelectedFolder(int position) {
                    // The position indexes the online destination list; updating cityName here
                    // makes the next keyboard search use the chosen city.
                    mCityPickerView.setText(online.get(position).getCityName());
                    cityId = online.get(position).getCityId();
                    cityName = online.get(position).getCityName();
                }

                @Override
                public void executeDismissAnim() {
                }
            });
        }
        ArrayList<ChooseDestinationBean> chooseDestinationBeans = new ArrayList<>();
        chooseDestinationBeans.add(new ChooseDestinationBean("北京1"));

        chooseDestinationBeans.add(new ChooseDestinationBean("北京2"));

        chooseDestinationBeans.add(new ChooseDestinationBean("北京3"));

        // The picker shows whatever destination list addData last stored in online.
        mPhotoFolderPw.setData(online);

        mPhotoFolderPw.show();
    }


    @Override
    public void setSearchHistory(ArrayList<String> searchHistory) {

    }

    @Override
    public void setData(ArrayList<ScenicSpotListBean> mBeanList) {
        this.mBeanList = mBeanList;
        rvList.refreshComplete();
        dismissProgressDialog();
        // A null or empty list shows the no-result layout instead of the list.
        if (mBeanList == null || mBeanList.isEmpty()) {
            rlNoList.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rlNoList.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addData(ArrayList<ScenicSpotListBean> mBeanList) {

    }


    @Override
    public void addSubscription(Subscription subscription) {

    }

    @Override
    public void addData(ChooseDestinationResponseBean chooseDestination) {
        // Stores the online destinations delivered by the ChooseDestinationImpl request that is
        // created in initRecyclerView.
        online = (ArrayList<ChooseDestinationBean>) chooseDestination.getOnline();
    }


    /**
     * The TextWatcher callbacks do nothing, so typing alone never triggers a search; only the
     * keyboard search action does.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
