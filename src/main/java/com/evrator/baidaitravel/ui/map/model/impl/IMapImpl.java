/*
 * Fetches map points by choosing a detail request or a list request, and hands the IMapBean to the
 * caller's subscriber. It also maps product type strings to marker drawables. It starts navigation
 * through AMap and falls back to a geo: intent when AMap throws.
 */
package com.evrator.baidaitravel.ui.map.model.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.NaviPara;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.map.api.IMapApi;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.map.model.IMapModle;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMapImpl implements IMapModle, IApiConfig {

    public ArrayList<Marker> markers;
    public Context mContext;

    @Override
    public void loadData(Context mContext, String pId, String longitude, String Latitude, String distance, String markerType, String scPid, String lng, String lat, Subscriber<IMapBean> subscriber) {

        this.mContext = mContext;
        // Whichever call runs below does its HTTP work on Schedulers.io and delivers to the
        // subscriber on the main thread, so the subscriber may update views.
        IMapApi iMapApi = RestAdapterUtils.getRestAPI(BASE_URL, IMapApi.class,mContext);
        // Only the exact scPid string "17" selects the detail call, which sends pId, markerType,
        // lng and lat. Any other value, null included, takes the list call, which sends longitude,
        // Latitude, distance, markerType, lng and lat and ignores pId.
        if ("17".equals(scPid)) {
            //进入详情
            iMapApi.getMapMarker(EvraTorApp.mContext.getToken(), pId, markerType, lng, lat)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            //进入列表
            iMapApi.getMapMarkerForLkist(EvraTorApp.mContext.getToken(), longitude, Latitude, distance, markerType,lng, lat)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }


    /**
     * Returns the *_normal drawables (map_jingdian_deful for scenicSpot) for the five known types
     * and map_normal for any other type. For example, "hotel" gives map_hotel_normal and "bus"
     * gives map_normal. A null type throws NullPointerException, because a switch on a String
     * calls hashCode.
     */
    public int getMarkerImageForOnclice(String productType) {
        int selectResourceId = 0;
        switch (productType) {
            case "scenicSpot":
                //景点
                selectResourceId = R.drawable.map_jingdian_deful;
                break;
            case "dish":
                //美食
                selectResourceId = R.drawable.map_food_normal;
                break;
            case "hotel":
                //住宿
                selectResourceId = R.drawable.map_hotel_normal;

                break;
            case "shop":
                //购物
                selectResourceId = R.drawable.map_shopping_normal;
                break;
            case "leisure":
                //休闲娱乐
                selectResourceId = R.drawable.map_recreaction_normal;
                break;
            default:
                selectResourceId = R.drawable.map_normal;
                break;
        }
        return selectResourceId;

    }

    /**
     * Mirrors the method above but returns the *_selected drawables, with map_selected for unknown
     * types. For example, "dish" gives map_food_selected. A null type throws here as well.
     */
    public int getMarkerImageForDefault(String productType) {
        int selectResourceId = 0;
        switch (productType) {
            case "scenicSpot":
                //景点
                selectResourceId = R.drawable.map_jingdian_selected;
                break;
            case "hotel":
                //住宿
                selectResourceId = R.drawable.map_hotel_selected;
                break;
            case "dish":
                //美食
                selectResourceId = R.drawable.map_food_selected;
                break;

            case "shop":
                //购物
                selectResourceId = R.drawable.map_shopping_selected;
                break;
            case "leisure":
                //休闲娱乐
                selectResourceId = R.drawable.map_recreaction_selected;
                break;
            default:
                selectResourceId = R.drawable.map_selected;
                break;
        }
        return selectResourceId;

    }

    //导航
    @Override
    public void guide(double lat, double lng, String name, Context context) {
        // Returns silently when the context is null, the name is empty, or the lat argument is
        // exactly 0; the lng argument is not checked.
        if (context == null || lat == 0 || TextUtils.isEmpty(name)) {
            return;
        }
        NaviPara np = new NaviPara();
        np.setTargetPoint(new LatLng(lng, lat));
        np.setNaviStyle(4); //默认为0  速度优先 1.费用优先 2.距离优先 3. 不走高速 4. 躲避拥挤 5. 不走高速且避免收费 6. 不走高速且躲避拥挤 7. 躲避拥挤且避免收费 8.不走高速且躲避拥挤且避免收费
        try {
            // AMap is opened with the application context. If it throws AMapException, the catch
            // block builds a geo: URI with the name as its q parameter and lets any app that
            // handles ACTION_VIEW show it.
            AMapUtils.openAMapNavi(np, context.getApplicationContext());
        } catch (AMapException e) {
            Uri mUri = Uri.parse("geo:" + lng + "," + lat + "?" + "q=" + name);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        }

    }


}
