package com.evrator.baidaitravel.oldmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.alltravel.activity.AreaMapGalleryActivity;
import com.evrator.baidaitravel.ui.community.activity.CommunityFragment;
import com.evrator.baidaitravel.ui.login.activity.LoginActivity;
import com.evrator.baidaitravel.ui.main.activity.ChooseDestinationActivity;
import com.evrator.baidaitravel.ui.main.destination.activity.DestinationRecommendMasterActicity;
import com.evrator.baidaitravel.ui.main.destination.fragment.ChooseDestinationFragment;
import com.evrator.baidaitravel.ui.main.destination.fragment.DestinationFragment;
import com.evrator.baidaitravel.ui.main.home.HomeFragment;
import com.evrator.baidaitravel.ui.main.mine.activity.ApplyMasterActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFansActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFootTripListActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyFriendsActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyGrowthActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.MyNewCollectActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.OrderDetailRefundActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingLabelActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingPwdActivity;
import com.evrator.baidaitravel.ui.main.mine.activity.SettingUserInfoActivity;
import com.evrator.baidaitravel.ui.main.mine.fragment.MineFragment;
import com.evrator.baidaitravel.ui.main.mine.fragment.NewMineFragment;
import com.evrator.baidaitravel.ui.map.bean.EvratorLocationInfos;
import com.evrator.baidaitravel.ui.search.activity.SearchActivity;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicListActivity;
import com.evrator.baidaitravel.ui.topic.activity.TopicDetailActivity;
import com.evrator.baidaitravel.ui.traffic.activity.TrafficChooserActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TraveLineCreateOrderActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravellerListActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendFragment;
import com.evrator.baidaitravel.ui.web.ReadCityFragment;
import com.evrator.baidaitravel.ui_ver4.mine.fragment.MineFragmentV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import stubserver.Store;

/**
 * Screens of other versions in ui.main and beside it that nothing reachable opens (old
 * homes and tabs, old login, old Mine and settings, old content screens): each opens by its Intent,
 * or its fragment in a host activity, against the stand-in server, with a view its code binds in place.
 */
public class OldMainScreensTest extends AppTestBase {

