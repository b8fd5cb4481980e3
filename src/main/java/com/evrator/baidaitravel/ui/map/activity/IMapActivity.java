/*
 * Shows places on an AMap map around a centre point, lets the user filter them by category and tap
 * a marker to see a bottom card with name, address and image, with actions to open a detail
 * screen, an audio/video detail or navigation. onCreate reads the stored location and intent
 * extras, initView configures the map and listeners, and onLoadData clears all marker state before
 * asking the presenter for data; the presenter answers through addData, which fills arrayList and
 * adds markers whose title is the entry's list index. Marker clicks, map taps, camera moves and
 * filter changes all share placeKind, type, pointLatLng, radius, mMarker and isShow. When
 * placeKind is "17" one product is loaded by id, the filter bar is hidden and the card stays
 * visible.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.map.model.impl.IMapImpl;
import com.evrator.baidaitravel.ui.map.presenter.OnDismissPostion;
import com.evrator.baidaitravel.ui.map.presenter.impl.IMapPresenterImpl;
import com.evrator.baidaitravel.ui.map.view.IMapView;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class IMapActivity extends BackBaseActivity implements RadioGroup.OnCheckedChangeListener, AMap.OnCameraChangeListener, AMap.OnMapClickListener, OnDismissPostion, AMap.OnMarkerClickListener, IMapView, View.OnClickListener, IApiConfig {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.hotel)
    RadioButton hotel;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.scenicSpot)
    RadioButton scenicSpot;
    @BindView(R.id.shop)
    RadioButton shop;
    @BindView(R.id.dish)
    RadioButton dish;
    @BindView(R.id.leisure)
    RadioButton leisure;
    @BindView(R.id.btn_goback)
    ImageView btnGoback;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;
    private AMap amap;
    private List list = new ArrayList();
    private Context context;
    private EvratorLocationInfos location;
    private IMapPresenterImpl iMapPresenter;
    private LatLng pointLatLng;
    private LatLng cityLatLng;
    private String placeKind, type;
    private IMapImpl iMapImpl;
    /**
     * Search radius in metres sent to the presenter as text; set to 10000 in initView and replaced
     * by half the visible diagonal after each camera move.
     */
    private float radius;
    final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private boolean isJump = false;
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Entries of the latest load, in the same order as the markers, so a marker title parsed as an
     * int indexes straight into this list.
     */
    private List<IMapBean.DataEntity> arrayList = new ArrayList<>();
    private ArrayList<MarkerOptions> markerOptionList = new ArrayList<MarkerOptions>();
    /**
     * Stays true until the first response or hideProgress, and while true onCheckedChanged clears
     * state without starting a load.
     */
    private boolean first = true;
    /**
     * Whether the bottom card is currently shown; showBottomLayout flips it on each call outside
     * "17" mode.
     */
    private boolean isShow = false;

    @BindView(R.id.sdv_pictuer)
    SimpleDraweeView sdvPictuer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_bottomlayout)
    RelativeLayout rlBottomLayout;
    @BindView(R.id.rl_for_detail)
    RelativeLayout rl_for_detail;
    IMapBean iMapBeans;
    @BindView(R.id.rg_choice)
    RadioGroup rgChoice;
    @BindView(R.id.bt_navigation)
    TextView bt_Navigation;
    /**
     * Currently selected marker, or null after a map tap; its title is the index of its entry in
     * arrayList and iMapBeans.getData().
     */
    private Marker mMarker;
    @BindView(R.id.iv_open_video)
    ImageView ivOpenVideo;
    private String productId, productType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_map);
        // The MapView has to receive the activity's lifecycle calls, and onCreate must run before
        // initView calls getMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        context = this;
        //获取当前定位城市,如果无定位信息，默认南京
        location = SharedPreferenceHelper.getLocationForMap();
        // Both coordinate strings must be non-empty to be used; Double.valueOf throws
        // NumberFormatException if either is not numeric.
        if (location != null && !TextUtils.isEmpty(location.getLatitudes()) && !TextUtils.isEmpty(location.getLongitudes())) {
            cityLatLng = new LatLng(Double.valueOf(location.getLatitudes()), Double.valueOf(location.getLongitudes()));
            // cityLatLng only sets the initial camera, while pointLatLng is the search centre that
            // onCameraChangeFinish later moves.
            pointLatLng = new LatLng(Double.valueOf(location.getLatitudes()), Double.valueOf(location.getLongitudes()));
        } else {
            cityLatLng = new LatLng(32.043925, 118.785644);
            pointLatLng = new LatLng(32.043925, 118.785644);
        }
        Bundle bundle = getIntent().getExtras();
        placeKind = bundle.getString("Bundle_key_2");
        if ("" == placeKind && placeKind == null) {
            finish();
        } else {
            // In "17" mode the product id and type come from keys 1 and 3, and the card is shown
            // at once because a single item is loaded.
            if ("17".equals(placeKind)) {
                String produceId = bundle.getString("Bundle_key_1");
                String productType = bundle.getString("Bundle_key_3");
                rlBottomLayout.setVisibility(View.VISIBLE);
                this.productId = produceId;
                this.productType = productType;
            } else {
                // A null category becomes "", which falls through to checking "all".
                productType = bundle.getString("Bundle_key_3");
                if (productType == null) {
                    productType = "";
                }
                // Both type and placeKind take the category, e.g. "hotel" gives type "hotel" and
                // placeKind "hotel"; the radio listener is only attached later in initView, so
                // setChecked here does not start a load.
                type = productType;
                placeKind = productType;
                if (productType.equals("scenicSpot")) {
                    scenicSpot.setChecked(true);
                } else if (productType.equals("hotel")) {
                    hotel.setChecked(true);
                } else if (productType.equals("shop")) {
                    shop.setChecked(true);
                } else if (productType.equals("dish")) {
                    dish.setChecked(true);
                } else if (productType.equals("leisure")) {
                    leisure.setChecked(true);
                } else {
                    all.setChecked(true);
                }
            }
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    private void initView() {
        if (amap == null) {
            amap = mapView.getMap();
        }
        // Starts at zoom level 13 centred on the city; camera changes after this drive reloads.
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(cityLatLng, 13));
        // In "17" mode the filter bar is hidden, and on API 21 and above the back button gets an
        // elevation so it draws above the map.
        if (placeKind.equals("17")) {
            if (Build.VERSION.SDK_INT >= 21) {
                btnGoback.setElevation(15);
            }
            rlScreen.setVisibility(View.GONE);
        } else {
            rlScreen.setVisibility(View.VISIBLE);
        }
        iMapPresenter = new IMapPresenterImpl(this, this);
        iMapImpl = new IMapImpl();
        amap.getUiSettings().setZoomControlsEnabled(false);
        new LinearLayoutManager(this);
        // The radio listener is attached after onCreate has preselected a button, so that
        // preselection does not trigger onCheckedChanged.
        rgChoice.setOnCheckedChangeListener(this);
        btnGoback.setOnClickListener(this);
        amap.setOnCameraChangeListener(this);
        amap.setOnMapClickListener(this);// 对amap添加单击地图事件监听器
        amap.setOnMarkerClickListener(this);
        radius = 10000;
        // First request; the result arrives through addData.
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        // Map overlays and the three marker lists are cleared together so the marker titles of the
        // new load start again at 0 and match arrayList indices.
        if (amap != null) {
            amap.clear();
        }
        if (markerOptionList != null) {
            markerOptionList.clear();
        }
        if (markers != null) {
            markers.clear();
        }
        if (arrayList != null) {
            arrayList.clear();
        }
        if ("17".equals(placeKind)) {
            // "17" mode queries by product id only; the other branch sends centre longitude,
            // latitude and radius as text, e.g. a radius of 10000f becomes "10000.0".
            iMapPresenter.loadData(context, productId, null, null, null, productType, placeKind, null, null);
        } else {
            iMapPresenter.loadData(context, null, pointLatLng.longitude + "", pointLatLng.latitude + "", radius + "", type, placeKind, null, null);
        }
    }

    @Override
    public void addData(IMapBean iMapBeans) {
        this.iMapBeans = iMapBeans;
        // Entries are appended and then turned into markers, so the index of an entry in this
        // response equals its marker's title.
        arrayList.addAll(iMapBeans.getData());
        addMarker(iMapBeans.getData());
        LogUtils.LOGE(placeKind + first);

        // In "17" mode the camera moves to the first entry and the card is filled; addMarker has
        // already made that entry's marker mMarker, which layoutAddText needs.
        if ("17".equals(placeKind) && !iMapBeans.getData().isEmpty()) {
            amap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.valueOf(iMapBeans.getData().get(0).getLatitude()), Double.valueOf(iMapBeans.getData().get(0).getLongtitude()))));
            layoutAddText();
        }
        // From here on, changing the category radio starts a new request.
        first = false;
    }

    public void moveToCenten(Double longtitude, Double latitude) {
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(longtitude, latitude), 13));
    }

    @Override
    public void showProgress() {
        showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        // first is also cleared here, so a load that ends without data still enables category
        // reloads.
        first = false;
        dismissProgressDialog();
        hideEmptyView();
        stopRefresh();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        dismissProgressDialog();
        stopRefresh();
    }

    @OnClick({R.id.btn_goback, R.id.bt_navigation, R.id.iv_open_video, R.id.rl_for_detail})
    @Override
    public void onClick(View v) {
        // Reached from the ButterKnife listeners and from the listener initView sets on btnGoback.
        switch (v.getId()) {
            case R.id.btn_goback:
                goBack();
                break;
            case R.id.iv_open_video:
                // Without a selected marker there is no entry to open, so the click is ignored.
                if (mMarker == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The selected marker's title, parsed as an int, picks the entry whose article and
                // product ids are passed on, with Bundle_key_4 set to true.
                bundle.putInt("Bundle_key_1", arrayList.get(Integer.valueOf(mMarker.getTitle())).getArticleId());
                bundle.putString("Bundle_key_2", "scenicSpot");
                bundle.putInt("Bundle_key_3", arrayList.get(Integer.valueOf(mMarker.getTitle())).getProductId());
                bundle.putBoolean("Bundle_key_4", true);
                InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, bundle, false);
                break;
            case R.id.rl_for_detail:
                if (mMarker != null) {
                    // The detail target depends on the entry's product type: "scenicSpot" opens
                    // ScenerysDetailActivity and every other type opens FoodArticleActivity.
                    int id = Integer.valueOf(mMarker.getTitle());
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("Bundle_key_1", iMapBeans.getData().get(id).getArticleId());
                    bundle1.putInt("Bundle_key_3", iMapBeans.getData().get(id).getProductId());
                    bundle1.putString("Bundle_key_2", iMapBeans.getData().get(id).getProductType());
                    if ("scenicSpot".equals(iMapBeans.getData().get(id).getProductType())) {
                        InvokeStartActivityUtils.startActivity(this, ScenerysDetailActivity.class, bundle1, false);
                    } else {
                        InvokeStartActivityUtils.startActivity(this, FoodArticleActivity.class, bundle1, false);
                    }
                }
                break;
            case R.id.bt_navigation:
                if (mMarker != null) {
                    int i = Integer.valueOf(mMarker.getTitle());
                    // Starts guidance to the entry's coordinates and name; the coordinate strings
                    // are parsed with Double.valueOf.
                    iMapImpl.guide(Double.valueOf(iMapBeans.getData().get(i).getLongtitude()), Double.valueOf(iMapBeans.getData().get(i).getLatitude()), iMapBeans.getData().get(i).getProductName(), this);
                }
                break;
        }
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Tapping the marker that is already selected changes nothing; otherwise every on-screen
        // marker gets the unselected icon and this one gets the selected icon.
        if (!marker.equals(mMarker)) {
            reSetMarkerIcon();
            mMarker = marker;
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    iMapImpl.getMarkerImageForDefault(iMapBeans.getData().get(Integer.valueOf(marker.getTitle())).getProductType()))));
            // The card is refilled for the new marker, and slid in only if it is hidden, because
            // showBottomLayout toggles rather than shows.
            layoutAddText();
            if (!isShow) {
                showBottomLayout();
            }
        }
        // Returning true tells the map the click is handled, so it does not run its own default
        // marker behaviour.
        return true;
    }

    private void showBottomLayout() {
        // In "17" mode the card is never animated or hidden.
        if (!"17".equals(placeKind)) {
            if (isShow) {
                // Slides the card down by its own height over 500 ms; it is set to GONE only when
                // the animation ends, so the slide stays visible.
                TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, 0, rlBottomLayout.getHeight());
                mHiddenAction.setDuration(500);
                mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rlBottomLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                rlBottomLayout.startAnimation(mHiddenAction);
            } else {
                // Showing needs a selected marker, because the card content is read from that
                // marker's entry.
                if (mMarker != null) {
                    if ("scenicSpot".equals(placeKind)) {
                        // Under the "scenicSpot" category, the video icon appears only when the
                        // entry's hasAudio is 1.
                        if (1 == arrayList.get(Integer.valueOf(mMarker.getTitle())).getHasAudio()) {
                            ivOpenVideo.setVisibility(View.VISIBLE);
                        } else {
                            ivOpenVideo.setVisibility(View.GONE);
                        }
                    }
                    layoutAddText();
                    rlBottomLayout.setVisibility(View.VISIBLE);
                    // Slides the card up from its own height to its resting place over 500 ms.
                    TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, rlBottomLayout.getHeight(), 0);
                    mHiddenAction.setDuration(500);
                    rlBottomLayout.startAnimation(mHiddenAction);
                }
            }
            // The flag flips on every call outside "17" mode, whether hiding or showing.
            isShow = !isShow;
        }
    }

    /**
     * 布局添加内容
     */
    private void layoutAddText() {
        // The video icon can show only when placeKind is "17", "scenicSpot" or "", and then only
        // when hasAudio is 1; e.g. placeKind "hotel" always hides it. mMarker must be set before
        // this runs.
        if ("17".equals(placeKind) || "scenicSpot".equals(placeKind) || "".equals(placeKind)) {
            if (iMapBeans.getData().get(Integer.valueOf(mMarker.getTitle())).getHasAudio() == 1) {
                ivOpenVideo.setVisibility(View.VISIBLE);
            } else {
                ivOpenVideo.setVisibility(View.GONE);
            }
        } else {
            ivOpenVideo.setVisibility(View.GONE);
        }
        tvName.setText(arrayList.get(Integer.valueOf(mMarker.getTitle())).getProductName());
        tvDetail.setText(arrayList.get(Integer.valueOf(mMarker.getTitle())).getAddress());
        // The image is loaded at 60 by 60 only when the entry has an image URL, so an entry
        // without one keeps the previous picture.
        if (!TextUtils.isEmpty(arrayList.get(Integer.valueOf(mMarker.getTitle())).getImgUrl())) {
            HttpImageUtils.loadImg(sdvPictuer, arrayList.get(Integer.valueOf(mMarker.getTitle())).getImgUrl(), this, 60, 60);
        }
    }

    private void reSetMarkerIcon() {
        List<Marker> allMarker = null;
        // Only markers currently on screen are reset, and nothing is reset in "17" mode;
        // getMarkerImageForOnclice is the same icon addMarker gives unselected markers.
        if (amap != null && !"17".equals(placeKind)) {
            allMarker = amap.getMapScreenMarkers();
            if (allMarker != null && !allMarker.isEmpty()) {
                for (Marker marker : allMarker) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            iMapImpl.getMarkerImageForOnclice(iMapBeans.getData().get(Integer.valueOf(marker.getTitle())).getProductType()))));
                }
            }
            allMarker.clear();
        }
    }

    /**
     * 点击marker,产生跳动效果
     */
    public void jumpPoint(final Marker marker) {
        // 动画效果
        isJump = true;
        pointLatLng = marker.getPosition();
        final long start = SystemClock.uptimeMillis();
        Projection proj = amap.getProjection();
        Point startPoint = proj.toScreenLocation(pointLatLng);
        startPoint.offset(0, -50);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 200;
        final Interpolator interpolator = new BounceInterpolator();

        runnable = new Runnable() {

            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * pointLatLng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * pointLatLng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                if (mapView != null) {
                    mapView.invalidate();// 刷新地图
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else {
                        isJump = false;
                    }
                }
            }

        };
        handler.post(runnable);
    }

    /**
     * 向地图中添加Marker
     */
    public void addMarker(List<IMapBean.DataEntity> arrayList) {
        // Each entry gets one MarkerOptions whose title is its index as text, e.g. the third entry
        // is titled "2"; this title is parsed back to an index everywhere else.
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    String scenicSpotsLatitude = arrayList.get(i).getLatitude();
                    String scenicSpotsLongitude = arrayList.get(i).getLongtitude();
                    // Latitude and longitude arrive as strings and are parsed with Double.valueOf.
                    LatLng latLng = new LatLng(Double.valueOf(scenicSpotsLatitude), Double.valueOf(scenicSpotsLongitude));
                    MarkerOptions markerOption = new MarkerOptions();
                    // In "17" mode the first marker gets the selected icon, because addMarker also
                    // makes it mMarker below.
                    if ("17".equals(placeKind) && i == 0) {
                        markerOption.position(latLng)
                                .title(i + "")
                                .snippet(arrayList.get(i).getAddress())
                                .draggable(false)
                                .icon(BitmapDescriptorFactory.fromResource(iMapImpl.getMarkerImageForDefault(arrayList.get(i).getProductType())))
                                .setFlat(false)//Marker标注店是否插入地图
                                .setInfoWindowOffset(0, -40);
                    } else {
                        markerOption.position(latLng)
                                .title(i + "")
                                .snippet(arrayList.get(i).getAddress())
                                .draggable(false)
                                .icon(BitmapDescriptorFactory.fromResource(iMapImpl.getMarkerImageForOnclice(arrayList.get(i).getProductType())))
                                .setFlat(false)//Marker标注店是否插入地图
                                .setInfoWindowOffset(0, -40);
                    }
                    markerOptionList.add(markerOption);
                }
            }
            // The map is cleared before adding the whole markerOptionList; passing false to
            // addMarkers keeps the camera where it is.
            amap.clear();
            markers = amap.addMarkers(markerOptionList, false);
            for (int i = 0; i < markers.size(); i++) {
                // Each marker carries its entry as its object, paired by position with the list
                // passed in.
                markers.get(i).setObject(arrayList.get(i));
            }
            if ("17".equals(placeKind) && !markers.isEmpty()) {
                mMarker = markers.get(0);
            }
        }
    }

    @Override
    public void onDataCallBack(int postion) {
        // The callback index selects a marker and is handled exactly like tapping it.
        onMarkerClick(markers.get(postion));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map deselects: icons are reset, the card is hidden if shown, and mMarker
        // is cleared so the click actions do nothing.
        reSetMarkerIcon();
        if (isShow) {
            showBottomLayout();
        }
        mMarker = null;
    }

    /**
     * 对amap地图滑动监听（此处是为了对地图移动位置重新加载附近的数据） 地图滑动的时候,地图中心点不变,所以当更新数据,更新半径,其他位置不用动
     */

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //屏幕左上角点
        LatLng farleft = amap.getProjection().getVisibleRegion().farLeft;
        //屏幕右下角点
        LatLng farRight = amap.getProjection().getVisibleRegion().nearRight;
        LatLng target = cameraPosition.target;

        float v1 = AMapUtils.calculateLineDistance(farleft, farRight);

        // A reload happens only when the visible half-diagonal exceeds the current radius, outside
        // "17" mode. For example, with radius 10000 and a 30000 m diagonal, 15000 > 10000, so
        // state is cleared, the radius becomes 15000, the centre moves and data reloads. Zooming
        // in, or panning at the same zoom (half-diagonal equal to the radius), only updates radius
        // and centre.
        if (v1 / 2 > radius && !"17".equals(placeKind)) {
            if (amap != null) {
                amap.clear();
            }
            if (markerOptionList != null) {
                markerOptionList.clear();
            }
            if (markers != null) {
                markers.clear();
            }
            if (arrayList != null) {
                arrayList.clear();
            }
            radius = v1 / 2;//筛选半径更新为原来的距离
            pointLatLng = target;   //显示的中心点也需要更新
            // The card is hidden because its marker is about to be removed.
            if (isShow) {
                showBottomLayout();
            }
            onLoadData();
        } else {
            radius = v1 / 2;//筛选半径更新为原来的距离
            pointLatLng = target;
        }
    }

    /*--------------------RadioGroup类别选择监听事件--------------------*/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every category change clears the map and lists, even before the first load.
        if (amap != null) {
            amap.clear();
        }
        if (markerOptionList != null) {
            markerOptionList.clear();
        }
        if (markers != null) {
            markers.clear();
        }
        if (arrayList != null) {
            arrayList.clear();
        }
        // The checked button's tag holds the category string used as the request type.
        RadioButton viewById = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        if (!first) {
            type = viewById.getTag().toString();
            iMapPresenter.loadData(context, null, pointLatLng.longitude + "", pointLatLng.latitude + "", radius + "", type, placeKind, null, null);
            // placeKind takes the new category only after the request is sent, so later card logic
            // follows the chosen category.
            placeKind = type;

        }
        // The card is closed because the marker it described was just removed.
        if (isShow) {
            showBottomLayout();
        }
    }

}
