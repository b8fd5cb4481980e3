package com.evrator.baidaitravel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import com.evrator.baidaitravel.ui.contact.utils.CityDBManager;
import com.evrator.baidaitravel.utils.ClickControlTool;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Base of the app's tests: one Robolectric configuration for all (sdk from robolectric.properties),
 * the backend stand-in started once on a free port, and the app pointed at it through the
 * evrator.server setting that config.IApiConfig reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() {
        System.setProperty("evrator.server", "http://127.0.0.1:" + StubServer.start(0));
        Store.reset();
    }

    /**
     * ButterKnife turns clicks off for one frame after each click, and the app's ClickControlTool
     * drops clicks within 500 ms of the last one; both keep that in static fields that outlive a test.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field last = ClickControlTool.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // CityDBManager keeps the region DAOs of the first app it served; each test has its own app and database.
        Field cities = CityDBManager.class.getDeclaredField("mInstance");
        cities.setAccessible(true);
        cities.set(null, null);
    }

    /** Runs the main looper until the condition holds; replies arrive from the io threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * A finger put down and lifted inside v, at the given fractions of its width and height, delivered
     * through its window as the user's touch is. That point must first be laid out where the screen shows it.
     */
    protected static void tap(View v, float across, float down) {
        int[] at = new int[2];
        Rect shown = new Rect();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            v.getLocationInWindow(at);
            return v.isShown() && v.getGlobalVisibleRect(shown)
                    && shown.contains((int) (at[0] + v.getWidth() * across), (int) (at[1] + v.getHeight() * down));
        });
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() * across, at[1] + v.getHeight() * down, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the middle of v. */
    protected static void tap(View v) {
        tap(v, 0.5f, 0.5f);
    }
}
