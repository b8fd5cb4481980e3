package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;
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
        router.add("cityArticle/find", HomeEndpoints::cityArticles);
        router.add("splendidCurriculum/find", HomeEndpoints::curricula);
        router.add("splendidCurriculum/findSplend", HomeEndpoints::curriculum);
        router.add("buyLog/saveBuyLog", HomeEndpoints::saveBuyLog);
        router.add("WeChatPay/appWXPay", HomeEndpoints::weChatPay);
        router.add("aliPay/appPay", HomeEndpoints::aliPay);
        router.add("buyLog/updateStatus", HomeEndpoints::payStatus);
        router.add("myCoupon/interestLabel", HomeEndpoints::coupons);
        router.add("myFavorite/checkFavorite", HomeEndpoints::checkFavorite);
        router.add("myFavorite/createAndUpate", HomeEndpoints::keepFavorite);
        router.add("myFavorite/cancel", HomeEndpoints::cancelFavorite);
        router.add("elasticApi/search.htm", HomeEndpoints::search);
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

    private static final int PAGE_SIZE = 10;
    private static final String[] FAVORITE = {"id", "sourceId", "type", "title", "subtitle", "thumb", "url"};

    /** DuChengListBean: one reader city's on-line articles, newest first, a page of ten. */
    private static Object cityArticles(Req req) {
        List<JsonObject> rows = Store.sorted(Store.where("cityArticles", "cityId", req.require("cityId")), "created_time", true);
        List<JsonObject> online = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Store.num(r, "status") == 1) {
                online.add(r);
            }
        }
        return pageData(Store.pickAll(Store.page(online, req.page("pageIndex"), PAGE_SIZE),
                "id", "title", "subtitle", "thumb", "thumbBig=thumb_big"));
    }

    /** ChargeLessonListBean: the on-line courses whose title holds the given text, newest first. */
    private static Object curricula(Req req) {
        String title = req.param("title");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.sorted(Store.online("curricula"), "created_time", true)) {
            if (title == null || String.valueOf(Store.str(c, "title")).contains(title)) {
                out.add(c);
            }
        }
        return pageData(Store.pickAll(Store.page(out, req.page("pageIndex"), PAGE_SIZE), "id", "title", "subtitle", "thumb"));
    }

    /**
     * ChargeLessonDetailBean: the course and its lessons; a lesson's state is 1 when the member has
     * a paid purchase of the course, else 0 (the app then plays free lessons only, unless VIP).
     */
    private static Object curriculum(Req req) {
        JsonObject c = Store.find("curricula", req.num("id", -1));
        if (c == null || Store.num(c, "status") != 1) {
            throw new Router.Failure(404, "课程不存在");
        }
        int state = bought(req.member(), Store.num(c, "id")) ? 1 : 0;
        JsonArray videos = new JsonArray();
        if (c.has("videos")) {
            for (JsonElement e : c.getAsJsonArray("videos")) {
                JsonObject v = Store.pick(e.getAsJsonObject(), "id", "title", "type", "url");
                v.addProperty("state", state);
                videos.add(v);
            }
        }
        JsonObject data = new JsonObject();
        data.add("splendidCurriculum", Store.pick(c, "id", "title", "thumb"));
        data.add("video", videos);
        return data;
    }

    static boolean bought(JsonObject member, long curriculumId) {
        if (member == null) {
            return false;
        }
        for (JsonObject log : Store.where("buyLogs", "memberId", Store.str(member, "id"))) {
            if (Store.num(log, "sourceId") == curriculumId && Store.num(log, "status") == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * PayInfoBean: records an unpaid purchase (course, video or VIP) for the member and answers its
     * id and order code. A coupon must be the member's own, usable and of the purchase's kind.
     */
    private static Object saveBuyLog(Req req) {
        JsonObject member = req.requireMember();
        double amount = Double.parseDouble(req.require("totalAmount"));
        if (amount < 0) {
            throw new Router.Failure(400, "支付金额有误");
        }
        JsonObject log = new JsonObject();
        String couponId = req.param("couponId");
        if (couponId != null && Long.parseLong(couponId) > 0) {
            JsonObject coupon = Store.find("coupons", Long.parseLong(couponId));
            if (coupon == null || Store.num(coupon, "memberId") != Store.num(member, "id")
                    || Store.num(coupon, "status") != 1) {
                throw new Router.Failure(403, "优惠券不可用");
            }
            log.addProperty("couponId", Store.num(coupon, "id"));
        }
        log.addProperty("memberId", Store.num(member, "id"));
        log.addProperty("sourceId", Long.parseLong(req.require("sourceId")));
        log.addProperty("name", req.param("name", ""));
        log.addProperty("type", req.require("type"));
        log.addProperty("days", req.num("days", 0));
        log.addProperty("totalAmount", amount);
        log.addProperty("payType", req.param("payType", ""));
        log.addProperty("status", 0);
        log.addProperty("created_time", Store.now());
        Store.insert("buyLogs", log);
        log.addProperty("orderCode", String.format(Locale.US, "BL%08d", Store.num(log, "id")));
        return Store.pick(log, "id", "orderCode");
    }

    private static JsonObject ownOrder(Req req, String key, String field) {
        JsonObject member = req.requireMember();
        String value = req.require(key);
        for (JsonObject log : Store.where("buyLogs", "memberId", Store.str(member, "id"))) {
            if (value.equals(Store.str(log, field))) {
                return log;
            }
        }
        throw new Router.Failure(404, "订单不存在");
    }

    /** WXPayBean: stand-in signing of the member's order for the WeChat SDK; nothing is charged. */
    private static Object weChatPay(Req req) {
        JsonObject log = ownOrder(req, "orderId", "id");
        JsonObject p = new JsonObject();
        p.addProperty("appId", "wx-stand-in");
        p.addProperty("partnerId", "stand-in");
        p.addProperty("prepayId", "prepay-" + Store.str(log, "orderCode"));
        p.addProperty("packageValue", "Sign=WXPay");
        p.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("sign", "stand-in");
        JsonObject data = new JsonObject();
        data.add("wxparam", p);
        return data;
    }

    /** AliPayBean: stand-in signed order text for the Alipay SDK; nothing is charged. */
    private static Object aliPay(Req req) {
        JsonObject log = ownOrder(req, "orderId", "id");
        return new com.google.gson.JsonPrimitive("out_trade_no=" + Store.str(log, "orderCode")
                + "&total_amount=" + Store.str(log, "totalAmount") + "&sign=stand-in");
    }

    /** PayUpdateBean: the order's payment state; no payment service confirms it, so it stays unpaid. */
    private static Object payStatus(Req req) {
        JsonObject log = ownOrder(req, "orderCode", "orderCode");
        if (Store.num(log, "status") != 1) {
            throw new Router.Failure(402, "订单未支付");
        }
        return Store.pick(log, "id", "orderCode", "status");
    }

    /** MyCardsBean: the member's coupons of a kind ("1" video, "2" route; all when absent) and status. */
    private static Object coupons(Req req) {
        JsonObject member = req.requireMember();
        String type = req.param("type");
        String status = req.param("status");
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.where("coupons", "memberId", Store.str(member, "id"))) {
            if ((type == null || type.equals(Store.str(c, "type"))) && (status == null || status.equals(Store.str(c, "status")))) {
                out.add(Store.pick(c, "id", "type", "amount", "start_time", "end_time"));
            }
        }
        return out;
    }

    private static JsonObject favorite(JsonObject member, String sourceId, String type) {
        for (JsonObject f : Store.where("favorites", "memberId", Store.str(member, "id"))) {
            if (sourceId.equals(Store.str(f, "sourceId")) && type.equals(Store.str(f, "type"))) {
                return f;
            }
        }
        return null;
    }

    /** CollectionCheckBean: the member's favourite of the page, or no data. */
    private static Object checkFavorite(Req req) {
        JsonObject f = favorite(req.requireMember(), req.require("sourceId"), req.require("type"));
        return f == null ? null : Store.pick(f, FAVORITE);
    }

    /** CollectionCheckBean: keeps the page (JSON body), or updates the member's favourite of it. */
    private static Object keepFavorite(Req req) {
        JsonObject member = req.requireMember();
        JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
        String sourceId = Store.str(body, "sourceId");
        String type = Store.str(body, "type");
        if (sourceId == null || type == null) {
            throw new Router.Failure(400, "缺少参数 sourceId/type");
        }
        JsonObject f = favorite(member, sourceId, type);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("memberId", Store.num(member, "id"));
            f.addProperty("created_time", Store.now());
            Store.insert("favorites", f);
        }
        for (String key : new String[]{"sourceId", "type", "title", "subtitle", "thumb", "url"}) {
            if (body.has(key)) {
                f.add(key, body.get(key).deepCopy());
            }
        }
        return Store.pick(f, FAVORITE);
    }

    /** CollectionCheckBean: lets the member's favourite go; answers no data. */
    private static Object cancelFavorite(Req req) {
        JsonObject member = req.requireMember();
        JsonObject f = Store.find("favorites", req.num("id", -1));
        if (f == null || Store.num(f, "memberId") != Store.num(member, "id")) {
            throw new Router.Failure(404, "收藏不存在");
        }
        Store.delete("favorites", Store.num(f, "id"));
        return null;
    }

    /**
     * SearchNewBean: on-line articles (in the city when cityId is given, each with its distance
     * from the caller's longitude/latitude), topics and posts (not
     * drafts, newest first, as the community lists show them) whose title, brief or text holds the
     * words. searchType 1 articles, 2 topics, 3 posts; any other type gives the first three of each
     * kind. A page (pn, pageSize) is cut when pn is given.
     */
    private static Object search(Req req) {
        String words = req.param("searchWords", "");
        String cityId = req.param("cityId");
        int type = (int) req.num("searchType", 0);
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : Store.online("articles")) {
            if ((cityId == null || cityId.equals(Store.str(a, "cityId")))
                    && (contains(a, "articleTitle", words) || contains(a, "articleBrief", words))) {
                articles.add(a);
            }
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : Store.online("topics")) {
            if (contains(t, "title", words) || contains(t, "intro", words)) {
                topics.add(t);
            }
        }
        boolean paged = req.param("pn") != null;
        int page = req.page("pn");
        int size = req.pageSize(PAGE_SIZE);
        JsonObject data = new JsonObject();
        if (type == 1 || type == 0 || type > 3) {
            List<JsonObject> rows = type == 1 && paged ? Store.page(articles, page, size) : type == 1 ? articles : Store.page(articles, 1, 3);
            JsonArray picked = Store.pickAll(rows, "articleId=id", "articleType=productType", "title=articleTitle",
                    "imageUrl=topImageUrl", "intro=articleBrief", "star=productStar", "area", "merchantName");
            for (int i = 0; i < rows.size(); i++) {
                // metres from the caller, as the rows show distance / 1000 km; none where either place is unknown
                double km = DestinationEndpoints.distance(req.param("longitude"), req.param("latitude"), rows.get(i));
                if (km > 0) {
                    picked.get(i).getAsJsonObject().addProperty("distance", Math.round(km * 1000));
                }
                // the merchant the article stands for (same id) and its district, where the article names none
                JsonObject merchant = Store.find("merchants", Store.num(rows.get(i), "id"));
                if (merchant != null) {
                    picked.get(i).getAsJsonObject().add("merchantName", merchant.get("productName"));
                }
                JsonObject area = Store.find("areas", Store.num(rows.get(i), "areaId"));
                if (area != null && !picked.get(i).getAsJsonObject().has("area")) {
                    picked.get(i).getAsJsonObject().add("area", area.get("areaName"));
                }
            }
            data.add("articles", picked);
        }
        if (type == 2 || type == 0 || type > 3) {
            List<JsonObject> rows = type == 2 && paged ? Store.page(topics, page, size) : type == 2 ? topics : Store.page(topics, 1, 3);
            data.add("topics", Store.pickAll(rows, "topicId=id", "title", "imageUrl", "intro"));
        }
        if (type == 3 || type == 0 || type > 3) {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : Store.sorted(Store.table("posts"), "timeStamp", true)) {
                if (Store.num(p, "isDraft") != 1 && (contains(p, "title", words) || contains(p, "text", words) || contains(p, "intro", words))) {
                    posts.add(p);
                }
            }
            JsonArray socials = new JsonArray();
            for (JsonObject p : type == 3 && paged ? Store.page(posts, page, size) : type == 3 ? posts : Store.page(posts, 1, 3)) {
                JsonObject item = new JsonObject();
                item.addProperty("type", Store.num(p, "kind"));
                item.add("content", CommunityEndpoints.postContent(req, p));
                socials.add(item);
            }
            data.add("socials", socials);
        }
        return data;
    }

    private static boolean contains(JsonObject row, String key, String words) {
        String v = Store.str(row, key);
        return v != null && v.contains(words);
    }

    static JsonObject pageData(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("pageData", rows);
        return data;
    }
}
