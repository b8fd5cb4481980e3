/*
 * Runs the app's main screen: a bottom bar of three tabs that swaps fragments inside one
 * container, keeping each fragment alive by hiding and showing it rather than replacing it.
 * mCurFragment and position hold the shared state: tab clicks, activity results and event-bus
 * handlers hide the current fragment, show the target, record it as current and pass position to
 * MainPresenter to restyle the bar. onCreate also starts background work: the app update check,
 * push registration, upload of queued statistics logs and a once-a-day activation report. When a
 * destination is chosen, the city name is geocoded asynchronously and its coordinates are saved
 * for the map, while the screen switches to the city home fragment straight away.
 */
package com.evrator.baidaitravel.ui.main.activity;

import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.dao.DataStatisticsBean;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayer;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityFragment;
import com.evrator.baidaitravel.ui.main.destination.fragment.CityHomeFragment;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBeanBack;
import com.evrator.baidaitravel.ui.main.home.bean.ReadCityEvent;
import com.evrator.baidaitravel.ui.main.mine.fragment.NewMineFragment;
import com.evrator.baidaitravel.ui.main.presenter.MainPresenter;
import com.evrator.baidaitravel.ui.main.xgpush.IXgPushPresenter;
import com.evrator.baidaitravel.ui.main.xgpush.IXgView;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.nationalhome.activity.ChooseDestinationFragment;
import com.evrator.baidaitravel.ui.statistics.IStatisticsView;
import com.evrator.baidaitravel.ui.statistics.StatisticsBean;
import com.evrator.baidaitravel.ui.statistics.StatisticsPresenter;
import com.evrator.baidaitravel.ui.update.IUpDateView;
import com.evrator.baidaitravel.ui.update.UpDateBean;
import com.evrator.baidaitravel.ui.update.UpDatePresenter;
import com.evrator.baidaitravel.ui.web.ReadCityFragment;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.MineFragmentV42;
import com.evrator.baidaitravel.ui_ver4.nationalhome.fragment.NationalHomeFragmentV41;
import com.evrator.baidaitravel.ui_ver4.news.fragment.NewsFragmentV41;
import com.evrator.baidaitravel.ui_ver4.update.api.UpdateApi;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.bean.UploadLogBean;
import com.evrator.baidaitravel.ui_ver4.update.presenter.IUpdatePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.update.view.IUpdateViewV41;
import com.evrator.baidaitravel.ui_ver4.web.BadiDaiWebForTagActivityV41;
import com.evrator.baidaitravel.utils.AppUtil;
import com.evrator.baidaitravel.utils.DataStatisticsManager;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.evrator.baidaitravel.widget.apkdownload.DownLoadUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listens for clicks on the three bottom-bar layouts and receives the AMap geocoding results
 * started from onEvent(ChooseDestinationBean).
 */
