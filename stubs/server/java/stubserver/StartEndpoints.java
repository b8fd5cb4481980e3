package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The start chain: app version and boot screen (splash, update check), startup and usage logs,
 * the push-token upload and the activation statistics that MainActivity sends, and the static
 * images that seeded URLs point at.
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(Router router) {
        router.add("appVersion/find", StartEndpoints::findVersions);
        router.add("appVersion/startupLog", StartEndpoints::startupLog);
        router.add("appViewLog/upload", StartEndpoints::uploadViewLog);
        router.add("appVersionApi/deviceToken.htm", StartEndpoints::deviceToken);
        router.add("statistics/addMemberBehavior.htm", StartEndpoints::memberBehavior);
        router.add("statistics/addClickEntranceStatistics.htm", StartEndpoints::clickStatistics);
        router.add("static/", StartEndpoints::image);
    }

    /** UpdateBean: data.pageData[] of app versions, one per platform, optionally filtered by platformType. */
    private static Object findVersions(Req req) {
        List<JsonObject> rows = Store.table("appVersions");
        if (req.param("platformType") != null) {
            rows = Store.where("appVersions", "platformType", req.param("platformType"));
        }
        JsonObject data = new JsonObject();
        data.add("pageData", Store.pickAll(Store.page(rows, req.page("pageIndex"), 10), "platformType", "version",
                "versionCode", "labelVersion", "note", "apkLink", "isUpgrade", "bootScreen", "jumpUrl"));
        return data;
    }

    /** Records one app start (StartupLogRequestBean); the caller's member id comes from the token when logged in. */
    private static Object startupLog(Req req) {
        JsonObject row = logRow(req.json(), req);
        Store.insert("startupLogs", row);
        return Store.pick(row, "id");
    }

    /** Stores the usage records (a JSON array of DataStatisticsBean) that the app uploads in one batch. */
    private static Object uploadViewLog(Req req) {
        JsonArray list = req.json() != null && req.json().isJsonArray() ? req.json().getAsJsonArray() : new JsonArray();
        for (JsonElement e : list) {
            Store.insert("viewLogs", logRow(e, req));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        return data;
    }

    /** Registers (or moves) the device's push token. */
    private static Object deviceToken(Req req) {
        String token = req.require("deviceToken");
        List<JsonObject> found = Store.where("devices", "deviceToken", token);
        JsonObject device = found.isEmpty() ? Store.insert("devices", new JsonObject()) : found.get(0);
        device.addProperty("deviceToken", token);
        for (String key : new String[]{"deviceType", "longitude", "latitude", "cityId"}) {
            device.addProperty(key, req.param(key, ""));
        }
        JsonObject member = req.member();
        if (member != null) {
            device.addProperty("memberId", Store.num(member, "id"));
        }
        device.addProperty("updateTime", Store.now());
        return Store.pick(device, "deviceToken", "deviceType");
    }

    /** Registration ("reg") and daily activation ("act") statistics; StatisticsBean echoes the record. */
    private static Object memberBehavior(Req req) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"memberId", "nickName", "channel", "systemType", "onlyCode", "dataType"}) {
            row.addProperty(key, req.param(key, ""));
        }
        row.addProperty("createTime", Store.now());
        Store.insert("memberBehaviors", row);
        return Store.pick(row, "memberId", "nickName", "channel", "systemType", "onlyCode", "dataType", "createTime");
    }

    /** Click statistics: the json parameter holds one record or an array of them. */
    private static Object clickStatistics(Req req) {
        JsonElement json = new JsonParser().parse(req.require("json"));
        JsonArray list = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) {
            list.add(json);
        }
        for (JsonElement e : list) {
            Store.insert("clickStatistics", logRow(e, req));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        return data;
    }

    private static JsonObject logRow(JsonElement body, Req req) {
        JsonObject row = body != null && body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
        row.remove("id");
        JsonObject member = req.member();
        if (member != null && !row.has("memberId")) {
            row.addProperty("memberId", Store.num(member, "id"));
        }
        row.addProperty("createTime", Store.now());
        return row;
    }

    /** Any /static/<name> is a small solid PNG whose colour follows from the name. */
    private static Object image(Req req) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((req.path.hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Router.Raw("image/png", out.toByteArray());
    }
}
