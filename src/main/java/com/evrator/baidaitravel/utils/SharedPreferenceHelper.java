package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.statistics.StatisticsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储: the logged-in user (one JSON record), city choice, location, counters and server
 * settings, all in the SharedPreferenceUtil file.
 */
public class SharedPreferenceHelper {

    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_HOME_CITY_ID = "homeCityId";
    private static final String KEY_CITY_ID = "cityId";
    private static final String KEY_CITY_NAME = "cityName";
    private static final String KEY_PROVINCE_NAME = "provinceName";
    private static final String KEY_CITY_CODE = "cityCode";
    private static final String KEY_WEATHER_CODE = "weatherCode";
    private static final String KEY_SELECTED_CITY = "selectedCity";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LOCATION_FOR_MAP = "locationForMap";
    private static final String KEY_MODULE_LONGITUDE = "moduleLongitude";
    private static final String KEY_MODULE_LATITUDE = "moduleLatitude";
    private static final String KEY_STATISTICS = "statistics";

    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return SharedPreferenceUtil.getSharedPreferences();
    }

    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    private static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /*********************************** 用户信息 ***********************************/

    /**
     * The stored user, or an empty one when nobody is logged in.
     */
    public static UserInfoBean getUserInfo() {
        UserInfoBean userInfo = GSON.fromJson(getString(KEY_USER_INFO), UserInfoBean.class);
        return userInfo == null ? new UserInfoBean() : userInfo;
    }

    public static void saveUserInfo(UserInfoBean userInfo) {
        putString(KEY_USER_INFO, GSON.toJson(userInfo));
    }

    /**
     * 退出登录: forgets the user, the stored account and the v4 member values.
     */
    public static void loginOut() {
        sp().edit().remove(KEY_USER_INFO)
                .remove("userVipTitleV4").remove("userVipLevelV4").remove("userVipDateStartV4")
                .remove("userVipIconV4").remove("userPointV4").remove("userPointTotalV4")
                .remove("inviteCodeV4").remove("userLevelNameV4").remove("userLevelLevelV4")
                .remove("userLevelThumbV4").remove("userChentHaoV4").remove("userMyFollowerV4")
                .remove("userFollowMeV4").apply();
    }

    /**
     * The login token, or "" when nobody is logged in.
     */
    public static String getUserToken() {
        String token = getUserInfo().getToken();
        return token == null ? "" : token;
    }

    public static void setUserToken(String token) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setToken(token);
        saveUserInfo(userInfo);
    }

    public static String getUserMemberId() {
        return getUserInfo().getMemberId();
    }

    public static void saveUserMemeberId(String memberId) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setMemberId(memberId);
        saveUserInfo(userInfo);
    }

    public static String getUserAccount() {
        return getUserInfo().getAccount();
    }

    public static void saveUserAccount(String account) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setAccount(account);
        saveUserInfo(userInfo);
    }

    public static String getPassword() {
        return getUserInfo().getPassword();
    }

    public static void saveUserPassWord(String password) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setPassword(password);
        saveUserInfo(userInfo);
    }

    public static String getUserMobile() {
        return getUserInfo().getMobile();
    }

    public static void saveUserMobile(String mobile) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setMobile(mobile);
        saveUserInfo(userInfo);
    }

    public static String getUserNickName() {
        return getUserInfo().getNickName();
    }

    public static void saveUserName(String nickName) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setNickName(nickName);
        saveUserInfo(userInfo);
    }

    public static String getUserPhotoUrl() {
        return getUserInfo().getPhotoUrl();
    }

    public static void saveUserIcon(String photoUrl) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setPhotoUrl(photoUrl);
        saveUserInfo(userInfo);
    }

    public static void saveExpertUserIcon(String expertIcon) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setExpertIcon(expertIcon);
        saveUserInfo(userInfo);
    }

    public static void saveUserGender(int gender) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setGender(gender);
        saveUserInfo(userInfo);
    }

    public static void saveUserBirthday(String birthday) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setBirthday(birthday);
        saveUserInfo(userInfo);
    }

    public static void saveUserEmail(String email) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setEmail(email);
        saveUserInfo(userInfo);
    }

    public static void saveUserTag(String tag) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setTag(tag);
        saveUserInfo(userInfo);
    }

    public static void saveUserAddressr(String address) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setAddress(address);
        saveUserInfo(userInfo);
    }

    /**
     * 达人状态 (1 active, 0 suspended)
     */
    public static void setStatus(int state) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setState(state);
        saveUserInfo(userInfo);
    }

    public static void setIntegral(String integral) {
        putString("integral", integral);
    }

    public static void setExperience(String experience) {
        putString("experience", experience);
    }

    public static void setContinueSignNum(String continueSignNum) {
        putString("continueSignNum", continueSignNum);
    }

    /*********************************** v4 会员信息 ***********************************/

    public static String getUserVipTitleV4() {
        return getString("userVipTitleV4");
    }

    public static void saveUserVipTitleV4(String title) {
        putString("userVipTitleV4", title);
    }

    public static int getUserVipLevelV4() {
        return sp().getInt("userVipLevelV4", 0);
    }

    public static void saveUserVipLevelV4(int level) {
        putInt("userVipLevelV4", level);
    }

    public static void saveUserVipDateStartV4(String createdTime) {
        putString("userVipDateStartV4", createdTime);
    }

    public static void saveUserVipIconV4(String thumb) {
        putString("userVipIconV4", thumb);
    }

    public static int getUserPointV4() {
        return sp().getInt("userPointV4", 0);
    }

    public static void saveUserPointV4(int point) {
        putInt("userPointV4", point);
    }

    public static void saveUserPointTotalV4(int pointHighest) {
        putInt("userPointTotalV4", pointHighest);
    }

    public static String getInviteCodeV4() {
        return getString("inviteCodeV4");
    }

    public static void saveInviteCodeV4(String inviteCode) {
        putString("inviteCodeV4", inviteCode);
    }

    public static void saveUserLevelNameV4(String levelName) {
        putString("userLevelNameV4", levelName);
    }

    public static int getUserLevelLevelV4() {
        return sp().getInt("userLevelLevelV4", 0);
    }

    public static void saveUserLevelLevelV4(int level) {
        putInt("userLevelLevelV4", level);
    }

    public static void saveUserLevelThumbV4(String thumb) {
        putString("userLevelThumbV4", thumb);
    }

    public static String getUserChentHaoV4() {
        return getString("userChentHaoV4");
    }

    public static void saveUserChentHaoV4(String titleName) {
        putString("userChentHaoV4", titleName);
    }

    public static int getUserMyFollowerV4() {
        return sp().getInt("userMyFollowerV4", 0);
    }

    public static void saveUserMyFollowerV4(int count) {
        putInt("userMyFollowerV4", count);
    }

    public static int getUserFollowMeV4() {
        return sp().getInt("userFollowMeV4", 0);
    }

    public static void saveUserFollowMeV4(int count) {
        putInt("userFollowMeV4", count);
    }

    /*********************************** 第三方登录 ***********************************/

    public static int getSnsType() {
        return sp().getInt("snsType", 0);
    }

    public static void saveSnsType(int snsType) {
        putInt("snsType", snsType);
    }

    public static String getSnsOpenid() {
        return getString("snsOpenid");
    }

    public static void saveSnsOpenid(String openid) {
        putString("snsOpenid", openid);
    }

    public static String getSnsInfo() {
        return getString("snsInfo");
    }

    public static void saveSnsInfo(String snsInfo) {
        putString("snsInfo", snsInfo);
    }

    /*********************************** 城市 ***********************************/

    public static int getHomeCityId() {
        return sp().getInt(KEY_HOME_CITY_ID, EvraTorApp.UN_SELECTED_CITY_ID);
    }

    public static void setHomeCityId(int cityId) {
        putInt(KEY_HOME_CITY_ID, cityId);
    }

    public static int getCityId() {
        return sp().getInt(KEY_CITY_ID, EvraTorApp.UN_SELECTED_CITY_ID);
    }

    public static void setCityId(int cityId) {
        putInt(KEY_CITY_ID, cityId);
    }

    public static String getCityName() {
        return getString(KEY_CITY_NAME);
    }

    public static void setCityName(String cityName) {
        putString(KEY_CITY_NAME, cityName);
    }

    public static void setProviceName(String provinceName) {
        putString(KEY_PROVINCE_NAME, provinceName);
    }

    public static String getCityCode() {
        return getString(KEY_CITY_CODE);
    }

    public static void setCityCode(String cityCode) {
        putString(KEY_CITY_CODE, cityCode);
    }

    public static String getWeatherCode() {
        return getString(KEY_WEATHER_CODE);
    }

    public static void setWeatherCode(String weatherCode) {
        putString(KEY_WEATHER_CODE, weatherCode);
    }

    public static void setSelectedCity(boolean selected) {
        putBoolean(KEY_SELECTED_CITY, selected);
    }

    /*********************************** 位置 ***********************************/

    /**
     * 当前定位, or before the first fix one at "0", "0", as MapLocationUtil stores an unknown position.
     */
    public static EvratorLocationInfo getLocation() {
        EvratorLocationInfo info = GSON.fromJson(getString(KEY_LOCATION), EvratorLocationInfo.class);
        if (info == null) {
            info = new EvratorLocationInfo();
            info.setLatitude("0");
            info.setLongitude("0");
        }
        return info;
    }

    public static void saveLocation(EvratorLocationInfo info) {
        putString(KEY_LOCATION, GSON.toJson(info));
    }

    /**
     * The own position shown on the map: the current location.
     */
    public static EvratorLocationInfo getDefLocationForMap() {
        return getLocation();
    }

    /**
     * The centre of the chosen city for the map, or null when none is stored.
     */
    public static EvratorLocationInfos getLocationForMap() {
        return GSON.fromJson(getString(KEY_LOCATION_FOR_MAP), EvratorLocationInfos.class);
    }

    public static void saveLocationForMap(EvratorLocationInfos infos) {
        putString(KEY_LOCATION_FOR_MAP, infos == null ? "" : GSON.toJson(infos));
    }

    public static String getModuleLongitudeKey() {
        return getString(KEY_MODULE_LONGITUDE);
    }

    public static void setModuleLongitudeKey(String longitude) {
        putString(KEY_MODULE_LONGITUDE, longitude);
    }

    public static String getModuleLatitudeKey() {
        return getString(KEY_MODULE_LATITUDE);
    }

    public static void setModuleLatitudeKey(String latitude) {
        putString(KEY_MODULE_LATITUDE, latitude);
    }

    /*********************************** 应用状态 ***********************************/

    public static boolean getIsFirstUseApp() {
        return sp().getBoolean("isFirstUseApp", true);
    }

    public static void setIsFirstUserApp(boolean isFirst) {
        putBoolean("isFirstUseApp", isFirst);
    }

    public static int getAppStartUpNum() {
        return sp().getInt("appStartUpNum", 0);
    }

    public static void setAppStartUpNum(int num) {
        putInt("appStartUpNum", num);
    }

    /**
     * Whether the interest label page of the current label version has been shown.
     */
    public static boolean isTagFirstShow() {
        return sp().getBoolean("isTagFirstShow", false);
    }

    public static void saveIsTagFirstShow(boolean shown) {
        putBoolean("isTagFirstShow", shown);
    }

    public static long getActivationTime() {
        return sp().getLong("activationTime", 0);
    }

    public static void setActivationTime(long time) {
        putLong("activationTime", time);
    }

    public static long getLogUploadTime() {
        return sp().getLong("logUploadTime", 0);
    }

    public static void saveLogUploadTime(long time) {
        putLong("logUploadTime", time);
    }

    public static String getIMEI() {
        return getString("imei");
    }

    public static void setIMEI(String imei) {
        putString("imei", imei);
    }

    public static String getDeviceToken() {
        return getString("deviceToken");
    }

    public static void setDeviceToken(String deviceToken) {
        putString("deviceToken", deviceToken);
    }

    public static String getEnvUrl() {
        return getString("envUrl");
    }

    public static void setEnvUrl(String envUrl) {
        putString("envUrl", envUrl);
    }

    public static int getCommunnityTabWidth() {
        return sp().getInt("communityTabWidth", 0);
    }

    public static void setCommunnityTabWidth(int width) {
        putInt("communityTabWidth", width);
    }

    public static String getOrderNo() {
        return getString("orderNo");
    }

    public static void setOrderNO(String orderNo) {
        putString("orderNo", orderNo);
    }

    public static void setFoodSelectId(int selectId) {
        putInt("foodSelectId", selectId);
    }

    /**
     * Index of the first "selected" row on the destination home list.
     */
    public static int getHomeSelected() {
        return sp().getInt("homeSelected", 0);
    }

    public static void setHomeSelected(int selected) {
        putInt("homeSelected", selected);
    }

    /**
     * Number of section rows above the "wonderful" rows on the national home list.
     */
    public static int getNationHomeSelected() {
        return sp().getInt("nationHomeSelected", 0);
    }

    public static void setNationHomeSelected(int selected) {
        putInt("nationHomeSelected", selected);
    }

    /*********************************** 推送消息数 ***********************************/

    public static int getPushNumNotice() {
        return sp().getInt("pushNumNotice", 0);
    }

    public static void savePushNumNotice(int num) {
        putInt("pushNumNotice", num);
    }

    public static int getPushNumFollow() {
        return sp().getInt("pushNumFollow", 0);
    }

    public static void savePushNumFollow(int num) {
        putInt("pushNumFollow", num);
    }

    public static int getPushNumLike() {
        return sp().getInt("pushNumLike", 0);
    }

    public static void savePushNumLike(int num) {
        putInt("pushNumLike", num);
    }

    /*********************************** H5 地址 ***********************************/

    /**
     * Stores one server setting (BannerItemBean config) under its code. The getters below read the
     * codes urlForRouteDetail, urlForRoutePay, urlForCityReaderDetail, urlForTop20Detail,
     * urlForActivityItemDetail, urlForSubactivityItemDetail, urlForSplendidDetail,
     * urlForIntegralMall, urlForIntegralLottery and urlForInterestLabel.
     */
    public static void saveUrlCommon(String code, String value) {
        putString(code, value);
    }

    public static String getUrlForRouteDetail() {
        return getString("urlForRouteDetail");
    }

    public static String getUrlForRoutePay() {
        return getString("urlForRoutePay");
    }

    public static String getUrlForCityReaderDetail() {
        return getString("urlForCityReaderDetail");
    }

    public static String getUrlForTop20Detail() {
        return getString("urlForTop20Detail");
    }

    public static String getUrlForActivityItemDetail() {
        return getString("urlForActivityItemDetail");
    }

    public static String getUrlForSubactivityItemDetail() {
        return getString("urlForSubactivityItemDetail");
    }

    public static String getUrlForSplendidDetail() {
        return getString("urlForSplendidDetail");
    }

    public static String getUrlForIntegralMall() {
        return getString("urlForIntegralMall");
    }

    public static String getUrlForIntegralLottery() {
        return getString("urlForIntegralLottery");
    }

    public static String getUrlForInterestLabel() {
        return getString("urlForInterestLabel");
    }

    /*********************************** 点击统计 ***********************************/

    /**
     * Adds a click record to the ones waiting for upload and announces it on the EventBus, where
     * MainActivity uploads them. A null bean clears the waiting records after an upload.
     */
    public static void setStatistics(StatisticsBean bean, Context context) {
        if (bean == null) {
            sp().edit().remove(KEY_STATISTICS).apply();
            return;
        }
        bean.setCity(EvraTorApp.mContext.getCityID());
        bean.setMemberId(getUserMemberId());
        bean.setCreateTime(String.valueOf(System.currentTimeMillis()));
        if (TextUtils.isEmpty(bean.getOnlyCode())) {
            bean.setOnlyCode(getIMEI());
        }
        List<StatisticsBean> list = GSON.fromJson(getString(KEY_STATISTICS),
                new TypeToken<ArrayList<StatisticsBean>>() {
                }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(bean);
        putString(KEY_STATISTICS, GSON.toJson(list));
        EventBus.getDefault().post(bean);
    }

    /**
     * The waiting click records as a JSON array, or "" when there are none.
     */
    public static String getStatisticsData() {
        return getString(KEY_STATISTICS);
    }
}
