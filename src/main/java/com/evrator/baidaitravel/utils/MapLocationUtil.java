/*
 * Takes one location fix through the AMap location client and stores it with
 * SharedPreferenceHelper.saveLocation. Each location call first tears down any client from an
 * earlier call, then builds a new client on EvraTorApp.mContext with a one-shot option set and
 * starts it. The variant that takes a listener uses battery-saving mode and reports through
 * OnLocationListener; the other uses high-accuracy mode and has no callback. On success
 * MyAMapLocationListerner passes the fix to saveLocation; on error it stores coordinates "0", "0".
 * stopLocation stops and destroys the current client.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.orhanobut.logger.Logger;

public class MapLocationUtil {
    /**
     * Tag for the Logger message written by stopLocation.
     */
    private  String Tag = "MapLocationUtil";
    /**
     * Replaced on each location call and set to null by stopLocation, so each instance holds at
     * most one client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener;
    public GeocodeSearch.OnGeocodeSearchListener mGeocodeSearch;

    /**
     * Carries no data. By the time onGetLocation runs, the fix or the "0" fallback has already
     * been written through SharedPreferenceHelper.
     */
    public interface OnLocationListener {
        public void onGetLocation();
    }

    /**
     * Context is only null-checked; the client and listener are built on EvraTorApp.mContext. The
     * listener gets the argument directly, so a null argument means this request has no callback.
     */
    public void location(Context context, OnLocationListener onLocationListner) {
        if (onLocationListner != null) {
            this.onLocationListener = onLocationListner;
        }
        if (context == null) {
            return;
        }
        // Stopping and destroying the old client first keeps two clients from running and
        // delivering fixes at once when location is called repeatedly.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        //初始化定位
        mLocationClient = new AMapLocationClient(EvraTorApp.mContext);
        //设置定位回调监听
        mLocationListener = new MyAMapLocationListerner(EvraTorApp.mContext, onLocationListner);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Battery-saving mode here, unlike the high-accuracy mode of the one-argument variant.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制使用wifi刷新
        mLocationOption.setWifiActiveScan(true);


        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationListener(mLocationListener);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * With no client yet created, this only clears the listener field and writes the log line.
     */
    public void stopLocation() {
        mLocationListener = null;
        //取消定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        Logger.d(Tag, "stop last location option");
    }
    private OnLocationListener onLocationListener;


    /**
     * Same setup as the two-argument variant, but in high-accuracy mode and with a listener that
     * has no user callback. Callers see the result only by reading the saved location.
     */
    public void location(Context context) {
        if (context == null) {
            return;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(EvraTorApp.mContext);
        //设置定位回调监听
        mLocationListener = new MyAMapLocationListerner(EvraTorApp.mContext);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制使用wifi刷新
        mLocationOption.setWifiActiveScan(true);


        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationListener(mLocationListener);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    private class MyAMapLocationListerner implements AMapLocationListener {

        private Context context;
        private OnLocationListener userListener;

        public MyAMapLocationListerner(Context context) {
            this.context = context;
        }

        public MyAMapLocationListerner(Context context, OnLocationListener onLocationListener) {
            this.context = context;
            this.userListener = onLocationListener;
        }

        @Override
        public void onLocationChanged(AMapLocation mLocation) {
            // An error code of 0 means success. Any other code, or a null location, takes the
            // fallback branch.
            if (mLocation != null && mLocation.getErrorCode() == 0) {
                LogUtils.LOGD("开启定位回调");
                saveLocation(mLocation);
            } else {
                Logger.e("Location ERR:" + (mLocation != null ? String.valueOf(mLocation.getErrorCode()) : "null"));
                // The fallback record sets only latitude and longitude to "0" and replaces
                // whatever location was saved before.
                EvratorLocationInfo info = new EvratorLocationInfo();
                info.setLatitude("0");
                info.setLongitude("0");
                SharedPreferenceHelper.saveLocation(info);
            }
            // This runs after either branch, so the callback also fires on failure and cannot
            // assume a real fix was saved.
            if (userListener != null) {
                userListener.onGetLocation();
            }
        }
    }

    /**
     * Copies the fix into an EvratorLocationInfo stamped with the device clock at save time.
     * Coordinates are stored as decimal strings by concatenation, e.g. 31.23 becomes "31.23", and
     * getLocationDetail goes into desc.
     */
    public void saveLocation(AMapLocation aMapLocation) {
        EvratorLocationInfo info = new EvratorLocationInfo();
        info.setLocationTime(System.currentTimeMillis());
        info.setAccuracy(aMapLocation.getAccuracy());
        info.setAdCode(aMapLocation.getAdCode());
        info.setAddress(aMapLocation.getAddress());
        info.setCity(aMapLocation.getCity());
        info.setCityCode(aMapLocation.getCityCode());
        info.setCountry(aMapLocation.getCountry());
        info.setDistrict(aMapLocation.getDistrict());
        info.setLatitude("" + aMapLocation.getLatitude());
        info.setLongitude("" + aMapLocation.getLongitude());
        info.setDesc(aMapLocation.getLocationDetail());
        info.setProvider(aMapLocation.getProvider());
        info.setProvince(aMapLocation.getProvince());
        info.setStreet(aMapLocation.getStreet());
        SharedPreferenceHelper.saveLocation(info);
    }

    private class MyOnGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {

        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {

        }
    }

}
