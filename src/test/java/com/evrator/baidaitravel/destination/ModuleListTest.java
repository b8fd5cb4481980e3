package com.evrator.baidaitravel.destination;

import static com.evrator.baidaitravel.destination.ContentTest.texts;
import static com.evrator.baidaitravel.destination.ContentTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.Store;

/** The module lists that ModuleListActivity hosts, as CityHomeUtils opens them. */
@Config(qualifiers = "w360dp-h2000dp")
public class ModuleListTest extends AppTestBase {

    /** The list screen of the module, with the intent CityHomeUtils.gotoModuleListActivity builds. */
    static Activity open(String module, final String expected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleListActivity.class);
        intent.putExtra("Bundle_key_1", module);
        final Activity a = Robolectric.buildActivity(ModuleListActivity.class, intent).setup().get();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains(expected));
        return a;
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.xrecyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity a, String text) {
        row(a, text).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void browseScenicSpotList() {
        JsonObject part = article("productType", "scenicSpot", "parentId", 101, "articleTitle", "音乐台");
        try {
            Activity a = open("scenicSpot", "音乐台");
            View screen = a.getWindow().getDecorView();
            assertTrue(texts(screen).containsAll(java.util.Arrays.asList("中山陵", "夫子庙", "玄武湖")));
            // Only this city's on-line scenic spots.
            assertFalse(texts(screen).contains("下线景点"));
            assertFalse(texts(screen).contains("西湖"));
            assertFalse(texts(screen).contains("金陵饭店"));
            // prices as each spot's detail gives them: 中山陵's cheapest ticket, 夫子庙's reference price, none
            assertTrue(texts(row(a, "中山陵")).contains("10元/起"));
            assertTrue(texts(row(a, "夫子庙")).contains("30元/起"));
            assertTrue(texts(row(a, "音乐台")).containsAll(java.util.Arrays.asList("免费", "所属中山陵")));
        } finally {
            Store.delete("articles", Store.num(part, "id"));
        }
    }

    /** A praise on a list row counts at once and is still there when the list opens again. */
    @Test
    public void aPraiseOnAScenicRowIsKept() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
        Activity list = open("scenicSpot", "中山陵");
        final TextView heart = row(list, "中山陵").findViewById(R.id.tiem_modulelist_collect);
        final TextView other = row(list, "夫子庙").findViewById(R.id.tiem_modulelist_collect);
        assertEquals("90", heart.getText().toString());
        heart.performClick();
        // a second row praised before the first answer comes: each answer counts on its own row
        other.performClick();
        waitFor(() -> "91".contentEquals(heart.getText()) && heart.isSelected() && "121".contentEquals(other.getText()));
        TextView again = row(open("scenicSpot", "中山陵"), "中山陵").findViewById(R.id.tiem_modulelist_collect);
        assertEquals("91", again.getText().toString());
        assertTrue(again.isSelected());
    }

    @Test
    public void browseHotelList() {
        Activity a = open("hotel", "秦淮人家民宿");
        assertFalse(texts(a.getWindow().getDecorView()).contains("中山陵"));
        // a homestay's row is marked as one
        TextView homestay = row(a, "秦淮人家民宿").findViewById(R.id.item_modulelist_feature_type);
        assertEquals(View.VISIBLE, homestay.getVisibility());
        assertEquals("民宿", homestay.getText().toString());
        assertTrue(texts(row(a, "秦淮人家民宿")).contains("¥298")); // its cheapest room tonight, as its detail's header
        assertEquals(View.GONE, row(a, "金陵饭店").findViewById(R.id.item_modulelist_feature_type).getVisibility());
        // the star window's pick filters the list: 五星级 keeps only 金陵饭店
        choose(a, R.id.module_scenicsport_list_targer_1, 0);
        waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("秦淮人家民宿"));
        assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("金陵饭店"));
    }

    @Test
    public void browseFoodList() {
        JsonObject soup = article("productType", "dish", "articleTitle", "鸭血粉丝汤", "productPrice", 15);
        try {
            final Activity a = open("dish", "鸭血粉丝汤");
            assertFalse(texts(a.getWindow().getDecorView()).contains("金陵饭店"));
            // 盐水鸭's shop sells goods: its row says so, and 只看可购买 keeps it alone
            assertEquals(View.VISIBLE, row(a, "盐水鸭").findViewById(R.id.item_modulelist_canBuy).getVisibility());
            assertEquals(View.GONE, row(a, "鸭血粉丝汤").findViewById(R.id.item_modulelist_canBuy).getVisibility());
            // the row names the expert who wrote the dish, as its detail does
            assertTrue(texts(row(a, "盐水鸭")).contains("行者老李"));
            views(a.getWindow().getDecorView(), R.id.tag_filter).get(0).performClick();
            View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            filter.findViewById(R.id.tv_onlybuy).performClick();
            filter.findViewById(R.id.confirmTV).performClick();
            waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("鸭血粉丝汤"));
            assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("盐水鸭"));
        } finally {
            Store.delete("articles", Store.num(soup, "id"));
        }
    }

    @Test
    public void foodTypePickedInItsWindowFiltersTheList() {
        JsonObject soup = article("productType", "dish", "articleTitle", "鸭血粉丝汤", "productPrice", 15);
        try {
            final Activity a = open("dish", "鸭血粉丝汤");
            // 小吃, the tag that 盐水鸭 carries
            choose(a, R.id.tag_type, 0);
            waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("鸭血粉丝汤"));
            assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("盐水鸭"));
        } finally {
            Store.delete("articles", Store.num(soup, "id"));
        }
    }

    @Test
    public void browseShoppingList() {
        View screen = open("shop", "云锦博物馆商店").getWindow().getDecorView();
        assertFalse(texts(screen).contains("盐水鸭"));
    }

    /** A chip tapped in the list's own tag row reloads the list with that tag. */
    @Test
    public void shopChipInTheTagRowFiltersTheList() {
        JsonObject tag = new JsonObject();
        tag.addProperty("productType", "shop");
        tag.addProperty("tagName", "礼品");
        Store.insert("productTags", tag);
        try {
            final Activity a = open("shop", "云锦博物馆商店");
            List<View> rows = views(a.getWindow().getDecorView(), R.id.ll_tags);
            rows.removeAll(views(a.findViewById(R.id.xrecyclerview), R.id.ll_tags));
            final ViewGroup chips = (ViewGroup) rows.get(0);
            waitFor(() -> chips.getChildCount() == 2);
            chips.getChildAt(1).performClick();
            waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("云锦博物馆商店"));
        } finally {
            Store.delete("productTags", Store.num(tag, "id"));
        }
    }

    /** An on-line article of 南京 (224) with the given fields ("key", value, ...). */
    private static JsonObject article(Object... fields) {
        JsonObject a = new JsonObject();
        a.addProperty("cityId", 224);
        a.addProperty("status", 1);
        a.addProperty("topImageUrl", "{base}/static/new.png");
        for (int i = 0; i < fields.length; i += 2) {
            a.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
        }
        return Store.insert("articles", a);
    }

    @Test
    public void browseActivityListAndOpenOne() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        long later = now + 400L * 24 * 3600 * 1000;
        JsonObject today = article("productType", "activity", "tags", 7, "articleTitle", "今日市集", "activityStartDate",
                day.format(new Date(now)), "activityEndDate", day.format(new Date(now)));
        JsonObject next = article("productType", "activity", "tags", 7, "articleTitle", "明年庙会", "activityStartDate",
                day.format(new Date(later)), "activityEndDate", day.format(new Date(later)));
        try {
            final Activity a = open("activity", "秦淮灯会");
            assertFalse(texts(a.getWindow().getDecorView()).contains("盐水鸭"));
            assertTrue(texts(a.getWindow().getDecorView()).contains("02月01日-02月20日"));
            assertTrue(texts(row(a, "秦淮灯会")).containsAll(java.util.Arrays.asList("节庆", "免费")));
            tapRow(a, "秦淮灯会");
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(NewActArticleActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(141, detail.getIntExtra("article_diz_articleid", 0));
            // the date picker closed without a pick sets no date
            views(a.getWindow().getDecorView(), R.id.module_scenicsport_list_targer_0).get(0).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            // 本周 (dateType 1): only what runs this week
            choose(a, R.id.module_scenicsport_list_targer_1, 1);
            waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("明年庙会"));
            assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("今日市集"));
            choose(a, R.id.module_scenicsport_list_targer_1, 0);
            waitFor(() -> texts(a.findViewById(R.id.xrecyclerview)).contains("明年庙会"));
        } finally {
            Store.delete("articles", Store.num(today, "id"));
            Store.delete("articles", Store.num(next, "id"));
        }
    }

    @Test
    public void browseLeisureListAndOpenTicketing() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
        Activity a = open("leisure", "秦淮河夜游");
        assertFalse(texts(a.getWindow().getDecorView()).contains("秦淮灯会"));
        // A third-party leisure row opens the ticketing page of the city's code, with the token.
        tapRow(a, "南京大剧院演出");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BadiDaiWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("Bundle_key_1");
        assertTrue(url, url.contains("tripOrder/toYLIndex.htm?cityMath=nanjing&token=" + SharedPreferenceHelper.getUserToken()));
    }

    @Test
    public void browseHomestayListWithMemberCards() {
        JsonObject hangzhou = article("cityId", 175, "productType", "hotel", "isHostel", 1, "articleTitle", "西湖边民宿",
                "tags", 9, "priceId", 10);
        try {
            final Activity a = open("hostel", "秦淮人家民宿");
            View screen = a.getWindow().getDecorView();
            assertFalse(texts(screen).contains("金陵饭店"));
            // The member-card head formats the card's amount (江南民宿卡, 1000).
            waitFor(() -> texts(screen).contains("¥1000"));
            // the city filter (南京, 杭州: the cities that have homestays) keeps that city's homestays
            choose(a, R.id.module_scenicsport_list_targer_0, 1);
            waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("秦淮人家民宿"));
            assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("西湖边民宿"));
        } finally {
            Store.delete("articles", Store.num(hangzhou, "id"));
        }
    }

    /** The sort and area windows' choices go to the server as orderBy and areaId, and the rows come back sorted and filtered. */
    @Test
    public void scenicListSortsAndFiltersByArea() {
        final Activity a = open("scenicSpot", "中山陵");
        List<String> before = texts(a.findViewById(R.id.xrecyclerview));
        // Most popular first by default: 夫子庙 120, 中山陵 90, 玄武湖 60 favourites.
        assertTrue(before.indexOf("夫子庙") < before.indexOf("中山陵"));
        choose(a, R.id.module_scenicsport_list_targer_2, 1);
        waitFor(() -> {
            List<String> rows = texts(a.findViewById(R.id.xrecyclerview));
            return rows.indexOf("中山陵") < rows.indexOf("玄武湖") && rows.indexOf("玄武湖") < rows.indexOf("夫子庙");
        });
        // 离我最近 (orderBy 4), standing beside 夫子庙: 玄武湖 lies nearer than 中山陵.
        com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo here = new com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo();
        here.setLongitude("118.788");
        here.setLatitude("32.020");
        SharedPreferenceHelper.saveLocation(here);
        choose(a, R.id.module_scenicsport_list_targer_2, 3);
        waitFor(() -> {
            List<String> rows = texts(a.findViewById(R.id.xrecyclerview));
            return rows.indexOf("夫子庙") < rows.indexOf("玄武湖") && rows.indexOf("玄武湖") < rows.indexOf("中山陵");
        });
        assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("玄武湖 | 5.84km"));
        // 全部, 玄武区, 秦淮区: only 夫子庙 lies in 秦淮区.
        choose(a, R.id.module_scenicsport_list_targer_0, 2);
        waitFor(() -> !texts(a.findViewById(R.id.xrecyclerview)).contains("中山陵"));
        assertTrue(texts(a.findViewById(R.id.xrecyclerview)).contains("夫子庙"));
        assertFalse(texts(a.findViewById(R.id.xrecyclerview)).contains("玄武湖"));
    }

    /** A header tag, then another in the list's own tag row, then the first header tag again: the list follows each. */
    @Test
    public void scenicHeaderTagWorksAgainAfterTheTagRowChoseAnother() {
        JsonObject tag = new JsonObject();
        tag.addProperty("productType", "scenicSpot");
        tag.addProperty("group", "ml");
        tag.addProperty("tagName", "园林");
        Store.insert("productTags", tag);
        try {
            Activity a = open("scenicSpot", "玄武湖");
            final View list = a.findViewById(R.id.xrecyclerview);
            final ViewGroup header = (ViewGroup) views(list, R.id.ll_tags).get(0);
            List<View> rows = views(a.getWindow().getDecorView(), R.id.ll_tags);
            rows.removeAll(views(list, R.id.ll_tags));
            // 全部分类, 历史古迹 (中山陵, 夫子庙), 自然风光 (中山陵, 玄武湖), 园林
            waitFor(() -> header.getChildCount() == 4);
            header.getChildAt(1).performClick();
            waitFor(() -> !texts(list).contains("玄武湖"));
            ((ViewGroup) rows.get(0)).getChildAt(2).performClick();
            waitFor(() -> texts(list).contains("玄武湖") && !texts(list).contains("夫子庙"));
            header.getChildAt(1).performClick();
            waitFor(() -> texts(list).contains("夫子庙") && !texts(list).contains("玄武湖"));
        } finally {
            Store.delete("productTags", Store.num(tag, "id"));
        }
    }

    /** Taps the filter bar's target and picks the item at position in the window it opens. */
    private static void choose(Activity a, int target, int position) {
        final View bar = views(a.getWindow().getDecorView(), target).get(0);
        waitFor(() -> {
            bar.performClick();
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && ((ListView) w.getContentView().findViewById(R.id.listview)).getCount() > position;
        });
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) w.getContentView().findViewById(R.id.listview)).performItemClick(null, position, position);
    }
}
