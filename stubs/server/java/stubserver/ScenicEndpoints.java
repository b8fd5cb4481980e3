package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Scenic spots and articles (old backend): the scenic-spot detail with its sections, audio guide,
 * reading list, sub-spots and comments; the hotel/dish/shop/leisure article detail; store articles;
 * ticket prices; nearby recommendations; favourites and "been here"; comments, their replies and
 * writing both. Articles are the rows of "articles" (productId = articleId = id); the longer
 * content of an article is its row in "articleDetails" (same id); "audios", "stores", "goods" (by merchantId),
 * "comments", "commentReplies", "articleFavs" and "beenPlaces" hold the rest by articleId.
 */
final class ScenicEndpoints {

    /**
     * The sections of a scenic spot's subData in the order the app lists them: audio is built from
     * the spot's audios, the others come as written in its details row; reading follows last.
     */
    private static final String[] SUB_DATA = {"intro", "core", "backgroundInf", "story", "people", "section", "detail",
            "showTime", "usual", "secret", "audio", "video", "famous"};

    private ScenicEndpoints() {
    }

    static void register(Router router) {
        router.add("spotsArticleApi/spotsArticleDetail.htm", ScenicEndpoints::scenicDetail);
        router.add("articleApi/articleDetail.htm", ScenicEndpoints::articleDetail);
        router.add("spotsArticleApi/storeDetail.htm", ScenicEndpoints::storeDetail);
        router.add("priceApi/priceDetail.htm", ScenicEndpoints::ticketDetail);
        router.add("articleApi/nearByRecommend.htm", ScenicEndpoints::nearBy);
        router.add("articleApi/subProductsList.htm", ScenicEndpoints::subProducts);
        router.add("articleFavApi/articleFav.htm", ScenicEndpoints::fav);
        router.add("articleFavApi/cancelArticleFav.htm", ScenicEndpoints::cancelFav);
        router.add("beenPlaceApi/beenPlace.htm", ScenicEndpoints::beenPlace);
        router.add("commentApi/commentListNew.htm", ScenicEndpoints::commentList);
        router.add("commentApi/commentDetailNew.htm", ScenicEndpoints::commentDetail);
        router.add("commentApi/writeComment.htm", ScenicEndpoints::writeComment);
        router.add("commentApi/replyComment.htm", ScenicEndpoints::replyComment);
    }

    /** The on-line article, or a 404 failure. */
    private static JsonObject article(String id) {
        JsonObject a = id == null ? null : Store.find("articles", Long.parseLong(id));
        if (a == null || Store.num(a, "status") != 1) {
            throw new Router.Failure(404, "内容不存在或已下线");
        }
        return a;
    }

    /** The article's details row; phone and opening hours fall back to its merchant's. */
    private static JsonObject details(JsonObject article) {
        JsonObject d = Store.find("articleDetails", Store.num(article, "id"));
        d = d == null ? new JsonObject() : d.deepCopy();
        JsonObject merchant = Store.find("merchants", Store.num(article, "id"));
        if (merchant != null) {
            for (String key : new String[]{"phone", "openDate"}) {
                if (!d.has(key) && merchant.has(key)) {
                    d.add(key, merchant.get(key));
                }
            }
        }
        return d;
    }

