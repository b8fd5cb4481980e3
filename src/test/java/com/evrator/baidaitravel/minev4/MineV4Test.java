package com.evrator.baidaitravel.minev4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.evrator.baidaitravel.AppHost;
import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.activity.CardsMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.CollectionMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.FollowListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.FollowMeListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.GoodListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.LessonMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.LiveListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MessageMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyFollowListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyIntegralActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.MyIntegralInfoListActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoEditLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OtherProfileActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayListMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.RefundLessonMineActivityV42;
import com.evrator.baidaitravel.ui_ver4.mine.activity.RefundRuleLessonActivityV42;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.MineFragmentV42;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonActivityV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.Store;

/** The Mine tab's route orders, messages, follows, points, VIP levels, favourites, history, payments and cards, driven through the app's own screens against the stand-in server. */
public class MineV4Test extends AppTestBase {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return a;
    }

    /** The Intent the app's InvokeStartActivityUtils builds: the screen with its bundle's extras. */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The TextView of the tree that holds exactly the text, or null. */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How far down its window the view stands, once laid out. */
    private static int top(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    private static void waitShows(final Activity a, final String text) {
        waitFor(() -> shows(a.getWindow().getDecorView(), text));
    }

    /** Opens the Mine tab of the main screen, taps its row and opens the screen that row starts. */
    private static <T extends Activity> T fromMine(int row, Class<T> type) {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        click(main, R.id.rl_mine);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened on its own (none is the row's)
        }
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof MineFragmentV42) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                f.getView().findViewById(row).performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Taps the view (by id) of the list row that shows the text; returns the Intent of the screen it starts. */
    private static Intent tapRow(Activity a, String text, int id) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        v.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** A paid (status 1) or unpaid purchase of member 1: type 1 a VIP level, 2 a video course. */
    private static JsonObject buyLog(String type, int sourceId, int days, int status) {
        JsonObject log = new JsonObject();
        log.addProperty("memberId", 1);
        log.addProperty("type", type);
        log.addProperty("sourceId", sourceId);
        log.addProperty("days", days);
        log.addProperty("status", status);
        log.addProperty("created_time", "2026-01-01 10:00:00");
        Store.insert("buyLogs", log);
        return log;
    }

    /** A new route order of member 1 with one traveller, in the given status. */
    private static JsonObject order(int status, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", 1);
        o.addProperty("routeId", 1);
        o.addProperty("route_name", name);
        o.addProperty("title", name);
        o.addProperty("start_date", "2026-10-01 00:00:00");
        o.addProperty("start_time", "2026-10-01 00:00:00");
        o.addProperty("end_time", "2026-10-03 00:00:00");
        o.addProperty("created_time", Store.now());
        o.addProperty("actual_price", 1000);
        o.addProperty("status", status);
        o.addProperty("name", "小游");
        o.addProperty("mobile", "13800000001");
        o.add("linkmans", new JsonArray());
        Store.insert("routeOrders", o);
        o.addProperty("order_code", "RO-T" + Store.num(o, "id"));
        return o;
    }

    /** Member 1 is logged in (the login screen has its own test): the app keeps the token and member id the server issued. */
    @Before
    public void logIn() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.memberByMobile("13800000001")));
        SharedPreferenceHelper.saveUserMemeberId("1");
    }

    @Test
    public void browseRouteOrders() {
        order(1, "待付测试线路");
        LessonMineActivityV41 a = start(LessonMineActivityV41.class, intent(LessonMineActivityV41.class));
        waitShows(a, "待付测试线路");
        assertTrue(shows(a.getWindow().getDecorView(), "待支付"));
    }

    @Test
    public void viewRouteOrderDetail() {
        JsonObject o = order(3, "已付测试线路");
        o.addProperty("extra_room_charge", 300);
        OrderInfoLessonActivityV41 a = start(OrderInfoLessonActivityV41.class,
                intent(OrderInfoLessonActivityV41.class).putExtra("orderId", (int) Store.num(o, "id")));
        waitShows(a, "RO-T" + Store.num(o, "id"));
        assertTrue(shows(a.getWindow().getDecorView(), "已付测试线路"));
        // the single-room supplement shows with its label, in the row the screen shows for it
        View supplement = find(a.getWindow().getDecorView(), "￥300");
        assertTrue(supplement.isShown() && shows((View) supplement.getParent(), "单房差"));
    }

    @Test
    public void cancelUnpaidRouteOrder() {
        final JsonObject o = order(1, "取消测试线路");
        final OrderInfoEditLessonActivityV41 a = start(OrderInfoEditLessonActivityV41.class,
                intent(OrderInfoEditLessonActivityV41.class).putExtra("orderId", (int) Store.num(o, "id")));
        waitShows(a, "取消测试线路");
        // the call button opens the dialer with the customer-service number, no permission asked
        waitFor(() -> {
            a.findViewById(R.id.iv_call).performClick();
            Intent dial = shadowOf(a).getNextStartedActivity();
            return dial != null && "tel:400-8888888".equals(dial.getDataString());
        });
        click(a, R.id.tv_order_cancel);
        waitFor(() -> a.isFinishing());
        assertEquals(-1, Store.num(o, "status"));
    }

    @Test
    public void refundPaidRouteOrder() {
        final JsonObject o = order(3, "退款测试线路");
        // the paid row's 申请退款 opens the route's refund rules; 同意 opens the form once they were shown 10 s
        RefundRuleLessonActivityV42 rules = start(RefundRuleLessonActivityV42.class, intent(RefundRuleLessonActivityV42.class)
                .putExtra("orderId", Store.str(o, "id")).putExtra("routeId", Store.str(o, "routeId")));
        final WebView page = (WebView) rules.findViewById(R.id.back_rule);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("全额退款"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        rules.findViewById(R.id.rule_agree).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        rules.findViewById(R.id.rule_agree).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent form = shadowOf(rules).getNextStartedActivity();
        assertEquals(RefundLessonMineActivityV42.class.getName(), form.getComponent().getClassName());
        // one tap opens one form
        assertNull(shadowOf(rules).getNextStartedActivity());
        final RefundLessonMineActivityV42 a = start(RefundLessonMineActivityV42.class, form);
        final ListView reasons = (ListView) a.findViewById(R.id.mslv_refund_reason);
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        reasons.performItemClick(null, 1, 1);
        click(a, R.id.rl_confirm_btn);
        waitFor(() -> Store.num(o, "state") == 3);
        assertEquals("重复下单", Store.str(Store.where("refunds", "orderId", Store.str(o, "id")).get(0), "reason"));
    }

    @Test
    public void refundNeedsAReason() {
        JsonObject o = order(3, "未选原因线路");
        RefundLessonMineActivityV42 a = start(RefundLessonMineActivityV42.class,
                intent(RefundLessonMineActivityV42.class).putExtra("orderId", Store.str(o, "id")));
        click(a, R.id.rl_confirm_btn);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.where("refunds", "orderId", Store.str(o, "id")).isEmpty());
    }

    @Test
    public void readLikeMessages() {
        // two unread likes: the count stands in the likes row, which opens them
        SharedPreferenceHelper.savePushNumLike(2);
        MessageMineActivityV41 messages = fromMine(R.id.ll_mine_message, MessageMineActivityV41.class);
        View likes = messages.findViewById(R.id.ll_good_list);
        assertEquals("2", ((TextView) likes.findViewById(R.id.v_like_flag)).getText().toString());
        tap(likes);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(GoodListMineActivityV41.class.getName(), next.getComponent().getClassName());
        GoodListMineActivityV41 a = start(GoodListMineActivityV41.class, next);
        waitShows(a, "行者老李 赞了你的游记");
        assertTrue(!shows(a.getWindow().getDecorView(), "小游 赞了你的游记"));
    }

    @Test
    public void followsFansAndFollowBack() {
        MyFollowListMineActivityV41 follows = fromMine(R.id.ll_my_follow_list, MyFollowListMineActivityV41.class);
        waitShows(follows, "行者老李");
        JsonObject fan = new JsonObject();
        fan.addProperty("followerId", 3);
        fan.addProperty("memberId", 1);
        Store.insert("follows", fan);
        FollowMeListMineActivityV41 fans = fromMine(R.id.ll_follow_me_list, FollowMeListMineActivityV41.class);
        waitShows(fans, "微信旅友");
        // fan 2 is followed back already; fan 3 shows the one "+关注" button
        View followBack = find(fans.getWindow().getDecorView(), "+关注");
        assertNotNull(followBack);
        followBack.performClick();
        waitFor(() -> Store.where("follows", "followerId", "1").size() == 2);
        assertEquals("小游 关注了你", Store.str(Store.where("pushMsgs", "memberId", "3").get(0), "msg_content"));
    }

    @Test
    public void followListsEndWithoutRepeats() {
        JsonObject message = new JsonObject();
        message.addProperty("memberId", 1);
        message.addProperty("subType", "follow");
        message.addProperty("msg_content", "微信旅友 关注了你");
        message.addProperty("created_time", Store.now());
        Store.insert("pushMsgs", message);
        MessageMineActivityV41 messages = fromMine(R.id.ll_mine_message, MessageMineActivityV41.class);
        click(messages, R.id.ll_follow_list);
        FollowListMineActivityV41 follows = start(FollowListMineActivityV41.class, shadowOf(messages).getNextStartedActivity());
        waitShows(follows, "微信旅友 关注了你");
        FollowMeListMineActivityV41 fans = fromMine(R.id.ll_follow_me_list, FollowMeListMineActivityV41.class);
        waitShows(fans, "行者老李");
        // each list comes whole: scrolling to its end fetches and adds nothing
        for (Activity a : new Activity[]{follows, fans}) {
            RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
            int rows = list.getAdapter().getItemCount();
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(rows, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void pointsTasksAndLog() {
        MyIntegralActivityV41 a = start(MyIntegralActivityV41.class, intent(MyIntegralActivityV41.class));
        waitShows(a, "分享");
        // the task's counts say what they count
        assertTrue(shows(a.getWindow().getDecorView(), "今日已完成") && shows(a.getWindow().getDecorView(), "每日上限"));
        JsonObject log = new JsonObject();
        log.addProperty("memberId", 1);
        log.addProperty("cause_msg", "签到");
        log.addProperty("grades", 5);
        log.addProperty("created_time", Store.now());
        Store.insert("integralLogs", log);
        MyIntegralInfoListActivityV41 info = start(MyIntegralInfoListActivityV41.class, intent(MyIntegralInfoListActivityV41.class));
        waitShows(info, "签到");
    }

    @Test
    public void vipLevelsAnswerUnpaid() {
        PayVipMineActivityV41 a = start(PayVipMineActivityV41.class, intent(PayVipMineActivityV41.class));
        waitShows(a, "黄金会员");
        assertEquals("399", ((TextView) a.findViewById(R.id.tv_vip_price_3)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.auto_pay_selecter)).getDrawable());
        // each level's tab and the privileges it heads name the same level
        assertEquals("VIP1" + ((TextView) a.findViewById(R.id.tv_vip_title_1)).getText() + "特权",
                ((TextView) a.findViewById(R.id.tv_vip_subtitle)).getText().toString());
        tap(a.findViewById(R.id.ll_vip_tab_2));
        assertEquals("VIP2" + ((TextView) a.findViewById(R.id.tv_vip_title_2)).getText() + "特权",
                ((TextView) a.findViewById(R.id.tv_vip_subtitle)).getText().toString());
    }

    @Test
    public void openFavorites() {
        JsonObject f = new JsonObject();
        f.addProperty("memberId", 1);
        f.addProperty("sourceId", "7");
        f.addProperty("type", "activity");
        f.addProperty("title", "收藏测试页");
        f.addProperty("url", "http://127.0.0.1/h5/fav7");
        f.addProperty("created_time", Store.now());
        Store.insert("favorites", f);
        CollectionMineActivityV41 a = fromMine(R.id.ll_mine_collection, CollectionMineActivityV41.class);
        waitShows(a, "收藏测试页");
        assertTrue(!a.findViewById(R.id.iv_comment_empty).isShown());
        Intent web = tapRow(a, "收藏测试页", R.id.ll_content);
        assertEquals(BadiDaiWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/fav7", web.getStringExtra("Bundle_key_1"));
    }

    @Test
    public void watchHistoryAndReplay() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the course screen, as the course list opens it, plays a lesson and, as it leaves, reports where it stopped
        ActivityController<ChargeLessonActivityV41> course = Robolectric.buildActivity(ChargeLessonActivityV41.class,
                intent(ChargeLessonActivityV41.class).putExtra("title", "中国古建筑十讲").putExtra("vid", 1)).setup().visible();
        waitShows(course.get(), "第一讲 导论");
        tap(find(course.get().getWindow().getDecorView(), "第一讲 导论"));
        ((VideoView) ((ViewGroup) course.get().findViewById(R.id.jzvps_bg_image)).getChildAt(0)).seekTo(125000);
        course.pause();
        waitFor(() -> Store.table("videoViews").size() == 1 && Store.num(Store.table("videoViews").get(0), "mins") == 125);
        JsonObject view = Store.table("videoViews").get(0);
        LiveListMineActivityV41 a = fromMine(R.id.ll_mine_livelist, LiveListMineActivityV41.class);
        waitShows(a, "中国古建筑十讲 第一讲 导论");
        assertTrue(shows(a.getWindow().getDecorView(), " 您已观看2分5秒"));
        // the day heads the row, above the video's name
        assertTrue(top(find(a.getWindow().getDecorView(), "今天")) < top(find(a.getWindow().getDecorView(), "中国古建筑十讲 第一讲 导论")));
        Intent video = tapRow(a, "中国古建筑十讲 第一讲 导论", R.id.ll_item);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(101, video.getIntExtra("Bundle_key_4", 0));
        assertTrue(video.getStringExtra("Bundle_key_1").endsWith("/static/lesson1-1.mp4"));
        // the player resumes where the history says (125 s) and, as the screen leaves, reports where it stopped
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, video).setup();
        VideoView screen = (VideoView) ((ViewGroup) player.get().findViewById(R.id.videoplayer)).getChildAt(0);
        assertEquals(125000, screen.getCurrentPosition());
        screen.seekTo(200000);
        player.pause();
        waitFor(() -> Store.num(view, "mins") == 200);
        waitShows(start(LiveListMineActivityV41.class, intent(LiveListMineActivityV41.class)), " 您已观看3分20秒");
    }

    @Test
    public void watchHistoryHeadsEachDayOnce() {
        for (int video : new int[]{1, 101}) {
            JsonObject v = new JsonObject();
            v.addProperty("memberId", 1);
            v.addProperty("videoId", video);
            v.addProperty("mins", 30);
            v.addProperty("created_time", Store.now());
            Store.insert("videoViews", v);
        }
        try {
            LiveListMineActivityV41 a = start(LiveListMineActivityV41.class, intent(LiveListMineActivityV41.class));
            waitShows(a, "中国古建筑十讲 第一讲 导论");
            waitShows(a, "中国古建筑十讲");
            // two rows of today: the day heads the first only
            assertEquals(1, Collections.frequency(AppHost.texts(a.getWindow().getDecorView()), "今天"));
            // the history comes whole: scrolling to its end fetches and adds nothing
            RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
            int rows = list.getAdapter().getItemCount();
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(rows, list.getAdapter().getItemCount());
        } finally {
            Store.table("videoViews").clear();
        }
    }

    @Test
    public void paymentRecords() {
        buyLog("1", 2, 365, 1);
        buyLog("2", 1, 60, 1);
        buyLog("2", 2, 60, 0);
        PayListMineActivityV41 a = fromMine(R.id.ll_mine_paylist, PayListMineActivityV41.class);
        waitShows(a, "中国古建筑十讲");
        assertTrue(shows(a.getWindow().getDecorView(), "铂金会员"));
        assertTrue(shows(a.getWindow().getDecorView(), "2027-01-01到期"));
        assertTrue(!shows(a.getWindow().getDecorView(), "丝绸之路通识"));
        // the membership heads the bought videos, with no empty-list picture among them
        assertTrue(top(find(a.getWindow().getDecorView(), "铂金会员")) < top(find(a.getWindow().getDecorView(), "中国古建筑十讲")));
        assertTrue(!a.findViewById(R.id.iv_comment_empty).isShown());
    }

    @Test
    public void payListWithoutPaidPurchasesShowsEmpty() {
        buyLog("2", 2, 60, 0);
        PayListMineActivityV41 a = start(PayListMineActivityV41.class, intent(PayListMineActivityV41.class));
        final View empty = a.findViewById(R.id.comment_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_top).getVisibility());
    }

    @Test
    public void payListWithOnlyAMembershipSaysNoVideoWasBought() {
        JsonObject vip = buyLog("1", 1, 30, 1);
        try {
            final PayListMineActivityV41 a = start(PayListMineActivityV41.class, intent(PayListMineActivityV41.class));
            waitShows(a, "黄金会员");
            waitFor(() -> a.findViewById(R.id.comment_empty).isShown());
            assertEquals("还没有购买视频", ((TextView) a.findViewById(R.id.tv_comment_empty)).getText().toString());
        } finally {
            Store.delete("buyLogs", Store.num(vip, "id"));
        }
    }

    @Test
    public void myCards() {
        CardsMineActivityV41 a = fromMine(R.id.ll_mine_cards, CardsMineActivityV41.class);
        waitShows(a, "视频代金券");
        waitShows(a, "线路代金券");
        assertTrue(shows(a.getWindow().getDecorView(), "50"));
        assertTrue(!a.findViewById(R.id.iv_comment_empty).isShown());
    }

    /** Cards that can't be loaded say why in place of the list. */
    @Test
    public void cardsThatFailToLoadSayWhy() {
        SharedPreferenceHelper.setUserToken("expired");
        CardsMineActivityV41 a = start(CardsMineActivityV41.class, intent(CardsMineActivityV41.class));
        waitFor(() -> a.findViewById(R.id.empty_text).isShown());
        assertTrue(((TextView) a.findViewById(R.id.empty_text)).getText().length() > 0);
    }

    @Test
    public void otherProfileComments() {
        for (int member = 1; member <= 2; member++) {
            JsonObject c = new JsonObject();
            c.addProperty("memberId", member);
            c.addProperty("content", member == 1 ? "小游的评论" : "老李的评论");
            c.addProperty("like_num", 4);
            c.addProperty("updated_time", Store.now());
            Store.insert("momentComments", c);
        }
        OtherProfileActivityV41 a = start(OtherProfileActivityV41.class,
                intent(OtherProfileActivityV41.class).putExtra("memberId", 2L));
        waitShows(a, "老李的评论");
        assertTrue(!shows(a.getWindow().getDecorView(), "小游的评论"));
    }

    @Test
    public void expiredLoginShowsFailureNotHistory() {
        SharedPreferenceHelper.setUserToken("expired");
        LiveListMineActivityV41 a = start(LiveListMineActivityV41.class, intent(LiveListMineActivityV41.class));
        waitShows(a, a.getString(R.string.the_current_network));
        assertTrue(!shows(a.getWindow().getDecorView(), "中国古建筑十讲"));
    }
}
