package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mine (v4): the member's route orders ("routeOrders": status 1 unpaid, 2 waiting for the group,
 * 3 paid, 5 finished, -1 cancelled; a contact and its "linkmans" travellers), their refunds, the
 * in-app messages ("pushMsgs" by memberId and subType), follows and fans ("follows": followerId
 * follows memberId), favourites, daily point tasks and the points log, VIP levels ("vipLevels")
 * and dictionary entries ("dicts"), the videos the member watched ("videoViews": videoId, mins), the
 * paid purchases ("buyLogs" of HomeEndpoints) and the members' comments ("momentComments"). A route
 * order is only ever paid in the H5 page, never here.
 */
final class MineV4Endpoints {

    private static final String[] ORDER_ROW = {"id", "routeId", "route_name", "start_date", "adult_number",
            "children_number", "actual_price", "enter_img", "status"};
    private static final String[] ORDER_DETAILS = {"id", "order_code", "routeId", "title", "url", "start_time",
            "end_time", "adult_number", "actual_price", "extra_room_charge", "created_time", "status", "name",
            "mobile", "email", "sex", "wechat"};

    static final int ALREADY_REFUNDING = 110031;

    private MineV4Endpoints() {
    }

    static void register(Router router) {
        router.add("orderForm/myRoute", MineV4Endpoints::myRoute);
        router.add("orderForm/myOrderFormDetails", MineV4Endpoints::orderDetails);
        router.add("orderForm/finishOrder", MineV4Endpoints::cancelOrder);
        router.add("orderForm/modifyLinkMan", MineV4Endpoints::modifyContact);
        router.add("linkman/update", MineV4Endpoints::modifyTraveller);
        router.add("orderRefund/refundCause", req -> Store.pickAll(Store.table("refundCauses"), "name"));
        router.add("orderRefund/applyRefund", MineV4Endpoints::applyRefund);
        router.add("route/selectRouteDataDetails", MineV4Endpoints::routeDetails);
        router.add("pushMsg/selectPushMsg", MineV4Endpoints::pushMessages);
        router.add("myFollower/selectMyFollower", MineV4Endpoints::follows);
        router.add("myFollower/selectMyFans", MineV4Endpoints::fans);
        router.add("myFollower/saveMyFollower", MineV4Endpoints::toggleFollow);
        router.add("myFavorite/selectMyFavorite", MineV4Endpoints::favorites);
        router.add("viewLog/findVeiwLog", MineV4Endpoints::watchHistory);
        router.add("viewLog/saveView", MineV4Endpoints::saveView);
        router.add("buyLog/findBuyLog", MineV4Endpoints::purchases);
        router.add("comment/findShowComment", MineV4Endpoints::comments);
        router.add("integral/findDailyTask", MineV4Endpoints::dailyTasks);
        router.add("integral/findIntegralLog", MineV4Endpoints::pointsLog);
        router.add("vipLevel/findVip", req -> Store.pickAll(Store.sorted(Store.table("vipLevels"), "level", false),
                "id", "level", "title", "price"));
        router.add("dict/find", req -> HomeEndpoints.pageData(Store.pickAll(Store.where("dicts", "type", req.require("type")),
                "codeX", "description")));
    }

    /** Lesson*MineBean: a page of ten of the caller's orders, newest first, of the status asked (and of state, when sent). */
    private static Object myRoute(Req req) {
        JsonObject member = req.requireMember();
        String status = req.param("status");
        String state = req.param("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.where("routeOrders", "memberId", Store.str(member, "id"))) {
            String s = Store.str(o, "status");
            if (status == null || status.equals(s) || s.equals(state)) {
                rows.add(o);
            }
        }
        rows = Store.page(Store.sorted(rows, "created_time", true), req.page("pageIndex"), 10);
        return HomeEndpoints.pageData(Store.pickAll(rows, ORDER_ROW));
    }

    private static JsonObject ownOrder(Req req) {
        JsonObject member = req.requireMember();
        JsonObject order = Store.find("routeOrders", req.num("orderId", -1));
        if (order == null || Store.num(order, "memberId") != Store.num(member, "id")) {
            throw new Router.Failure(404, "订单不存在");
        }
        return order;
    }