    /** SceneryDizBeanNew: the scenic spot with the caller's favourite and been-here flags. */
    private static Object scenicDetail(Req req) {
        JsonObject a = article(req.require("articleId"));
        JsonObject d = details(a);
        JsonObject data = head(req, a, d);
        JsonObject sections = d.has("sections") ? d.getAsJsonObject("sections") : new JsonObject();
        JsonArray audios = audios(a);
        JsonObject subData = new JsonObject();
        JsonArray catalogs = new JsonArray();
        for (String name : SUB_DATA) {
            JsonArray rows = new JsonArray();
            if ("audio".equals(name)) {
                for (JsonElement audio : audios) {
                    JsonObject row = new JsonObject();
                    row.addProperty("subHead", "音频");
                    row.add("title", audio.getAsJsonObject().get("audioName"));
                    row.add("audio", audio);
                    rows.add(row);
                }
            } else if (sections.has(name)) {
                rows = sections.getAsJsonArray(name).deepCopy();
            }
            subData.add(name, rows);
            // Catalog i is list row i + 1 (row 0 is the head), so the catalog follows the list's order;
            // audio and video chapters carry their section's word before the title ("音频 博爱坊").
            String section = "audio".equals(name) ? "音频 " : "video".equals(name) ? "视频 " : "";
            for (JsonElement row : rows) {
                JsonObject catalog = new JsonObject();
                catalog.addProperty("catalogName", section + Store.str(row.getAsJsonObject(), "title"));
                catalog.addProperty("globalIndx", String.valueOf(catalogs.size() + 1));
                catalogs.add(catalog);
            }
        }
        JsonArray reading = new JsonArray();
        for (JsonObject store : Store.where("stores", "articleId", Store.str(a, "id"))) {
            JsonObject row = Store.pick(store, "storeId=id", "title=storeTitle", "breif=intro", "mainImg=storeImg", "storeType", "author");
            row.addProperty("subHead", "阅读");
            reading.add(row);
        }
        subData.add("reading", reading);
        data.add("subData", subData);
        data.add("catalogs", catalogs);
        data.add("audios", audios);
        data.add("articleAudio", audios);
        data.addProperty("isBeen", been(req, a) ? 1 : 0);
        JsonArray subProducts = new JsonArray();
        for (JsonObject sub : children(a)) {
            subProducts.add(Store.pick(sub, "articleId=id", "productId=id", "title=articleTitle", "intro=articleBrief",
                    "picture=topImageUrl"));
        }
        data.add("subProducts", subProducts);
        data.add("tblImgs", data.get("articleImageUrls"));
        // 1 on sale from its cheapest ticket, 2 a reference price only, 3 no price
        double lowest = lowestTicket(a);
        if (lowest >= 0) {
            data.addProperty("productPrice", (long) lowest);
        }
        data.addProperty("selling", lowest >= 0 ? 1 : Store.num(a, "productPrice") > 0 ? 2 : 3);
        return data;
    }

    /** FoodArticleBean: a hotel, dish, shop or leisure article with its sections, goods and coupons. */
    private static Object articleDetail(Req req) {
        JsonObject a = article(req.require("articleId"));
        JsonObject d = details(a);
        JsonObject data = head(req, a, d);
        data.add("subArticles", d.has("subArticles") ? d.get("subArticles").deepCopy() : new JsonArray());
        if (a.has("isHostel")) {
            data.add("isHostel", a.get("isHostel"));
        }
        // a homestay article books its homestay, a hotel article the hotel of the booking site
        if (a.has("homestayId")) {
            data.add("productId", a.get("homestayId"));
            // its rooms, which the header lists and without which the booking bar stays hidden
            data.add("pricingSchemes", CardsEndpoints.pricingSchemes(Store.find("homestays", Store.num(a, "homestayId")), req.member()));
            // the header's prices: the homestay's cheapest room tonight, and that at the caller's best
            // card discount, as the homestay's room list prices them
            double lowest = lowestRoom(a);
            if (lowest >= 0) {
                data.addProperty("hostelMinPrice", CardsEndpoints.money(lowest));
                data.addProperty("hostelVIPPrice", CardsEndpoints.money(lowest * CardsEndpoints.bestDiscount(req.member())));
            }
        }
        if (a.has("hotelId")) {
            data.add("hotelId", a.get("hotelId"));
        }
        JsonArray goods = new JsonArray();
        JsonArray coupons = new JsonArray();
        for (JsonObject good : Store.where("goods", "merchantId", Store.str(a, "id"))) {
            JsonObject item = Store.pick(good, "goodId=id", "goodName", "goodPrice", "oldPrice", "bookInfo", "imgUrl",
                    "limitNum", "startDate", "endDate");
            (Store.num(good, "isCoupon") == 1 ? coupons : goods).add(item);
        }
        data.add("goods", goods);
        data.add("coupons", coupons);
        return data;
    }

