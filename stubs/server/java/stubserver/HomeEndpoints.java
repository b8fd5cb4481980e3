package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Home tab's first page (v4): the banner with the app's URL settings, and the five sub-tabs
 * 精选 (index/find), 百代榜单 (activity/find), 人文旅行 (route/find), 国家人文 (live/find) and
 * 读城中国 (readerCity/find). Each is built from the on-line rows of the store; activities and
 * lives count as running, upcoming or past by their start_time/end_time against now.
 */
final class HomeEndpoints {

    private static final String[] ROUTE = {"id", "name", "sub_title", "series_name", "adult_price", "enter_img",
            "enter_img_big", "share_img", "start_time", "url"};
    private static final String[] LIVE = {"id", "title", "subtitle", "thumb", "thumb_big", "share_img", "live_type",
            "start_time", "end_time", "video_url", "free_video_url", "state"};
    private static final String[] CURRICULUM = {"id", "title", "subtitle", "thumb", "created_time", "video_url",
            "free_video_url", "state"};
    private static final String[] ACTIVITY = {"id", "title", "subtitle", "thumb", "thumbBig", "start_time", "url"};
    private static final String[] ACTIVITY_ITEM = {"id", "itemId=id", "title", "subtitle", "reason", "thumb", "votes"};

    private HomeEndpoints() {
    }

    static void register(Router router) {
        router.add("carousel/findCarousel", HomeEndpoints::carousel);
        router.add("index/find", HomeEndpoints::featured);
        router.add("activity/find", HomeEndpoints::boards);
        router.add("route/find", HomeEndpoints::routeSeries);
        router.add("live/find", HomeEndpoints::lives);
        router.add("readerCity/find", HomeEndpoints::readerCities);
    }

    /** BannerItemBean: the on-line banner ads by their sort order, and the URL settings (codeX → value) the app stores. */
    private static Object carousel(Req req) {
        JsonObject data = new JsonObject();
        data.add("ads", Store.pickAll(Store.sorted(Store.online("carousels"), "sort", false), "title", "subtitle", "img", "link"));
        data.add("config", Store.pickAll(Store.table("urlConfig"), "codeX", "value"));
        return data;
    }

    /** NationalHomeJingXuanBean: the sections named by the entrances, each filled from its table. */
    private static Object featured(Req req) {
        JsonObject data = new JsonObject();
        data.add("entrance", Store.pickAll(Store.sorted(Store.table("entrances"), "sort", false), "title", "sub_title", "type_mold"));
        data.add("underwayActivity", Store.pickAll(running(), ACTIVITY));
        JsonObject last = lastBoard();
        if (last != null) {
            data.add("pastActivity", board(last, "activity", "activityItem"));
        }
        JsonArray routeList = new JsonArray();
        for (JsonObject series : series()) {
            // The series' first recommended route leads the row; the app puts it back in front of the others.
            JsonArray routes = series.getAsJsonArray("routes");
            for (int i = 0; i < routes.size(); i++) {
                if (recommended(Store.find("routes", routes.get(i).getAsJsonObject().get("id").getAsLong()))) {
                    series.add("recommend", routes.remove(i));
                    break;
                }
            }
            routeList.add(series);
        }
        data.add("routeList", routeList);
        data.add("underWayLive", Store.pickAll(Store.online("lives"), "id", "title", "subtitle", "thumb", "thumb_big",
                "live_type", "start_time", "end_time"));
        data.add("cityArticles", Store.pickAll(Store.page(Store.sorted(Store.online("cityArticles"), "created_time", true), 1, 6),
                "id", "title", "subtitle", "thumb", "thumb_big", "share_img", "created_time"));
        data.add("splendids", Store.pickAll(Store.online("curricula"), "id", "title", "subtitle", "thumb"));
        return data;
    }