    /** OrderInfoBean: the order's details (with its contact) and travellers. */
    private static JsonObject details(JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("orderDetails", Store.pick(order, ORDER_DETAILS));
        data.add("linkmans", order.has("linkmans") ? order.get("linkmans").deepCopy() : new JsonArray());
        return data;
    }

    private static Object orderDetails(Req req) {
        return details(ownOrder(req));
    }

    /** OrderInfoBean: cancels an unpaid order. */
    private static Object cancelOrder(Req req) {
        JsonObject order = ownOrder(req);
        if (Store.num(order, "status") != 1) {
            throw new Router.Failure(403, "订单已支付或已取消，不能取消");
        }
        order.addProperty("status", -1);
        return details(order);
    }

    /** OrderLinkmanModifyBean (ModifyLinkmanRequestBean): the contact of an unpaid order. */
    private static Object modifyContact(Req req) {
        JsonObject order = ownOrder(req);
        if (Store.num(order, "status") != 1) {
            throw new Router.Failure(403, "订单已支付，不能修改");
        }
        if (req.param("name") == null || req.param("mobile") == null) {
            throw new Router.Failure(400, "请填写联系人姓名和手机号");
        }
        for (String key : new String[]{"name", "mobile", "email", "sex", "wechat"}) {
            order.addProperty(key, req.param(key, ""));
        }
        return null;
    }

    /** OrderChuxingModifyBean (ModifyChuxingRequestBean): one traveller of one of the caller's unpaid orders. */
    private static Object modifyTraveller(Req req) {
        JsonObject member = req.requireMember();
        long id = req.num("id", -1);
        for (JsonObject order : Store.where("routeOrders", "memberId", Store.str(member, "id"))) {
            if (Store.num(order, "status") != 1 || !order.has("linkmans")) {
                continue;
            }
            for (JsonElement e : order.getAsJsonArray("linkmans")) {
                JsonObject t = e.getAsJsonObject();
                if (Store.num(t, "id") == id) {
                    if (req.param("linkmanName") == null || req.param("cardNum") == null) {
                        throw new Router.Failure(400, "请填写出行人姓名和证件号");
                    }
                    t.addProperty("linkman_name", req.param("linkmanName"));
                    t.addProperty("card_num", req.param("cardNum"));
                    t.addProperty("card_type", req.param("cardType", Store.str(t, "card_type")));
                    t.addProperty("sex", req.param("sex", ""));
                    t.addProperty("wechat_id", req.param("wechatId", ""));
                    return null;
                }
            }
        }
        throw new Router.Failure(404, "出行人不存在");
    }

    /** RefundBean: records the refund request of a paid order, once, and marks the order as refunding (state 3). */
    private static Object applyRefund(Req req) {
        JsonObject order = ownOrder(req);
        long status = Store.num(order, "status");
        if (status != 2 && status != 3) {
            throw new Router.Failure(403, "该订单不能退款");
        }
        if (!Store.where("refunds", "orderId", Store.str(order, "id")).isEmpty()) {
            throw new Router.Failure(ALREADY_REFUNDING, "已申请退款");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("orderId", Store.num(order, "id"));
        refund.addProperty("reason", req.require("reason"));
        refund.addProperty("description", req.param("description", ""));
        refund.addProperty("created_time", Store.now());
        Store.insert("refunds", refund);
        order.addProperty("state", 3);
        return null;
    }

    /** RouteDetailBean of the route (routeId): its details, refund rules (reserve_notice, HTML) and tags (JSON text of {label}). */
    private static Object routeDetails(Req req) {
        JsonObject route = Store.find("routes", req.num("routeId", -1));
        if (route == null) {
            throw new Router.Failure(404, "线路不存在");
        }
        JsonObject data = Store.pick(route, "dataId=id", "name", "sub_title", "adult_price", "enter_img", "enter_img_big",
                "share_img", "reserve_notice", "tag");
        data.addProperty("routeId", Store.str(route, "id"));
        for (String key : new String[]{"reserve_notice", "tag"}) {
            if (!data.has(key)) {
                data.addProperty(key, "tag".equals(key) ? "[]" : "");
            }
        }
        return data;
    }

    /** PushMsgBean: the caller's messages of the subType (notice, like, follow), newest first. */
    private static Object pushMessages(Req req) {
        JsonObject member = req.requireMember();
        String subType = req.require("subType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Store.where("pushMsgs", "subType", subType)) {
            if ("notice".equals(subType) || Store.num(m, "memberId") == Store.num(member, "id")) {
                rows.add(m);
            }
        }
        return Store.pickAll(Store.sorted(rows, "created_time", true), "subType", "msg_content", "created_time");
    }

    private static JsonObject person(JsonObject m) {
        return Store.pick(m, "nick_name=nickName", "head_img_path=photoUrl");
    }

    /** MyFollowerBean: whom the member (createdBy) follows. */
    private static Object follows(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.where("follows", "followerId", req.require("createdBy"))) {
            JsonObject row = person(Store.find("members", Store.num(f, "memberId")));
            row.addProperty("member_id", Store.num(f, "memberId"));
            out.add(row);
        }
        return out;
    }