    /** The fields both detail beans share. */
    private static JsonObject head(Req req, JsonObject a, JsonObject d) {
        JsonObject data = Store.pick(a, "articleId=id", "productId=id", "productType", "articleTitle", "productName=articleTitle",
                "articleBrief", "productStar", "productPrice", "address", "longitude", "latitude", "headImg=topImageUrl");
        data.addProperty("articleFavNum", String.valueOf(Store.num(a, "articleFavNum")));
        data.addProperty("articleIsFav", String.valueOf(isFav(req, a) ? 1 : 0));
        JsonArray tags = new JsonArray();
        String ids = Store.str(a, "tags");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject tag = Store.find("productTags", Long.parseLong(id.trim()));
                if (tag != null) {
                    tags.add(Store.pick(tag, "tagId=id", "tagName"));
                }
            }
        }
        data.add("productTags", tags);
        for (String key : new String[]{"phone", "openDate", "tips", "expertId", "expertName", "expertIcon", "expertSign",
                "shareUrl", "shareImg", "articleImageUrls"}) {
            if (d.has(key)) {
                data.add(key, d.get(key).deepCopy());
            }
        }
        // one more than the three the screens draw, so that they offer the whole list
        data.add("comments", comments(a, 4));
        return data;
    }

    private static JsonArray audios(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonObject audio : Store.where("audios", "articleId", Store.str(a, "id"))) {
            JsonObject item = Store.pick(audio, "audioName", "audioUrl", "duration");
            item.addProperty("audioId", Store.str(audio, "id"));
            out.add(item);
        }
        return out;
    }

    private static List<JsonObject> children(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : Store.where("articles", "parentId", Store.str(a, "id"))) {
            if (Store.num(sub, "status") == 1) {
                out.add(sub);
            }
        }
        return out;
    }

    static boolean isFav(Req req, JsonObject a) {
        return findFav(req.member(), a) != null;
    }

    private static JsonObject findFav(JsonObject member, JsonObject a) {
        if (member != null) {
            for (JsonObject fav : Store.where("articleFavs", "articleId", Store.str(a, "id"))) {
                if (Store.num(fav, "memberId") == Store.num(member, "id")) {
                    return fav;
                }
            }
        }
        return null;
    }

    private static boolean been(Req req, JsonObject a) {
        JsonObject member = req.member();
        if (member != null) {
            for (JsonObject been : Store.where("beenPlaces", "articleId", Store.str(a, "id"))) {
                if (Store.num(been, "memberId") == Store.num(member, "id")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** SimpleBean: adds the article to the caller's favourites and counts it. */
    private static Object fav(Req req) {
        JsonObject member = req.requireMember();
        JsonObject a = article(req.require("articleId"));
        if (findFav(member, a) != null) {
            throw new Router.Failure(403, "已收藏");
        }
        JsonObject fav = new JsonObject();
        fav.addProperty("memberId", Store.num(member, "id"));
        fav.addProperty("articleId", Store.num(a, "id"));
        fav.addProperty("productType", Store.str(a, "productType"));
        fav.addProperty("createdTime", Store.now());
        Store.insert("articleFavs", fav);
        a.addProperty("articleFavNum", Store.num(a, "articleFavNum") + 1);
        return null;
    }

    /** SimpleBean: removes the article from the caller's favourites. */
    private static Object cancelFav(Req req) {
        JsonObject member = req.requireMember();
        JsonObject a = article(req.require("articleId"));
        JsonObject fav = findFav(member, a);
        if (fav == null) {
            throw new Router.Failure(403, "尚未收藏");
        }
        Store.delete("articleFavs", Store.num(fav, "id"));
        a.addProperty("articleFavNum", Math.max(0, Store.num(a, "articleFavNum") - 1));
        return null;
    }

    /** MineBean: marks the article as a place the caller has been to (once). */
    private static Object beenPlace(Req req) {
        JsonObject member = req.requireMember();
        JsonObject a = article(req.require("articleId"));
        if (!been(req, a)) {
            JsonObject been = new JsonObject();
            been.addProperty("memberId", Store.num(member, "id"));
            been.addProperty("articleId", Store.num(a, "id"));
            been.addProperty("productType", req.param("productType", Store.str(a, "productType")));
            been.addProperty("createdTime", Store.now());
            Store.insert("beenPlaces", been);
        }
        JsonObject data = new JsonObject();
        data.addProperty("footCount", Store.where("beenPlaces", "memberId", Store.str(member, "id")).size());
        data.add("icon", member.get("photoUrl"));
        return data;
    }

    /** ArticleExtensionBean: a store article with its HTML body. */
    private static Object storeDetail(Req req) {
        JsonObject store = Store.find("stores", Long.parseLong(req.require("storeId")));
        if (store == null) {
            throw new Router.Failure(404, "内容不存在或已下线");
        }
        return Store.pick(store, "storeTitle", "storeType", "storeImg", "author", "intro", "htmlContent");
    }

    /** NewTicketDetailReponse: the ticket prices (its goods that are no coupons) of a scenic spot and what lies nearest it. */
    private static Object ticketDetail(Req req) {
        JsonObject a = article(req.require("productId"));
        JsonObject d = details(a);
        JsonObject data = Store.pick(a, "productId=id", "productName=articleTitle", "productStar", "productType", "address",
                "latitude", "longtitude=longitude", "imgUrl=topImageUrl", "productImg=topImageUrl");
        data.addProperty("phone", d.has("phone") ? d.get("phone").getAsString() : "暂无");
        data.add("openDate", d.get("openDate"));
        data.addProperty("shId", Store.str(a, "id"));
        JsonArray prices = new JsonArray();
        for (JsonObject good : Store.where("goods", "merchantId", Store.str(a, "id"))) {
            if (Store.num(good, "isCoupon") != 1) {
                prices.add(Store.pick(good, "goodId=id", "goodName", "goodPrice", "oldPrice", "bookInfo"));
            }
        }
        data.add("prices", prices);
        double lowest = lowestTicket(a);
        data.addProperty("price", lowest < 0 ? "" : String.valueOf(lowest));
        data.add("nearBy", nearRows(a, null, "1", 1, 3));
        return data;
    }

    /** The cheapest of the spot's tickets (its goods that are no coupons), or -1 without any. */
    static double lowestTicket(JsonObject a) {
        double lowest = -1;
        for (JsonObject good : Store.where("goods", "merchantId", Store.str(a, "id"))) {
            if (Store.num(good, "isCoupon") != 1) {
                double price = good.get("goodPrice").getAsDouble();
                lowest = lowest < 0 ? price : Math.min(lowest, price);
            }
        }
        return lowest;
    }

    /** The cheapest of the article's homestay's rooms tonight, or -1 without any. */
    static double lowestRoom(JsonObject a) {
        double lowest = -1;
        for (JsonObject room : Store.where("rooms", "merchantId", Store.str(a, "homestayId"))) {
            double night = CardsEndpoints.nightPrice(room, CardsEndpoints.today());
            lowest = lowest < 0 ? night : Math.min(lowest, night);
        }
        return lowest;
    }

    /** NearRecommendBean: on-line articles with a position in the same city around the product, of one type or all, nearest (1) or most favoured (2) first. */
    private static Object nearBy(Req req) {
        JsonObject a = article(req.require("productId"));
        return nearRows(a, req.param("articleType"), req.param("orderBy", "1"), req.page("pn"), req.pageSize(10));
    }

    private static JsonArray nearRows(JsonObject a, String type, String orderBy, int page, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject other : Store.online("articles")) {
            double km = km(a, other);
            if (other != a && km >= 0 && Store.num(other, "cityId") == Store.num(a, "cityId")
                    && (type == null || type.equals(Store.str(other, "productType")))) {
                JsonObject item = Store.pick(other, "articleId=id", "productId=id", "productName=articleTitle",
                        "brief=articleBrief", "url=topImageUrl", "productStar", "productType", "articleFavNum");
                // metres, as the lists show distance / 1000 km
                item.addProperty("distance", Math.round(km * 1000));
                rows.add(item);
            }
        }
        rows = "2".equals(orderBy) ? Store.sorted(rows, "articleFavNum", true) : Store.sorted(rows, "distance", false);
        JsonArray out = new JsonArray();
        for (JsonObject row : Store.page(rows, page, size)) {
            row.remove("articleFavNum");
            out.add(row);
        }
        return out;
    }

    /** Kilometres between two articles, rounded to 0.01; -1 when either has no position. */
    private static double km(JsonObject a, JsonObject b) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(Store.str(a, "latitude")));
            double lat2 = Math.toRadians(Double.parseDouble(Store.str(b, "latitude")));
            double dLng = Math.toRadians(Double.parseDouble(Store.str(b, "longitude")) - Double.parseDouble(Store.str(a, "longitude")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** WonderScenicBean: one page of the on-line sub-spots of a scenic spot. */
    private static Object subProducts(Req req) {
        JsonObject a = article(req.require("productId"));
        JsonArray data = new JsonArray();
        for (JsonObject sub : Store.page(children(a), req.page("pn"), req.pageSize(10))) {
            data.add(Store.pick(sub, "articleId=id", "productId=id", "title=articleTitle", "intro=articleBrief",
                    "picture=topImageUrl", "productStar"));
        }
        return data;
    }

    /** The article's comments, newest first; limit 0 = all. Rows carry both the list's and the detail's field names. */
    private static JsonArray comments(JsonObject a, int limit) {
        List<JsonObject> rows = Store.sorted(Store.where("comments", "articleId", Store.str(a, "id")), "id", true);
        JsonArray out = new JsonArray();
        for (JsonObject c : limit > 0 ? Store.page(rows, 1, limit) : rows) {
            out.add(comment(c, a));
        }
        return out;
    }

    private static JsonObject comment(JsonObject c, JsonObject a) {
        JsonObject author = Store.find("members", Store.num(c, "memberId"));
        JsonObject item = Store.pick(c, "commentId=id", "content", "commentLevel", "commentStar=commentLevel", "commentTime",
                "articleId");
        item.add("nickName", author == null ? null : author.get("nickName"));
        item.add("memberName", item.get("nickName"));
        item.add("icon", author == null ? null : author.get("photoUrl"));
        item.add("memberIcon", item.get("icon"));
        item.addProperty("articleType", Store.str(a, "productType"));
        item.addProperty("replyCount", Store.where("commentReplies", "commentId", Store.str(c, "id")).size());
        return item;
    }

    /** CommentBean: one page of an article's comments, newest first. */
    private static Object commentList(Req req) {
        JsonObject a = article(req.require("articleId"));
        List<JsonObject> rows = Store.sorted(Store.where("comments", "articleId", Store.str(a, "id")), "id", true);
        JsonArray data = new JsonArray();
        for (JsonObject c : Store.page(rows, req.page("pn"), req.pageSize(10))) {
            data.add(comment(c, a));
        }
        return data;
    }

    /** CommentDetailBean: one comment of the article with its replies, oldest first. */
    private static Object commentDetail(Req req) {
        JsonObject a = article(req.require("articleId"));
        JsonObject c = Store.find("comments", Long.parseLong(req.require("commentId")));
        if (c == null || Store.num(c, "articleId") != Store.num(a, "id")) {
            throw new Router.Failure(404, "评论不存在");
        }
        JsonObject data = comment(c, a);
        JsonArray replies = new JsonArray();
        for (JsonObject r : Store.sorted(Store.where("commentReplies", "commentId", Store.str(c, "id")), "id", false)) {
            JsonObject author = Store.find("members", Store.num(r, "memberId"));
            JsonObject item = Store.pick(r, "replyId=id", "replyContent");
            item.add("nickName", author.get("nickName"));
            item.add("icon", author.get("photoUrl"));
            JsonObject to = Store.find("commentReplies", Store.num(r, "replyToId"));
            JsonObject toAuthor = to == null ? null : Store.find("members", Store.num(to, "memberId"));
            item.add("replayNickName", toAuthor == null ? null : toAuthor.get("nickName"));
            replies.add(item);
        }
        data.add("replyList", replies);
        return data;
    }

    /** CommentDetailBean: stores the caller's comment (1 to 5 stars and a text) on the article. */
    private static Object writeComment(Req req) {
        JsonObject member = req.requireMember();
        JsonObject a = article(req.require("articleId"));
        long level = req.num("commentLevel", 0);
        if (level < 1 || level > 5) {
            throw new Router.Failure(400, "请选择评分");
        }
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Router.Failure(400, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("articleId", Store.num(a, "id"));
        c.addProperty("memberId", Store.num(member, "id"));
        c.addProperty("commentLevel", level);
        c.addProperty("content", content);
        c.addProperty("commentTime", Store.now());
        Store.insert("comments", c);
        a.addProperty("commentNum", Store.num(a, "commentNum") + 1);
        return comment(c, a);
    }

    /** SimpleBean: stores the caller's reply to the comment, or to one of its replies (replyerId). */
    private static Object replyComment(Req req) {
        JsonObject member = req.requireMember();
        JsonObject c = Store.find("comments", Long.parseLong(req.require("commentId")));
        if (c == null) {
            throw new Router.Failure(404, "评论不存在");
        }
        String content = req.param("replyContent");
        if (content == null || content.trim().isEmpty()) {
            throw new Router.Failure(400, "回复内容不能为空");
        }
        JsonObject r = new JsonObject();
        r.addProperty("commentId", Store.num(c, "id"));
        r.addProperty("memberId", Store.num(member, "id"));
        r.addProperty("replyContent", content);
        JsonObject to = req.param("replyerId") == null ? null : Store.find("commentReplies", Long.parseLong(req.param("replyerId")));
        if (to != null && Store.num(to, "commentId") == Store.num(c, "id")) {
            r.addProperty("replyToId", Store.num(to, "id"));
        }
        r.addProperty("createdTime", Store.now());
        Store.insert("commentReplies", r);
        return null;
    }
}
