/*
 * Application class that initializes the app's libraries and local data when the process starts,
 * and keeps process-wide state for other code. onCreate() stores itself in the static mContext,
 * then sets up analytics, the Fresco image pipeline, push, default city preferences, the GreenDAO
 * database, QR display and emoji text. Activity lifecycle callbacks count started activities to
 * tell foreground from background. When the app returns after more than 30 seconds away, they post
 * a startup log built from device, location and push data. The remaining methods give shared
 * access to the current city, token, location, logout and the database session.
 */
package com.evrator.baidaitravel.application;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evrator.baidaitravel.BuildConfig;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.dao.DaoMaster;
import com.evrator.baidaitravel.dao.DaoSession;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui_ver4.login.api.LoginApi;
import com.evrator.baidaitravel.ui_ver4.update.api.UpdateApi;
import com.evrator.baidaitravel.ui_ver4.update.api.parameterbean.StartupLogRequestBean;
import com.evrator.baidaitravel.ui_ver4.update.bean.StartupLogBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MapLocationUtil;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.m7.imkfsdk.utils.FaceConversionUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.squareup.okhttp.OkHttpClient;
import com.tbruyelle.rxpermissions.ShadowActivity;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class EvraTorApp extends Application {
    private static final String TAG = "EvraTorApp";

    /**
     * Static handle to the running instance, read by the startup blocks, the lifecycle callbacks
     * and logout().
     */
    public static EvraTorApp mContext;

    /**
     * Sentinel meaning no city chosen, used both for the in-memory cityID and for the stored home
     * city id.
     */
    public static final int UN_SELECTED_CITY_ID = -1;

    private int cityID = UN_SELECTED_CITY_ID;

    /**
     * Held weakly so the location helper can be collected when unused; getLocationUtils() creates
     * a new one after that.
     */
    private WeakReference<MapLocationUtil> mLocationUtil;

    /** 是否登录成功 */
    private static boolean isLogin = false;

    /**
     * Set by the database block in onCreate() and handed out by getDaoSession() and getDb().
     */
    private DaoMaster.DevOpenHelper mDBHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;


    //是否进入后台
    public boolean isBackground = false;
    //处于启动状态的 activity 数量
    public int count = 0;
    //上次activity停止的时间
    public long lastTime = 0;
    private ApplicationLike tinkerApplicationLike;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Must be set before the blocks below, which read EvraTorApp.mContext.
        mContext = this;
        // In RxJava 1, doOnSubscribe runs its action on the thread that calls subscribe(). Each of
        // these blocks therefore runs in order on the thread executing onCreate(); observeOn only
        // moves the empty completion to a new thread.
        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                try {
                    // 友盟分析SDK App Key 及 渠道名称
                    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(
                            EvraTorApp.mContext,
                            getString(R.string.umenAppKey),
                            WalleChannelReader.getChannel(EvraTorApp.mContext)));
                }catch (Exception e){
                    // The channel name is read from the APK by Walle. A failure is only printed,
                    // so it does not stop onCreate().
                    e.printStackTrace();
                }
            }
        }).subscribe();

        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

                // The image pipeline uses an OkHttp client, memory-cache limits supplied with the
                // ActivityManager, and downsampling so large images can be decoded at reduced
                // size.
                ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(getApplicationContext(), new OkHttpClient())
                        .setBitmapMemoryCacheParamsSupplier(new
                                LollipopBitmapMemoryCacheParamsSupplier((ActivityManager)
                                getSystemService(Context.ACTIVITY_SERVICE)))
                        .setDownsampleEnabled(true)
                        .build();
                Fresco.initialize(getApplicationContext(), config);
            }
        }).subscribe();

        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // 初始化 极光推送,设置成调试模式
                JPushInterface.setDebugMode(true);
                // Push must be initialized for a registration id to exist; the startup log below
                // is skipped without one.
                JPushInterface.init(getApplicationContext());
            }
        }).subscribe();

        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // Runs only while the stored home city is still the sentinel. It writes default
                // home and current city ids, province, city name and weather code, so later city
                // reads find a value.
                if (SharedPreferenceHelper.getHomeCityId()==UN_SELECTED_CITY_ID){

                    // 在初期 设置 南京的字段
                    SharedPreferenceHelper.setHomeCityId(224);
                    SharedPreferenceHelper.setCityId(224);
                    SharedPreferenceHelper.setProviceName(mContext.getString(
                            R.string.jiangsu));
                    SharedPreferenceHelper.setCityName(mContext.getString(R.string.nanjing));
                    SharedPreferenceHelper.setWeatherCode("101190101");

                }
            }
        }).subscribe();


        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // GreenDAO 配置
                mDBHelper = new DaoMaster.DevOpenHelper(getApplicationContext(),
                        "bdtrip_db", null);
                // Opens or creates the database named bdtrip_db for writing; the DAO master and
                // session are built on this one connection.
                db = mDBHelper.getWritableDatabase();
                mDaoMaster = new DaoMaster(db);
                mDaoSession = mDaoMaster.newSession();
            }
        }).subscribe();

        Observable.empty().observeOn(Schedulers.newThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // 友盟配置
                MobclickAgent.setScenarioType(EvraTorApp.this.getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);

                MobclickAgent.setDebugMode(true);

                MobclickAgent.setCatchUncaughtExceptions(true);

                // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
                // 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
                MobclickAgent.openActivityDurationTrack(false);

                getDeviceInfo();
            }
        }).subscribe();

        // 二维码
        ZXingLibrary.initDisplayOpinion(this);

        // 线程执行内容
        new Thread(new Runnable() {
            // Loads the emoji text on its own thread, so onCreate() does not wait for it.
            @Override
            public void run() {
                //获取表情字符串
                FaceConversionUtil.getInstace().getFileText(EvraTorApp.this);
            }
        }).start();

        // 程序是否进入后台
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Splash and ShadowActivity instances are left out of count, so they neither start
                // a foreground session nor trigger a log.
                if (activity instanceof SplashActivity || activity instanceof ShadowActivity) {
                    return;
                }
                // count is the number of started activities being counted; going from 0 to 1 means
                // the app has just come to the foreground.
                if (count == 0) {
                    LogUtils.LOGI(">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                    isBackground = false;

                    // With lastTime 0, as at first launch or after the destroy reset below, the
                    // gap is the current time itself and the log is sent. If the app went to the
                    // background at t and returns at t plus 20 seconds, nothing is sent.
                    if ((DateUtils.getCurrTime() - lastTime) > 1000 * 30) {
                        //做上报处理


                        if (TextUtils.isEmpty(JPushInterface.getRegistrationID(EvraTorApp.mContext
                        ))) {

                            // Nothing is sent without a push registration id. count is incremented
                            // here because this early return skips the increment at the end of the
                            // method.
                            LogUtils.LOGV("RegistrationID不存在，该次请求不上传");
                            count++;
                            return ;
                        }
                        StartupLogRequestBean bean = new StartupLogRequestBean();
                        bean.setAppVersion(BuildConfig.VERSION_NAME);
                        // A missing channel info yields an empty channel string.
                        bean.setChannel(WalleChannelReader.getChannelInfo(EvraTorApp.mContext) ==
                                null ? ""
                                : WalleChannelReader.getChannelInfo(EvraTorApp.mContext).getChannel
                                ());
                        bean.setDeviceId(DeviceUtils.getIMEI(EvraTorApp.mContext));
                        // Latitude and longitude come from the location last saved to preferences,
                        // not from a fresh fix.
                        bean.setLatitude(EvraTorApp.mContext.getLocationInfo().getLatitude());
                        bean.setLongitude(EvraTorApp.mContext.getLocationInfo().getLongitude());
                        bean.setMemberId(SharedPreferenceHelper.getUserMemberId());
                        bean.setMobileManufacture(DeviceUtils.getManufacturer());
                        bean.setMobileType(DeviceUtils.getDeviceName());
                        bean.setNetworkType(NetworkUtils.getNetworkTypeName());
                        bean.setRegistrationId(JPushInterface.getRegistrationID(EvraTorApp.mContext
                        ));
                        // The session id is the current time rendered as a string.
                        bean.setSessionId(String.valueOf(DateUtils.getCurrTime()));
                        bean.setSysType("ANDROID");
                        bean.setSysVersion(("" + DeviceUtils.getDeviceSDK()));


                        // The request runs on the IO scheduler and its outcome is only logged on
                        // the main thread; neither failure nor success changes any state or
                        // retries.
                        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, UpdateApi.class, EvraTorApp.mContext).startupLogForHttp(bean).subscribeOn(Schedulers.io()).observeOn
                                (AndroidSchedulers.mainThread()).subscribe(new Subscriber<StartupLogBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                LogUtils.LOGE("通用数据上传失败 " + DateUtils.stampToDate
                                        (DateUtils.getCurrTime()) + " " + e
                                        .getMessage());

                            }

                            @Override
                            public void onNext(StartupLogBean bean) {
                                if (bean.isSuccessful()) {

                                    LogUtils.LOGI("通用数据上传成功 " + DateUtils.stampToDate(DateUtils
                                            .getCurrTime()));
                                } else {

                                    LogUtils.LOGE("通用数据上传失败 " + DateUtils.stampToDate(DateUtils
                                            .getCurrTime()));
                                }
                            }
                        });
                    } else {
                        LogUtils.LOGI("上次关闭应用时间与本次启动间隔小于30s，不记启动次数");

                    }
                }
                // Incremented for every counted start, including starts that did not bring the app
                // to the foreground.
                count++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof SplashActivity || activity instanceof ShadowActivity) {
                    return;
                }
                // Pairs with the increment in onActivityStarted. Reaching 0 marks the app as in
                // the background and stamps lastTime for the 30-second test.
                count--;
                //退到后台时记录时间
                if (count == 0) {
                    LogUtils.LOGI(">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                    isBackground = true;
                    lastTime = DateUtils.getCurrTime();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof SplashActivity || activity instanceof ShadowActivity) {
                    return;
                }
                //app销毁了要将时间初始化
                if (count == 0) {
                    LogUtils.LOGI(">>>>>>>>>>>>>>>>>>>app销毁  lifecycle");
                    // Clearing lastTime makes the next foreground start count as a new launch,
                    // however soon it comes.
                    lastTime = 0;
                }
            }
        });



    }

    /**
     * 获取进程名字
     * @param context
     * @param pid
     * @return
     */
    public String getProcessName(Context context, int pid) {
        // Returns the name of the running process whose pid matches, or null when the process list
        // is unavailable or no entry matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * 获取当前城市 ID
     *
     * @return
     */
    public int getCityID() {

        // While the cache holds the sentinel, each call re-reads preferences. Once a real id is
        // cached, later preference changes are not seen here unless setCityID replaces it.
        if (cityID == UN_SELECTED_CITY_ID) {
            cityID = SharedPreferenceHelper.getCityId();
        }
        return cityID;
    }

    /**
     * 设置当前己选择的城市ID,供全局使用
     *
     * @param cityID
     */
    public void setCityID(int cityID) {
        // Changes only the in-memory value; nothing is written to preferences.
        this.cityID = cityID;
    }

    /**
     * Builds a JSON string with the Wi-Fi MAC and a device id. Returns an empty string without
     * READ_PHONE_STATE permission and null if any step throws.
     */
    public String getDeviceInfo() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            String device_id = tm.getDeviceId();
            WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);

            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);

            // Fallback order for the id: telephony device id, then the MAC, then ANDROID_ID, each
            // used only when the one before is empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(this.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取用户 token
     *
     * @return
     */
    public String getToken() {

        // Read from preferences on each call, so it reflects the latest stored login.
        return SharedPreferenceHelper.getUserToken();
    }

    /**
     * 开始执行定位操作
     */
    public void startLocation() {
        // Starts a location request on the cached helper, or on a new helper if the weak reference
        // has been cleared.
        getLocationUtils().location(this);
    }

    /**
     * 获取可单独操作的定位类
     *
     * @return
     */
    public MapLocationUtil getLocationUtils() {
        // A null or cleared reference leads to a new helper that is again cached weakly. Two calls
        // return the same helper only while something else still holds it strongly.
        MapLocationUtil locationUtil = mLocationUtil == null ? null : mLocationUtil.get();
        if (locationUtil == null) {
            locationUtil = new MapLocationUtil();
            mLocationUtil = new WeakReference<MapLocationUtil>(locationUtil);
        }
        return locationUtil;
    }

    public EvratorLocationInfo getLocationInfo(){

        // Returns the last location saved in preferences; the startup log reads its coordinates
        // from here.
        return SharedPreferenceHelper.getLocation();
    }


    /**
     * 用户退出操作
     */
    public void logout() {

        //退出登录
        RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON,LoginApi.class,
                mContext).logoutFromHttp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.LOGE(e.getMessage());

                    }

                    @Override
                    public void onNext(UserInfoBean bean) {

                        LogUtils.LOGI("msg -> " + bean.getErrMsg() + " : code -> " + bean
                                .getErrCode());
                        bean.isSuccessful();
                        // Local login is cleared on any server response, whatever its success
                        // flag. On a network error onError only logs, so the local login stays in
                        // place.
                        SharedPreferenceHelper.loginOut();
                    }
                });

    }




    public DaoSession getDaoSession() {

        // Null until the database block in onCreate() has run.
        return mDaoSession;
    }


    public SQLiteDatabase getDb() {
        // The same writable connection that the DAO session was built on.
        return db;
    }



}
