/*
 * Runs the launch screen: it counts start-ups, requests location, storage and phone-state
 * permissions, and fetches update info whose Android page data supplies the splash image, a jump
 * URL and a label-version flag, all cached in shared preferences. Once the permission request
 * answers, location starts and a three-second timer begins. When the timer fires, the activity
 * opens the guide while the first-use flag is set, or the main screen otherwise. If a VIEW intent
 * brought a link to a listed host, that page opens in the in-app browser on top, and then the
 * splash finishes. Back or destroy cancels the pending timer.
 */
package com.evrator.baidaitravel.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.ui.guide.view.NewGuideActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.update.bean.UpdateBean;
import com.evrator.baidaitravel.ui_ver4.update.presenter.IUpdatePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.update.view.IUpdateViewV41;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashActivityJump extends BaseActivity {

    /**
     * All five are asked in one request, and checkPermissions gets a single combined answer.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Milliseconds between the permission answer and leaving, so the splash lasts about three
     * seconds plus the time the permission dialog stays open.
     */
    private final int pageGapTime = 3000;
    /**
     * Hosts of the app's own web pages: its backend, which hands out the shared links, and the H5
     * sites the app opens and shares. Only links to these open in the app's browser.
     */
    private static final List<String> OWN_WEB_HOSTS = Arrays.asList(URI.create(IApiConfig.BASE_URL).getHost(),
            "m.travel.example", "h5.travel.example", "h5.travel-app.example", "h5.travelapp.example",
            "dc.travel-app.example", "www.travel-app.example", "www.share-site.example");
    /**
     * Kept so back and destroy can cancel the pending jump; null until the permission answer
     * arrives.
     */
    private Subscription timerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.fragment_splash);
        // The counter goes up on every onCreate, including re-creation after a configuration
        // change.
        int startupNum = SharedPreferenceHelper.getAppStartUpNum();
        startupNum += 1;
        SharedPreferenceHelper.setAppStartUpNum(startupNum);
        setGoneToobar(true);
        checkPermissions();

        SimpleDraweeView imageView = findViewById(R.id.my_image_view);

        // The presenter is not kept, and only onUpDate reacts; the progress and error callbacks do
        // nothing.
        new IUpdatePresenterImpl(this, new IUpdateViewV41() {
            @Override
            public void showProgress() {

            }

            @Override
            public void onUpDate(UpdateBean upDateBean) {
                // Without a usable response, the image URL cached by an earlier successful fetch
                // is shown; with nothing cached, the layout's default stays.
                if (null == upDateBean || null == upDateBean.getData() || !upDateBean.isSuccessful()) {
                    if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("bootScreen"))) {
                        imageView.setImageURI(SharedPreferenceUtil.getString("bootScreen"));
                    }
                } else {
                    UpdateBean updateBean = upDateBean.getData();
                    List<UpdateBean.PageDataBean> pageDataBeanList = updateBean.getPageData();
                    // Every entry whose platformType is exactly "Android" is applied in list
                    // order, so with several such entries the last non-empty values win in
                    // preferences.
                    if (null != pageDataBeanList && pageDataBeanList.size() > 0) {
                        for (UpdateBean.PageDataBean pageDataBean : pageDataBeanList) {
                            if ("Android".equals(pageDataBean.getPlatformType())) {
                                if (!TextUtils.isEmpty(pageDataBean.getBootScreen())) {
                                    imageView.setImageURI(pageDataBean.getBootScreen());
                                    SharedPreferenceUtil.putString("bootScreen", pageDataBean.getBootScreen());
                                }
                                if (!TextUtils.isEmpty(pageDataBean.getJumpUrl())) {
                                    SharedPreferenceUtil.putString("bootScreenJumpUrl", pageDataBean.getJumpUrl());
                                }
                                if (!TextUtils.isEmpty(pageDataBean.getLabelVersion())) {
                                    // Stored label version missing or different sets the
                                    // tag-first-show flag to false, and equal sets it to true; for
                                    // example, stored "3" and received "3" gives true. The
                                    // received version is not stored here.
                                    String oldLabelVersion = SharedPreferenceUtil.getString("labelVersion", "");
                                    if (TextUtils.isEmpty(oldLabelVersion)) {
                                        SharedPreferenceHelper.saveIsTagFirstShow(false);
                                    } else {
                                        if (!TextUtils.equals(oldLabelVersion, pageDataBean.getLabelVersion())) {
                                            SharedPreferenceHelper.saveIsTagFirstShow(false);
                                        } else {
                                            SharedPreferenceHelper.saveIsTagFirstShow(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showLoadFailMsg(String s) {

            }
        }).getAppUpdateInfoAction(this);
    }

    @Override
    public void onBackPressed() {
        // Cancels the delayed jump so that pressing back during the splash does not open the next
        // screen afterwards.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void checkPermissions() {
        RxPermissions.getInstance(this).request(needPermissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean permissionState) {

                // Location starts whatever the answer, including a denial.
                EvraTorApp.mContext.startLocation();

                // Waits on a new thread and delivers on the main thread, where activities can be
                // started.
                timerSubscription = Observable.timer(pageGapTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Class<? extends Activity> activityClass = NewGuideActivity.class;
                        boolean isFirstStart = SharedPreferenceHelper.getIsFirstUseApp();
                        if (!isFirstStart) {
                            activityClass = MainActivity.class;
                        }
                        Intent intent = new Intent(SplashActivityJump.this, activityClass);
                        startActivity(intent);

                        // Deep links are handled after the next screen is already started, so the
                        // web page lands on top of it.
                        Intent schemeIntent = getIntent();
                        if (TextUtils.equals(schemeIntent.getAction(), Intent.ACTION_VIEW)) {
                            Uri data = schemeIntent.getData();
                            if (data != null) {
                                String cloudWebUrl = data.toString();
                                if (cloudWebUrl.startsWith("http:") || cloudWebUrl.startsWith("https:")) {
                                    // web links are opened as they are, if they are the app's own
                                } else if (cloudWebUrl.startsWith("evrator://openWebUri/parameter?data=")) {
                                    cloudWebUrl = cloudWebUrl.replace("evrator://openWebUri/parameter?data=", "");
                                } else {
                                    // Any other scheme takes the decoded data query parameter;
                                    // opaque URIs such as mailto:x have no query, give null, and
                                    // open nothing.
                                    cloudWebUrl = data.isHierarchical() ? data.getQueryParameter("data") : null;
                                }

                                // Empty results and links that fail the scheme or host check are
                                // dropped silently; the splash still finishes.
                                if (!TextUtils.isEmpty(cloudWebUrl) && isOwnWebPage(cloudWebUrl)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("Bundle_key_1", cloudWebUrl);
                                    bundle.putString("Bundle_key_2", "");
                                    bundle.putBoolean("isShare", true);
                                    InvokeStartActivityUtils.startActivity(SplashActivityJump.this, BadiDaiWebActivity.class, bundle, false);
                                }

                            }
                        }
                        // Finishing after both starts keeps the splash out of the back stack.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Only the scheme and host are checked; path, port and query play no part.
     */
    private static boolean isOwnWebPage(String url) {
        try {
            URI uri = new URI(url);
            // The host match is exact and case-sensitive through List.contains, so
            // sub.h5.travel.example fails; a URI without authority such as https:/x has a null
            // host and fails.
            return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && OWN_WEB_HOSTS.contains(uri.getHost());
        } catch (URISyntaxException e) {
            // Unparseable text, such as a URL containing spaces, counts as not the app's own.
            return false;
        }
    }
}
