/*
 * Turns user actions into Umeng analytics calls through MobclickAgent: page start and end marks,
 * and click events that send an event id with a small ArrayMap of attributes. The home-page
 * methods all record under the event id home, telling sections apart by the attribute key and by a
 * value built from the city name read from SharedPreferenceHelper, the label -推荐首页, a section
 * label and the position passed in. The community methods do the same under communityHome without
 * a city, and the traffic entry methods share trafficTap, differing by type and source.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.umeng.analytics.MobclickAgent;

public class UmengUtils {
    /**
     * Used as an attribute key, and in onProduceEvent also as the event id itself.
     */
    private static final String TYPE = "type";
    private static final String BANNER = "banner";
    private static final String COMMUNITYHOME = "communityHome";
    private static final String HOME = "home";
    private static final String ADSPACE = "Adspace";
    /**
     * This value and TRAVELLERS end in a space, and that space is part of the attribute key that
     * is sent.
     */
    private static final String RECOMMEND = "recommend ";
    private static final String TRAVELLERS = "travellers ";
    private static final String BESTSELLERS = "bestSellers";
    private static final String POPULARRECOMMENTDATION = "popularRecommendation";
    private static final String BDBESTSELLERS = "BDbestSellers";
    private static final String SELECTED = "selected";

    /**
     * homeIDEvent
     */
    public static void onHomeFragmentEvent(Context context) {
        MobclickAgent.onEvent(context, "homeID");
    }

    /**
     * 区分不同的页面
     */
    public static void onPageStart(String pageName) {
        // Pair with onPageEnd under the same page name so the two marks can be matched.
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 页面结束
     */
    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * bannerID 事件 计算不同页面，不同banner的点击率和到达率
     *
     * @param cityName  区分不同的地域
     * @param bannerID  区分不同的ID
     * @param page      区分不同的页面
     * @param frequency 区分不同的频道
     */
    public static void onBanner(Context context, String cityName, int bannerID, String page, String frequency) {
        // The value joins its parts with only some separators: page home, frequency top, id 12 and
        // city Hangzhou give home top ID12Hangzhou, with nothing between the id and the city.
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("bannerInfo", new StringBuffer().append(page)
                .append(" ")
                .append(frequency)
                .append(" ID")
                .append(String.valueOf(bannerID))
                .append(cityName)
                .toString());
        MobclickAgent.onEvent(context, "bannerID", map);
    }

    /**
     * 统计类型 区分各个类型的点击量
     */
    public static void onProduceEvent(Context context, String type) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(TYPE, type);
        // Sends the event id type with one attribute, also keyed type, holding the value passed
        // in.
        MobclickAgent.onEvent(context, TYPE, map);
    }

    // 主页面底部标签统计
    public static void onMainBottomTap(Context context, String table) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("table", table);
        MobclickAgent.onEvent(context, "bottomTab", map);
    }


    // 专题入口 位置和id
    public static void onTopic(Context context, String location, String themeId) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("location", location);
        map.put("themeId", themeId);
        MobclickAgent.onEvent(context, "topic", map);
    }


    // 首页机票入口
    public static void onHomePlane(Context context) {
        // The six trafficTap methods send the same event id and differ only in the type and source
        // values; source is home for the two home entries and target for the four destination
        // entries.
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "plane");
        map.put("source", "home");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }

    // 首页火车票入口
    public static void onHomeTrain(Context context) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "train");
        map.put("source", "home");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }


    // 目的地火车票入口
    public static void onDestinationTrain(Context context) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "train");
        map.put("source", "target");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }

    // 目的地机票入口
    public static void onDestinationPlane(Context context) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "plane");
        map.put("source", "target");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }

    // 目的地打车入口
    public static void onDestinationTaxi(Context context) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "taxi");
        map.put("source", "target");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }

    // 目的地租车入口
    public static void onDestinationRent(Context context) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(2);
        map.put("type", "rent");
        map.put("source", "target");
        MobclickAgent.onEvent(context, "trafficTap", map);
    }

    // 首页选城市 区分不同的地域
    public static void onHomeSelectCity(Context context, String cityName) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("home_citySelect", cityName);
        MobclickAgent.onEvent(context, "home_citySelectClick", map);
    }

    // 首页选搜索(确定搜索)
    public static void onHomeSearch(Context context, String search) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("search", search);
        MobclickAgent.onEvent(context, "home_searchBtnClick", map);
    }

    // 选择城市
    public static void onSelectCity(Context context, String province, String city) {
        // Raw ArrayMap; the value joins province and city with three dashes, so Zhejiang and
        // Hangzhou give Zhejiang---Hangzhou.
        ArrayMap map = new ArrayMap(1);
        map.put("cityInfo", province + "---" + city);
        MobclickAgent.onEvent(context, "target_citySelectClick", map);
    }

    // 我订的产品 点击率
    public static void onMyOrder(Context context, String id, String orderName) {
        // Only orderName is sent as an attribute.
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("orderName", orderName);
        MobclickAgent.onEvent(context, "my_order", map);
    }

    // 我的功能
    public static void onMyFun(Context context, String type) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("type", type);
        MobclickAgent.onEvent(context, "my_func", map);
    }

    public static void onTraffic(Context context, String type) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put("type", type);
        // Records under the same event id my_func and key type as onMyFun, so both methods produce
        // the same event for the same value.
        MobclickAgent.onEvent(context, "my_func", map);
    }

    public static void homeBanner(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // The city name is read from SharedPreferenceHelper at each call; with city Hangzhou and
        // position 2 the value is Hangzhou-推荐首页-头部轮播图-2, sent under key banner.
        map.put(BANNER, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-头部轮播图-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeType(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        StringBuffer buffer = new StringBuffer();
        buffer.append(SharedPreferenceHelper.getCityName());
        buffer.append("-推荐首页");
        buffer.append("-分类框-");
        // A switch on a String throws NullPointerException for a null position; an unknown
        // position appends nothing, leaving the value ending in -分类框-. For example, hotel gives
        // Hangzhou-推荐首页-分类框-住宿.
        switch (position) {
            case "dish":
                buffer.append("美食");
                break;
            case "scenicSpot":
                buffer.append("景区");
                break;
            case "activity":
                buffer.append("玩乐");
                break;
            case "travelLine":
                buffer.append("线路");
                break;
            case "hotel":
                buffer.append("住宿");
                break;
            case "shop":
                buffer.append("购物");
                break;
            default:
                break;
        }
        // The section label goes in under key type, while the other home methods key the attribute
        // by section.
        map.put(TYPE, buffer.toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeAdspace(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // Same pattern as homeBanner with the 广告 label, under key Adspace.
        map.put(ADSPACE, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-广告-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeRecommend(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // The key RECOMMEND keeps its trailing space, and the three community recommend methods
        // use it too, but under the event id communityHome.
        map.put(RECOMMEND, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-达人推荐-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeTravellers(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(TRAVELLERS, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-推荐达人-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeBestSellers(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(BESTSELLERS, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-爆款热卖-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homePopularRecommendation(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(POPULARRECOMMENTDATION, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-热门推荐-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeBDbestSellers(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // Key BDbestSellers differs from the key bestSellers used by homeBestSellers, so the two
        // sections stay apart in the reports.
        map.put(BDBESTSELLERS, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-百代热卖-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    public static void homeSelected(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(SELECTED, new StringBuffer().append(SharedPreferenceHelper.getCityName()).append("-推荐首页").append("-精选推荐-").append(position).toString());
        MobclickAgent.onEvent(context, HOME, map);
    }

    // 社区
    public static void communityBanner(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // No city prefix here, and 图 comes straight before the position, so position 3 gives
        // 社区首页-头部轮播图-图3.
        map.put(BANNER, new StringBuffer().append("社区首页-头部轮播图-图").append(position).toString());
        MobclickAgent.onEvent(context, COMMUNITYHOME, map);
    }

    public static void communityRecommendMaster(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        // The position is appended with no dash, so position 1 gives 社区首页-推荐-推荐达人1; the video and
        // raiders methods below differ only in their label.
        map.put(RECOMMEND, new StringBuffer().append("社区首页-推荐-推荐达人").append(position).toString());
        MobclickAgent.onEvent(context, COMMUNITYHOME, map);
    }

    public static void communityRecommendVideo(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(RECOMMEND, new StringBuffer().append("社区首页-推荐-推荐视频").append(position).toString());
        MobclickAgent.onEvent(context, COMMUNITYHOME, map);
    }

    public static void communityRecommendRaiders(Context context, String position) {
        ArrayMap<String, String> map = new ArrayMap<String, String>(1);
        map.put(RECOMMEND, new StringBuffer().append("社区首页-推荐-推荐攻略").append(position).toString());
        MobclickAgent.onEvent(context, COMMUNITYHOME, map);
    }
}
