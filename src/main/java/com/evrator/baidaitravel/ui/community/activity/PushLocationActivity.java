/*
 * Lets the user choose a location for a post. A keyword from the keyboard's search action is sent
 * to SearchPresenter together with the product value from the starting intent and the selected
 * city id, and the results are paged into an XRecyclerView through setData for the first page and
 * addData for later ones. A destination list loaded by ChooseDestinationImpl feeds a city picker
 * popup, whose choice changes the city id and name used by later searches. Tapping a result
 * returns its title, id and coordinates with RESULT_OK; the goto_gaode view instead opens
 * PushLocationGDActivity with the city and keyword and closes this screen.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.content.Intent;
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

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.adapter.SearchLocationRVAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationResponseBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.ChooseDestinationImpl;
import com.evrator.baidaitravel.ui.main.home.view.IHomeView;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter.iml.TagScenicPresenterImpl;
import com.evrator.baidaitravel.ui.search.iview.ISearchView;
import com.evrator.baidaitravel.ui.search.presenter.SearchPresenter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ClearEditText;
import com.evrator.baidaitravel.widget.SearchView;
import com.evrator.baidaitravel.widget.photopicker.pw.BGACityPickerPw;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 推送地址添加
 */
public class PushLocationActivity extends BackBaseActivity implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, ISearchView, IHomeView<ChooseDestinationResponseBean> {
    private RelativeLayout rlNoList;
    private ClearEditText mEditText;
    private XRecyclerView rvList;
    private XRecyclerView rvListGD;
    TagScenicPresenterImpl tagScenicPresenter;
    SearchLocationRVAdapter mTagListAdapter;
    private int productId;
    private int serarchTag;
    private String serarchTagName;
    private String articleType;
    private SearchPresenter presenter;
    private String searchKey;
    private String product;
    /**
     * City id sent as destinationId in every search; starts from the app's current city and
     * changes only through the city picker.
     */
    private int cityId;
    /**
     * Page number for searches: reset to 1 by a new keyword, raised by load-more, and lowered
     * again when a page comes back empty.
     */
    private int pn = 1;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private ArrayList<PoiItem> poiItems;
    private PoiResult poiResult;
    private static final int GDPAGESIZE = 50;
    private BGACityPickerPw mPhotoFolderPw;
    private TextView mCityPickerView;
    private RelativeLayout mCityPickerRelative;
    private ArrayList<ScenicSpotListBean> list;
    private boolean isGD;
    /**
     * Results in adapter order; item clicks read the tapped entry from here by position, so
     * setData replaces it and addData appends to it alongside the adapter.
     */
    private ArrayList<ScenicSpotListBean> mBeanList;
    private TextView mTvGotoGD;
    private String cityName;
    private ChooseDestinationImpl mChooseDestination;
    /**
     * Destinations filled in by addData(ChooseDestinationResponseBean) and shown by the city
     * picker; a picker position indexes straight into this list.
     */
    private ArrayList<ChooseDestinationBean> online;
    private SearchView mSearchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_add_layout);
        setTitle(getString(R.string.push_location_mine));
        // The starting intent must carry extras; the Bundle_key_1 value is sent as the classify
        // argument of every search.
        product = getIntent().getExtras().getString("Bundle_key_1");
        cityId = EvraTorApp.mContext.getCityID();
        mEditText = findViewById(R.id.search);
        mCityPickerView = findViewById(R.id.tv_city);
        mCityPickerRelative = findViewById(R.id.rl_search);
        mTvGotoGD = findViewById(R.id.goto_gaode);
        mEditText.setOnEditorActionListener(this);
        mEditText.addTextChangedListener(this);
        mCityPickerView.setOnClickListener(this);
        rvList = findViewById(R.id.xr_list_topic);
        rlNoList = findViewById(R.id.search_history_layout);
        mCityPickerView.setText(SharedPreferenceHelper.getCityName());
        cityName = SharedPreferenceHelper.getCityName();
        presenter = new SearchPresenter(this);
        // initRecyclerView creates mChooseDestination, so it has to run before onLoadData, which
        // uses it.
        initRecyclerView();
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Requests the destination list that feeds the city picker; the result arrives in
        // addData(ChooseDestinationResponseBean).
        mChooseDestination.loadData(0);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @OnClick({R.id.tv_city, R.id.goto_gaode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                showPhotoFolderPw();
                break;
            case R.id.goto_gaode:
                mTvGotoGD.setVisibility(View.GONE);
                Bundle mBundle = new Bundle();
                // Hands the current city name and the last searched keyword to
                // PushLocationGDActivity, then this activity finishes without calling setResult.
                mBundle.putString("isShowContainer", cityName);
                mBundle.putString("Bundle_key_6", searchKey);
                InvokeStartActivityUtils.startActivity(this, PushLocationGDActivity.class, mBundle, false);
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        mChooseDestination = new ChooseDestinationImpl(PushLocationActivity.this, this);
        if (rvList != null) {
            LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(mlinearLayoutManager);//设置布局管理器
            rvList.setHasFixedSize(true);
            rvList.setRefreshProgressStyle(22);
            rvList.setLoadingMoreProgressStyle(7);
            rvList.setAdapter(mTagListAdapter == null ? mTagListAdapter = new SearchLocationRVAdapter(PushLocationActivity.this) : mTagListAdapter);
            rvList.setLoadingMoreEnabled(true);
            rvList.setPullRefreshEnabled(false);
            mTagListAdapter.setOnItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent intent = new Intent();
                    // Returns the tapped entry: title, article id, a fixed "1" under Bundle_key_4,
                    // and coordinates as "longitude,latitude", e.g. longitude 116.4 and latitude
                    // 39.9 give "116.4,39.9".
                    intent.putExtra("Bundle_key_2", mBeanList.get(postion).getArticleTitle());
                    intent.putExtra("Bundle_key_3", mBeanList.get(postion).getArticleId());
                    intent.putExtra("Bundle_key_4", "1");
                    intent.putExtra("Bundle_key_5", mBeanList.get(postion).getLongitude() + "," + mBeanList.get(postion).getLatitude());
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onItemClickGoPay(View view, int postion) {
                }
            });
            rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore() {
                    // Asks for the next page with the same keyword, product and city, e.g. pn goes
                    // from 1 to 2; it relies on searchKey having been set by an earlier keyboard
                    // search.
                    ++pn;
                    search(searchKey.toString(), product, cityId);
                }
            });

        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        rvList.loadMoreComplete();
        rvList.refreshComplete();
        // With nothing in list, the retry view replaces the results; otherwise the shown items
        // stay, and a toast reports the network problem.
        if (list == null || list.isEmpty()) {
            showConnectionRetry(msg);
            rvList.setVisibility(View.GONE);
        } else {
            ToastUtil.showNormalShortToast(R.string.the_current_network);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理点击搜索按钮的回车事件
            CharSequence text = v.getText();
            if (!TextUtils.isEmpty(text)) {
                // A new keyword restarts paging at page 1 and is kept in searchKey for load-more
                // and the goto_gaode hand-off.
                pn = 1;
                searchKey = text.toString();
                search(text.toString(), product, cityId);
            } else {
                ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
            }
            // Every search action is consumed, even with empty text; other actions return false.
            return true;
        }
        return false;
    }

    private void search(String key, String classify, int destinationId) {
        // The token from the app context and the current pn are sent with the key, product and
        // city id; results come back in setData or addData.
        presenter.searchPushLocationList(key, classify, EvraTorApp.mContext.getToken(), destinationId, pn);
    }


    /**
     * 显示选择城市的弹框
     */
    private void showPhotoFolderPw() {
        // The popup is built once and reused; a selection updates the label, cityId and cityName
        // but starts no search, so the change takes effect on the next search.
        if (mPhotoFolderPw == null) {
            mPhotoFolderPw = new BGACityPickerPw(this, mCityPickerRelative, new BGACityPickerPw.Delegate() {
                @Override
                public void onSelectedFolder(int position) {
                    mCityPickerView.setText(online.get(position).getCityName());
                    cityId = online.get(position).getCityId();
                    cityName = online.get(position).getCityName();
                }

                @Override
                public void executeDismissAnim() {

                }
            });
        }
        ArrayList<ChooseDestinationBean> mBeanList = new ArrayList<>();
        mBeanList.add(new ChooseDestinationBean("北京1"));
        mBeanList.add(new ChooseDestinationBean("北京2"));
        mBeanList.add(new ChooseDestinationBean("北京3"));
        // Each show refreshes the popup's data from online, so positions passed to
        // onSelectedFolder refer to that same list.
        mPhotoFolderPw.setData(online);
        mPhotoFolderPw.show();
    }

    @Override
    public void addData(ChooseDestinationResponseBean bean) {
        // Only the online destinations are kept; they are the picker's data source.
        online = (ArrayList<ChooseDestinationBean>) bean.getOnline();
    }

    @Override
    public void setData(ArrayList<ScenicSpotListBean> bean) {
        // First-page results replace mBeanList; an empty or null result hides the list and shows
        // the rlNoList view instead.
        mBeanList = bean;
        rvList.refreshComplete();
        rvList.loadMoreComplete();
        dismissProgressDialog();
        if (bean == null || bean.isEmpty()) {
            rlNoList.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rlNoList.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            mTagListAdapter.updateItems(bean);
        }
    }

    @Override
    public void addData(ArrayList<ScenicSpotListBean> list) {
        dismissProgressDialog();
        rvList.loadMoreComplete();
        // Non-empty pages are appended to mBeanList, which is created for the first batch, and to
        // the adapter in the same order, keeping click positions aligned.
        if (list != null && !list.isEmpty()) {
            if (mBeanList == null) {
                mBeanList = new ArrayList<ScenicSpotListBean>();
            }
            mBeanList.addAll(list);
            mTagListAdapter.addItems(list);
        }
        // A null page after page 1, or an empty page at any point, moves pn back one and stops
        // further loading: e.g. if page 3 returns nothing, pn drops back to 2.
        if ((pn > 1 && list == null) || (list != null && list.size() == 0)) {
            --pn;
            rvList.noMoreLoading();
        }
    }

    /**
     * Search history is not used on this screen, so this ISearchView callback does nothing;
     * addSubscription below likewise keeps nothing.
     */
    @Override
    public void setSearchHistory(ArrayList<String> list) {

    }

    @Override
    public void addSubscription(Subscription subscription) {

    }

    /**
     * The text watcher callbacks are empty: editing the box starts no search until the keyboard's
     * search action fires.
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
