package com.evrator.baidaitravel.destination;

import static com.evrator.baidaitravel.destination.ContentTest.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.map.activity.NewMapActivity;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfo;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Places on the map, as a detail screen's address and a city home section's map button open it. */
@Config(qualifiers = "w360dp-h2000dp")
public class MapTest extends AppTestBase {

    private static NewMapActivity map(String productId, String placeKind, String productType) {
        Bundle b = new Bundle();
        b.putString("Bundle_key_1", productId);
        b.putString("Bundle_key_2", placeKind);
        b.putString("Bundle_key_3", productType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMapActivity.class).putExtras(b);
        return Robolectric.buildActivity(NewMapActivity.class, intent).setup().get();
    }

    /** The scenic detail's address (SceneryTopAdapterDelegate): one place, its card shown. */
    @Test
    public void viewPlacesOnMap() {
        // standing beside 夫子庙
        EvratorLocationInfo here = new EvratorLocationInfo();
        here.setLongitude("118.788");
        here.setLatitude("32.020");
        SharedPreferenceHelper.saveLocation(here);
        final NewMapActivity a = map("101", "17", "scenicSpot");
        waitFor(() -> texts(a.findViewById(R.id.bottom_viewpager)).contains("中山陵"));
        assertTrue(texts(a.findViewById(R.id.bottom_viewpager)).contains("90人收藏 / 距您7.48km"));
    }

    /**
     * The list asks for the places of one type within 10 km of the centre of the city chosen on the
     * Destination tab (city home's map button); a type button asks again.
     */
    @Test
    public void mapListsNearbyPlacesOfTheCheckedType() {
        MainActivity main = DestinationTest.destinationTab();
        DestinationTest.pick(main, 0);
        waitFor(() -> SharedPreferenceHelper.getLocationForMap() != null && "32.06".equals(SharedPreferenceHelper.getLocationForMap().getLatitudes()));
        assertNotNull(main.findViewById(R.id.white_location).getBackground());
        tap(main.findViewById(R.id.white_location));
        Intent opened;
        while ((opened = shadowOf(main).getNextStartedActivity()) != null && !NewMapActivity.class.getName().equals(opened.getComponent().getClassName())) {
            // screens the main screen opened on its own
        }
        assertNotNull(opened);
        final NewMapActivity a = map(null, "1000", "scenicSpot");
        final ViewPager cards = a.findViewById(R.id.bottom_viewpager);
        // 中山陵, 夫子庙 and 玄武湖; not the off-line spot nor those of 杭州.
        waitFor(() -> cards.getAdapter().getCount() == 3);
        a.findViewById(R.id.hotel).performClick();
        waitFor(() -> cards.getAdapter().getCount() == 1);
    }
}