    @Test
    public void oldMainScreensOpenWithTheirLayouts() {
        Context app = RuntimeEnvironment.getApplication();
        // The extras that the screens' own callers put in, read by key.
        Bundle extras = new Bundle();
        extras.putString("Bundle_key_1", "1");
        extras.putString("Bundle_key_2", "hotel");
        extras.putString("Bundle_key_3", "1");
        Object[][] screens = {
                {SettingActivity.class, R.id.tv_cache},
                {SettingUserInfoActivity.class, R.id.rl_brithday},
                {SettingPwdActivity.class, R.id.et_phoneNum},
                {SettingLabelActivity.class, R.id.choose_destination_FL},
                // Named, as these two build only with the old scenic detail they open.
                {"com.evrator.baidaitravel.ui.main.mine.activity.MyCollectActivity", R.id.recyclerView},
                {MyNewCollectActivity.class, R.id.recyclerView},
                {MyFansActivity.class, R.id.xrv_list},
                {MyFriendsActivity.class, R.id.recyclerView},
                {MyFootTripListActivity.class, R.id.comment_empty},
                {MyGrowthActivity.class, R.id.tv_user_level},
                {ApplyMasterActivity.class, R.id.iv_item_nine_photo_photo},
                {OrderDetailRefundActivity.class, R.id.order_name_tv},
                {ChooseDestinationActivity.class, R.id.choose_destination_FL},
                {NewTopicListActivity.class, R.id.xrv_topic_list},
                {SearchActivity.class, R.id.search},
                {"com.evrator.baidaitravel.ui.map.activity.IMapActivity", R.id.map},
                {TrafficChooserActivity.class, R.id.traffic_train_tv},
                {TraveLineCreateOrderActivity.class, R.id.adult_count},
                {TravellerListActivity.class, R.id.xrv_list},
                {AreaMapGalleryActivity.class, R.id.xrv_list},
                {DestinationRecommendMasterActicity.class, R.id.xrv_list},
                {LoginActivity.getIntent(app, 0), R.id.et_phoneNum},
                // The theme id as the home's special recommendation puts it in (an int).
                {new Intent(app, TopicDetailActivity.class).putExtra("Bundle_key_1", 1), R.id.xr_list},
        };
        List<String> failed = new ArrayList<>();
        for (Object[] screen : screens) {
            String name = screen[0] instanceof Intent ? ((Intent) screen[0]).getComponent().getClassName()
                    : screen[0] instanceof Class ? ((Class<?>) screen[0]).getName() : (String) screen[0];
            try {
                Intent intent = screen[0] instanceof Intent ? (Intent) screen[0]
                        : new Intent().setClassName(app, name).putExtras(extras);
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                if (activity.findViewById((Integer) screen[1]) == null) {
                    failed.add(name + ": view missing");
                }
                if (activity instanceof TopicDetailActivity) {
                    // The old theme screen shows the stored theme's intro in its header.
                    final String intro = Store.str(Store.find("themes", 1), "themeIntroduction");
                    final Activity topic = activity;
                    waitFor(new Callable<Boolean>() {
                        @Override
                        public Boolean call() {
                            TextView brief = (TextView) topic.findViewById(R.id.tv_special_brief);
                            return brief != null && intro.equals(brief.getText().toString());
                        }
                    });
                }
                if (activity instanceof TraveLineCreateOrderActivity) {
                    // Editing the travellers opens the traveller list.
                    activity.findViewById(R.id.attend_edit).performClick();
                    String next = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
                    if (!TravellerListActivity.class.getName().equals(next)) {
                        failed.add(name + ": traveller edit opens " + next);
                    }
                }
                if (activity instanceof LoginActivity) {
                    // The old login host swaps its register, reset and profile steps in by these calls.
                    LoginActivity login = (LoginActivity) activity;
                    login.gotoRegister();
                    shadowOf(Looper.getMainLooper()).idle();
                    check(failed, activity, R.id.et_checkCode, "register");
                    login.gotoFindPWD();
                    shadowOf(Looper.getMainLooper()).idle();
                    check(failed, activity, R.id.tv_send_verify_code, "reset");
                    login.gotoUserInfoComplete();
                    shadowOf(Looper.getMainLooper()).idle();
                    check(failed, activity, R.id.et_nickname, "profile");
                }
            } catch (Throwable e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void oldChooseDestinationCentresTheMapOnTheChosenCity() {
        final ChooseDestinationActivity a = Robolectric.buildActivity(ChooseDestinationActivity.class).setup().get();
        final ViewGroup cities = a.findViewById(R.id.choose_destination_FL);
        waitFor(() -> cities.getChildCount() > 0);
        for (int i = 0; i < cities.getChildCount(); i++) {
            if ("杭州".contentEquals(((TextView) cities.getChildAt(i)).getText())) {
                cities.getChildAt(i).performClick();
            }
        }
        waitFor(a::isFinishing);
        assertEquals(175, SharedPreferenceHelper.getHomeCityId());
        EvratorLocationInfos centre = SharedPreferenceHelper.getLocationForMap();
        assertEquals("30.274", centre == null ? null : centre.getLatitudes());
    }

    @Test
    public void oldMainTabsOpenInAHostActivity() {
        Bundle arguments = new Bundle();
        arguments.putString("Bundle_key_1", "about:blank");
        ReadCityFragment readCity = new ReadCityFragment();
        readCity.setArguments(arguments);
        Object[][] fragments = {
                {new HomeFragment(), R.id.xrv_list},
                {new DestinationFragment(), R.id.xrv_list},
                {new ChooseDestinationFragment(), R.id.destiantion_rc},
                {new MineFragment(), R.id.user_header_img},
                {new NewMineFragment(), R.id.tv_user_level},
                {new MineFragmentV41(), R.id.sdv_head_image},
                {new CommunityFragment(), R.id.search_container},
                {readCity, R.id.evrator_webview},
                {new TravelRecommendFragment(), R.id.xrecyclerview},
        };
        List<String> failed = new ArrayList<>();
        for (Object[] entry : fragments) {
            Fragment fragment = (Fragment) entry[0];
            try {
                Activity host = Robolectric.buildActivity(Host.class).setup().get();
                host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                shadowOf(Looper.getMainLooper()).idle();
                if (fragment.getView().findViewById((Integer) entry[1]) == null) {
                    failed.add(fragment.getClass().getName() + ": view missing");
                }
            } catch (Throwable e) {
                failed.add(fragment.getClass().getName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /** The old tabs lived in MainActivity; their adapters take the host as a BackBaseActivity. */
    public static class Host extends BackBaseActivity {
        @Override
        protected void onLoadData() {
        }
    }

    private static void check(List<String> failed, Activity activity, int id, String step) {
        if (activity.findViewById(id) == null) {
            failed.add("LoginActivity " + step + ": view missing");
        }
    }
}
