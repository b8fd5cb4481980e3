package com.evrator.baidaitravel.destination;

import java.util.List;
import java.util.ArrayList;
import android.view.ViewGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.EvraTorHotSpotDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.EvraTorHotSpotListActivity;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** A theme and a hot spot, opened with the extras the content router puts in. */
@Config(qualifiers = "w360dp-h2000dp")
public class ContentTest extends AppTestBase {

    static <T extends Activity> T start(Class<T> type, String key, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(key, id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void readTheme() {
        NewTopicDetailActivity a = start(NewTopicDetailActivity.class, "topicdetail_activity_themeid_key", 1);
        final View screen = a.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("南京三日游"));
        assertTrue(texts(screen).contains("六朝古都的三天"));
        waitFor(() -> texts(screen).contains("第一天 钟山"));
    }

    @Test
    public void themeFooterListKeepsItsCityWhileItCoversTheTheme() {
        JsonObject theme = Store.insert("themes", new JsonParser().parse("{status:1,themeName:'杭州一日',imgUrl:'{base}/static/t1.png',contents:[],"
                + "bootomContent:{imgUrl:'{base}/static/t1f.png',targetType:'3',targetValue:'scenicSpot',cityId:175,cityName:'杭州'}}").getAsJsonObject());
        int home = SharedPreferenceHelper.getHomeCityId();
        try {
            ActivityController<NewTopicDetailActivity> shown = Robolectric.buildActivity(NewTopicDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NewTopicDetailActivity.class)
                            .putExtra("topicdetail_activity_themeid_key", (int) Store.num(theme, "id"))).setup();
            final NewTopicDetailActivity a = shown.get();
            waitFor(() -> a.findViewById(R.id.sdv_item_new_topic_footer) != null);
            a.findViewById(R.id.sdv_item_new_topic_footer).performClick();
            assertEquals(ModuleListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            waitFor(() -> SharedPreferenceHelper.getLocationForMap() != null && "30.274".equals(SharedPreferenceHelper.getLocationForMap().getLatitudes()));
            // the list now covers the theme, which saves its state: the list's city and its centre stay
            Bundle saved = new Bundle();
            shown.pause().stop().saveInstanceState(saved);
            assertEquals(175, SharedPreferenceHelper.getHomeCityId());
            assertEquals("30.274", SharedPreferenceHelper.getLocationForMap().getLatitudes());
            // a theme recreated from that state, as after the process was killed, still gives the old city back when closed
            Robolectric.buildActivity(NewTopicDetailActivity.class, a.getIntent()).setup(saved).destroy();
            assertEquals(home, SharedPreferenceHelper.getHomeCityId());
        } finally {
            Store.delete("themes", Store.num(theme, "id"));
        }
    }

    @Test
    public void readHotSpotAndFollowItsAuthor() {
        String token = Store.issueToken(Store.find("members", 1));
        SharedPreferenceHelper.setUserToken(token);
        EvraTorHotSpotDetailActivity a = hotSpot();
        assertTrue(texts(a.getWindow().getDecorView()).contains("秦淮灯会开幕"));
        // the other hot spot below, with the time it was posted
        assertTrue(texts(a.getWindow().getDecorView()).contains("2018-05-01 09:00"));
        // member 1 follows the author (member 2): a tap stops following, and the next visit reads that back
        final TextView follow = a.findViewById(R.id.tv_hotspotdetail_fouceuser);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "关注".contentEquals(follow.getText()));
        assertNull(Store.follow(1, 2));
        assertEquals("关注", ((TextView) hotSpot().findViewById(R.id.tv_hotspotdetail_fouceuser)).getText().toString());
    }

    @Test
    public void hotSpotComingBackShowsTheNewRelatedHotSpots() {
        ActivityController<EvraTorHotSpotDetailActivity> shown = Robolectric.buildActivity(EvraTorHotSpotDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvraTorHotSpotDetailActivity.class).putExtra("hotspotId", 1)).setup();
        final View screen = shown.get().getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("中山陵周一闭馆"));
        // a newer hot spot is posted while the reader is away; coming back reloads the detail with it
        JsonObject newer = Store.insert("hotSpots", new JsonParser().parse("{status:1,advertTitle:'夫子庙新灯组',memberId:2,createTime:'2029-12-31 20:00:00',tag:'节庆',targetType:13}").getAsJsonObject());
        try {
            shown.pause().resume();
            waitFor(() -> texts(screen).contains("夫子庙新灯组"));
        } finally {
            Store.delete("hotSpots", Store.num(newer, "id"));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h8000dp")
    public void hotSpotListLoadsItsNextPage() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            added.add(Store.insert("hotSpots", new JsonParser().parse("{status:1,advertTitle:'灯会花絮" + i + "',memberId:2,createTime:'2029-12-1" + i + " 20:00:00',tag:'节庆',targetType:13}").getAsJsonObject()));
        }
        try {
            EvraTorHotSpotListActivity a = Robolectric.buildActivity(EvraTorHotSpotListActivity.class).setup().get();
            final RecyclerView list = a.findViewById(R.id.hotspotlist_lv);
            waitFor(() -> texts(list).contains("灯会花絮1"));
            // at the end of the list the second page comes: the last recent hot spot, then the older one
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> texts(list).contains("中山陵周一闭馆"));
            assertTrue(texts(list).contains("灯会花絮0"));
        } finally {
            for (JsonObject spot : added) {
                Store.delete("hotSpots", Store.num(spot, "id"));
            }
        }
    }

    /** Hot spot 1, once its whole content is bound (its time comes last). */
    private static EvraTorHotSpotDetailActivity hotSpot() {
        EvraTorHotSpotDetailActivity a = start(EvraTorHotSpotDetailActivity.class, "hotspotId", 1);
        final TextView time = a.findViewById(R.id.tv_hotspotdetail_time);
        waitFor(() -> "2030-01-01 20:00".contentEquals(time.getText()));
        return a;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return out;
    }
}
