package com.evrator.baidaitravel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.guide.view.NewGuideActivity;
import com.evrator.baidaitravel.ui.main.activity.MainActivity;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.fragment.NationalHomeFragmentV41;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Jobs 1 and 2: the launcher's splash, the first-run guide, then the tab host with the Home tab. */
public class StartTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private static Intent nextStarted(final Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    @Test
    public void launchWithSplashThenFirstRunGuideThenHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent guide = nextStarted(splash);
        assertEquals(NewGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity guideActivity = Robolectric.buildActivity(NewGuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.gui_btn_skip).performClick();
        Intent main = nextStarted(guideActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(SharedPreferenceHelper.getIsFirstUseApp());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Fragment home = controller.get().getFragmentManager().findFragmentById(R.id.activity_main_content);
        assertTrue(home instanceof NationalHomeFragmentV41);
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        SharedPreferenceHelper.setIsFirstUserApp(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
