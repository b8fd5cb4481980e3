package com.evrator.baidaitravel.account;

import static org.junit.Assert.assertArrayEquals;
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
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrator.baidaitravel.AppHost;
import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.ui.main.mine.activity.MyLocationActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingAddAddressActivity;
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
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.jpush.MyReceiver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import cn.jpush.android.api.JPushInterface;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import stubserver.Store;

/** Logging in, registering, passwords, profile, settings and customer service, driven through the app's own screens against the stand-in server. */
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

    /** Logs in on the app's login screen. */
    private static LoginActivity logIn(String mobile, String password) {
        final LoginActivity a = openLogin(0);
        type(a, R.id.et_username, mobile);
        type(a, R.id.et_password, password);
        click(a, R.id.tv_login);
        waitFor(() -> a.isFinishing());
        return a;
    }

    /**
     * Types the code of the picture the screen shows. Its Fresco view loads sms/authCode for this device
     * once its window shows, which Robolectric's windows never report: the view is told so, as Android tells it.
     */
    private static void typePictureCode(Activity a) {
        final String device = DeviceUtils.getIMEI(a);
        SimpleDraweeView picture = a.findViewById(R.id.sdv_send_verify_code_image);
        if (!picture.getDrawable().isVisible()) {
            final String before = Store.pictureCode(device);
            picture.onVisibilityAggregated(true);
            // each picture the server draws has a new code object
            waitFor(() -> Store.pictureCode(device) != before);
        }
        type(a, R.id.icv_verify_code_image, Store.pictureCode(device));
    }

    /** Asks for an SMS code on the current screen (picture code, then "send") and returns the code sent. */
    private static String sendCode(Activity a, String mobile) {
        type(a, R.id.et_username, mobile);
        typePictureCode(a);
        click(a, R.id.tv_send_verify_code);
        waitFor(() -> Store.smsCode(mobile) != null);
        return Store.smsCode(mobile);
    }

    private static JsonObject member(String mobile) {
        return Store.memberByMobile(mobile);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity a = logIn("13800000001", "123456");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(((TextView) a.findViewById(R.id.et_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("13800000001", Store.str(Store.memberByToken(SharedPreferenceHelper.getUserToken()), "mobile"));
        assertEquals("小游", SharedPreferenceHelper.getUserInfo().getNickName());
        // then member/getMemberLevel: 260 points reach the level titled 行万里路
        waitFor(() -> "行万里路".equals(SharedPreferenceHelper.getUserChentHaoV4()));
    }

    /** The form asks for these fields in this order, from the top of the screen down. */
    private static void assertTopDown(Activity a, int... ids) {
        int last = -1;
        for (int id : ids) {
            int[] at = new int[2];
            a.findViewById(id).getLocationInWindow(at);
            assertTrue(a.getResources().getResourceEntryName(id), at[1] > last);
            last = at[1];
        }
    }

    @Test
    public void loginRefusesWrongInput() {
        LoginActivity a = openLogin(0);
        assertTopDown(a, R.id.et_username, R.id.et_password, R.id.tv_login);
        type(a, R.id.et_username, "1380000000");
        type(a, R.id.et_password, "123456");
        click(a, R.id.tv_login);
        assertEquals(a.getString(R.string.tel_regex_tips), toast());
        type(a, R.id.et_username, "13800000001");
        type(a, R.id.et_password, "12345");
        click(a, R.id.tv_login);
        assertEquals(a.getString(R.string.input_valid_password), toast());
        type(a, R.id.et_password, "654321");
        click(a, R.id.tv_login);
        waitFor(() -> "手机号码或密码输入错误，请重新填写！".equals(toast()));
        assertFalse(a.isFinishing());
        assertEquals("", SharedPreferenceHelper.getUserToken());
    }

    @Test
    public void logInWithWeChatQqOrWeibo() {
        LoginActivity a = openLogin(0);
        click(a, R.id.sdv_wx_icon);
        assertEquals("手机上没有安装微信", toast());
        click(a, R.id.sdv_qq_icon);
        click(a, R.id.sdv_wb_icon);
        assertFalse(a.isFinishing());
        assertEquals("", SharedPreferenceHelper.getUserToken());
    }

    @Test
    public void bindPhoneAfterThirdPartyLogin() {
        final LoginActivity a = openLogin(0);
        // what the QQ sign-in listener stores and sends once QQ has answered
        String info = "{\"ret\":0,\"nickname\":\"QQ旅友\",\"figureurl_qq_2\":\"http://q/icon.png\"}";
        showBindStep(a, "qq-openid-9", info, 2);
        assertEquals("绑定手机号", text(a.getWindow().getDecorView(), R.id.login_fragment_title_name_tv));
        String mobile = "13911110009";
        type(a, R.id.icv_verify_code, sendCode(a, mobile));
        click(a, R.id.tv_next);
        waitFor(() -> a.isFinishing());
        JsonObject m = member(mobile);
        assertEquals("QQ旅友", Store.str(m, "nickName"));
        assertEquals("qq-openid-9", Store.str(m.getAsJsonArray("sns").get(0).getAsJsonObject(), "snsOpenid"));
        assertEquals(1, SharedPreferenceHelper.getUserInfo().getIsThird());
    }

    @Test
    public void bindingWeChatToAMemberWithoutPhotoTakesTheWeChatAvatar() {
        final LoginActivity a = openLogin(0);
        // what the WeChat sign-in stores: its own profile, not QQ's
        String info = "{\"openid\":\"wx-openid-9\",\"nickname\":\"微信旅友\",\"headimgurl\":\"http://wx/icon.png\"}";
        showBindStep(a, "wx-openid-9", info, 1);
        String mobile = newMember();
        type(a, R.id.icv_verify_code, sendCode(a, mobile));
        click(a, R.id.tv_next);
        waitFor(() -> a.isFinishing());
        assertEquals("http://wx/icon.png", SharedPreferenceHelper.getUserInfo().getPhotoUrl());
    }

    /** What a sign-in that needs a phone stores and sends, up to the bind step it opens. */
    private static void showBindStep(final LoginActivity a, String openid, String info, int snsType) {
        SharedPreferenceHelper.saveSnsOpenid(openid);
        SharedPreferenceHelper.saveSnsInfo(info);
        SharedPreferenceHelper.saveSnsType(snsType);
        a.mLoginPresenterImpl.loginAndBindPhoneAction(a, "", "", "", "", openid, info, snsType);
        waitFor(() -> a.findViewById(R.id.et_inv_code) != null);
    }

    @Test
    public void register() {
        final LoginActivity a = openLogin(3);
        assertEquals("注册", text(a.getWindow().getDecorView(), R.id.login_fragment_title_name_tv));
        assertEquals("请输入图片验证码", String.valueOf(((TextView) a.findViewById(R.id.icv_verify_code_image)).getHint()));
        assertEquals("请输入短信验证码", String.valueOf(((TextView) a.findViewById(R.id.icv_verify_code)).getHint()));
        assertTopDown(a, R.id.et_username, R.id.icv_verify_code_image, R.id.icv_verify_code, R.id.et_password, R.id.et_inv_code, R.id.tv_confirm);
        String mobile = "13911110010";
        // a wrong picture code sends no SMS
        type(a, R.id.et_username, mobile);
        type(a, R.id.icv_verify_code_image, "abcd");
        click(a, R.id.tv_send_verify_code);
        waitFor(() -> "图片验证码错误".equals(toast()));
        assertNull(Store.smsCode(mobile));
        type(a, R.id.icv_verify_code, sendCode(a, mobile));
        waitFor(() -> "发送成功".equals(toast()));
        type(a, R.id.et_password, "abc_123");
        type(a, R.id.et_inv_code, "BD00002");
        click(a, R.id.tv_confirm);
        waitFor(() -> a.isFinishing());
        JsonObject m = member(mobile);
        assertEquals(MD5.md5_32("abc_123"), Store.str(m, "pw"));
        assertEquals(2, Store.num(m, "inviterId"));
        assertEquals(mobile, Store.str(Store.memberByToken(SharedPreferenceHelper.getUserToken()), "mobile"));
    }

    @Test
    public void registerSendButtonComesBackAfterLeavingDuringTheCountdown() {
        ActivityController<LoginActivity> shown = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getIntent(RuntimeEnvironment.getApplication(), 3)).setup();
        final LoginActivity a = shown.get();
        idle();
        sendCode(a, "13911110016");
        final TextView send = a.findViewById(R.id.tv_send_verify_code);
        waitFor(() -> !send.isEnabled());
        // the user leaves to read the SMS and comes back once the minute is over
        shown.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        shown.restart().resume();
        assertTrue(send.isEnabled());
        assertEquals(a.getString(R.string.repeat_send), send.getText().toString());
    }

    @Test
    public void resetForgottenPassword() {
        final String mobile = newMember();
        final LoginActivity a = openLogin(0);
        click(a, R.id.tv_forget_password);
        assertEquals("找回密码", text(a.getWindow().getDecorView(), R.id.login_fragment_title_name_tv));
        assertStep(a, R.id.et_username, R.id.et_password);
        type(a, R.id.icv_verify_code, sendCode(a, mobile));
        click(a, R.id.tv_next);
        assertStep(a, R.id.et_password, R.id.et_username);
        // both fields left empty: nothing is sent
        click(a, R.id.tv_next);
        assertEquals(a.getString(R.string.mine_input_newpass), toast());
        type(a, R.id.et_password, "new_pw1");
        type(a, R.id.et_password_reset, "new_pw2");
        click(a, R.id.tv_next);
        assertEquals(a.getString(R.string.two_input_psw_different), toast());
        type(a, R.id.et_password_reset, "new_pw1");
        click(a, R.id.tv_next);
        waitFor(() -> MD5.md5_32("new_pw1").equals(Store.str(member(mobile), "pw")));
        waitFor(() -> a.findViewById(R.id.tv_login) != null);
        logIn(mobile, "new_pw1");
        assertEquals(mobile, SharedPreferenceHelper.getUserInfo().getMobile());
    }

    /** A two-step screen shows the field of its current step and not that of the other. */
    private static void assertStep(Activity a, int shownField, int hiddenField) {
        assertTrue(a.findViewById(shownField).isShown());
        assertFalse(a.findViewById(hiddenField).isShown());
    }

    @Test
    public void cancelLogin() {
        SharedPreferenceHelper.setUserToken("1");
        LoginActivity a = openLogin(0);
        click(a, R.id.close_tv);
        assertTrue(a.isFinishing());
        assertEquals("", SharedPreferenceHelper.getUserToken());
        SharedPreferenceHelper.setUserToken("1");
        LoginActivity back = openLogin(0);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals("", SharedPreferenceHelper.getUserToken());
    }

    @Test
    public void logOut() {
        logIn(newMember(), "123456");
        final String token = SharedPreferenceHelper.getUserToken();
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.tv_logout);
        follow(settings, LoginActivity.class);
        waitFor(() -> Store.memberByToken(token) == null);
        waitFor(() -> "".equals(SharedPreferenceHelper.getUserToken()));
    }

    @Test
    public void changePassword() {
        final String mobile = newMember();
        logIn(mobile, "123456");
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_password);
        final ChangePwdMineActivityV42 a = follow(settings, ChangePwdMineActivityV42.class);
        assertStep(a, R.id.et_username, R.id.et_password_reset);
        // the server's refusal shows; a code sent starts the countdown on the send button
        typePictureCode(a);
        type(a, R.id.et_username, "13911110014");
        click(a, R.id.tv_send_verify_code);
        waitFor(() -> "该手机号尚未注册".equals(toast()));
        String code = sendCode(a, mobile);
        waitFor(() -> !a.findViewById(R.id.tv_send_verify_code).isEnabled());
        type(a, R.id.icv_verify_code, code);
        click(a, R.id.tv_next);
        assertStep(a, R.id.et_password_reset, R.id.et_username);
        click(a, R.id.tv_next);
        assertEquals(a.getString(R.string.mine_input_newpass), toast());
        type(a, R.id.et_password, "pw_1414");
        type(a, R.id.et_password_reset, "pw_1414");
        click(a, R.id.tv_next);
        waitFor(() -> a.isFinishing());
        assertEquals(MD5.md5_32("pw_1414"), Store.str(member(mobile), "pw"));
    }

    @Test
    public void thirdPartyAccountsCannotChangePassword() {
        logIn(newMember(), "123456");
        com.evrator.baidaitravel.ui.login.bean.UserInfoBean user = SharedPreferenceHelper.getUserInfo();
        user.setIsThird(1);
        SharedPreferenceHelper.saveUserInfo(user);
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_password);
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(R.string.unsuport_update_psw), toast());
    }

    @Test
    public void changeBoundMobile() {
        final String mobile = newMember();
        logIn(mobile, "123456");
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_mobile);
        final ChangeMobileMineActivityV41 a = follow(settings, ChangeMobileMineActivityV41.class);
        typePictureCode(a);
        type(a, R.id.et_username, "13800000002");
        click(a, R.id.tv_send_verify_code);
        waitFor(() -> "该手机号已注册".equals(toast()));
        String newMobile = "13911110015";
        type(a, R.id.icv_verify_code, sendCode(a, newMobile));
        click(a, R.id.tv_confirm);
        waitFor(() -> a.isFinishing());
        assertNull(member(mobile));
        assertEquals("旅友" + nextMobile, Store.str(member(newMobile), "nickName"));
        assertEquals(newMobile, SharedPreferenceHelper.getUserMobile());
    }

    @Test
    public void editProfile() {
        final String mobile = newMember();
        logIn(mobile, "123456");
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_userinfo);
        final ModifyUserInfoMineActivityV41 a = follow(settings, ModifyUserInfoMineActivityV41.class);
        type(a, R.id.et_nickname, "山水客");
        type(a, R.id.et_mail, "shan@example.com");
        pickBirthYear(a, 1 + Calendar.getInstance().get(Calendar.YEAR));
        assertEquals("请选择正确的日期", toast());
        pickBirthYear(a, 1992);
        String birthday = ((TextView) a.findViewById(R.id.tv_birth)).getText().toString();
        assertTrue(birthday, birthday.startsWith("1992-"));
        click(a, R.id.desc_textView);
        waitFor(() -> a.isFinishing());
        assertEquals(birthday, Store.str(member(mobile), "birthday"));
        assertEquals("山水客", Store.str(member(mobile), "nickName"));
        assertEquals("shan@example.com", Store.str(member(mobile), "email"));
        assertEquals("山水客", SharedPreferenceHelper.getUserInfo().getNickName());
    }

    /** Opens the birthday picker, turns its year wheel to the given year and confirms. */
    private static void pickBirthYear(Activity a, int year) {
        click(a, R.id.ll_birth);
        View decor = a.getWindow().getDecorView();
        ((NumberPicker) ((ViewGroup) decor.findViewWithTag("timepicker")).getChildAt(0)).setValue(year);
        decor.findViewWithTag("btnSubmit").performClick();
    }

    @Test
    public void changeAvatar() throws Exception {
        final String mobile = newMember();
        logIn(mobile, "123456");
        ModifyUserInfoMineActivityV41 a = start(ModifyUserInfoMineActivityV41.class);
        // The menu answers its camera row's text; the screen starts the camera when that text is its own 拍照.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(a, R.id.user_icon);
        TextView camera = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera);
        assertEquals("拍照", camera.getText().toString());
        tap(camera);
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        File picked = File.createTempFile("picked", ".jpg");
        a.onActivityResult(a.PHOTO_REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, cropped);
        waitFor(() -> Store.str(member(mobile), "photoUrl") != null);
        String url = Store.str(member(mobile), "photoUrl");
        waitFor(() -> SharedPreferenceHelper.getUserInfo().getPhotoUrl() != null
                && url.endsWith(SharedPreferenceHelper.getUserInfo().getPhotoUrl().replaceFirst("^.*/oss/", "")));
        // the new photoUrl serves the very file the app uploaded
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("IMG_"));
        Arrays.sort(saved);
        File served = File.createTempFile("served", ".jpg");
        try (InputStream in = new URL(SharedPreferenceHelper.getUserInfo().getPhotoUrl()).openStream()) {
            Files.copy(in, served.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertArrayEquals(Files.readAllBytes(saved[saved.length - 1].toPath()), Files.readAllBytes(served.toPath()));
    }

    /** Taps the row of a region list (MyLocationActivity) that shows the given name. */
    private static void pickRegion(Activity a, String name) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.xrv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = (TextView) list.getChildAt(i).findViewById(R.id.contact_name_tv);
            if (label != null && name.equals(label.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.parent_ll).performClick();
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    @Test
    public void pickHomeRegion() {
        logIn(newMember(), "123456");
        // The app fills its region tables from the server when the address editor's region row is first used.
        final SettingAddAddressActivity address = start(SettingAddAddressActivity.class);
        click(address, R.id.address_tv);
        waitFor(() -> shadowOf(address).peekNextStartedActivity() != null);
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_userinfo);
        ModifyUserInfoMineActivityV41 profile = follow(settings, ModifyUserInfoMineActivityV41.class);
        click(profile, R.id.ll_city);
        MyLocationActivity country = follow(profile, MyLocationActivity.class);
        pickRegion(country, "中国");
        MyLocationActivity province = follow(country, MyLocationActivity.class);
        pickRegion(province, "江苏省");
        MyLocationActivity city = follow(province, MyLocationActivity.class);
        pickRegion(city, "南京市");
        CitysBean picked = EventBus.getDefault().getStickyEvent(CitysBean.class);
        assertEquals("南京市", picked.getCityname());
        assertEquals("江苏省", picked.getProvincename());
    }

    @Test
    public void regionRowStaysShutWhileNoRegionsAreStored() {
        logIn(newMember(), "123456");
        ModifyUserInfoMineActivityV41 profile = start(ModifyUserInfoMineActivityV41.class);
        click(profile, R.id.ll_city);
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void enterInvitationCode() {
        final String mobile = newMember();
        logIn(mobile, "123456");
        final InvitationCodeActivityV41 a = start(InvitationCodeActivityV41.class);
        type(a, R.id.et_username, "BD99999");
        click(a, R.id.tv_confirm);
        waitFor(() -> "邀请码不存在".equals(toast()));
        type(a, R.id.et_username, "BD00002");
        click(a, R.id.tv_confirm);
        waitFor(() -> a.isFinishing());
        assertEquals(2, Store.num(member(mobile), "inviterId"));
        final InvitationCodeActivityV41 again = start(InvitationCodeActivityV41.class);
        type(again, R.id.et_username, "BD00001");
        click(again, R.id.tv_confirm);
        waitFor(() -> "已填写过邀请码".equals(toast()));
    }

    @Test
    public void sendFeedback() {
        logIn(newMember(), "123456");
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        click(settings, R.id.ll_edit_feedback);
        final SettingSuggestActivity a = follow(settings, SettingSuggestActivity.class);
        assertEquals("请留下您的邮箱或手机号", String.valueOf(((TextView) a.findViewById(R.id.tv_addressText)).getHint()));
        click(a, R.id.desc_textView);
        assertEquals(a.getString(R.string.mine_notempty_body), toast());
        type(a, R.id.input, "希望多些西北线路");
        type(a, R.id.tv_addressText, "me@example.com");
        click(a, R.id.desc_textView);
        waitFor(() -> a.isFinishing());
        JsonObject opinion = Store.where("opinions", "content", "希望多些西北线路").get(0);
        assertEquals("me@example.com", Store.str(opinion, "contactWay"));
    }

    @Test
    public void clearCacheAndReadAboutUs() throws Exception {
        logIn(newMember(), "123456");
        SettingMineActivityV41 settings = start(SettingMineActivityV41.class);
        File cached = new File(settings.getCacheDir(), "page.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        click(settings, R.id.ll_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(cached.exists());
        click(settings, R.id.ll_about_us);
        follow(settings, SettingAboutusActivity.class);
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
    public void seeMineDashboard() {
        logIn("13800000002", "654321");
        final View mine = openMineTab(start(MainActivity.class));
        waitFor(() -> "读万卷书".equals(text(mine, R.id.tv_chenghao)));
        assertEquals("行者老李", text(mine, R.id.tv_username));
        assertEquals("1", text(mine, R.id.tv_myfollow));
        assertEquals("2", text(mine, R.id.tv_followme));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_vip_icon).getVisibility());
        assertTrue(((ImageView) mine.findViewById(R.id.iv_vip_icon)).getDrawable() != null);
        assertEquals(1, Collections.frequency(AppHost.texts(mine), "设置"));
        assertEquals(View.GONE, mine.findViewById(R.id.v_notice_flag).getVisibility());
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":2,\"subType\":\"like\"}"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.v_notice_flag).getVisibility());
    }

    @Test
    public void customerServiceChat() {
        logIn("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        openMineTab(main);
        click(main, R.id.ll_mine_customer);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("小游", chat.getStringExtra("name"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final com.m7.imkfsdk.MainActivity a = start(com.m7.imkfsdk.MainActivity.class, chat);
        waitFor(() -> a.isFinishing());
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(com.m7.imkfsdk.chat.ChatActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("", room.getStringExtra("PeerId"));
    }

    @Test
    public void expertsAskCustomerServiceToRename() {
        logIn("13800000002", "654321");
        ModifyUserInfoMineActivityV41 a = start(ModifyUserInfoMineActivityV41.class);
        a.findViewById(R.id.et_nickname).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("如需修改昵称，请联系客服寻求帮助", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("在线客服暂不可用", toast());
    }
}
