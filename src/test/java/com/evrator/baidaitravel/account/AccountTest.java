package com.evrator.baidaitravel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.Manifest;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAboutusActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingSuggestActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ChangeMobileMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ChangePwdMineActivityV42;
import com.evrator.baidaitravel.ui_ver4.mine.activity.InvitationCodeActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.ModifyUserInfoMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.SettingMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.MineFragmentV42;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.Store;

/** The account jobs (7–23) driven through the app's own screens against the stand-in server. */
public class AccountTest extends AppTestBase {

    private static int nextMobile = 0;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the way a user does: after the app's 500 ms double-click guard has passed. */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A member of the stand-in server with a fresh mobile and the password 123456. */
    private static String newMember() {
        String mobile = String.format("1390000%04d", ++nextMobile);
        JsonObject m = new JsonObject();
        m.addProperty("mobile", mobile);
        m.addProperty("pw", MD5.md5_32("123456"));
        m.addProperty("nickName", "旅友" + nextMobile);
        Store.insert("members", m);
        return mobile;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The screen the activity started last, checked to be of the given type and opened. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static LoginActivity openLogin(int viewId) {
        return start(LoginActivity.class, LoginActivity.getIntent(RuntimeEnvironment.getApplication(), viewId));
    }

    /** Logs in on the app's login screen (the path of job 7). */
    private static LoginActivity logIn(String mobile, String password) {
        final LoginActivity a = openLogin(0);
        type(a, R.id.et_username, mobile);
        type(a, R.id.et_password, password);
        click(a, R.id.tv_login);
        waitFor(() -> a.isFinishing());
        return a;
    }

    /** Asks for an SMS code on the current screen (image code, then "send") and returns the code sent. */
    private static String sendCode(Activity a, String mobile) {
        type(a, R.id.et_username, mobile);
        type(a, R.id.icv_verify_code_image, "a1b2");
        click(a, R.id.tv_send_verify_code);
        waitFor(() -> Store.smsCode(mobile) != null);
        return Store.smsCode(mobile);
    }

    private static JsonObject member(String mobile) {
        return Store.memberByMobile(mobile);
    }

    /** The Mine tab of the main screen, opened by its tab button. */
    private static View openMineTab(MainActivity main) {
        click(main, R.id.rl_mine);
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragmentV42) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabAsksForLogin() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rl_mine);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job23_customerServiceChat() {
        logIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        openMineTab(main);
        click(main, R.id.ll_mine_customer);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("小游", chat.getStringExtra("name"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final com.m7.imkfsdk.MainActivity a = start(com.m7.imkfsdk.MainActivity.class, chat);
        waitFor(() -> a.isFinishing());
        assertEquals("客服初始化失败", toast());
    }
}
