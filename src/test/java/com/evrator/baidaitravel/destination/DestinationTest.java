package com.evrator.baidaitravel.destination;

import static com.evrator.baidaitravel.destination.ContentTest.texts;
import static com.evrator.baidaitravel.destination.ContentTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.activity.CityHomeListActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.main.destination.adapter.ChooseDestinationAdapter;
import com.evrator.baidaitravel.ui.main.destination.fragment.CityHomeFragment;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job 35: the Destination tab's city picker. */
@Config(qualifiers = "w360dp-h2000dp")
public class DestinationTest extends AppTestBase {

    /** MainActivity on the Destination tab, with the server's cities listed. */
    private static MainActivity destinationTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_dest).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.destiantion_rc);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        return main;
    }

    /** Taps the picture of the city at position, as ChooseDestinationAdapter wires it. */
    private static void pick(MainActivity main, int position) {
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
    public void job35_chooseDestinationCity() {
        MainActivity main = destinationTab();
        RecyclerView list = main.findViewById(R.id.destiantion_rc);
        ChooseDestinationAdapter adapter = (ChooseDestinationAdapter) list.getAdapter();
        // The on-line cities only, the stored city (南京, the default) first.
        assertEquals(3, adapter.getItemCount());
        assertEquals("南京", adapter.getItem(0).getCityName());
        assertEquals("杭州", adapter.getItem(1).getCityName());
        pick(main, 1);
        assertEquals(175, SharedPreferenceHelper.getCityId());
        assertEquals("杭州", SharedPreferenceHelper.getCityName());
        assertEquals("hangzhou", SharedPreferenceHelper.getCityCode());
        assertEquals("101210101", SharedPreferenceHelper.getWeatherCode());
        waitFor(() -> cityHome(main) != null);
        final TextView keyWord = cityHome(main).getView().findViewById(R.id.search_content);
        waitFor(() -> "西湖".contentEquals(keyWord.getText()));
    }

    @Test
    public void job36_browseCityHomeAndItsMoreList() {
        MainActivity main = destinationTab();
        pick(main, 0);
        waitFor(() -> cityHome(main) != null);
        final View home = cityHome(main).getView();
        // Sections by advert tag: the scenic one with its big picture first, the travel guide.
        waitFor(() -> texts(home).contains("城市景点"));
        assertTrue(texts(home).containsAll(Arrays.asList("夫子庙", "中山陵", "必游之地", "攻略速录", "南京三日游")));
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
    }
}
