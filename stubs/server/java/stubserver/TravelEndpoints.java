package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Travel lines (old backend): trips and study tours with their tags, day plans and notices,
 * recommended itineraries, the activity article, and what a share earns (experience on the old
 * backend, points on v4). Lines are the rows of "travelLines" (productType trip, tourStudy or
 * travelLine; days[{dayIndex, dayTitle, items[{contentType, text, imageUrls}]}]); a trip or study
 * tour is booked as the goods row goodId of the merchant row merchantId, which give its price and
 * per-order limit. An activity article is its "articles" row with its "activityDetails" row (same
 * id). "integralTasks" holds each point task (mark, grade per time, number of times a day,
 * experience), "integralLogs" what members earned.
 */
final class TravelEndpoints {

    private TravelEndpoints() {
    }

    static void register(Router router) {
        router.add("tripApi/tripList.htm", req -> lines(req, "trip"));
        router.add("tourStudyApi/tourStudyList.htm", req -> lines(req, "tourStudy"));
        router.add("tripApi/tripDetail.htm", req -> lineDetail(req, "trip"));
        router.add("tourStudyApi/tourStudyDetail.htm", req -> lineDetail(req, "tourStudy"));
        router.add("productTagApi/tagList.htm", TravelEndpoints::tags);
        router.add("travelLineApi/travelLineList.htm", TravelEndpoints::recommendList);
        router.add("travelLineApi/travelLineDetail.htm", TravelEndpoints::recommendDetail);
        router.add("activityApi/activityDetail.htm", TravelEndpoints::activityDetail);
        router.add("member/gainExperienceWhenShared.htm", TravelEndpoints::shareExperience);
        router.add("integral/recordIntegral", TravelEndpoints::recordIntegral);
    }

    /** The on-line line of the type, or a 404 failure. */
    private static JsonObject line(String id, String type) {
        JsonObject l = id == null || !id.matches("\\d+") ? null : Store.find("travelLines", Long.parseLong(id));
        if (l == null || Store.num(l, "status") != 1 || !type.equals(Store.str(l, "productType"))) {
            throw new Router.Failure(404, "线路不存在或已下线");
        }
        return l;
    }

    /** The goods row a trip or study tour is booked as (price, limitNum), or null. */
    private static JsonObject goods(JsonObject line) {
        return Store.find("goods", Store.num(line, "goodId"));
    }

