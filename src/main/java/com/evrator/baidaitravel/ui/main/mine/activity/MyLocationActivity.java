/*
 * Runs a region picker that steps from country to province to city, and optionally to area. Each
 * level is a new instance of this activity, started with an Intent that carries the parent id, a
 * title, the level type and whether areas must be picked. onCreate reads those extras, adds the
 * header views, fills the adapter from CityDBManager for that level and wires the listeners.
 * Tapping a row either opens the next level or posts the chosen city or area as a sticky EventBus
 * event, and an AddressBean event finishes the activity. At country level it also makes a one-shot
 * AMap location request and shows the current country in the location header.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.AddressBean;
import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.dao.NewProvincesBean;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.ui.main.mine.view.MyLocationAllView;
import com.evrator.baidaitravel.ui.main.mine.view.MyLocationSearchView;
import com.evrator.baidaitravel.ui.main.mine.view.MyLocationView;
import com.evrator.baidaitravel.ui.mine.adapter.MyLocationAdapter;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

import rx.Observable;

/**
 * 选择地区（国家，省，市，区）界面
 */
public class MyLocationActivity extends BackBaseActivity
        implements MyLocationAdapter.OnItemListener, View.OnClickListener, MyLocationSearchView.OnMyLocationSearchViewListener, MyLocationView.OnLocationViewListener {


    private static final int PERMISSON_REQUESTCODE = 0;

    private MyLocationAdapter mAdapter;
    private MyLocationSearchView searchView;
    private MyLocationView locationView;
    private MyLocationAllView headerView;
    /**
     * Parent id for the child query: a province id at CITY level and a city id at AREA level. It
     * is sent to the database as a string and defaults to 0 when the extra is missing.
     */
    private int id;
    /**
     * Level selector, holding one of the four constants below. It must be non-null before
     * onLoadData runs, because a switch on a null String throws NullPointerException.
     */
    private String type;
    /**
     * Values stored in the "type" extra. They choose which list is loaded, whether the location
     * header exists, the scroll threshold and what a row click does.
     */
    public static final String PROVICE = "provice";
    public static final String CITY = "city";
    public static final String AREA = "area";
    public static final String COUNTRY = "country";
    @BindView(R.id.xrv_list)
    XRecyclerView mRecycleView;
    @BindView(R.id.supernatant_view)
    View supernatantView;
    private MyLayoutManager mLinearLayoutManager;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    private String name;
    /**
     * When true, picking a city opens the AREA level and the area becomes the result; when false,
     * the city itself is posted. It is passed unchanged to every deeper level.
     */
    private boolean isNeedSelectAreas;

    /**
     * Builds the launch Intent for any level. Its keys must match the ones onCreate reads. Its
     * parameter list differs from Activity.getIntent(), so both can be called from inside the
     * class.
     */
    public static Intent getIntent(Context context,int id,String name,String type,boolean isNeedSelectAreas) {
        Intent intent = new Intent(context, MyLocationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("name",name);
        intent.putExtra("isNeedSelectAreas", isNeedSelectAreas);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_location_activity);
        // When extras are missing, id falls back to 0 and isNeedSelectAreas to false, and type
        // stays null.
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            id = intent.getIntExtra("id", 0);
            name=intent.getStringExtra("name");
            isNeedSelectAreas = intent.getBooleanExtra("isNeedSelectAreas",false);
        }
        // An empty or null name falls back to the real_city string as the title.
        if(!TextUtils.isEmpty(name))
                setTitle(name);
        else
            setTitle(getResources().getString(R.string.real_city));
        initRecycleView();
        searchView=new MyLocationSearchView(this);
        locationView=new MyLocationView(this);
        headerView=new MyLocationAllView(this);
        // Headers are added in order: search, then location (country level only), then headerView.
        // The country level therefore has one more header row, which is why the scroll threshold
        // is 3 there instead of 2.
        mRecycleView.addHeaderView(searchView);
        if(COUNTRY.equals(type))
        mRecycleView.addHeaderView(locationView);
        mRecycleView.addHeaderView(headerView);

        // Shows the "locating" icon and starts its animation before the request, so the header
        // shows progress until the listener replaces it.
        if(COUNTRY.equals(type)){
            locationView.setLocationIcon(R.drawable.location_minddle,getResources().getString(R.string.locationing));
            locationView.starAntation();
            location();
        }
        onLoadData();
        // The locationView listener is set even when that view was never added as a header.
        searchView.setOnMyLocationSearchViewListener(this);
        locationView.setOnLocationViewListener(this);
    }

    @Override
    protected void onLoadData() {
        // Clears the adapter list and refills it for the current level with an empty filter. A
        // null or empty query result leaves the list empty. The dialog is shown and dismissed on
        // the same call because the database read is synchronous.
        showProgressDialog(this);
        mAdapter.getList().clear();
        switch (type){
            case PROVICE:
                List<NewProvincesBean> db = CityDBManager.getInstance().getDbProvincesBean();
                if(db!=null&&db.size()>0){
                    mAdapter.getList().addAll(db);
                }
                break;
            case CITY:
                List<CitysBean> db_city = CityDBManager.getInstance().getDbCitys(String.valueOf(id),"");
                if (db_city != null && db_city.size() > 0) {
                    mAdapter.getList().addAll(db_city);
                }
                break;
            case AREA:
                List<AreasBean> db_area = CityDBManager.getInstance().getDbAreas(String.valueOf(id),"");
                if (db_area != null && db_area.size() > 0) {
                    mAdapter.getList().addAll(db_area);
                }
                break;
            case COUNTRY:
                // COUNTRY gets one empty placeholder row. onItemClick ignores its contents and
                // always opens the provinces with id 0.
                mAdapter.getList().add(new NewProvincesBean());
                break;
        }
        mAdapter.notifyDataSetChanged();
        dismissProgressDialog();

    }

    private void initRecycleView() {
        if (mRecycleView != null) {
            mLinearLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false, 1000);
            mRecycleView.setLayoutManager(mLinearLayoutManager);
            mRecycleView.setHasFixedSize(true);
            // The adapter is created once, with the level type, so initRecycleView must run after
            // type is read from the Intent.
            mRecycleView.setAdapter((mAdapter == null ? mAdapter = new MyLocationAdapter(this, this, type) : mAdapter));
            mAdapter.setOnItemClickListener(this);
            mRecycleView.setHasFixedSize(true);
            mRecycleView.setRefreshProgressStyle(22);
            mRecycleView.setLoadingMoreProgressStyle(7);
            mRecycleView.setArrowImageView(R.drawable.iconfont_downgrey);
            // Refresh and load-more are off because the whole level comes from the local database
            // in one query.
            mRecycleView.setLoadingMoreEnabled(false);
            mRecycleView.setPullRefreshEnabled(false);
            mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Shows supernatantView once the first visible position passes the header rows
                    // and hides it otherwise. For example, at country level a first visible
                    // position of 2 is still the location header, so the view stays hidden until
                    // position 3.
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    switch (type){
                        default:
                            if (firstVisibleItemPosition >= 2)
                                supernatantView.setVisibility(View.VISIBLE);
                            else
                                supernatantView.setVisibility(View.GONE);
                            break;
                        case COUNTRY:
                            if (firstVisibleItemPosition >= 3)
                                supernatantView.setVisibility(View.VISIBLE);
                            else
                                supernatantView.setVisibility(View.GONE);
                            break;
                    }

                }
            });
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Only clicks on the parent_ll row view are acted on; other view ids are ignored.
        switch (view.getId()) {
            case R.id.parent_ll:
                switch (type){
                    case COUNTRY:
                        startActivity(getIntent(this,0,"中国",PROVICE,isNeedSelectAreas));
                        break;
                    case PROVICE:
                        // The instanceof check skips rows whose bean type does not match the
                        // level, such as after an unexpected list fill.
                        if (mAdapter.getItem(position) instanceof NewProvincesBean) {
                            NewProvincesBean provincesBean = (NewProvincesBean) mAdapter.getItem(position);
                            startActivity(getIntent(this,provincesBean.getProvinceid(),provincesBean.getProvincename(),CITY,isNeedSelectAreas));
                        }
                        break;
                    case CITY:
                        if (mAdapter.getItem(position) instanceof CitysBean) {
                            CitysBean cityBean = (CitysBean) mAdapter.getItem(position);
                            // With areas required the user goes one level deeper. Otherwise the
                            // CitysBean is posted sticky, so subscribers that register later still
                            // receive it. This activity is not finished here.
                            if(isNeedSelectAreas){
                                startActivity(getIntent(this,cityBean.getCityid(),cityBean.getCityname(),AREA, isNeedSelectAreas));
                            }else{
                                EventBus.getDefault().postSticky(cityBean);
                            }
                        }
                        break;
                    case AREA:
                       // AREA level is only reached when isNeedSelectAreas is true, so this posts
                       // the selected AreasBean. The cast has no instanceof guard, so a row of
                       // another type would throw ClassCastException.
                       if (isNeedSelectAreas) {
                            AreasBean selectBean = (AreasBean)mAdapter.getItem(position);
                            EventBus.getDefault().postSticky(selectBean);
                        }
                        break;

                }

                break;
        }
    }

    @Override
    public void onMyLocationSearch(String searchKey) {
        // An empty key only shows a toast and leaves the list unchanged. Otherwise the list is
        // replaced by the filtered query for the level. COUNTRY has no case, so its placeholder
        // row stays as it is.
        DeviceUtils.hideSoftInput(this);
        if(TextUtils.isEmpty(searchKey))
            ToastUtil.showNormalShortToast(getResources().getString(R.string.ui_input_sortbody));
        else{
            showProgressDialog(this);
            switch (type){
                case PROVICE:
                    mAdapter.getList().clear();
                    List<NewProvincesBean> db = CityDBManager.getInstance().getDbProvincesBean(searchKey);
                    if(db!=null&&db.size()>0){
                        mAdapter.getList().addAll(db);
                    }
                    break;
                case CITY:
                    mAdapter.getList().clear();
                    List<CitysBean> db_city = CityDBManager.getInstance().getDbCitys(String.valueOf(id),searchKey);
                    if (db_city != null && db_city.size() > 0) {
                        mAdapter.getList().addAll(db_city);
                    }
                    break;
                case AREA:
                    mAdapter.getList().clear();
                    List<AreasBean> db_area = CityDBManager.getInstance().getDbAreas(String.valueOf(id), searchKey);
                    if (db_area != null && db_area.size() > 0) {
                        mAdapter.getList().addAll(db_area);
                    }
                    break;

            }

            mAdapter.notifyDataSetChanged();
            dismissProgressDialog();
        }

    }

    /**
     * Clearing the search restores the full, unfiltered list for the level.
     */
    @Override
    public void onSearchClear() {
        onLoadData();
    }

    /**
     * Posting an AddressBean closes this activity.
     */
    @Subscribe
    public void onEvent(AddressBean bean) {
        finish();
    }

    @Override
    public void onLocation() {

        location();
    }

    /**
     * doOnSubscribe runs its block on the calling thread as soon as subscribe() is called, so the
     * empty Observable only triggers the setup. Each call builds a new AMapLocationClient with
     * high accuracy and a 2000 ms interval. The listener stops and destroys the client after its
     * first callback, so each call yields at most one fix.
     */
    private void location() {
        Observable.empty()
                .doOnSubscribe(() -> {

                    //初始化定位
                    AMapLocationClient mlocationClient = new AMapLocationClient(getApplicationContext());
                    //初始化定位参数
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    mlocationClient.setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // A null location changes no icon and does not end the animation, but
                            // the client is still stopped below.
                            if (aMapLocation != null) {
                                if (aMapLocation.getErrorCode() == 0) {
                                    locationView.setLocationIcon(R.drawable.location_sucess,aMapLocation.getCountry());
                                    locationView.endAntation();
                                } else {
                                    //定位失败
                                    Log.e("AmapError", "location Error, ErrCode:"
                                            + aMapLocation.getErrorCode() + ", errInfo:"
                                            + aMapLocation.getErrorInfo());
                                    locationView.setLocationIcon(R.drawable.location_fail,getResources().getString(R.string.location_fail));
                                    locationView.endAntation();

                                }
                            }
                            // Stops and destroys the client after any callback, success or
                            // failure, so the interval never produces a second update.
                            mlocationClient.stopLocation();
                            mlocationClient.onDestroy();

                        }
                    });
                    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位间隔
                    mLocationOption.setInterval(2000);
                    //设置定位参数
                    mlocationClient.setLocationOption(mLocationOption);
                    mlocationClient.startLocation();


                })
                .subscribe();
    }
}
