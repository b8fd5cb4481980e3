package com.evrator.baidaitravel.oldnational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.AppHost;
import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.activity.BaoKuanActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.BigStarGuideActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.ChooseDestinationActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.EvratorClassListActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.MasterRecomendMoreActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.NationHomeHotActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.NationalHomeFragment;
import com.evrator.baidaitravel.ui.nationalhome.activity.NationalHomeTwoPointZeroFragment;
import com.evrator.baidaitravel.ui.nationalhome.activity.SelcetPopwindowTestActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.SelfDrivingActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.TogetherHappyActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.WelfareActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.YouXueActivity;
import com.evrator.baidaitravel.ui.nationalhome.window.SmartSelectWindow;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The old national-home screens, which nothing reachable opens, open by their Intent with their layouts in place. */
public class OldNationalHomeTest extends AppTestBase {

    @Test
    public void oldNationalSubPagesOpen() {
        Context context = RuntimeEnvironment.getApplication();
        Object[][] screens = {
                {new Intent(context, BaoKuanActivity.class), R.id.xrecyclerview},
                {new Intent(context, WelfareActivity.class), R.id.cityarea_tv},
                {new Intent(context, YouXueActivity.class), R.id.ll_tags1},
                {new Intent(context, TogetherHappyActivity.class), R.id.xrv_my_attention},
                {new Intent(context, BigStarGuideActivity.class), R.id.cityarea_tv},
                {new Intent(context, MasterRecomendMoreActivity.class), R.id.cityarea_tv},
                {new Intent(context, NationHomeHotActivity.class), R.id.xrv_hotactivity},
                {EvratorClassListActivity.getIntent(context, 1), R.id.xr_list},
                {new Intent(context, SelfDrivingActivity.class), R.id.base_container},
                {new Intent(context, SelcetPopwindowTestActivity.class), R.id.order_tv},
                {new Intent(context, ChooseDestinationActivity.class), R.id.destiantion_rc},
        };
        for (Object[] screen : screens) {
            Activity activity = start((Intent) screen[0]);
            assertNotNull(activity.getClass().getSimpleName(), activity.findViewById((Integer) screen[1]));
        }
    }

    /**
     * The smart filter lists the price tags, then the day tags, each group once and with its given
     * tag chosen; Confirm, with the choices untouched, hands the chosen day and price on.
     */
    @Test
    public void smartFilterShowsPricesAndDays() {
        SelcetPopwindowTestActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), SelcetPopwindowTestActivity.class));
        screen.findViewById(R.id.fliter_tv).performClick();
        SmartSelectWindow window = (SmartSelectWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        List<String> shown = AppHost.texts(content);
        assertEquals(Arrays.asList("一天", "二天", "三天", "四天", "五天"), shown.subList(shown.size() - 5, shown.size()));
        assertEquals(screen.getString(R.string.all_info), shown.get(shown.size() - 10));
        ViewGroup prices = (ViewGroup) content.findViewById(R.id.tg_price);
        ViewGroup days = (ViewGroup) content.findViewById(R.id.tg_day);
        assertEquals(screen.getString(R.string.all_info), AppHost.texts(prices).get(0));
        assertEquals(shown.subList(shown.size() - 5, shown.size()), AppHost.texts(days));
        assertTrue(prices.getChildAt(0).isSelected() && days.getChildAt(0).isSelected());
        List<TagBean> handed = new ArrayList<>();
        window.setOnItemClickListener((v, day, price, isReflesh) -> handed.addAll(Arrays.asList(day, price)));
        content.findViewById(R.id.confirmTV).performClick();
        assertEquals(Arrays.asList(days.getChildAt(0).getTag(), prices.getChildAt(0).getTag()), handed);
    }

    /** The old homes are fragments; BaoKuanActivity's own fragment swap hosts each one. */
    @Test
    public void oldNationalHomesOpenInHost() {
        Fragment[] homes = {new NationalHomeFragment(), new NationalHomeTwoPointZeroFragment(),
                new com.evrator.baidaitravel.ui_ver4.nationalhome.fragment.NationalHomeFragment()};
        for (Fragment home : homes) {
            BaoKuanActivity host = start(new Intent(RuntimeEnvironment.getApplication(), BaoKuanActivity.class));
            host.changeFragment(home);
            host.getFragmentManager().executePendingTransactions();
            assertNotNull(home.getClass().getName(), home.getView().findViewById(R.id.xrv_list));
            assertNotNull(home.getClass().getName(), home.getView().findViewById(R.id.search_title));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