    /** MyFansBean: who follows the member (memberId); state 1 when the caller follows that fan back. */
    private static Object fans(Req req) {
        JsonObject caller = req.member();
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.where("follows", "memberId", req.require("memberId"))) {
            long fan = Store.num(f, "followerId");
            JsonObject row = person(Store.find("members", fan));
            row.addProperty("created_by", fan);
            row.addProperty("state", caller != null && Store.follow(Store.num(caller, "id"), fan) != null ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    /** SaveMyFollowerBean: the caller follows the member (createdBy), or stops following them; a "follow" message tells them. */
    private static Object toggleFollow(Req req) {
        JsonObject member = req.requireMember();
        long me = Store.num(member, "id");
        long other = req.num("createdBy", -1);
        if (other == me || Store.find("members", other) == null) {
            throw new Router.Failure(400, "不能关注该用户");
        }
        JsonObject f = Store.follow(me, other);
        if (f != null) {
            Store.delete("follows", Store.num(f, "id"));
            return null;
        }
        f = new JsonObject();
        f.addProperty("followerId", me);
        f.addProperty("memberId", other);
        Store.insert("follows", f);
        JsonObject msg = new JsonObject();
        msg.addProperty("memberId", other);
        msg.addProperty("subType", "follow");
        msg.addProperty("msg_content", Store.str(member, "nickName") + " 关注了你");
        msg.addProperty("created_time", Store.now());
        Store.insert("pushMsgs", msg);
        return null;
    }

    /** CollectionBean: a page of ten of the caller's favourites, newest first. */
    private static Object favorites(Req req) {
        JsonObject member = req.requireMember();
        List<JsonObject> rows = Store.sorted(Store.where("favorites", "memberId", Store.str(member, "id")), "created_time", true);
        return HomeEndpoints.pageData(Store.pickAll(Store.page(rows, req.page("pageIndex"), 10),
                "id", "sourceId", "type", "title", "subtitle", "thumb", "url"));
    }

    /** MyIntegralBean: each point task (dataMap) with how often the caller did it today (dayCount). */
    private static Object dailyTasks(Req req) {
        JsonObject member = req.requireMember();
        String today = Store.now().substring(0, 10);
        JsonArray out = new JsonArray();
        for (JsonObject task : Store.table("integralTasks")) {
            int done = 0;
            for (JsonObject log : Store.where("integralLogs", "memberId", Store.str(member, "id"))) {
                if (Store.str(task, "mark").equals(Store.str(log, "mark"))
                        && String.valueOf(Store.str(log, "created_time")).startsWith(today)) {
                    done++;
                }
            }
            JsonObject row = new JsonObject();
            row.add("dataMap", Store.pick(task, "name", "icon", "mark", "number", "grade"));
            row.addProperty("dayCount", done);
            out.add(row);
        }
        return out;
    }

    /** MyIntegralInfoBean: what the caller earned (and spent), newest first. */
    private static Object pointsLog(Req req) {
        JsonObject member = req.requireMember();
        return Store.pickAll(Store.sorted(Store.where("integralLogs", "memberId", Store.str(member, "id")), "created_time", true),
                "cause_msg", "grades", "created_time");
    }

    /**
     * LiveListInfoBean: each video the caller watched, with how long (mins, in seconds), newest first.
     * A video is a course (the home tab plays its film) or one of a course's lessons (the course
     * screen plays it): a lesson's row names its course and plays the lesson, in full when the
     * lesson is free or the course bought (state 1).
     */
    private static Object watchHistory(Req req) {
        JsonObject member = req.requireMember();
        JsonArray out = new JsonArray();
        for (JsonObject v : Store.sorted(Store.where("videoViews", "memberId", Store.str(member, "id")), "created_time", true)) {
            long videoId = Store.num(v, "videoId");
            JsonObject video = Store.find("curricula", videoId);
            JsonObject lesson = null;
            for (JsonObject c : Store.table("curricula")) {
                JsonObject l = lesson(c, videoId);
                if (video == null && l != null) {
                    video = c;
                    lesson = l;
                }
            }
            if (video != null) {
                JsonObject row = Store.pick(video, "title", "thumb", "state", "video_url", "free_video_url");
                if (lesson != null) {
                    row.addProperty("title", Store.str(video, "title") + " " + Store.str(lesson, "title"));
                    row.addProperty("state", HomeEndpoints.bought(member, Store.num(video, "id")) ? 1 : 0);
                    row.add("video_url", lesson.get("url"));
                    if ("免费".equals(Store.str(lesson, "type"))) {
                        row.add("free_video_url", lesson.get("url"));
                    }
                }
                row.add("id", v.get("id"));
                row.addProperty("vid", videoId);
                row.addProperty("mins", Store.num(v, "mins"));
                row.addProperty("created_time", Store.str(v, "created_time"));
                out.add(row);
            }
        }
        return out;
    }

    /** The lesson (one of the course's "videos") of the id, or null. */
    private static JsonObject lesson(JsonObject course, long id) {
        for (JsonElement e : course.has("videos") ? course.getAsJsonArray("videos") : new JsonArray()) {
            if (Store.num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** LiveInfoBean: where the caller stopped a video (mins, in seconds), one row per video, now the newest watched. */
    private static Object saveView(Req req) {
        JsonObject member = req.requireMember();
        long videoId = req.num("videoId", 0);
        JsonObject view = null;
        for (JsonObject v : Store.where("videoViews", "memberId", Store.str(member, "id"))) {
            if (Store.num(v, "videoId") == videoId) {
                view = v;
            }
        }
        if (view == null) {
            view = new JsonObject();
            view.addProperty("memberId", Store.num(member, "id"));
            view.addProperty("videoId", videoId);
            Store.insert("videoViews", view);
        }
        view.addProperty("mins", req.num("mins", 0));
        view.addProperty("created_time", Store.now());
        return null;
    }

    /** PayListMineBean: the caller's paid VIP memberships (userBuy, type 1) and videos (videoBuy, type 2), newest first, each until bought plus its days. */
    private static Object purchases(Req req) throws ParseException {
        JsonObject member = req.requireMember();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray userBuy = new JsonArray();
        JsonArray videoBuy = new JsonArray();
        for (JsonObject log : Store.sorted(Store.where("buyLogs", "memberId", Store.str(member, "id")), "created_time", true)) {
            if (Store.num(log, "status") != 1) {
                continue;
            }
            boolean vip = "1".equals(Store.str(log, "type"));
            JsonObject source = Store.find(vip ? "vipLevels" : "curricula", Store.num(log, "sourceId"));
            JsonObject row = Store.pick(log, "id", "title=name", "created_time");
            if (source != null) {
                row.add("title", source.get("title"));
                row.add("thumb", source.get("thumb"));
            }
            long start = format.parse(Store.str(log, "created_time")).getTime();
            row.addProperty("end_time", format.format(new Date(start + Store.num(log, "days") * 86400000L)));
            (vip ? userBuy : videoBuy).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("userBuy", userBuy);
        data.add("videoBuy", videoBuy);
        return data;
    }

    /** CommentListBean: the comments the member (userId) wrote, newest first. */
    private static Object comments(Req req) {
        List<JsonObject> rows = Store.sorted(Store.where("momentComments", "memberId", req.require("userId")), "updated_time", true);
        JsonObject data = new JsonObject();
        data.add("commentData", Store.pickAll(rows, "content", "img", "like_num", "updated_time"));
        return data;
    }
}