    /**
     * NationalHomeBangDanBean: running top boards (notFinish), the latest finished top board with its
     * items by votes (fristDatas), the latest weekly board, the earlier finished top boards (otherTop)
     * and the recommended routes.
     */
    private static Object boards(Req req) {
        JsonObject data = new JsonObject();
        List<JsonObject> notFinish = new ArrayList<>();
        for (JsonObject a : running()) {
            if ("top".equals(Store.str(a, "type"))) {
                notFinish.add(a);
            }
        }
        data.add("notFinish", Store.pickAll(notFinish, ACTIVITY));
        List<JsonObject> finished = finishedTop();
        if (!finished.isEmpty()) {
            data.add("fristDatas", board(finished.get(0), "fristActivity", "fristActivityDatas"));
            data.add("otherTop", Store.pickAll(finished.subList(1, finished.size()), ACTIVITY));
        }
        List<JsonObject> weekly = new ArrayList<>();
        for (JsonObject a : Store.sorted(Store.online("activities"), "start_time", true)) {
            if ("weekly".equals(Store.str(a, "type"))) {
                weekly.add(a);
            }
        }
        if (!weekly.isEmpty()) {
            data.add("weekly", Store.pick(weekly.get(0), ACTIVITY));
        }
        data.add("recommendRoute", recommendedRoutes());
        return data;
    }

    /** NationalHomeKechengBean: data is the list of route series, each with its on-line routes. */
    private static Object routeSeries(Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject series : series()) {
            data.add(series);
        }
        return data;
    }

    /** NationalHomeZhiboBean: all on-line lives (the app groups them by time) and the courses. */
    private static Object lives(Req req) {
        JsonObject data = new JsonObject();
        data.add("lives", Store.pickAll(Store.online("lives"), LIVE));
        data.add("curriculum", Store.pickAll(Store.sorted(Store.online("curricula"), "created_time", true), CURRICULUM));
        return data;
    }

    /** NationalHomeDuChengBean: the on-line reader cities and the recommended routes. */
    private static Object readerCities(Req req) {
        JsonObject data = new JsonObject();
        data.add("readerCitys", Store.pickAll(Store.online("readerCities"), "id", "title", "subtitle", "thumb"));
        data.add("recommendRoute", recommendedRoutes());
        return data;
    }

    /** On-line activities whose end lies ahead, soonest start first. */
    private static List<JsonObject> running() {
        String now = Store.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.sorted(Store.online("activities"), "start_time", false)) {
            if (now.compareTo(Store.str(a, "end_time")) < 0) {
                out.add(a);
            }
        }
        return out;
    }

    /** On-line top boards that have ended, latest first. */
    private static List<JsonObject> finishedTop() {
        String now = Store.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Store.sorted(Store.online("activities"), "end_time", true)) {
            if ("top".equals(Store.str(a, "type")) && now.compareTo(Store.str(a, "end_time")) >= 0) {
                out.add(a);
            }
        }
        return out;
    }

    private static JsonObject lastBoard() {
        List<JsonObject> finished = finishedTop();
        return finished.isEmpty() ? null : finished.get(0);
    }

    /** A board with its items ranked by votes, under the given member names. */
    private static JsonObject board(JsonObject activity, String activityKey, String itemsKey) {
        List<JsonObject> items = new ArrayList<>();
        if (activity.has("items")) {
            for (int i = 0; i < activity.getAsJsonArray("items").size(); i++) {
                items.add(activity.getAsJsonArray("items").get(i).getAsJsonObject());
            }
        }
        JsonArray ranked = Store.pickAll(Store.sorted(items, "votes", true), ACTIVITY_ITEM);
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).getAsJsonObject().add("aid", activity.get("id"));
        }
        JsonObject out = new JsonObject();
        out.add(activityKey, Store.pick(activity, ACTIVITY));
        out.add(itemsKey, ranked);
        JsonObject subConfig = new JsonObject();
        subConfig.addProperty("show_vote", Store.str(activity, "show_vote"));
        out.add("subConfig", subConfig);
        return out;
    }

    /** On-line routes by start, grouped by series_name: {seriesName, seriesThumb, routes[]}. */
    private static List<JsonObject> series() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : Store.sorted(Store.online("routes"), "start_time", false)) {
            String name = Store.str(r, "series_name");
            JsonObject group = groups.get(name);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("seriesName", name);
                group.addProperty("seriesThumb", Store.str(r, "seriesThumb"));
                group.add("routes", new JsonArray());
                groups.put(name, group);
            }
            group.getAsJsonArray("routes").add(Store.pick(r, ROUTE));
        }
        return new ArrayList<>(groups.values());
    }

    private static JsonArray recommendedRoutes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.online("routes")) {
            if (recommended(r)) {
                out.add(r);
            }
        }
        return Store.pickAll(out, ROUTE);
    }

    private static boolean recommended(JsonObject route) {
        return route.has("recommend") && route.get("recommend").getAsBoolean();
    }
}
