/*
 * Shows nearby places as markers on an AMap map, with a swipeable card pager underneath, and keeps
 * each marker in step with the card at the same index. onCreate centres the camera on a stored
 * point and runs a location request on an io thread. Back on the main thread, it either loads a
 * single place (mode "17") or checks the matching category button so that onCheckedChanged does
 * the load. onLoadData clears the map and asks the presenter for places around longitude/latitude,
 * and the answer arrives in addData, which fills the adapter and adds one marker per entry.
 * Panning the camera more than radius metres away starts a fresh load around the new centre.
 */
package com.evrator.baidaitravel.ui.map.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.map.presenter.impl.IMapPresenterImpl;
import com.evrator.baidaitravel.ui.map.view.IMapView;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.utils.HeandBitmapUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMapActivity extends BackBaseActivity implements IMapView, IApiConfig,
        AMap.OnMarkerClickListener, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener,
        AMap.OnCameraChangeListener, MapAdapter.OnItemClock {

	@BindView(R.id.dish)
    RadioButton dish;
    @BindView(R.id.hotel)
    RadioButton hotel;
    private IMapPresenterImpl iMapPresenter;
    @BindView(R.id.rg_choice)
    RadioGroup rgChoice;
    @BindView(R.id.bottom_viewpager)
    ViewPager viewPager;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.shop)
    RadioButton shop;

    @BindView(R.id.scenicSpot)
    RadioButton scenicSpot;
    @BindView(R.id.hsv_header)
    HorizontalScrollView hsv_header;
    @BindView(R.id.mapview)
    MapView mapView;
    /**
     * The user's stored default position. addMarkerSelf reads it for the own-position marker, and
     * MapAdapter.update receives it with each result.
     */
    private EvratorLocationInfo location;
    private AMap aMap;
    private ArrayList<Marker> markers;
    /**
     * Search centre sent to the presenter as strings. It starts from the stored map location and
     * is replaced by the camera centre when a pan exceeds radius.
     */
    private String latitude;
    private String longitude;
    private Bitmap bitmap;
    /**
     * The user's own position sent to the presenter. onCreate always overwrites the "NaN" start
     * value, and "0" marks the position as unknown, which suppresses the own-position marker.
     */
    private String personalLng = "NaN";
    private String personalLat = "NaN";
    /**
     * Entries from the last result after removeUnparsable. Because every remaining entry parses,
     * addMarkerList adds one option per entry, so index i of data, markerOptionList and the pager
     * refer to the same place.
     */
    private ArrayList<IMapBean.DataEntity> data;
    private String productId;
    private String productType;
    /**
     * The currently highlighted marker. cleanMap resets it so that onMarkerClick never restyles a
     * marker that has been removed from the map.
     */
    private Marker marker;
    private ArrayList<MarkerOptions> markerOptionList = new ArrayList<>();
    private MapAdapter adapter;
    private String placeKind;
    /**
     * Distance in metres, used both as the search radius for the presenter and as the pan distance
     * that triggers a reload.
     */
    private String radius;
    /**
     * Passed to addMarkers as its move-to-centre flag. onCheckedChanged and a pan-triggered reload
     * set it to false before loading, so in category modes every load runs with false and only
     * mode "17" loads with true.
     */
    private Boolean isfirst = true;
    private Bundle bundle;
    private EvratorLocationInfos evratorLocationInfos;
    /**
     * Camera centre that pan distances are measured from. When it is null, the next camera stop
     * only records the centre and does not load.
     */
    private LatLng target;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.new_map_activity);
        setTitle(R.string.map_title);
        // MapView needs onCreate before getMap returns a usable map. The other lifecycle calls are
        // forwarded at the end of the class.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        iMapPresenter = new IMapPresenterImpl(this, this);
        adapter = new MapAdapter(location);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(3);
        adapter.setOnItemClock(this);
        aMap.setOnMarkerClickListener(this);
        rgChoice.setOnCheckedChangeListener(this);
        evratorLocationInfos = SharedPreferenceHelper.getLocationForMap();
        location = SharedPreferenceHelper.getDefLocationForMap();
        // An empty or "0" coordinate marks the stored position as unknown. Both personal values
        // then become "0", and onLoadData checks that value to skip the own-position marker.
        if (TextUtils.isEmpty(location.getLongitude()) || "0".equals(location.getLongitude()) ||
                TextUtils.isEmpty(location.getLatitude()) || "0".equals(location.getLatitude())) {
            personalLng = "0";
            personalLat = "0";
        } else {
            personalLng = location.getLongitude();
            personalLat = location.getLatitude();
        }
        // With no stored map location, the camera starts at (0,0) and the search centre strings
        // are "0".
        if (evratorLocationInfos != null && !TextUtils.isEmpty(evratorLocationInfos.getLatitudes()) && !TextUtils.isEmpty(evratorLocationInfos.getLongitudes())) {
            longitude = evratorLocationInfos.getLongitudes();
            latitude = evratorLocationInfos.getLatitudes();
            target = new LatLng(Double.valueOf(evratorLocationInfos.getLatitudes()), Double.valueOf(evratorLocationInfos.getLongitudes()));
        } else {
            longitude = "0";
            latitude = "0";
            target = new LatLng(0, 0);
        }
        // Zoom 12, with tilt and bearing both 0.
        CameraPosition position = new CameraPosition(target, 12, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        aMap.moveCamera(update);
        // Key 3 gives the category and key 2 the mode. Key 1 is read later, and only in mode "17",
        // as productId.
        bundle = getIntent().getExtras();
        productType = bundle.getString("Bundle_key_3");
        placeKind = bundle.getString("Bundle_key_2");
        radius = "10000";
        // Outside mode "17", tapping empty map hides the card pager; selecting a marker shows it
        // again.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (!"17".equals(placeKind)) {
                    if (viewPager.getVisibility() == View.VISIBLE) {
                        viewPager.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Only the emitted item matters: it moves the first load back onto the main thread after
        // the location call returns on the io thread.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                EvraTorApp.mContext.getLocationUtils().location(NewMapActivity.this);
                subscriber.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if ("17".equals(placeKind)){
                    viewPager.setPadding(20,20,20,20);
                    productId = bundle.getString("Bundle_key_1");
                    hsv_header.setVisibility(View.GONE);
                    onLoadData();
                }else {
                    hsv_header.setVisibility(View.VISIBLE);
                    viewPager.setPadding(80,20,80,20);
                    viewPager.setPageMargin(25);
                    // A null category becomes "", which checkType maps to the "all" button, so the
                    // switch never receives null.
                    checkType(productType == null ? "" : productType);
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        // Clearing first stops markers, options and the highlighted marker of the previous load
        // from mixing with the new result.
        cleanMap();
        if (!"0".equals(personalLng)) {
            addMarkerSelf();
        }
        // The pager stays hidden until a marker is selected. Mode "17" is exempt because
        // addMarkerList selects its single marker at once.
        if (!"17".equals(placeKind)) {
            if (viewPager.getVisibility() == View.VISIBLE) {
                viewPager.setVisibility(View.GONE);
            }
        }
        // The result comes back through addData, and progress through showProgress and
        // hideProgress. productId is assigned only in mode "17".
        iMapPresenter.loadData(this, productId, longitude, latitude, radius, productType, placeKind, personalLng, personalLat);
    }

    @Override
    public void addData(IMapBean iMapBean) {
        // With null data, the map stays empty after cleanMap and the adapter keeps its previous
        // contents.
        if (iMapBean.getData() != null) {
            data = iMapBean.getData();
            removeUnparsable(data);
            // Mode "17" shows only the first entry. With no usable entry it shows none, as the
            // other modes do.
            if ("17".equals(placeKind) && !data.isEmpty()) {
                adapter.update(data.subList(0, 1), location);
                addMarkerList(data.subList(0, 1));
            } else {
                adapter.update(data, location);
                addMarkerList(data);
                viewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drops every entry whose latitude or longtitude fails Double.valueOf; for example, a latitude
     * of "" throws NumberFormatException, so that entry is removed. Removal goes through the
     * iterator so the list can change while it is being walked.
     */
    private void removeUnparsable(List<IMapBean.DataEntity> list) {
        for (Iterator<IMapBean.DataEntity> it = list.iterator(); it.hasNext(); ) {
            IMapBean.DataEntity entry = it.next();
            try {
                Double.valueOf(entry.getLatitude());
                Double.valueOf(entry.getLongtitude());
            } catch (NumberFormatException e) {
                it.remove();
            }
        }
    }

    /**
     * While a load runs, the category buttons cannot be clicked, so no new selection starts
     * another load. hideProgress and showLoadFailMsg make them clickable again.
     */
    @Override
    public void showProgress() {
        check(false);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
        check(true);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        check(true);
    }

    /**
     * Observable.from without a scheduler emits synchronously, so markerOptionList is complete
     * before addMarkers runs. Each title holds the product type, which onMarkerClick reads back to
     * pick the icon.
     */
    public void addMarkerList(List<IMapBean.DataEntity> data) {
        Observable.from(data).subscribe(new Action1<IMapBean.DataEntity>() {
            @Override
            public void call(IMapBean.DataEntity dataEntity) {
                MarkerOptions markerOption = new MarkerOptions();
                try {
                    markerOption.position(new LatLng(Double.valueOf(dataEntity.getLatitude()), Double.valueOf(dataEntity.getLongtitude())))
                            .title(dataEntity.getProductType())
                            .snippet(dataEntity.getAddress())
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                    getResources(), getMarkerImageForOnclice(dataEntity.getProductType()))))
                            .setFlat(false)
                            .setInfoWindowOffset(0, -40);
                    markerOptionList.add(markerOption);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // The returned list replaces markers, and onMarkerClick and onPageSelected look up pager
        // indexes in it.
        markers = aMap.addMarkers(markerOptionList, isfirst);
        if ("17".equals(placeKind)) {
            // Mode "17" selects its first marker at once, which shows the pager on that card.
            onMarkerClick(markers.get(0));
        }
    }

    /**
     * Returns the highlighted icon for a product type. Types other than the four listed fall back
     * to the hotel icon.
     */
    public int getMarkerImageForDefault(String productType) {
        int icon = R.drawable.map_hotel_selected;
        switch (productType) {
            case "scenicSpot":
                icon = R.drawable.map_jingdian_selected;
                break;
            case "hotel":
                icon = R.drawable.map_hotel_selected;
                break;
            case "dish":
                icon = R.drawable.map_food_selected;
                break;
            case "shop":
                icon = R.drawable.map_shopping_selected;
                break;
        }
        return icon;
    }

    /**
     * Returns the unhighlighted icon for a product type, with the same hotel fallback.
     */
    public int getMarkerImageForOnclice(String productType) {
        int icon = R.drawable.map_hotel_normal;
        switch (productType) {
            case "scenicSpot":
                icon = R.drawable.map_jingdian_deful;
                break;
            case "hotel":
                icon = R.drawable.map_hotel_normal;
                break;
            case "dish":
                icon = R.drawable.map_food_normal;
                break;
            case "shop":
                icon = R.drawable.map_shopping_normal;
                break;
        }
        return icon;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (viewPager.getVisibility() == View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
        }
        // The previous selection gets its normal icon back with a slight shrink to 0.95 and
        // becomes clickable again.
        if (this.marker != null) {
            this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), getMarkerImageForOnclice(this.marker.getTitle()))));
            ScaleAnimation animation = new ScaleAnimation(1, 0.95f, 1, 0.95f);
            animation.setDuration(200);
            this.marker.setAnimation(animation);
            this.marker.startAnimation();
            this.marker.setClickable(true);
        }
        this.marker = marker;
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), getMarkerImageForDefault(marker.getTitle()))));
        // The new selection gets its highlighted icon, grows from zero to full size and is drawn
        // above other markers.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setDuration(200);
        marker.setAnimation(animation);
        marker.startAnimation();
        marker.setToTop();
        // If the index differs, the pager's onPageSelected calls back here with the same marker.
        // That second pass sets the same index again, which fires no further selection, so the
        // cycle stops. Returning true keeps the map from applying its own marker-click handling.
        viewPager.setCurrentItem(markers.indexOf(marker));
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        check(false);
        isfirst = false;
        radius = "10000";
        target = null;
        // The category comes from the checked button's tag. Because target is now null, the next
        // camera stop only records its centre, while the search centre stays where it was.
        productType = findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
        onLoadData();
    }

    public void cleanMap() {
        if (aMap != null) {
            // This also removes the own-position marker, which onLoadData adds again.
            aMap.clear();
        }
        if (markerOptionList != null) {
            markerOptionList.clear();
        }
        if (marker != null) {
            marker = null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Swiping to a card selects the marker with the same index.
        onMarkerClick(markers.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Distances are measured from target, not from the last camera stop. With radius 10000, a
        // pan of 3 km does nothing, and a further 9 km in the same direction (12 km in total)
        // reloads around the new centre, which becomes target. In mode "17", target only follows
        // the camera and no reload happens.
        if (target == null || "17".equals(placeKind)) {
            target = cameraPosition.target;
        } else if (AMapUtils.calculateLineDistance(target, cameraPosition.target) > Float.valueOf(radius)) {
            target = cameraPosition.target;
            longitude = String.valueOf(target.longitude);
            latitude = String.valueOf(target.latitude);
            isfirst = false;
            onLoadData();
        }
    }

    /**
     * Empty or unknown types select "all". setChecked fires onCheckedChanged only when the button
     * was not already checked.
     */
    public void checkType(String productType) {
        switch (productType) {
            case "scenicSpot":
                scenicSpot.setChecked(true);
                break;
            case "hotel":
                hotel.setChecked(true);
                break;
            case "shop":
                shop.setChecked(true);
                break;
            case "dish":
                dish.setChecked(true);
                break;
            default:
                all.setChecked(true);
                break;
        }
    }

    /**
     * Opens the scenic detail screen for the card's entry, always with type "scenicSpot" and key 4
     * set to true.
     */
    @Override
    public void OnVoiceCLick(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("article_diz_articleid", data.get(index).getArticleId());
        bundle.putString("Bundle_key_2", "scenicSpot");
        bundle.putInt("Bundle_key_3", data.get(index).getProductId());
        bundle.putBoolean("Bundle_key_4", true);
        InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
    }

    @Override
    public void OnNavigation(int index) {
        // guide takes longitude first, then latitude.
        guide(Double.valueOf(data.get(index).getLongtitude()), Double.valueOf(data.get(index).getLatitude())
                , data.get(index).getProductName(), this);

    }

    @Override
    public void OnItemClick(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_key_3", data.get(index).getProductId());
        bundle.putString("Bundle_key_2", data.get(index).getProductType());
        // Scenic spots open the scenic detail screen and all other types open the article detail
        // screen, each with the same bundle contents.
        if ("scenicSpot".equals(data.get(index).getProductType())) {
            bundle.putInt("article_diz_articleid", data.get(index).getArticleId());
            InvokeStartActivityUtils.startActivity(this, NewScenerysDetailActivityTest.class, bundle, false);
        } else {
            bundle.putInt("article_diz_articleid", data.get(index).getArticleId());
            InvokeStartActivityUtils.startActivity(this, ArticleDetailActivity.class, bundle, false);
        }
    }

    public void guide(double lng, double lat, String name, Context context) {
        // Does nothing without a context or a name, or when the longitude is exactly 0.
        if (context == null || lng == 0 || TextUtils.isEmpty(name)) {
            return;
        }
        NaviPara para = new NaviPara();
        para.setTargetPoint(new LatLng(lat, lng));
        para.setNaviStyle(4);
        try {
            AMapUtils.openAMapNavi(para, context.getApplicationContext());
        } catch (AMapException e) {
            // AMap app not available: fall back to any app handling geo URIs
            try {
                // For example, lat 30.5, lng 114.3 and name "X" give "geo:30.5,114.3?q=X". If no
                // installed app handles the URI, startActivity throws, and the user sees a toast
                // instead.
                Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + name);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastUtil.showNormalShortToast(R.string.noMapApp);
            }
        }
    }

    public void addMarkerSelf() {
        final MarkerOptions markerOption = new MarkerOptions();
        // onLoadData calls this only when personalLng is not "0", so location holds coordinates
        // that are neither empty nor "0".
        final LatLng latLng = new LatLng(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
        if (TextUtils.isEmpty((SharedPreferenceHelper.getUserInfo()).getPhotoUrl())) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_location_marker);
            markerOption.position(latLng)
                    .title(getResources().getString(R.string.my_location))
                    .snippet(location.getAddress())
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .setFlat(false);
            aMap.addMarker(markerOption).setClickable(false);
        } else {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(SharedPreferenceHelper.getUserInfo().getPhotoUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DataSource<CloseableReference<CloseableImage>>
                    dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
            // CallerThreadExecutor runs the callback on whichever thread delivers the decoded
            // bitmap. If the fetch fails, no own-position marker is added.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // The callback parameter shadows the field, so the icon reads
                    // NewMapActivity.this.bitmap, which bitMapUtils has just set to the rounded
                    // image.
                    bitMapUtils(bitmap);
                    markerOption.position(latLng)
                            .title(getResources().getString(R.string.my_location))
                            .snippet(location.getAddress())
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromBitmap(NewMapActivity.this.bitmap))
                            .setFlat(false);
                    aMap.addMarker(markerOption).setClickable(false);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * Stores a rounded-corner version of the given bitmap in the bitmap field, where addMarkerSelf
     * reads it.
     */
    public void bitMapUtils(Bitmap bitmap) {
        HeandBitmapUtils.Initialization();
        this.bitmap = HeandBitmapUtils.makeRoundCorner(bitmap);
    }

    public void check(Boolean check) {
        // Returns without changes once any button is null, as happens after the binding's unbind
        // clears them.
        if (null == all || null == hotel || null == scenicSpot || null == dish || null == shop) {
            return;
        }
        all.setClickable(check);
        hotel.setClickable(check);
        scenicSpot.setClickable(check);
        dish.setClickable(check);
        shop.setClickable(check);
    }

    /**
     * MapView needs its state and lifecycle calls forwarded from the activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unbind sets mapView to null.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