    private static List<JsonObject> online(String type, String cityId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Store.where("travelLines", "productType", type)) {
            if (Store.num(l, "status") == 1 && (cityId == null || "0".equals(cityId) || cityId.equals(Store.str(l, "cityId")))) {
                rows.add(l);
            }
        }
        return rows;
    }

    /** TravelLineData: one page of the city's trips or study tours, those with the tag (tag id) when one is given. */
    private static Object lines(Req req, String type) {
        String tag = req.param("tag");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : online(type, req.param("cityId"))) {
            String tags = Store.str(l, "tags");
            if (tag == null || tags != null && Arrays.asList(tags.split(",")).contains(tag)) {
                rows.add(l);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject l : Store.page(rows, req.page("pn"), req.pageSize(10))) {
            JsonObject item = Store.pick(l, "articleId=id", "title", "intro", "picture");
            JsonObject g = goods(l);
            item.addProperty("price", g == null ? 0 : Double.parseDouble(Store.str(g, "goodPrice")));
            data.add(item);
        }
        return data;
    }

    /** TravelDetailBean: the trip or study tour with its day plan, notices, price and what booking needs. */
    private static Object lineDetail(Req req, String type) {
        JsonObject l = line(req.param("articleId"), type);
        JsonObject data = Store.pick(l, "title", "picture", "introduction", "setOut", "tripDay", "shareUrl", "shareImg",
                "days", "fees", "noFees", "reserve", "refund", "productId=merchantId", "psId=goodId");
        JsonObject g = goods(l);
        if (g != null) {
            data.addProperty("price", Double.parseDouble(Store.str(g, "goodPrice")));
            data.addProperty("limitNum", Math.min(Store.num(g, "limitNum"), Store.num(g, "stock")));
        }
        return data;
    }

    /** TravelLineTags: the tags of the product type. */
    private static Object tags(Req req) {
        return Store.pickAll(Store.where("productTags", "productType", req.require("productType")), "tagId=id", "tagName");
    }

    /**
     * TravelRecommendListBean: the city's recommended itineraries, those whose title or intro hold
     * searchKeyWord, and by dayType: 0 any length, 1 to 3 that many days, 4 four days or more.
     */
    private static Object recommendList(Req req) {
        long dayType = req.num("dayType", 0);
        String word = req.param("searchKeyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : online("travelLine", req.param("cityId"))) {
            long days = Store.num(l, "tripDay");
            if (dayType > 0 && (dayType < 4 ? days != dayType : days < 4)) {
                continue;
            }
            if (word != null && !(Store.str(l, "title") + Store.str(l, "intro")).contains(word)) {
                continue;
            }
            rows.add(l);
        }
        return Store.pickAll(rows, "articleId=id", "title", "intro", "picture");
    }

    /** TravelRecommendDetailInfo: the itinerary and one entry per day (its text items and pictures). */
    private static Object recommendDetail(Req req) {
        JsonObject l = line(req.param("articleId"), "travelLine");
        JsonObject data = Store.pick(l, "title", "picture", "introduction", "setOut", "tripDay", "shareUrl", "shareImg");
        JsonArray lineList = new JsonArray();
        for (JsonElement d : l.getAsJsonArray("days")) {
            JsonObject day = d.getAsJsonObject();
            StringBuilder content = new StringBuilder();
            JsonArray pictures = new JsonArray();
            for (JsonElement i : day.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if ("picture".equals(Store.str(item, "contentType"))) {
                    for (JsonElement url : item.getAsJsonArray("imageUrls")) {
                        pictures.add(url.getAsJsonObject().get("url"));
                    }
                } else {
                    content.append(content.length() > 0 ? "\n" : "").append(Store.str(item, "text"));
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("lineTitle", Store.str(day, "dayTitle"));
            entry.addProperty("content", content.toString());
            entry.add("pictures", pictures);
            lineList.add(entry);
        }
        data.add("lineList", lineList);
        return data;
    }

    /** NewActBean: the activity article from its article row and its details row. */
    private static Object activityDetail(Req req) {
        String id = req.require("activityId");
        JsonObject a = id.matches("\\d+") ? Store.find("articles", Long.parseLong(id)) : null;
        if (a == null || Store.num(a, "status") != 1 || !"activity".equals(Store.str(a, "productType"))) {
            throw new Router.Failure(404, "活动不存在或已下线");
        }
        JsonObject data = Store.pick(a, "activityId=id", "activityTitle=articleTitle", "activityType=ActivityType",
                "activityStartDate", "activityEndDate", "activityAddress", "activityHost", "activityFeeType", "activityFeeStart");
        JsonObject d = Store.find("activityDetails", Store.num(a, "id"));
        if (d != null) {
            for (String key : new String[]{"activityIntroduction", "activityStartTime", "activityEndTime", "activityFeeEnd",
                    "topImageUrl", "content", "tips", "shareUrl", "shareImg"}) {
                if (d.has(key)) {
                    data.add(key, d.get(key).deepCopy());
                }
            }
        }
        // Bought through the ticketing partner when the activity has a partner product.
        boolean buy = d != null && d.has("productId");
        data.addProperty("isBuy", buy ? "yes" : "no");
        if (buy) {
            data.addProperty("productId", Store.str(d, "productId"));
        }
        if (!data.has("content")) {
            data.add("content", new JsonArray());
        }
        return data;
    }

    private static JsonObject task(String mark) {
        List<JsonObject> found = Store.where("integralTasks", "mark", mark);
        if (found.isEmpty()) {
            throw new Router.Failure(404, "没有这个积分任务");
        }
        return found.get(0);
    }

    /** Old backend: a reported share gives the member the share task's experience. */
    private static Object shareExperience(Req req) {
        JsonObject member = req.requireMember();
        long gained = Store.num(task("share"), "experience");
        member.addProperty("experience", Store.num(member, "experience") + gained);
        JsonObject data = new JsonObject();
        data.addProperty("experience", Store.num(member, "experience"));
        return data;
    }

    /** v4 IntegralOptBean: the task (mark) gives its points, as many times a day as it allows; each grant is logged. */
    private static Object recordIntegral(Req req) {
        JsonObject member = req.requireMember();
        JsonObject task = task(req.require("mark"));
        String today = Store.now().substring(0, 10);
        int done = 0;
        for (JsonObject log : Store.where("integralLogs", "memberId", Store.str(member, "id"))) {
            if (Store.str(task, "mark").equals(Store.str(log, "mark")) && String.valueOf(Store.str(log, "created_time")).startsWith(today)) {
                done++;
            }
        }
        if (done >= Store.num(task, "number")) {
            throw new Router.Failure(403, "今日" + Store.str(task, "name") + "积分已领取");
        }
        long grade = Store.num(task, "grade");
        JsonObject log = new JsonObject();
        log.addProperty("memberId", Store.num(member, "id"));
        log.addProperty("mark", Store.str(task, "mark"));
        log.addProperty("cause_msg", Store.str(task, "name"));
        log.addProperty("grades", grade);
        log.addProperty("created_time", Store.now());
        Store.insert("integralLogs", log);
        long points = Store.num(member, "point") + grade;
        member.addProperty("integral", Store.num(member, "integral") + grade);
        member.addProperty("point", points);
        member.addProperty("pointHighest", Math.max(points, Store.num(member, "pointHighest")));
        JsonObject data = new JsonObject();
        data.addProperty("grades", grade);
        return data;
    }
}
