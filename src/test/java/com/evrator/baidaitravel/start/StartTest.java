package com.evrator.baidaitravel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.baidaitravel.AppHost;
import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.guide.view.NewGuideActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.ShoppingCarActivity;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.SettingMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.fragment.NationalHomeFragmentV41;
import com.evrator.baidaitravel.ui_ver4.web.BadiDaiWebForTagActivityV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.evrator.baidaitravel.utils.jpush.MyReceiver;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.utils.xgpush.MessageReceiver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import stubserver.Store;

/** Launch, guide, interest labels, update, deep links and push, from the launcher on. */
public class StartTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private static Intent nextStarted(final Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    @Test
    public void launchWithSplashThenFirstRunGuideThenHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = nextStarted(splash);
        assertEquals(NewGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity guideActivity = Robolectric.buildActivity(NewGuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.gui_btn_skip).performClick();
        Intent main = nextStarted(guideActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(SharedPreferenceHelper.getIsFirstUseApp());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Fragment home = controller.get().getFragmentManager().findFragmentById(R.id.activity_main_content);
        assertTrue(home instanceof NationalHomeFragmentV41);
        // the tab bar reads 首页, 目的地, 我的 from the left
        MainActivity tabs = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(tabs.mRlHome.getWidth() > 0 && tabs.mRlHome.getRight() <= tabs.mRlDest.getLeft() && tabs.mRlDest.getRight() <= tabs.mRlMine.getLeft());
        // the chosen tab's picture stands out from the others'
        assertTrue(iconColour(tabs, R.id.bt_home_icon) != iconColour(tabs, R.id.bt_dest_icon));
        assertEquals(iconColour(tabs, R.id.bt_dest_icon), iconColour(tabs, R.id.bt_mine_icon));
        tabs.mRlDest.performClick();
        assertEquals(iconColour(tabs, R.id.bt_home_icon), iconColour(tabs, R.id.bt_mine_icon));
        assertTrue(iconColour(tabs, R.id.bt_dest_icon) != iconColour(tabs, R.id.bt_home_icon));
    }

    private static int iconColour(Activity activity, int id) {
        return ((android.graphics.drawable.BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void mainCountsTheActivationOnceADay() {
        final int before = Store.where("memberBehaviors", "dataType", "act").size();
        main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "860000000000007");
        waitFor(() -> Store.where("memberBehaviors", "dataType", "act").size() == before + 1);
        SharedPreferenceHelper.setActivationTime(SharedPreferenceHelper.getActivationTime() - 60 * 60 * 24 - 1);
        main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "860000000000007");
        waitFor(() -> Store.where("memberBehaviors", "dataType", "act").size() == before + 2);
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        SharedPreferenceHelper.setIsFirstUserApp(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** The stand-in server's address, as the app is pointed at it. */
    private static String server() {
        return System.getProperty("evrator.server");
    }

    /** The activity next started by the given one that is of the given type, skipping others. */
    private static Intent nextStarted(final Activity activity, final Class<?> type) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent i = shadowOf(activity).getNextStartedActivity();
                if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                }
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** The launcher's splash, opened with the given intent, for a returning user. */
    private static Activity splash(Intent intent) {
        SharedPreferenceHelper.setIsFirstUserApp(false);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static MainActivity main(Intent intent, String imei) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        shadowOf((TelephonyManager) controller.get().getSystemService(Activity.TELEPHONY_SERVICE)).setDeviceId(imei);
        return controller.setup().get();
    }

    private static JsonObject androidVersion() {
        return Store.where("appVersions", "platformType", "Android").get(0);
    }

    /** An intent from outside, sent to the screen whose intent filter in the manifest takes it. */
    private static Intent view(String uri) {
        return routed(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private static Intent routed(Intent intent) {
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.getComponentName());
        return intent;
    }

    @Test
    public void interestLabelsOpenFromTheLauncherOnFirstRunAndAfterALabelVersionChange() {
        Activity page = labelsFromTheLauncher("1");
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.evrator_webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("/pointsMall/label.html?deviceId="));
        androidVersion().addProperty("labelVersion", "2");
        try {
            labelsFromTheLauncher("2");
        } finally {
            androidVersion().addProperty("labelVersion", "1");
        }
    }

    /** Launcher, then main, which opens the labels page; the page marks the labels of this version shown. */
    private static Activity labelsFromTheLauncher(String labelVersion) {
        Activity splash = splash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        MainActivity main = main(nextStarted(splash, MainActivity.class), "860000000000001");
        Intent tags = nextStarted(main, BadiDaiWebForTagActivityV41.class);
        waitFor(() -> labelVersion.equals(SharedPreferenceUtil.getString("labelVersion")));
        Activity page = Robolectric.buildActivity(BadiDaiWebForTagActivityV41.class, tags).setup().get();
        assertTrue(SharedPreferenceHelper.isTagFirstShow());
        return page;
    }

    @Test
    public void labelsDueAfterTheHomeClosesAreDropped() throws Exception {
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            shadowOf((TelephonyManager) controller.get().getSystemService(Activity.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
            controller.setup();
            // the home data is in, so the labels page is a second away; the screen closes first
            ConvenientBanner banner = (ConvenientBanner) controller.get().findViewById(R.id.cb_banner);
            waitFor(banner::isTurning);
            controller.pause().stop().destroy();
            Thread.sleep(1500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(crash[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void forcedUpdateDialogDownloadsApkFromServer() {
        JsonObject version = androidVersion();
        version.addProperty("versionCode", 53);
        version.addProperty("note", "修复了离线地图");
        version.addProperty("isUpgrade", "1");
        try {
            MainActivity main = main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "");
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("修复了离线地图", shadowOf(dialog).getMessage().toString());
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Activity.DOWNLOAD_SERVICE));
            assertEquals(1, downloads.getRequestCount());
            assertEquals(server() + "/static/app.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
        } finally {
            version.addProperty("versionCode", 52);
            version.addProperty("isUpgrade", "0");
        }
    }

    @Test
    public void optionalUpdateCanBeDeclinedAndCurrentVersionIsSaidInSettings() {
        JsonObject version = androidVersion();
        version.addProperty("versionCode", 53);
        try {
            main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "");
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(View.VISIBLE, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        } finally {
            version.addProperty("versionCode", 52);
        }
        ShadowAlertDialog.reset();
        final Activity settings = Robolectric.buildActivity(SettingMineActivityV41.class).setup().get();
        settings.findViewById(R.id.ll_update_version).performClick();
        waitFor(() -> settings.getString(R.string.mine_hasnewbanben).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sharedLinkOpensMainThenThePageInTheAppBrowser() {
        String page = server() + "/h5/route?id=1";
        Intent link = view("evrator://openWebUri/parameter?data=" + page);
        assertEquals(SplashActivity.class.getName(), link.getComponent().getClassName());
        Activity splash = splash(link);
        Intent web = nextStarted(splash);
        assertEquals(BadiDaiWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Activity browser = Robolectric.buildActivity(BadiDaiWebActivity.class, web).setup().get();
        assertEquals(page, shadowOf((android.webkit.WebView) browser.findViewById(R.id.evrator_webview)).getLastLoadedUrl());
        // the page shares to the apps; the article shortcuts (keep, comment, home) are not offered for it
        browser.findViewById(R.id.title_back_end).performClick();
        Activity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        assertTrue(share.findViewById(R.id.radio_wechat).isShown());
        assertFalse(share.findViewById(R.id.radio_favor).isShown());
    }

    @Test
    public void linkToAPageOutsideTheAppsSitesOpensOnlyMain() {
        for (String page : new String[]{"https://pages.example/login", "file:///data/secret"}) {
            Activity splash = splash(view("evrator://openWebUri/parameter?data=" + page));
            // the last screen started is the main one, with no browser after it
            assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        }
    }

    @Test
    public void pushTapOpensDetailScreenAndBackGoesToTheStart() {
        new MessageReceiver().onNotifactionClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult(
                XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"clickType\":1,\"targetType\":\"scenicSpot\",\"target\":\"101\"}"));
        Intent routed = routed(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NewScenerysDetailActivityTest.class.getName(), routed.getComponent().getClassName());
        final Activity spot = Robolectric.buildActivity(NewScenerysDetailActivityTest.class, routed).setup().get();
        waitFor(() -> "中山陵".equals(((TextView) spot.findViewById(R.id.title_view)).getText().toString()));
        spot.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(spot.isFinishing());
        nextStarted(spot, SplashActivity.class);
    }

    @Test
    public void pushTapOnALinkOpensItInANewTask() {
        new MessageReceiver().onNotifactionClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult(
                XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"clickType\":3,\"target\":\"" + server() + "/h5/city?id=224\"}"));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server() + "/h5/city?id=224", web.getDataString());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void jPushTapOpensTheLinkedPage() {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1,\"url\":\"" + server() + "/h5/city?id=224\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BadiDaiWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server() + "/h5/city?id=224", web.getStringExtra("Bundle_key_1"));
    }

    @Test
    public void jPushCountsFollowNoticesAndIgnoresTapsInForeground() {
        Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":2,\"subType\":\"follow\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), received);
        assertEquals(1, SharedPreferenceHelper.getPushNumFollow());
        assertEquals(0, SharedPreferenceHelper.getPushNumLike());
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":2,\"subType\":\"follow\"}"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushTokenFromRegistrationIsSentToServerByMain() {
        new MessageReceiver().onRegisterResult(RuntimeEnvironment.getApplication(), 0, new XGPushRegisterResult("xg-token-7"));
        main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), "");
        waitFor(() -> !Store.where("devices", "deviceToken", "xg-token-7").isEmpty());
        assertEquals("2", Store.str(Store.where("devices", "deviceToken", "xg-token-7").get(0), "deviceType"));
    }

    /** From the launcher through login, settings, a scenic detail, the homestay list, the cart and a post, screens show words. */
    @Test
    public void screensFromTheLauncherShowWordsNotResourceNames() {
        MainActivity main = main(nextStarted(splash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)), MainActivity.class), "");
        showsWords(main, null);
        main.findViewById(R.id.rl_mine).performClick();
        Activity login = showsWords(Robolectric.buildActivity(LoginActivity.class, nextStarted(main, LoginActivity.class)).setup().get(), null);
        ((TextView) login.findViewById(R.id.et_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        showsWords(Robolectric.buildActivity(SettingMineActivityV41.class).setup().get(), null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NationDestinationClickModel router = new NationDestinationClickModel(host);
        router.setTargetValue("101");
        router.setTargetvalueType("scenicSpot");
        router.onClick(1);
        showsWords(Robolectric.buildActivity(NewScenerysDetailActivityTest.class, shadowOf(host).getNextStartedActivity()).setup().get(), "中山陵");
        showsWords(Robolectric.buildActivity(ModuleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModuleListActivity.class).putExtra("Bundle_key_1", "hostel")).setup().get(), "¥1000");
        Store.insert("cartItems", new JsonParser().parse("{memberId:1,merchantId:131,goodId:1011,goodNum:1}").getAsJsonObject());
        showsWords(Robolectric.buildActivity(ShoppingCarActivity.class).setup().get(), "云锦书签");
        router.setTargetValue("1");
        router.onClick(7);
        showsWords(Robolectric.buildActivity(CommunityShareDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get(), "行者老李");
    }

    /**
     * Waits until the screen shows the expected text; then no shown text is the name of one of the app's
     * strings or ids, and each shown view that takes taps says what it is.
     */
    private static Activity showsWords(final Activity screen, final String expected) {
        Set<String> names = new HashSet<>();
        for (Class<?> type : new Class<?>[]{R.string.class, R.id.class}) {
            for (Field f : type.getFields()) {
                names.add(f.getName());
            }
        }
        waitFor(() -> expected == null || AppHost.texts(screen.getWindow().getDecorView()).contains(expected));
        try {
            // Views bound when a later reply arrives say what they are from then on.
            waitFor(() -> {
                try {
                    assertLabelled(screen.getWindow().getDecorView());
                    return true;
                } catch (AssertionError notYet) {
                    return false;
                }
            });
        } catch (AssertionError unlabelled) {
            // the check below names the view
        }
        for (String shown : AppHost.texts(screen.getWindow().getDecorView())) {
            assertFalse(screen.getClass().getSimpleName() + " shows " + shown, names.contains(shown));
        }
        assertLabelled(screen.getWindow().getDecorView());
        return screen;
    }

    private static void assertLabelled(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view.hasOnClickListeners() && !(view instanceof android.widget.EditText)) {
            assertTrue(view + " says nothing", showsSomething(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertLabelled(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Words or a picture. */
    private static boolean showsSomething(View view) {
        if (view instanceof ImageView || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE && showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
