package com.evrator.baidaitravel.cards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evrator.baidaitravel.AppTestBase;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.widget.VirtualKeyboardView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.Store;

/** Homestay and member-card tests: a logged-in member, the server's rows, and direct calls to the server. */
abstract class CardsTestBase extends AppTestBase {

    static final String CARD = "8800100000000001";

    /** Logs member 1 (mobile 13800000001, payment password 123456, card CARD) in. */
    static void login() {
        SharedPreferenceHelper.setUserToken(Store.issueToken(Store.find("members", 1)));
        SharedPreferenceHelper.saveUserAccount("13800000001");
        SharedPreferenceHelper.saveUserMobile("13800000001");
    }

    /** AppTestBase.waitFor that also lets the main looper's clock run, so that layout frames happen. */
    protected static void waitFor(Callable<Boolean> condition) {
        AppTestBase.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** Taps the digits on a password screen's number keyboard. */
    static void type(Activity a, String digits) {
        android.widget.GridView keys = ((VirtualKeyboardView) a.findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
    }

    static JsonObject row(String table, String field, String value) {
        return Store.where(table, field, value).get(0);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** POSTs form fields to the old backend of the stand-in server and returns the reply envelope. */
    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("evrator.server") + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
    }
}