public class MainActivity extends BackBaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * onActivityResult reads these codes: RESULT_CODE with REQUEST_CODE goes back to the national
     * home and refreshes it, while RESULT_CODE with REQUEST_CODE_DESTINATION only refreshes it.
     */
    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_CODE_DESTINATION = 102;
    public static final int RESULT_CODE = 101;
    public RelativeLayout mRlHome;
    public RelativeLayout mRlDest;
    public RelativeLayout mRlMine;

    /**
     * The fragment now visible. changeFragment hides it before showing the next one, so it must be
     * reassigned after each switch, or the old fragment stays visible beneath the new one.
     */
    public Fragment mCurFragment;
    private ChooseDestinationFragment mDestinationFragment;
    private NewMineFragment newMineFragment;
    private MineFragmentV42 v4MineFragment;
    private MainPresenter presenter;
    /**
     * Tab code passed to presenter.setImageAndText to restyle the bar: "1" for home, "2" for
     * destination or city home, "4" for mine.
     */
    public String position;
    private NationalHomeFragmentV41 v4NationHomeFragment;
    private NewsFragmentV41 v4NewsFragment;
    private CommunityFragment communityFragment;
    private IXgPushPresenter mIXgPushPresenter;
    private ReadCityFragment readCityFragment;
    private CityHomeFragment cityHomeFragment;
    private String readCityUrl = "http://dc.travel-app.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each tab fragment is built once here and reused, so its state survives switching;
        // changeFragment adds it on first show and only shows it after that.
        super.onCreate(savedInstanceState);
        showStatusBar(false);
        setContentView(R.layout.activity_main);
        setGoneToobar(true);
        mRlHome = (RelativeLayout) findViewById(R.id.rl_home);
        mRlDest = (RelativeLayout) findViewById(R.id.rl_dest);
        mRlMine = (RelativeLayout) findViewById(R.id.rl_mine);
        mRlHome.setOnClickListener(this);
        mRlDest.setOnClickListener(this);
        mRlMine.setOnClickListener(this);
        cityHomeFragment = new CityHomeFragment();
        mDestinationFragment = new ChooseDestinationFragment();
        v4NationHomeFragment = new NationalHomeFragmentV41();
        v4NewsFragment = new NewsFragmentV41();
        // Set before the first changeFragment call so that the first tab click hides the home
        // fragment.
        mCurFragment = v4NationHomeFragment;
        v4MineFragment=new MineFragmentV42();
        newMineFragment = new NewMineFragment();
        communityFragment = new CommunityFragment();
        // null as the source because nothing is on screen yet; the home fragment is simply added.
        changeFragment(null, v4NationHomeFragment, false, false);
        presenter = new MainPresenter(this);
        position = "1";
        presenter.setImageAndText(position);
        updateV41();
        registPushInfo();
        uploadLog();
        // Elapsed seconds since the stored activation time. 60 * 60 * 24 is 86400 seconds, one
        // day. Example: stored 1000, now 90000 gives 89000, which is more than 86400, so the time
        // is reset to now and an "act" report is sent; at 50000 nothing happens.
        long times = System.currentTimeMillis() / 1000 - SharedPreferenceHelper.getActivationTime();
        if (times > 60 * 60 * 24) {
            SharedPreferenceHelper.setActivationTime(System.currentTimeMillis() / 1000);
            statisticsRegister("act");
        }
    }

    /**
     * 跳转到 标签逻辑
     */
    private void toShowTagActivity() {
        // The tag page opens only when an IMEI can be read and the tag-shown flag is false;
        // updateV41 sets that flag from the label version.
        String imei = DeviceUtils.getIMEI(this);
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        if (SharedPreferenceHelper.isTagFirstShow()) {
            return;
        }
        // Waits one second on a new thread, then delivers on the main thread, because
        // startActivity must run there.
        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Bundle bundle = new Bundle();
                        // The web activity reads the page URL from the "Bundle_key_1" extra.
                        bundle.putString("Bundle_key_1", "http://h5.travel-app.example/pointsMall/label.html");
                        Intent intent = new Intent(MainActivity.this, BadiDaiWebForTagActivityV41.class);
                        intent.putExtras(bundle);
                        // The scene transition is used only on API 24 and above; older systems
                        // start the activity without it.
                        if (Build.VERSION.SDK_INT > 23) {
                            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(MainActivity.this).toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });

    }


    /**
     * 统计日志上传
     */
    private void uploadLog() {
        // The upload is throttled: it runs only when more than 1000 * 60 has passed since the last
        // successful upload. The time is measured on the same DateUtils clock that onNext saves.
        long currTime = DateUtils.getCurrTime();
        long logTime = SharedPreferenceHelper.getLogUploadTime();
        if (currTime - logTime > 1000 * 60) {
            List<DataStatisticsBean> dataStatisticsBeens = DataStatisticsManager.getInstance().getAllDataBean();
            // With nothing queued, the method returns without a request and without touching the
            // saved upload time.
            if (dataStatisticsBeens == null || dataStatisticsBeens.size() < 1) {
                return;
            }
            // Sends every queued bean in one request. Only a successful response stores the upload
            // time and clears the local store, so after an error or a rejected response the data
            // stays queued and is resent on a later launch.
            UpdateApi api = RestAdapterUtils.getRestAPI(IApiConfig.BASE_URL_NEW_VERISON, UpdateApi.class, this);
            api.uploadLogFromHttp(dataStatisticsBeens)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Subscriber<UploadLogBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures are only logged; the queue is left unchanged.
                                    LogUtils.LOGE("统计上传失败 " + DateUtils.stampToDate(DateUtils.getCurrTime()) + " " + e.getMessage());
                                }

                                @Override
                                public void onNext(UploadLogBean uploadLogBean) {
                                    if (uploadLogBean.isSuccessful()) {
                                        LogUtils.LOGI("统计上传成功 " + DateUtils.stampToDate(DateUtils.getCurrTime()));
                                        SharedPreferenceHelper.saveLogUploadTime(DateUtils.getCurrTime());
                                        DataStatisticsManager.getInstance().clearAllData();
                                    } else {
                                        LogUtils.LOGE("统计上传失败 " + DateUtils.stampToDate(DateUtils.getCurrTime()));
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * Asks IUpdatePresenterImpl for app info. The callback walks the page data, and only entries
     * whose platform type is "Android" are acted on.
     */
    private void updateV41() {
        IUpdatePresenterImpl iUpdatePresenter = new IUpdatePresenterImpl(this, new IUpdateViewV41() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showLoadFailMsg(String error) {

            }

            @Override
            public void onUpDate(UpdateBean upDateBean) {
                // Null checks come before any field is read, so an empty or failed response does
                // nothing.
                if (upDateBean != null && upDateBean.getData() != null && upDateBean.isSuccessful()) {
                    List<UpdateBean.PageDataBean> pageData = upDateBean.getData().getPageData();
                    if (pageData != null && pageData.size() > 0) {
                        for (final UpdateBean.PageDataBean pageDataBean : pageData) {
                            if ("Android".equals(pageDataBean.getPlatformType())) {
                                // Prompts for an update only when the server's version code is
                                // higher than the installed one. Example: server 42, installed 41,
                                // so the dialog is shown; 41 against 41 shows nothing.
                                if (pageDataBean.getVersionCode() > DeviceUtils.getVersionCode(MainActivity.this)) {
                                    showUpdateDialogV41(pageDataBean);
                                }
                                //保存首页开屏跳转
                                if(!TextUtils.isEmpty(pageDataBean.getBootScreen())){
                                    SharedPreferenceUtil.putString("bootScreen",pageDataBean.getBootScreen());
                                }
                                //保存首页开屏跳转
                                if(!TextUtils.isEmpty(pageDataBean.getJumpUrl())){
                                    SharedPreferenceUtil.putString("bootScreenJumpUrl",pageDataBean.getJumpUrl());
                                }
                                //保存标签元素版本号
                                if (!TextUtils.isEmpty(pageDataBean.getLabelVersion())) {
                                    // Decides whether the tag page should show. If no label
                                    // version is stored yet, it is shown. If the stored version
                                    // matches, it is not shown. If it differs, it is shown.
                                    // Example: stored "3" and server "4" sets the flag to false,
                                    // and "4" is then stored.
                                    String currentLabelVersion = SharedPreferenceUtil.getString("labelVersion", "");
                                    if (TextUtils.isEmpty(currentLabelVersion)) {//第一次安装应用，肯定要去弹出标签页面
                                        SharedPreferenceHelper.saveIsTagFirstShow(false);//标签页面没展示过
                                    } else if (TextUtils.equals(currentLabelVersion, pageDataBean.getLabelVersion())) {//版本号没变化
                                        SharedPreferenceHelper.saveIsTagFirstShow(true);//标签页面不展示
                                    } else if (!TextUtils.equals(currentLabelVersion, pageDataBean.getLabelVersion())) {//版本号有变化  当前本地默认值使用了 ""
                                        SharedPreferenceHelper.saveIsTagFirstShow(false);//需要展示标签页面
                                    }
                                    // Stored after the comparison, so the next launch compares
                                    // against this version.
                                    SharedPreferenceUtil.putString("labelVersion", pageDataBean.getLabelVersion());//保存最新的标签当前版本号
                                }

                            }
                        }

                    }
                }
            }
        });
        iUpdatePresenter.getAppUpdateInfoAction(this);
    }

    /**
     * Update path built on UpDatePresenter with two requests: loadUpDate for the version check,
     * which can open showUpdateDialog, and loadUpDateNew, which only stores the boot screen.
     */
    private void update() {
        UpDatePresenter upDatePresenter = new UpDatePresenter(new IUpDateView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showLoadFailMsg(String error) {

            }

            @Override
            public void onUpDate(UpDateBean upDateBean) {
                LogUtils.LOGE("有更新反馈" + upDateBean.getData().getVersion());
                if (upDateBean != null && upDateBean.getData() != null && upDateBean.isSuccessful()) {
                    // Same rule as in updateV41: a dialog appears only for a version code higher
                    // than the installed one.
                    if (upDateBean.getData().getVersionCode() > DeviceUtils.getVersionCode(MainActivity.this)) {
                        showUpdateDialog(upDateBean);
                    }
                }
            }

            @Override
            public void onUpDateNew(UpDateBean upDateBean) {
                LogUtils.LOGE("有更新反馈" + upDateBean.getData().getVersion());
                // The boot screen is written only when the response succeeded and carries a
                // non-empty value.
                if (upDateBean != null && upDateBean.getData() != null && upDateBean.isSuccessful() && !TextUtils.isEmpty(upDateBean.getData().getBootScreen())) {
                    SharedPreferenceUtil.putString("bootScreen", upDateBean.getData().getBootScreen());
                }
            }
        });
        upDatePresenter.loadUpDate();
        upDatePresenter.loadUpDateNew();
    }

    private void showUpdateDialogV41(final UpdateBean.PageDataBean updateBean) {
        // An isUpgrade of "1" passes an empty cancel label. showMutiDialog treats that as a forced
        // update, so the dialog can be neither cancelled nor dismissed.
        showMutiDialog(updateBean.getNote(), getResources().getString(R.string.ui_sj_updater), getResources().getString(R.string.ui_go_updater), "1".equals(updateBean.getIsUpgrade()) ? "" : getResources().getString(R.string.comment_cancel),
                new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        // The APK download needs WRITE_EXTERNAL_STORAGE. If it is granted, the
                        // file is saved as the package name plus ".apk"; if it is refused, a toast
                        // is shown and nothing is downloaded.
                        RxPermissions.getInstance(MainActivity.this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    DownLoadUtils downLoadUtils = new DownLoadUtils(MainActivity.this);
                                    downLoadUtils.download(updateBean.getApkLink(), AppUtil.getPackageInfo(MainActivity.this).packageName + ".apk");
                                } else {
                                    ToastUtil.showNormalShortToast("未获取安装应用相关权限！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancle() {
                    }
                });
    }

    private void showUpdateDialog(final UpDateBean updateBean) {
        // Same flow as showUpdateDialogV41, but here isUpgrade is an int compared with 1 and the
        // link comes from getAppLink.
        showMutiDialog(updateBean.getData().getNote(), getResources().getString(R.string.ui_sj_updater), getResources().getString(R.string.ui_go_updater), updateBean.getData().getIsUpgrade() == 1 ? "" : getResources().getString(R.string.comment_cancel),
                new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        RxPermissions.getInstance(MainActivity.this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    DownLoadUtils downLoadUtils = new DownLoadUtils(MainActivity.this);
                                    downLoadUtils.download(updateBean.getData().getAppLink(), AppUtil.getPackageInfo(MainActivity.this).packageName + ".apk");
                                } else {
                                    ToastUtil.showNormalShortToast("未获取安装应用相关权限！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancle() {
                    }
                });
    }

    @Override
    public void showMutiDialog(String content, String title, String ok, String concel, DialogBuilder.ClickCallbak clickCallbak) {
        // The builder field is inherited and created lazily, then reused by later dialogs.
        if (builder == null) {
            builder = new DialogBuilder.Builder(this);
        }
        // An empty cancel label marks a forced update: the dialog can neither be cancelled nor
        // dismissed, so the user has to take the update button.
        if (TextUtils.isEmpty(concel)) {
            builder.setCancle(false);
            builder.setDismiss(false);
        }
        builder.setMutilBtn(ok, concel, clickCallbak);
        builder.setDialogContent(content);
        builder.setDialogTitle(title);
        builder.create(3).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.getIntExtra("Bundle_key_1", -1);
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab sets position, restyles the bar, switches fragments and then records the new
        // current fragment. All three steps must stay together to keep the bar and the content in
        // step.
        switch (view.getId()) {
            case R.id.rl_home://首页
                position = "1";
                presenter.setImageAndText(position);
                changeFragment(mCurFragment, v4NationHomeFragment, false, false);
                mCurFragment = v4NationHomeFragment;
                break;
            case R.id.rl_dest://目的地
                position = "2";
                presenter.setImageAndText(position);
                changeFragment(mCurFragment, mDestinationFragment, false, false);
                mCurFragment = mDestinationFragment;
                break;
            case R.id.rl_mine://我的
                // The mine tab opens only with a valid login token; otherwise the click changes
                // nothing on this screen.
                if (LoginUtils.isLoginByToken(MainActivity.this)) {
                    position = "4";
                    presenter.setImageAndText(position);
                    // Recreated if it was cleared, so changeFragment never gets a null target.
                    if(v4MineFragment==null){
                        v4MineFragment=new MineFragmentV42();
                    }
                    changeFragment(mCurFragment,v4MineFragment, false, false);
                    mCurFragment = v4MineFragment;
                }
                break;
        }
    }

    public interface FragmentIndex {
        int HOME_PAGE_INDEX = 0;
        int DESTINATION_INDEX = 1;
        int SHOPPING_CAR_INDEX = 2;
        int MINE_INDEX = 3;
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first. If it does not consume it, the task goes to
        // the background instead of finishing, so this activity and its fragments stay alive.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        this.moveTaskToBack(false);
    }


    /**
     * With useFade, the container's content is replaced. Otherwise the old fragment is hidden and
     * the target is added the first time or shown after that; the isAdded check avoids adding a
     * fragment twice, which FragmentManager rejects with an exception. showAnim only puts the
     * transaction on the back stack. commitAllowingStateLoss allows a commit after state has been
     * saved without throwing.
     */
    public void changeFragment(Fragment fromFragment, Fragment toFragment, boolean showAnim, boolean useFade) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (useFade) {
            fragmentTransaction.replace(R.id.activity_main_content, toFragment);
        } else {
            if (fromFragment != null) {
                fragmentTransaction.hide(fromFragment);
            }
            if (!toFragment.isAdded()) {
                fragmentTransaction.add(R.id.activity_main_content, toFragment);
            } else {
                fragmentTransaction.show(toFragment);
            }
        }
        if (showAnim) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
        //添加友盟的页面统计事件
        if (toFragment instanceof NationalHomeFragmentV41) {
            UmengUtils.onMainBottomTap(this, getResources().getString(R.string.ui_app_frist));
        } else if (toFragment instanceof CityHomeFragment) {
            UmengUtils.onMainBottomTap(this, getResources().getString(R.string.ui_md_frist));
        } else if (toFragment instanceof CommunityFragment) {
            UmengUtils.onMainBottomTap(this, getResources().getString(R.string.ui_app_community));
        } else if(toFragment instanceof MineFragmentV42){
            UmengUtils.onMainBottomTap(this, getResources().getString(R.string.ui_app_userceter));
        }
    }


    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode first. A result of 1000 opens the city home fragment whatever the
        // request code was.
        switch (resultCode) {
            case RESULT_CODE:
                if (requestCode == REQUEST_CODE) {
                    changeFragment(mCurFragment, v4NationHomeFragment, false, false);
                    mCurFragment = v4NationHomeFragment;
                    position = "1";
                    presenter.setImageAndText(position);
                    v4NationHomeFragment.onRefresh();
                } else if (requestCode == REQUEST_CODE_DESTINATION) {
                    v4NationHomeFragment.onRefresh();
                }
                break;
            case 1000:
                position = "2";
                presenter.setImageAndText(position);
                changeFragment();
                mCurFragment = cityHomeFragment;
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 上传推送注册信息
     */
    private void registPushInfo() {
        // Runs only when a push device token is stored. The presenter is created on the first call
        // and reused after that.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getDeviceToken())) {
            if (mIXgPushPresenter == null) {
                mIXgPushPresenter = new IXgPushPresenter(new IXgView() {
                    @Override
                    public void showProgress() {

                    }

                    @Override
                    public void hideProgress() {

                    }

                    @Override
                    public void showLoadFailMsg(String error) {

                    }

                    @Override
                    public void onUpDate(UpDateBean upDateBean) {

                    }
                });
            }
            // Without a saved longitude, the city ID is sent and the coordinates are left empty;
            // otherwise longitude and latitude are sent and the city ID is left empty.
            if (TextUtils.isEmpty(SharedPreferenceHelper.getLocation().getLongitude())) {//未定位
                mIXgPushPresenter.xgUpDate(SharedPreferenceHelper.getDeviceToken(), 2, "", "", SharedPreferenceHelper.getCityId() + "");
            } else {
                mIXgPushPresenter.xgUpDate(SharedPreferenceHelper.getDeviceToken(), 2, SharedPreferenceHelper.getLocation().getLongitude(), SharedPreferenceHelper.getLocation().getLatitude(), "");
            }
        }
    }


    /**
     * Shows the city home fragment, records it as current and refreshes it, so the chosen city's
     * content loads.
     */
    public void changeFragment() {
        changeFragment(mCurFragment, cityHomeFragment, false, false);
        mCurFragment = cityHomeFragment;
        cityHomeFragment.onRefresh();
    }
    /**
     * Returns to the destination list, records it as current and refreshes it.
     */
    public void changeFragmentBack() {
        changeFragment(mCurFragment, mDestinationFragment, false, false);
        mCurFragment = mDestinationFragment;
        mDestinationFragment.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when a mine fragment is on screen does it get a chance to refresh on return to this
        // activity.
        if (mCurFragment instanceof NewMineFragment) {
            newMineFragment.check_is_more_refresh();
        }
        if (mCurFragment instanceof MineFragmentV42) {
            v4MineFragment.check_is_more_refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Registration needs an IMEI. A stored one is used directly; otherwise READ_PHONE_STATE is
     * requested.
     */
    private void statisticsRegister(final String dataType) {
        final StatisticsPresenter presenter = new StatisticsPresenter(new IStatisticsView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showLoadFailMsg(String error) {

            }

            @Override
            public void onStatisticsDataResult(StatisticsBean bean) {

            }
        });
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getIMEI())) {
            presenter.register(this, dataType);
        } else {
            RxPermissions.getInstance(this).request("android.permission.READ_PHONE_STATE").subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    // If the permission is granted, the real IMEI is stored. If it is refused, a
                    // random value from StatisticsUtil is stored and a toast is shown.
                    // Registration goes ahead in both cases, and the stored value stops later
                    // calls from asking again.
                    if (aBoolean) {
                        SharedPreferenceHelper.setIMEI(DeviceUtils.getIMEI(MainActivity.this));
                        presenter.register(MainActivity.this, dataType);
                    } else {
                        SharedPreferenceHelper.setIMEI(StatisticsUtil.getRandom());
                        presenter.register(MainActivity.this, dataType);
                        ToastUtil.showNormalShortToast("需要开启相应权限!");
                    }
                }
            });
        }
    }

    /**
     * Subscribed to ReadCityEvent but takes no action.
     */
    @Subscribe
    public void onEvent(ReadCityEvent bean) {

    }

    @Subscribe
    public void onEvent(StatisticsBean bean) {
        // An event with no data type uploads the statistics stored in preferences and clears them
        // once a result arrives; an event with a data type is sent as a registration of that type.
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getDataType())) {
            StatisticsPresenter statisticsPresenter = new StatisticsPresenter(new IStatisticsView() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void showLoadFailMsg(String error) {

                }

                @Override
                public void onStatisticsDataResult(StatisticsBean bean) {
                    SharedPreferenceHelper.setStatistics(null, MainActivity.this);
                }
            });
            statisticsPresenter.statisticsData(SharedPreferenceHelper.getStatisticsData());
        } else {
            statisticsRegister(bean.getDataType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ChooseDestinationBean bean) {
        if (bean == null) {
            return;
        }
        if (bean != null) {
            // Starts an async geocode of the chosen city name with an empty city argument; the
            // result arrives in onGeocodeSearched.
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            GeocodeQuery query = new GeocodeQuery(bean.getCityName(), "");// 第一个参数表示地址，第二个参数表示查询城市
            geocoderSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求

            // The tab switch happens at once and does not wait for the geocode result.
            position = "2";
            presenter.setImageAndText(position);
            changeFragment();
            mCurFragment = cityHomeFragment;

        }
    }

    @Subscribe
    public void onEvent(ChooseDestinationBeanBack bean) {
        // No null check is made here; the event only returns the screen to the destination list.
        position = "2";
        presenter.setImageAndText(position);
        changeFragmentBack();
        mCurFragment = mDestinationFragment;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Coordinates are saved only on the success code with a non-empty address list. The first
        // address is taken, and its latitude and longitude are stored as strings.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                EvratorLocationInfos evratorLocationInfos = new EvratorLocationInfos();
                evratorLocationInfos.setLatitudes(address.getLatLonPoint().getLatitude() + "");
                evratorLocationInfos.setLongitudes(address.getLatLonPoint().getLongitude() + "");
                SharedPreferenceHelper.saveLocationForMap(evratorLocationInfos);
            }
        }
    }

    /**
     * Reverse geocoding is never requested here, so this callback does nothing.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }



}
