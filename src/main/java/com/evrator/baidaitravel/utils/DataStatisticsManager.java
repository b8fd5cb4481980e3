/*
 * Records page and action analytics events as rows in a local DAO table and reads them back.
 * createStatisticsData builds a row from the caller's action and page fields plus device,
 * location, network and user fields from setCommonData, inserts it, and returns the new row id. A
 * caller keeps that id and later passes it to updateStatisticsDataEndTime to stamp the end time on
 * the same row. getAllDataJson or getAllDataBean read every stored row, and clearAllData empties
 * the table. All methods go through the single instance from getInstance, which shares one DAO and
 * one Gson.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.dao.DataStatisticsBean;
import com.evrator.baidaitravel.dao.DataStatisticsBeanDao;
import com.google.gson.Gson;
import com.meituan.android.walle.WalleChannelReader;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsManager {

    /**
     * The one shared manager, built on the first getInstance call and reused after that.
     */
    private static DataStatisticsManager dataStatisticsManager;
    /**
     * DAO for the statistics table; every read and write in this class goes through it.
     */
    private final DataStatisticsBeanDao mDataStatisticsBeanDao;
    /**
     * One Gson reused for every row that getAllDataJson serializes.
     */
    private final Gson gson;
    /**
     * 首页
     */
    public static final String PAGE_CODE_HOME = "home";
    /**
     * 目的地城市列表页
     */
    public static final String PAGE_CODE_DEST_CITY_LIST = "dest_city_list";
    /**
     * 目的地城市首页
     */
    public static final String PAGE_CODE_DEST_CITY_HOME = "dest_city_home";
    /**
     * 目的地主页--景点
     */
    public static final String PAGE_CODE_DEST_CITY_VIEW = "dest_city_view";
    /**
     * 目的地景点详情页
     */
    public static final String PAGE_CODE_DEST_CITY_VIEW_DETAIL = "dest_city_view_detail";

    /**
     * 目的地主页--餐饮
     */
    public static final String PAGE_CODE_DEST_CITY_FOOD = "dest_city_food";
    /**
     * 目的地餐饮详情页
     */
    public static final String PAGE_CODE_DEST_CITY_FOOD_DETAIL = "dest_city_food_detail";
    /**
     * 目的地主页--玩乐
     */
    public static final String PAGE_CODE_DEST_CITY_PLAY = "dest_city_play";
    /**
     * 目的地玩乐详情页
     */
    public static final String PAGE_CODE_DEST_CITY_PLAY_DETAIL = "dest_city_play_detail";
    /**
     * 目的地主页--购物
     */
    public static final String PAGE_CODE_DEST_CITY_SHOPPING = "dest_city_shopping";
    /**
     * 目的地主页--购物详情页
     */
    public static final String PAGE_CODE_DEST_CITY_SHOPPING_DETAIL = "dest_city_shopping_detail";
    /**
     * 目的地主页--住宿
     */
    public static final String PAGE_CODE_DEST_CITY_HOTEL = "dest_city_hotel";
    /**
     * 目的地住宿详情页
     */
    public static final String PAGE_CODE_DEST_CITY_HOTEL_DETAIL = "dest_city_hotel_detail";
    /**
     * 目的地主页--行程
     */
    public static final String PAGE_CODE_DEST_CITY_ROUTE = "dest_city_route";
    /**
     * 目的地路线详情页
     */
    public static final String PAGE_CODE_DEST_CITY_ROUTE_DETAIL = "dest_city_route_detail";
    /**
     * 目的地页面=目的地列表页
     */
    public static final String PAGE_CODE_DEST = "dest";

    /**
     * 直播页面
     */
    public static final String PAGE_CODE_LIVE = "live";
    /**
     * 特卖会页
     */
    public static final String PAGE_CODE_TOP20 = "top20";
    /**
     * 专家页
     */
    public static final String PAGE_CODE_CITY = "city";
    /**
     * 行程页
     */
    public static final String PAGE_CODE_ROUTE = "route";
    /**
     * 直播列表
     */
    public static final String PAGE_CODE_LIVE_LIST = "live_list";
    /**
     * 行程列表
     */
    public static final String PAGE_CODE_ROUTE_LIST = "route_list";
    /**
     * 特卖会列表
     */
    public static final String PAGE_CODE_ACT_LIST = "act_list";
    /**
     * 选城页面
     */
    public static final String PAGE_CODE_CITY_LIST = "city_list";
    /**
     * 直播详情
     */
    public static final String PAGE_CODE_LIVE_DETAIL = "live_detail";
    /**
     * 路线详情
     */
    public static final String PAGE_CODE_ROUTE_DETAIL = "route_detail";
    /**
     * 特卖会列表
     */
    public static final String PAGE_CODE_ACT = "act";
    /**
     * 特卖会详情
     */
    public static final String PAGE_CODE_ACT_DETAIL = "act_detail";
    /**
     * 行程预订详情
     */
    public static final String PAGE_CODE_ROUTE_ORDER = "route_order";
    /**
     * 行程购买.
     */
    public static final String PAGE_CODE_ROUTE_PURCHASE = "route_purchase";
    /**
     * 专家文章列表
     */
    public static final String PAGE_CODE_CITY_ARTICLE_LIST ="city_article_list";
    /**
     * 专家文章详情
     */
    public static final String PAGE_CODE_CITY_ARTICLE_DETAIL = "city_article_detail";

    /**
     * 一级页面
     */
    public static final String PAGE_LEVEL_1 = "1";
    /**
     * 二级页面
     */
    public static final String PAGE_LEVEL_2 = "2";
    /**
     * 三级页面
     */
    public static final String PAGE_LEVEL_3 = "3";
    /**
     * 四级页面
     */
    public static final String PAGE_LEVEL_4 = "4";
    /**
     * 五级页面
     */
    public static final String PAGE_LEVEL_5 = "5";

    /**
     * Takes the DAO from the application's DAO session, so EvraTorApp.mContext must be ready before
     * the first getInstance call.
     */
    private DataStatisticsManager() {
        // EvraTorApp.mContext is read directly here, so a null application object would make this
        // constructor throw.
        mDataStatisticsBeanDao = EvraTorApp.mContext.getDaoSession().getDataStatisticsBeanDao();
        gson = new Gson();
    }

    /**
     * The first call builds the manager, and later calls return the same object because the field
     * is no longer null.
     */
    public static DataStatisticsManager getInstance() {
        if (dataStatisticsManager == null) {
            synchronized (DataStatisticsManager.class) {
                dataStatisticsManager = new DataStatisticsManager();
            }
        }
        return dataStatisticsManager;
    }

    /**
     * 添加数据
     *
     * @param action
     * @param actionResult
     * @param currentContent
     * @param pageCode
     * @param pageLevel
     */
    public long createStatisticsData(Context context, String action, String actionResult,
                                     String currentContent, String pageCode, String pageLevel) {
        // The end time starts empty and is only set later by updateStatisticsDataEndTime with the
        // returned id, so a row with an empty end time is an event still open.
        DataStatisticsBean statisticsBean;
        statisticsBean = new DataStatisticsBean();
        statisticsBean.setAction(action);
        statisticsBean.setActionResult(actionResult);
        statisticsBean.setCurrentContent(currentContent);
        statisticsBean.setEndTime("");
        statisticsBean.setPageCode(pageCode);
        statisticsBean.setPageLevel(pageLevel);
        // Common fields are filled after the caller's fields; none of them overlap, so the order
        // doesn't change the row.
        setCommonData(context, statisticsBean);
        // Returns the id the DAO assigns on insert; the caller needs it to close the event later.
        return mDataStatisticsBeanDao.insert(statisticsBean);
    }

    /**
     * 设置通用的数据
     *
     * @param statisticsBean
     */
    private void setCommonData(Context context, DataStatisticsBean statisticsBean) {
        // The action time and the start time each read the current time with their own call.
        statisticsBean.setActionTime(DateUtils.stampToDate(DateUtils.getCurrTime()));
        // The app version is a fixed string, not read from the package, so it has to be changed
        // here for each release.
        statisticsBean.setAppVersion("4.0.8");
        // Channel info is read twice. When there is none, an empty string is stored instead of
        // leaving the field unset.
        if (WalleChannelReader.getChannelInfo(context) != null) {
            statisticsBean.setChannel(WalleChannelReader.getChannelInfo(context).getChannel());
        }else {
            statisticsBean.setChannel("");
        }
        statisticsBean.setDeviceId(DeviceUtils.getIMEI(context));
        // Latitude and longitude come from the application's stored location info at the moment
        // the event is created.
        statisticsBean.setLatitude(EvraTorApp.mContext.getLocationInfo().getLatitude());
        statisticsBean.setLongitude(EvraTorApp.mContext.getLocationInfo().getLongitude());
        // The manufacturer and the device name are joined with a colon, so "M" and "N" give "M:N".
        statisticsBean.setMobileVersion(DeviceUtils.getManufacturer() + ":" + DeviceUtils.getDeviceName());
        statisticsBean.setNetworkType(NetworkUtils.getNetworkTypeName());
        statisticsBean.setOther("");
        statisticsBean.setIp(NetworkUtils.getIPAddress(context));
        // The session id is the current time stamp as text, so it is taken again for each event
        // rather than kept fixed across events.
        statisticsBean.setSessionId(String.valueOf(DateUtils.getCurrTime()));
        statisticsBean.setStartTime(DateUtils.stampToDate(DateUtils.getCurrTime()));
        statisticsBean.setSysType("ANDROID");
        // Appending "" turns the SDK level into a string, for example 23 becomes "23".
        statisticsBean.setSysVersion(DeviceUtils.getDeviceSDK() + "");
        statisticsBean.setUserId(SharedPreferenceHelper.getUserMemberId());
    }


    /**
     * 更新离开的时间
     */
    public void updateStatisticsDataEndTime(long id) {
        // Loads the row by the id that createStatisticsData returned. If the row is gone, for
        // example after clearAllData, nothing is written and no error is raised.
        DataStatisticsBean statisticsBean;
        statisticsBean = mDataStatisticsBeanDao.load(id);
        if (statisticsBean != null) {
            statisticsBean.setEndTime(DateUtils.stampToDate(DateUtils.getCurrTime()));
            mDataStatisticsBeanDao.update(statisticsBean);
        }
    }

    /**
     * 获取所有的数据
     *
     * @return
     */
    public List<String> getAllDataJson() {
        // Serializes every stored row to one JSON string, keeping the order loadAll returns. An
        // empty table gives an empty list, not null.
        List<DataStatisticsBean> statisticsBeen;
        statisticsBeen = mDataStatisticsBeanDao.loadAll();
        List<String> statisticsJson = new ArrayList<>();
        for (DataStatisticsBean bean : statisticsBeen) {
            statisticsJson.add(gson.toJson(bean));
        }
        return statisticsJson;
    }

    /**
     * 获取所有的数据
     *
     * @return
     */
    public List<DataStatisticsBean> getAllDataBean() {
        // Returns the stored rows as objects, for callers that need fields rather than JSON.
        return mDataStatisticsBeanDao.loadAll();
    }

    /**
     *  清除所有数据.
     */
    public void clearAllData( ){
        // Deletes every row. Ids held by callers then match nothing, so a later end-time update
        // does nothing.
        mDataStatisticsBeanDao.deleteAll();
    }

}
