package com.evrator.baidaitravel.destination;

import static com.evrator.baidaitravel.destination.ContentTest.texts;
import static com.evrator.baidaitravel.destination.ContentTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.CityHomeListActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.adapter.ChooseDestinationAdapter;
import com.evrator.baidaitravel.ui.main.destination.fragment.CityHomeFragment;
import com.evrator.baidaitravel.ui.map.activity.NewMapActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubserver.Store;

/** The Destination tab's city picker. */
@Config(qualifiers = "w360dp-h2000dp")
public class DestinationTest extends AppTestBase {

    /** MainActivity on the Destination tab, with the server's cities listed. */
    static MainActivity destinationTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_dest).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.destiantion_rc);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        return main;
    }

    /** Taps the picture of the city at position, as ChooseDestinationAdapter wires it. */
    static void pick(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.destiantion_rc);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sdv_img).performClick();
    }

    private static CityHomeFragment cityHome(MainActivity main) {
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof CityHomeFragment && !f.isHidden()) {
                return (CityHomeFragment) f;
            }
        }
        return null;
    }

    @Test
    public void chooseDestinationCity() {
        ModuleListTest.open("scenicSpot", "中山陵");
        MainActivity main = destinationTab();
        RecyclerView list = main.findViewById(R.id.destiantion_rc);
        ChooseDestinationAdapter adapter = (ChooseDestinationAdapter) list.getAdapter();
        // The on-line cities only, the stored city (南京, the default) first.
        assertEquals(3, adapter.getItemCount());
        assertEquals("南京", adapter.getItem(0).getCityName());
        assertEquals("杭州", adapter.getItem(1).getCityName());
        // The letter bar beside the list: a touch near its top picks the first letter, one near its foot the last.
        View bar = main.findViewById(R.id.quickSideBarView);
        View tips = main.findViewById(R.id.quickSideBarTipsView);
        assertEquals(list.getTop(), bar.getTop());
        tap(bar, 0.5f, 0.1f);
        assertEquals(Arrays.asList("B"), texts(tips));
        tap(bar, 0.5f, 0.9f);
        assertEquals(Arrays.asList("N"), texts(tips));
        pick(main, 1);
        assertEquals(175, SharedPreferenceHelper.getCityId());
        assertEquals("杭州", SharedPreferenceHelper.getCityName());
        assertEquals("hangzhou", SharedPreferenceHelper.getCityCode());
        assertEquals("101210101", SharedPreferenceHelper.getWeatherCode());
        // the map's centre, from the city's geocode
        waitFor(() -> SharedPreferenceHelper.getLocationForMap() != null && "30.274".equals(SharedPreferenceHelper.getLocationForMap().getLatitudes()));
        assertEquals("120.155", SharedPreferenceHelper.getLocationForMap().getLongitudes());
        waitFor(() -> cityHome(main) != null);
        final TextView keyWord = cityHome(main).getView().findViewById(R.id.search_content);
        waitFor(() -> "西湖".contentEquals(keyWord.getText()));
        // one pager of type icons, not a second empty one above it
        assertEquals(1, views(cityHome(main).getView(), R.id.convenientBanner).size());
        // The city home's 景点 icon opens the list, which now asks for the chosen city's rows.
        for (View name : views(cityHome(main).getView(), R.id.fun_name)) {
            if ("景点".contentEquals(((TextView) name).getText())) {
                tap(((View) name.getParent()).findViewById(R.id.fun_logo));
            }
        }
        Activity spots = Robolectric.buildActivity(ModuleListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(spots.getWindow().getDecorView()).contains("西湖"));
    }

    @Test
    public void browseCityHomeAndItsMoreList() {
        MainActivity main = destinationTab();
        pick(main, 0);
        waitFor(() -> cityHome(main) != null);
        final View home = cityHome(main).getView();
        // Sections by advert tag: the scenic one with its big picture first, the travel guide.
        waitFor(() -> texts(home).contains("城市景点"));
        assertTrue(texts(home).containsAll(Arrays.asList("夫子庙", "中山陵", "必游之地", "攻略速录", "南京三日游")));
        // a guide shows the member who wrote it
        waitFor(() -> texts(home).contains("小游"));
        // The scenic section's map button and a place's card can be seen and tapped.
        View mapButton = null;
        for (View v : views(home, R.id.map_btn)) {
            if (texts((View) v.getParent()).contains("城市景点")) {
                mapButton = v;
            }
        }
        assertTrue(mapButton.getWidth() > 0 && mapButton.getHeight() > 0);
        mapButton.performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("scenicSpot", map.getStringExtra("Bundle_key_3"));
        View card = null;
        for (View v : views(home, R.id.sdv_cardview)) {
            if (texts(v).contains("夫子庙")) {
                card = v;
            }
        }
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        assertTrue(texts(card).contains("¥30起"));
        card.performClick();
        Intent place = shadowOf(main).getNextStartedActivity();
        assertEquals(NewScenerysDetailActivityTest.class.getName(), place.getComponent().getClassName());
        assertEquals("102", String.valueOf(place.getExtras().get("article_diz_articleid")));
        View guideMore = null;
        for (View v : views(home, R.id.tv_more)) {
            if (texts((View) v.getParent()).contains("攻略速录")) {
                guideMore = v;
            }
        }
        guideMore.performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(CityHomeListActivity.class.getName(), more.getComponent().getClassName());
        CityHomeListActivity list = Robolectric.buildActivity(CityHomeListActivity.class, more).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("秦淮夜游攻略"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("南京三日游"));
        // guides open no priced product: their rows show no price, not 免费
        assertFalse(texts(list.getWindow().getDecorView()).contains("免费"));
        // only the guide a member wrote shows its author to tap
        RecyclerView rows = list.findViewById(R.id.xr_list);
        int authors = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View author = rows.getChildAt(i).findViewById(R.id.master_icon);
            authors += author != null && author.isShown() ? 1 : 0;
        }
        assertEquals(1, authors);
        // further down the city home, its banner advert is marked as one
        RecyclerView sections = home.findViewById(R.id.xrv_list);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(home).contains("广告"));
    }

    /** A city whose home brings no weather (北京) hides the header's name and weather, not keeping the last city's. */
    @Test
    public void cityWithoutWeatherKeepsNoEarlierCityInItsHeader() {
        MainActivity main = destinationTab();
        pick(main, 0);
        waitFor(() -> cityHome(main) != null && texts(cityHome(main).getView()).contains("全面了解南京"));
        View home = cityHome(main).getView();
        assertTrue(home.findViewById(R.id.city_name).isShown());
        main.findViewById(R.id.rl_dest).performClick();
        RecyclerView list = main.findViewById(R.id.destiantion_rc);
        waitFor(() -> list.isShown() && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("北京", ((ChooseDestinationAdapter) list.getAdapter()).getItem(2).getCityName());
        pick(main, 2);
        waitFor(() -> cityHome(main) != null && ((TextView) home.findViewById(R.id.search_content)).getText().length() == 0);
        assertFalse(home.findViewById(R.id.city_name).isShown());
    }

    /** A second city picked on the same city home brings its own weather line and places, not the first city's. */
    @Test
    public void anotherCityBringsItsOwnWeather() {
        MainActivity main = destinationTab();
        pick(main, 0);
        waitFor(() -> cityHome(main) != null && texts(cityHome(main).getView()).containsAll(Arrays.asList("全面了解南京", "夫子庙")));
        TextView weather = cityHome(main).getView().findViewById(R.id.destination_fragment_weather_info);
        waitFor(() -> weather.getText().toString().endsWith(" 18℃"));
        main.findViewById(R.id.rl_dest).performClick();
        RecyclerView list = main.findViewById(R.id.destiantion_rc);
        waitFor(() -> list.isShown() && list.findViewHolderForAdapterPosition(1) != null);
        pick(main, 1);
        waitFor(() -> weather.getText().toString().endsWith(" 21℃"));
        // 杭州's scenic section has its big picture alone: 南京's small ones no longer show under it
        View home = cityHome(main).getView();
        waitFor(() -> views(home, R.id.tv_title_detail).stream().anyMatch(t -> "西湖".contentEquals(((TextView) t).getText())));
        for (View card : views(home, R.id.sdv_cardview)) {
            assertFalse(card.isShown() && texts(card).contains("夫子庙"));
        }
    }

    /** From the city home: a "play" item, in the travel guide, as a section's big picture and in the more list, opens the city's ticketing page. */
    @Test
    public void travelGuidePlayItemOpensTicketing() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
        JsonObject play = advert(21, 3, "南京演出", 1);
        play.addProperty("targetValueType", "play");
        Store.insert("cityAdverts", play);
        JsonObject big = advert(12, 0, "南京剧场", 1);
        big.addProperty("targetValueType", "play");
        Store.insert("cityAdverts", big);
        MainActivity main = destinationTab();
        pick(main, 0);
        tapOnCityHome(main, R.id.sdv_cardview, "南京演出");
        assertOpensTicketing(main);
        tapOnCityHome(main, R.id.relative_layout, "南京剧场");
        assertOpensTicketing(main);
        CityHomeListActivity list = Robolectric.buildActivity(CityHomeListActivity.class, CityHomeListActivity.getIntent(main, 21)).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("南京演出"));
        RecyclerView rows = list.findViewById(R.id.xr_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("南京演出")) {
                rows.getChildAt(i).findViewById(R.id.item_list_rv_RL).performClick();
            }
        }
        assertOpensTicketing(list);
    }

    /** A 南京 city-home advert in the section of the tag, at the place sort, with its title and target type. */
    private static JsonObject advert(int tag, int sort, String title, int targetType) {
        JsonObject advert = new JsonObject();
        advert.addProperty("cityId", 224);
        advert.addProperty("advertTag", tag);
        advert.addProperty("sort", sort);
        advert.addProperty("title", title);
        advert.addProperty("targetType", targetType);
        return advert;
    }

    /** Waits until the city home shows the text, then taps each view with that id that shows it. */
    private static void tapOnCityHome(MainActivity main, int id, String text) {
        waitFor(() -> cityHome(main) != null && texts(cityHome(main).getView()).contains(text));
        for (View item : views(cityHome(main).getView(), id)) {
            if (texts(item).contains(text)) {
                item.performClick();
            }
        }
    }

    /** A module-list advert (target 3) names its module by its value alone; the list of that module opens. */
    @Test
    public void moduleAdvertOpensTheListItsValueNames() {
        JsonObject leisure = advert(21, 0, "南京休闲", 3);
        leisure.addProperty("targetValue", "leisure");
        Store.insert("cityAdverts", leisure);
        MainActivity main = destinationTab();
        pick(main, 0);
        tapOnCityHome(main, R.id.sdv_cardview, "南京休闲");
        Intent list;
        while ((list = shadowOf(main).getNextStartedActivity()) != null && !ModuleListActivity.class.getName().equals(list.getComponent().getClassName())) {
            // screens the main screen opened on its own
        }
        assertEquals("leisure", list.getStringExtra("Bundle_key_1"));
    }

    /** Waits for the ticketing page among the screens the activity starts (it also asks for permissions on its own). */
    private static void assertOpensTicketing(android.app.Activity a) {
        final Intent[] web = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && BadiDaiWebActivity.class.getName().equals(next.getComponent().getClassName())) {
                web[0] = next;
            }
            return web[0] != null;
        });
        assertTrue(web[0].getStringExtra("Bundle_key_1"), web[0].getStringExtra("Bundle_key_1").contains("cityMath=nanjing"));
    }
}
