package com.evrator.baidaitravel.destination;

import static com.evrator.baidaitravel.destination.ContentTest.texts;
import static com.evrator.baidaitravel.destination.ContentTest.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.AllTravelDetailActivity;
import com.evrator.baidaitravel.ui.alltravel.activity.AllTravelListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** The all-region tourism city list with its votes, and a city's detail page. */
@Config(qualifiers = "w360dp-h2000dp")
public class AllTravelTest extends AppTestBase {

    private static int votes(String onlyCode, long cityId) {
        int n = 0;
        for (com.google.gson.JsonObject v : Store.where("tourismVotes", "cityId", String.valueOf(cityId))) {
            n += onlyCode.equals(Store.str(v, "onlyCode")) ? 1 : 0;
        }
        return n;
    }

    private static void device(String imei) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
    }

    @Test
    public void browseCitiesAndVote() {
        device("device-47");
        AllTravelListActivity a = Robolectric.buildActivity(AllTravelListActivity.class,
                AllTravelListActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        final View screen = a.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("南京") && texts(screen).contains("杭州"));
        // the total counts the votes as the cities show theirs (100, 80 + 1 cast, 10)
        waitFor(() -> texts(screen).contains("总投票数：191"));
        View vote = views(screen, R.id.iv_vote).get(0);
        vote.performClick();
        waitFor(() -> votes("device-47", 1) == 1);
    }

    @Test
    public void cityDetail() {
        device("device-48");
        AllTravelListActivity list = Robolectric.buildActivity(AllTravelListActivity.class,
                AllTravelListActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("南京"));
        for (View row : views(list.getWindow().getDecorView(), R.id.item_list_rv)) {
            if (texts(row).contains("南京")) {
                tap(row.findViewById(R.id.background_imageview));
            }
        }
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("cityId", 0));
        AllTravelDetailActivity a = Robolectric.buildActivity(AllTravelDetailActivity.class, intent).setup().get();
        final View screen = a.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("六朝古都"));
        assertEquals(501, Store.num(Store.find("tourismCities", 1), "browseCount"));
    }
}
