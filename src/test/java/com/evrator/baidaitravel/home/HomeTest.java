package com.evrator.baidaitravel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.ui.search.activity.SearchMoreActivity;
import com.evrator.baidaitravel.ui.search.activity.SearchNewActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonListActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.DuChengListActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.adapter.NationalHomeAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollExpandBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemTitleBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;
import com.evrator.baidaitravel.ui_ver4.pay.activity.CouponSelectActivityV41;
import com.evrator.baidaitravel.ui_ver4.pay.activity.EvraTorVideoPayActivityV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.Store;

/** The Home tab, its five sub-tabs, courses and their purchase, search, the in-app browser. */
public class HomeTest extends AppTestBase {

    @Before
    public void reset() {
        Store.table("favorites").clear();
        Store.table("buyLogs").clear();
        SharedPreferenceHelper.setUserToken("");
    }

    static void login() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
    }

    static String server() {
        return System.getProperty("evrator.server");
    }

    static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity (or, for clicks on application-context rows, the app) started. */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The app's start screen with the Home tab showing, once the banner has loaded. */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.cb_banner)).getChildAt(0);
        waitFor(() -> {
            settle();
            return banner.getAdapter() != null && banner.getChildCount() > 0;
        });
        return main;
    }

    /** Taps the Home sub-tab and returns its list. */
    static RecyclerView tab(final MainActivity main, int position) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout);
        View strip = (View) tabs.getTabAt(position).getCustomView().getParent();
        assertTrue("the sub-tab has no size to tap", strip.getWidth() > 0 && strip.getHeight() > 0);
        strip.performClick();
        final String tag = "android:switcher:" + R.id.vp_content + ":" + position;
        waitFor(() -> {
            settle();
            Fragment page = main.getFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null;
        });
        return (RecyclerView) main.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.xrv_list);
    }

    /** Lets the main looper run for a moment, drawing frames and delivering replies. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits until the list, scrolled through, shows a row with the text, and returns that row. */
    static View row(final RecyclerView list, final String text) {
        final View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                settle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (hasText(list.getChildAt(c), text)) {
                        found[0] = list.getChildAt(c);
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void bannerOpensItsPageInTheBrowser() {
        MainActivity main = home();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.cb_banner)).getChildAt(0);
        assertEquals(Store.online("carousels").size(), banner.getAdapter().getCount());
        assertEquals(server() + "/h5/routeDetail", SharedPreferenceHelper.getUrlForRouteDetail());
        banner.getChildAt(0).findViewById(R.id.sdv_banner_image).performClick();
        Intent web = next(main, BadiDaiWebActivity.class);
        assertEquals(server() + "/h5/route?id=1", web.getStringExtra("Bundle_key_1"));
        assertEquals("人文之旅", web.getStringExtra("Bundle_key_2"));
    }

    @Test
    public void featuredShowsTheServerSectionsAndOpensACourse() {
        MainActivity main = home();
        RecyclerView list = tab(main, 0);
        waitFor(() -> "示例出行".equals(((TextView) main.findViewById(R.id.search_title)).getText().toString()));
        // the running boards' gallery counts "current/total"
        View boards = row(list, "百代榜单");
        assertEquals("1/1", text(boards, R.id.tv_current_position) + text(boards, R.id.tv_splite_position) + text(boards, R.id.tv_total_position));
        row(list, "读城中国");
        row(list, "精彩课程");
        row(list, "中国古建筑十讲").findViewById(R.id.sdv_image).performClick();
        Intent web = next(main, BadiDaiWebActivity.class);
        assertTrue(web.getStringExtra("Bundle_key_1").startsWith(server() + "/h5/splendidDetail/?id=1&token="));
        // the routes section's "more" turns to the 人文旅行 sub-tab
        row(list, "人文旅行研修课程").findViewById(R.id.tv_more).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingsOpenTheRunningBoard() {
        MainActivity main = home();
        RecyclerView list = tab(main, 1);
        row(list, "TOP榜单");
        row(list, "最美城墙评选").findViewById(R.id.sdv_image).performClick();
        Intent web = next(main, BadiDaiWebActivity.class);
        assertTrue(web.getStringExtra("Bundle_key_1").startsWith(server() + "/h5/subactivityItemDetail/?id=3#&hash=0&token="));
        assertEquals("3", web.getStringExtra("sourceId"));
    }

    @Test
    public void routesAreGroupedBySeriesAndOpenTheirPage() {
        MainActivity main = home();
        RecyclerView list = tab(main, 2);
        row(list, "古都寻踪");
        row(list, "洛阳龙门三日游").findViewById(R.id.sdv_image).performClick();
        Intent web = next(main, BadiDaiWebActivity.class);
        assertTrue(web.getStringExtra("Bundle_key_1").startsWith(server() + "/h5/routeDetail/?id=2&token="));
    }

    @Test
    public void livesAreGroupedByTimeAndALiveOpens() {
        MainActivity main = home();
        RecyclerView list = tab(main, 3);
        row(list, "正在直播");
        row(list, "即将直播");
        row(list, "往期回顾");
        row(list, "故宫夜游直播").findViewById(R.id.sdv_image).performClick();
        Intent web = next(main, BadiDaiWebActivity.class);
        assertTrue(web.getStringExtra("Bundle_key_1").startsWith(server() + "/h5/live/?id=2&token="));
    }

    @Test
    public void aHomeRowScrolledAwayShowsOnlyTheItemItIsGivenNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String inAnHour = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600000));
        String routes = "[{\"id\":1,\"name\":\"甲\",\"start_time\":\"2026-07-01 10:00:00\"},{\"id\":2,\"name\":\"乙\",\"start_time\":\"2026-07-01 10:00:00\"}]";
        Gson gson = new Gson();
        NationalHomeAdapter adapter = new NationalHomeAdapter(activity);
        adapter.updateItems(Arrays.asList(
                gson.fromJson("{\"id\":9,\"title\":\"即将开播\",\"start_time\":\"" + inAnHour + "\"}", NationalHomeZhiboBean.LivesBean.class),
                gson.fromJson("{\"id\":1,\"title\":\"中国古建筑十讲\",\"created_time\":\"2026-07-01 10:00:00\"}", NationalHomeZhiboBean.CurriculumBean.class),
                new ItemTitleBean("TOP榜单", ""), new ItemTitleBean("推荐旅行", "经典人文线路推荐"),
                gson.fromJson("{\"seriesName\":\"古都寻踪\",\"routes\":" + routes + "}", ItemImageAndScrollExpandBean.class),
                gson.fromJson("{\"seriesName\":\"新系列\"}", ItemImageAndScrollExpandBean.class)));
        // an upcoming live's countdown stops when its row shows a course
        View course = rebind(adapter, 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("07月01日 10:00", text(course, R.id.tv_desc));
        assertEquals(View.VISIBLE, rebind(adapter, 2, 3).findViewById(R.id.tv_sub_title).getVisibility());
        assertEquals(View.GONE, rebind(adapter, 4, 5).findViewById(R.id.rv_list_horizontal).getVisibility());
    }

    /** A row made for the first position and given, as the list recycles it, the second one. */
    static View rebind(NationalHomeAdapter adapter, int first, int then) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    @Test
    public void readCityListsTheCityArticlesAndOpensOne() {
        MainActivity main = home();
        RecyclerView list = tab(main, 4);
        row(list, "读南京").findViewById(R.id.sdv_image).performClick();
        DuChengListActivityV41 city = start(next(main, DuChengListActivityV41.class));
        RecyclerView articles = (RecyclerView) city.findViewById(R.id.recyclerView);
        row(articles, "明城墙漫步").findViewById(R.id.sdv_image).performClick();
        Intent web = next(city, BadiDaiWebActivity.class);
        assertTrue(web.getStringExtra("Bundle_key_1").startsWith(server() + "/h5/cityReaderDetail/?id=2"));
    }

    @Test
    public void readCityListSaysSoWhenItsReplyCannotBeRead() {
        JsonObject broken = new JsonObject();
        broken.addProperty("cityId", 99);
        broken.addProperty("status", 1);
        broken.add("title", new JsonObject());
        Store.insert("cityArticles", broken);
        try {
            final DuChengListActivityV41 city = start(new Intent(RuntimeEnvironment.getApplication(), DuChengListActivityV41.class).putExtra("cityId", 99));
            waitFor(() -> {
                settle();
                return city.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE;
            });
        } finally {
            Store.delete("cityArticles", Store.num(broken, "id"));
        }
    }

    @Test
    public void courseListOpensACourseWhosePaidLessonsAskForPayment() {
        MainActivity main = home();
        RecyclerView list = tab(main, 3);
        row(list, "精彩课程").findViewById(R.id.tv_more).performClick();
        ChargeLessonListActivityV41 courses = start(next(main, ChargeLessonListActivityV41.class));
        RecyclerView rows = (RecyclerView) courses.findViewById(R.id.recyclerView);
        row(rows, "中国古建筑十讲").findViewById(R.id.sdv_image).performClick();
        ChargeLessonActivityV41 course = start(next(courses, ChargeLessonActivityV41.class));
        RecyclerView lessons = (RecyclerView) course.findViewById(R.id.recyclerView);
        row(lessons, "第一讲 导论").performClick();
        assertEquals(View.VISIBLE, course.findViewById(R.id.jzvps_bg_image).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        row(lessons, "第二讲 斗拱").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBoughtCourseNeedsNoPayment() {
        login();
        JsonObject paid = new JsonObject();
        paid.addProperty("memberId", 1);
        paid.addProperty("sourceId", 1);
        paid.addProperty("status", 1);
        Store.insert("buyLogs", paid);
        ChargeLessonActivityV41 course = start(new Intent(RuntimeEnvironment.getApplication(), ChargeLessonActivityV41.class)
                .putExtra("title", "中国古建筑十讲").putExtra("vid", 1));
        RecyclerView lessons = (RecyclerView) course.findViewById(R.id.recyclerView);
        row(lessons, "第二讲 斗拱").performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
    }

    @Test
    public void buyingACourseWithACouponRecordsAnUnpaidOrder() {
        login();
        ChargeLessonActivityV41 course = start(new Intent(RuntimeEnvironment.getApplication(), ChargeLessonActivityV41.class)
                .putExtra("title", "中国古建筑十讲").putExtra("vid", 1));
        RecyclerView lessons = (RecyclerView) course.findViewById(R.id.recyclerView);
        row(lessons, "第一讲 导论"); // the course has come, and with it the buy button's click
        course.findViewById(R.id.btnBuyLesson).performClick();
        EvraTorVideoPayActivityV41 pay = start(next(course, EvraTorVideoPayActivityV41.class));
        pay.findViewById(R.id.ll_coupon).performClick();
        CouponSelectActivityV41 coupons = start(next(pay, CouponSelectActivityV41.class));
        RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.recyclerView);
        View coupon = row(rows, "视频代金券");
        // with coupons listed, no empty picture stands above them
        assertFalse(coupons.findViewById(R.id.iv_comment_empty).isShown());
        coupon.performClick();
        assertTrue(coupons.isFinishing());
        assertEquals("- 2.0元", ((TextView) pay.findViewById(R.id.tv_coupon_price)).getText().toString());
        pay.findViewById(R.id.ll_wechat).performClick();
        settle();
        pay.findViewById(R.id.tv_pay_btn).performClick();
        waitFor(() -> !Store.table("buyLogs").isEmpty());
        JsonObject order = Store.table("buyLogs").get(0);
        assertEquals(1, Store.num(order, "sourceId"));
        assertEquals(1, Store.num(order, "couponId"));
        assertEquals("3.0", Store.str(order, "totalAmount"));
        assertEquals(0, Store.num(order, "status"));
    }

    @Test
    public void searchShowsMixedResultsKeepsHistoryAndOpensMore() {
        // the user stands at 夫子庙 (118.788, 32.020)
        EvratorLocationInfo here = new EvratorLocationInfo();
        here.setLongitude("118.788");
        here.setLatitude("32.020");
        SharedPreferenceHelper.saveLocation(here);
        MainActivity main = home();
        main.findViewById(R.id.rl_search_container).performClick();
        SearchNewActivity search = start(next(main, SearchNewActivity.class));
        EditText box = (EditText) search.findViewById(R.id.search);
        box.setText("中");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.xrecyclerview);
        assertEquals("7.48km", text(row(rows, "中山陵"), R.id.item_search_distance_tv));
        row(rows, "金陵古迹寻访");
        // posts whose text holds the words, with their talks
        row(rows, "#西湖四季# 从空中看灵谷寺");
        assertEquals("中", SharedPreferenceUtil.getString("search_history_tag0"));
        row(rows, "玄武湖").findViewById(R.id.read_more).performClick();
        Intent more = next(search, SearchMoreActivity.class);
        assertEquals(1, more.getIntExtra("Bundle_key_1", 0));
        assertEquals("中", more.getStringExtra("search_words"));
        // a place whose position is unknown shows no distance
        box.setText("灯会");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", text(row(rows, "秦淮灯会"), R.id.item_search_distance_tv));
        // a dish's row names the shop behind it and its district
        box.setText("鸭");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View duck = row(rows, "盐水鸭");
        assertEquals("金陵鸭馆", text(duck, R.id.item_search_name));
        assertEquals("秦淮区", text(duck, R.id.item_search_address_tv));
    }

    static BadiDaiWebActivity page() {
        return start(new Intent(RuntimeEnvironment.getApplication(), BadiDaiWebActivity.class)
                .putExtra("Bundle_key_1", server() + "/h5/live/?id=2").putExtra("Bundle_key_2", "故宫夜游直播")
                .putExtra("isShare", true).putExtra("sourceId", "2").putExtra("type", "6")
                .putExtra("title", "故宫夜游直播").putExtra("subtitle", "直播").putExtra("thumb", server() + "/static/live2.png"));
    }

    @Test
    public void aPageIsKeptAndLetGo() {
        login();
        BadiDaiWebActivity web = page();
        settle();
        web.findViewById(R.id.title_collection_end).performClick();
        waitFor(() -> web.findViewById(R.id.title_collection_end).isSelected());
        List<JsonObject> kept = Store.where("favorites", "sourceId", "2");
        assertEquals(1, kept.size());
        assertEquals("6", Store.str(kept.get(0), "type"));
        assertEquals(server() + "/h5/live/?id=2", Store.str(kept.get(0), "url"));
        web.findViewById(R.id.title_collection_end).performClick();
        waitFor(() -> !web.findViewById(R.id.title_collection_end).isSelected());
        assertTrue(Store.table("favorites").isEmpty());
        assertTrue(page().findViewById(R.id.title_collection_end).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aVisitorIsSentToLogInAndNothingIsKept() {
        BadiDaiWebActivity web = page();
        web.findViewById(R.id.title_collection_end).performClick();
        next(web, LoginActivity.class);
        settle();
        assertTrue(Store.table("favorites").isEmpty());
        assertFalse(web.findViewById(R.id.title_collection_end).isSelected());
    }
}
