package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory data: named tables of JSON rows, seeded once per JVM from the
 * class-path resource stubserver/seed.json (each top-level array is a table; each row has a
 * numeric "id"). Rows keep the field names the app's beans use, so a reply is mostly a pick of
 * fields. Also holds the login tokens, the SMS codes "sent" (logged, never delivered) and the
 * picture codes shown to each device.
 * Every method locks the class; the router runs each request under the same lock.
 */
public final class Store {

    private static final Map<String, List<JsonObject>> TABLES = new LinkedHashMap<>();
    private static final Map<String, Long> TOKENS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final Map<String, String> PICTURE_CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        reset();
    }

    /** Drops every change, token and SMS code, and loads the seed again (tests start each class from it). */
    public static synchronized void reset() {
        TABLES.clear();
        TOKENS.clear();
        SMS_CODES.clear();
        PICTURE_CODES.clear();
        InputStream in = Store.class.getClassLoader().getResourceAsStream("stubserver/seed.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path");
        }
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    private Store() {
    }

    /** The named table (created empty when the seed has none). */
    public static synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = TABLES.get(name);
        if (rows == null) {
            TABLES.put(name, rows = new ArrayList<>());
        }
        return rows;
    }

    public static synchronized JsonObject find(String table, long id) {
        for (JsonObject row : table(table)) {
            if (num(row, "id") == id) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field, read as text, equals value. */
    public static synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds the row, giving it the next free id when it has none. */
    public static synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : table(table)) {
                max = Math.max(max, num(r, "id"));
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    public static synchronized boolean delete(String table, long id) {
        return table(table).remove(find(table, id));
    }

    public static synchronized JsonObject memberByMobile(String mobile) {
        List<JsonObject> found = where("members", "mobile", mobile);
        return found.isEmpty() ? null : found.get(0);
    }

    public static synchronized JsonObject memberByToken(String token) {
        Long id = token == null ? null : TOKENS.get(token);
        return id == null ? null : find("members", id);
    }

    /** A new login token for the member; earlier tokens stay valid until logout. */
    public static synchronized String issueToken(JsonObject member) {
        // Numeric: the app parses the token as an int for adding to the cart.
        String token;
        do {
            token = String.valueOf(100000000 + RANDOM.nextInt(2000000000 - 100000000));
        } while (TOKENS.containsKey(token));
        TOKENS.put(token, num(member, "id"));
        return token;
    }

    public static synchronized void dropToken(String token) {
        TOKENS.remove(token);
    }

    /** Stands in for the SMS gateway: keeps a new 4-digit code for the mobile and logs it. */
    public static synchronized String sendSms(String mobile, String purpose) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        SMS_CODES.put(mobile, code);
        System.out.println("[stub-server] SMS to " + mobile + " (" + purpose + "): code " + code);
        return code;
    }

    /** The last code sent to the mobile and not yet used, or null (for tests). */
    public static synchronized String smsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** True when code is the one sent to the mobile; a matching code is used up. */
    public static synchronized boolean checkSms(String mobile, String code) {
        boolean ok = code != null && code.equals(SMS_CODES.get(mobile));
        if (ok) {
            SMS_CODES.remove(mobile);
        }
        return ok;
    }

    /** A new 4-digit picture code for the device (the one its latest picture shows), logged like the SMS codes. */
    public static synchronized String newPictureCode(String deviceId) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        PICTURE_CODES.put(deviceId, code);
        System.out.println("[stub-server] picture code for device '" + deviceId + "': " + code);
        return code;
    }

    /** The code of the device's latest picture, or null (for tests). */
    public static synchronized String pictureCode(String deviceId) {
        return PICTURE_CODES.get(deviceId);
    }

    /** True when code is the one the device's latest picture shows. */
    public static synchronized boolean checkPictureCode(String deviceId, String code) {
        return code != null && code.equals(PICTURE_CODES.get(deviceId));
    }

    /** The "follows" row of the follower following the member, or null. */
    public static synchronized JsonObject follow(long followerId, long memberId) {
        for (JsonObject f : where("follows", "followerId", String.valueOf(followerId))) {
            if (num(f, "memberId") == memberId) {
                return f;
            }
        }
        return null;
    }

    /** The rows whose status is 1 (on line). */
    public static synchronized List<JsonObject> online(String table) {
        return where(table, "status", "1");
    }

    /** A sorted copy: by number when both values are numbers, else by text (times sort as text). */
    public static List<JsonObject> sorted(List<JsonObject> rows, final String key, final boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = String.valueOf(str(a, key));
                String y = String.valueOf(str(b, key));
                int c = x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?")
                        ? Double.compare(Double.parseDouble(x), Double.parseDouble(y)) : x.compareTo(y);
                return descending ? -c : c;
            }
        });
        return out;
    }

    /** One 1-based page of the rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The time format the v4 beans parse (start_time, created_time...). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject row, String key) {
        try {
            String s = str(row, key);
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the given fields of src; "name=field" copies src's field under another name. */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            int eq = key.indexOf('=');
            String from = eq < 0 ? key : key.substring(eq + 1);
            JsonElement v = src.get(from);
            if (v != null && !v.isJsonNull()) {
                out.add(eq < 0 ? key : key.substring(0, eq), v.deepCopy());
            }
        }
        return out;
    }

    /** Each row picked down to the given fields, as a JSON array. */
    public static JsonArray pickAll(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(pick(row, keys));
        }
        return out;
    }
}
