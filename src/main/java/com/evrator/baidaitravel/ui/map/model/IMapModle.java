/*
 * Declares the map model: loadData requests map points and delivers the IMapBean to the given
 * subscriber, and guide starts navigation towards a named point.
 */
package com.evrator.baidaitravel.ui.map.model;

import android.content.Context;

import com.evrator.baidaitravel.ui.map.bean.IMapBean;

import rx.Subscriber;

public interface IMapModle {

  void loadData(Context mContext, String pId, String longitude, String Latitude, String distance, String markerType,
                String scPid, String lng, String lat, Subscriber<IMapBean> subscriber);

  void guide(double lat, double lng, String name, Context mContext);
}
