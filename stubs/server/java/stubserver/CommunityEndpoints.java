package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Community and experts (old backend): posts of four kinds in one id space ("posts": kind 1 brief,
 * 2 long article, 3 audio, 4 video), talks ("talks", followed through "talkFollows"), comments
 * ("communityComments" by commentType + targetValue), praises and keeps ("praises", "communityFavs"
 * by type + value), community activities ("communityActivities": votes and sign-ups, with
 * "activityVotes" and "activityRegistrations"), expert profiles and follows (the shared "follows").
 * Counters, praise/follow/keep states and lists are computed from those rows on every request.
 */
final class CommunityEndpoints {

    private static final String[] TALK = {"talkId=id", "talkName", "talkDesc", "talkPicture", "talkType", "accountType"};

    private CommunityEndpoints() {
    }

    static void register(Router router) {
        router.add("communityApi/getBriefDetail.htm", req -> shareDetail(req, "briefId", 1));
        router.add("communityApi/getAudioDetail.htm", req -> shareDetail(req, "audioId", 3));
        router.add("communityApi/getVideoDetail.htm", req -> shareDetail(req, "videoId", 4));
        router.add("communityApi/getStrategyDetail.htm", CommunityEndpoints::strategyDetail);
        router.add("communityApi/getCommentList.htm", CommunityEndpoints::commentList);
        router.add("communityApi/comment.htm", CommunityEndpoints::comment);
        router.add("communityApi/praise.htm", CommunityEndpoints::praise);
        router.add("communityApi/fav.htm", CommunityEndpoints::fav);
        router.add("communityApi/getTalkDetail.htm", CommunityEndpoints::talkDetail);
        router.add("communityApi/attentionTalk.htm", CommunityEndpoints::attentionTalk);
        router.add("communityApi/getLatestDy.htm", CommunityEndpoints::latest);
        router.add("communityApi/myPersonalOfCommunity.htm", CommunityEndpoints::latest);
        router.add("communityApi/getTalkList.htm", CommunityEndpoints::talkList);
        router.add("communityApi/getHottestTalk.htm", CommunityEndpoints::hottestTalk);
        router.add("communityApi/getOssParam.htm", CommunityEndpoints::ossParam);
        router.add("oss/", CommunityEndpoints::ossObject);
        router.add("PUT *", CommunityEndpoints::ossObject);
        router.add("communityApi/releaseBrief.htm", req -> release(req, 1));
        router.add("communityApi/releaseVideo.htm", req -> release(req, 4));
        router.add("communityApi/getActivityDetail.htm", CommunityEndpoints::activityDetail);
        router.add("communityApi/activityVote.htm", CommunityEndpoints::activityVote);
        router.add("communityApi/activityRegistration.htm", CommunityEndpoints::activityRegistration);
        router.add("communityApi/myFansOfCommunity.htm", req -> followList(req, "memberId", req.param("attentionValue"), "followerId"));
        router.add("communityApi/myAttentionOfCommunity.htm", req -> followList(req, "followerId", req.param("memberId"), "memberId"));
        router.add("expertApi/expertHomePageDetails.htm", CommunityEndpoints::expertHeader);
        router.add("expertApi/expertHomePageArticle.htm", CommunityEndpoints::expertArticles);
        router.add("expertApi/expertHomePage.htm", CommunityEndpoints::expertHomePage);
        router.add("followApi/follow.htm", req -> followExpert(req, true));
        router.add("followApi/cancelFollow.htm", req -> followExpert(req, false));
    }

    private static long myId(Req req) {
        JsonObject me = req.member();
        return me == null ? 0 : Store.num(me, "id");
    }

    private static JsonObject member(long id) {
        JsonObject m = Store.find("members", id);
        if (m == null) {
            throw new Router.Failure(404, "用户不存在");
        }
        return m;
    }

    /** CommunityContentItemExpertBean of a member, as the caller sees it. */
    private static JsonObject expert(Req req, long memberId) {
        JsonObject m = member(memberId);
        JsonObject e = Store.pick(m, "memberId=id", "icon=photoUrl", "nickName", "sign", "expertTag", "expertLevelNo");
        e.addProperty("type", Store.num(m, "userType"));
        e.addProperty("isAttention", Store.follow(myId(req), memberId) != null ? 1 : 0);
        if (Store.num(m, "userType") == 1) {
            e.addProperty("expertId", memberId);
            e.add("expertNickName", m.get("nickName"));
            e.add("expertIcon", m.has("expertIcon") ? m.get("expertIcon") : m.get("photoUrl"));
        }
        return e;
    }

    private static int count(String table, String typeKey, int type, String valueKey, long value) {
        int n = 0;
        for (JsonObject row : Store.where(table, valueKey, String.valueOf(value))) {
            if (Store.num(row, typeKey) == type) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject mine(String table, String typeKey, int type, String valueKey, long value, long memberId) {
        for (JsonObject row : Store.where(table, valueKey, String.valueOf(value))) {
            if (Store.num(row, typeKey) == type && memberId != 0 && Store.num(row, "memberId") == memberId) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject post(long id, int kind) {
        JsonObject p = Store.find("posts", id);
        if (p == null || Store.num(p, "kind") != kind || Store.num(p, "isDraft") == 1) {
            throw new Router.Failure(404, "内容不存在或已删除");
        }
        return p;
    }

    private static JsonArray talks(JsonObject post) {
        JsonArray out = new JsonArray();
        String ids = Store.str(post, "talkIds");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject t = id.trim().isEmpty() ? null : Store.find("talks", Long.parseLong(id.trim()));
                if (t != null) {
                    out.add(Store.pick(t, TALK));
                }
            }
        }
        return out;
    }

    /** The post as its list and detail beans read it: texts, media, counters, author, talks. */
    static JsonObject postContent(Req req, JsonObject p) {
        int kind = (int) Store.num(p, "kind");
        long id = Store.num(p, "id");
        JsonObject c = Store.pick(p, "title", "text", "intro", "headPicture", "headDesc", "videoUrl", "videoPicUrl",
                "audioUrl", "audioTitle", "locationType", "location", "locationTitle", "locationRef", "talkIds", "timeStamp");
        c.addProperty(kind == 1 ? "briefId" : kind == 2 ? "complexId" : kind == 3 ? "audioId" : "videoId", id);
        c.addProperty("articleId", id);
        c.addProperty("type", String.valueOf(kind));
        c.addProperty("infoType", kind);
        JsonArray pictures = p.has("pictures") ? p.getAsJsonArray("pictures") : new JsonArray();
        String media = kind == 4 ? Store.str(p, "videoPicUrl") : kind == 3 ? Store.str(p, "audioUrl") : null;
        if (media != null) {
            // A video's first picture is its cover, an audio post's is its sound file.
            pictures = new JsonArray();
            JsonObject cover = new JsonObject();
            cover.addProperty("pictureUrl", media);
            cover.addProperty("thumbnail", media);
            pictures.add(cover);
        }
        c.add("briefPictureList", pictures.deepCopy());
        c.addProperty("multiPicture", pictures.size() > 1 ? 1 : 0);
        c.addProperty("commentCount", count("communityComments", "commentType", kind, "targetValue", id));
        c.addProperty("praiseCount", count("praises", "praiseType", kind, "praiseValue", id));
        c.addProperty("praiseState", mine("praises", "praiseType", kind, "praiseValue", id, myId(req)) != null ? 1 : 0);
        c.add("expert", expert(req, Store.num(p, "authorId")));
        c.add("talkList", talks(p));
        c.addProperty("shareUrl", "{base}/share/post/" + id);
        c.add("shareImg", pictures.size() > 0 ? pictures.get(0).getAsJsonObject().get("pictureUrl") : p.get("headPicture"));
        return c;
    }

    /** CommunityShareDetailBean: a brief (1), audio (3) or video (4) post; each read counts a view. */
    private static Object shareDetail(Req req, String idKey, int kind) {
        JsonObject p = post(Long.parseLong(req.require(idKey)), kind);
        p.addProperty("allPageView", Store.num(p, "allPageView") + 1);
        return postContent(req, p);
    }

    /** LongArticleDetailBean: a long article with its keep count and view count. */
    private static Object strategyDetail(Req req) {
        JsonObject p = post(Long.parseLong(req.require("complexId")), 2);
        p.addProperty("allPageView", Store.num(p, "allPageView") + 1);
        JsonObject c = postContent(req, p);
        c.addProperty("timeStamp", Store.str(p, "timeStamp"));
        c.addProperty("favCount", String.valueOf(count("communityFavs", "favType", 2, "favValue", Store.num(p, "id"))));
        c.addProperty("allPageView", Store.str(p, "allPageView"));
        c.addProperty("locationType", Store.num(p, "locationType"));
        return c;
    }

    /** CommentInfoBean: data.list, newest first, each with its author and the name it replies to. */
    private static Object commentList(Req req) {
        String type = req.require("commentType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.where("communityComments", "targetValue", req.require("targetValue"))) {
            if (type.equals(Store.str(c, "commentType"))) {
                rows.add(c);
            }
        }
        rows = Store.sorted(rows, "id", true);
        if (req.param("pageNo") != null) {
            rows = Store.page(rows, req.page("pageNo"), req.pageSize(10));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject author = member(Store.num(c, "memberId"));
            JsonObject item = Store.pick(c, "commentId=id", "content", "memberId", "time");
            item.add("nikeName", author.get("nickName"));
            item.add("icon", author.get("photoUrl"));
            item.add("expert", expert(req, Store.num(c, "memberId")));
            JsonObject replied = c.has("replyId") ? Store.find("communityComments", Store.num(c, "replyId")) : null;
            if (replied != null) {
                item.add("replyName", member(Store.num(replied, "memberId")).get("nickName"));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** SendCommentInfoBean: a comment (or a reply to replyId) on any community item; login and content required. */
    private static Object comment(Req req) {
        JsonObject me = req.requireMember();
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Router.Failure(400, "评论内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("commentType", req.num("commentType", 0));
        row.addProperty("targetValue", req.num("targetValue", 0));
        row.addProperty("memberId", Store.num(me, "id"));
        row.addProperty("content", content.trim());
        if (req.param("replyId") != null) {
            if (Store.find("communityComments", req.num("replyId", 0)) == null) {
                throw new Router.Failure(404, "回复的评论不存在");
            }
            row.addProperty("replyId", req.num("replyId", 0));
        }
        row.addProperty("time", Store.now());
        Store.insert("communityComments", row);
        JsonObject data = new JsonObject();
        data.addProperty("briefId", Store.num(row, "targetValue"));
        data.addProperty("text", content.trim());
        return data;
    }

    /** Adds the caller's row of (type, value), or removes it when it is there; true when added. */
    private static boolean toggle(String table, String typeKey, String valueKey, Req req) {
        JsonObject me = req.requireMember();
        int type = (int) Long.parseLong(req.require(typeKey));
        long value = Long.parseLong(req.require(valueKey));
        JsonObject row = mine(table, typeKey, type, valueKey, value, Store.num(me, "id"));
        if (row != null) {
            Store.delete(table, Store.num(row, "id"));
            return false;
        }
        row = new JsonObject();
        row.addProperty("memberId", Store.num(me, "id"));
        row.addProperty(typeKey, type);
        row.addProperty(valueKey, value);
        Store.insert(table, row);
        return true;
    }

    /** ActicityPraiseBean: praises (or takes back the praise of) a post or activity; data.count is the new count. */
    private static Object praise(Req req) {
        boolean on = toggle("praises", "praiseType", "praiseValue", req);
        JsonObject data = new JsonObject();
        data.addProperty("count", count("praises", "praiseType", (int) req.num("praiseType", 0), "praiseValue", req.num("praiseValue", 0)));
        data.addProperty("praiseState", on ? 1 : 0);
        return data;
    }

    /** AcitivityKeepBean: keeps (or stops keeping) a community item. */
    private static Object fav(Req req) {
        boolean on = toggle("communityFavs", "favType", "favValue", req);
        return Router.reply(200, on ? "收藏成功" : "已取消收藏", null);
    }

    private static JsonObject talk(String id) {
        JsonObject t = id == null ? null : Store.find("talks", Long.parseLong(id));
        if (t == null) {
            throw new Router.Failure(404, "话题不存在");
        }
        return t;
    }

    private static List<JsonObject> postsOfTalk(long talkId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Store.table("posts")) {
            String ids = "," + Store.str(p, "talkIds") + ",";
            if (Store.num(p, "isDraft") != 1 && ids.replace(" ", "").contains("," + talkId + ",")) {
                out.add(p);
            }
        }
        return out;
    }

    /** TopicDetailBean: the talk with its follow state and counts. */
    private static Object talkDetail(Req req) {
        JsonObject t = talk(req.require("talkId"));
        long id = Store.num(t, "id");
        JsonObject data = Store.pick(t, TALK);
        List<JsonObject> posts = postsOfTalk(id);
        data.addProperty("talkContentCount", String.valueOf(posts.size()));
        data.addProperty("partCount", String.valueOf(authors(posts)));
        data.addProperty("attentionCount", Store.where("talkFollows", "talkId", String.valueOf(id)).size());
        data.addProperty("isAttention", talkFollow(myId(req), id) != null ? 1 : 0);
        JsonObject creator = Store.find("members", Store.num(t, "creatorId"));
        if (creator != null) {
            data.add("expert", expert(req, Store.num(creator, "id")));
        }
        data.addProperty("shareUrl", "{base}/share/talk/" + id);
        data.add("shareImg", t.get("talkPicture"));
        return data;
    }

    /** How many members wrote the posts. */
    private static int authors(List<JsonObject> posts) {
        List<String> authors = new ArrayList<>();
        for (JsonObject p : posts) {
            if (!authors.contains(Store.str(p, "authorId"))) {
                authors.add(Store.str(p, "authorId"));
            }
        }
        return authors.size();
    }

    private static JsonObject talkFollow(long memberId, long talkId) {
        for (JsonObject f : Store.where("talkFollows", "talkId", String.valueOf(talkId))) {
            if (memberId != 0 && Store.num(f, "memberId") == memberId) {
                return f;
            }
        }
        return null;
    }

    /** MyAttentionBean: follows the talk, or stops following it; login required. */
    private static Object attentionTalk(Req req) {
        JsonObject me = req.requireMember();
        long id = Store.num(talk(req.require("talkId")), "id");
        JsonObject f = talkFollow(Store.num(me, "id"), id);
        if (f != null) {
            Store.delete("talkFollows", Store.num(f, "id"));
            return Router.reply(200, "已取消关注", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", Store.num(me, "id"));
        row.addProperty("talkId", id);
        Store.insert("talkFollows", row);
        return Router.reply(200, "关注成功", null);
    }

    /**
     * CommunityContentBean: data.list of {type, content}. With talkId, that talk's posts, type 2
     * by praise count, else newest first; with userId (and isMine), that member's posts.
     */
    private static Object latest(Req req) {
        List<JsonObject> rows;
        String talkId = req.param("talkId");
        String userId = req.param("userId", req.param("memberId"));
        if (talkId != null && !"0".equals(talkId)) {
            rows = postsOfTalk(Long.parseLong(talkId));
        } else {
            rows = new ArrayList<>();
            for (JsonObject p : Store.table("posts")) {
                if (Store.num(p, "isDraft") != 1 && (userId == null || userId.equals(Store.str(p, "authorId")))) {
                    rows.add(p);
                }
            }
        }
        if ("2".equals(req.param("type")) && talkId != null) {
            for (JsonObject p : rows) {
                p.addProperty("praiseTotal", count("praises", "praiseType", (int) Store.num(p, "kind"), "praiseValue", Store.num(p, "id")));
            }
            rows = Store.sorted(rows, "praiseTotal", true);
        } else {
            rows = Store.sorted(rows, "timeStamp", true);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : Store.page(rows, req.page("pageNo"), req.pageSize(10))) {
            JsonObject item = new JsonObject();
            item.addProperty("type", Store.num(p, "kind"));
            item.add("content", postContent(req, p));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject talkRow(JsonObject t) {
        JsonObject o = Store.pick(t, TALK);
        List<JsonObject> posts = postsOfTalk(Store.num(t, "id"));
        o.addProperty("talkContentCount", posts.size());
        o.addProperty("partPersonCount", authors(posts));
        return o;
    }

    /** UserToppicBean: talks whose name contains talkName, a page at a time. */
    private static Object talkList(Req req) {
        String name = req.param("talkName", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.table("talks")) {
            if (String.valueOf(Store.str(t, "talkName")).contains(name)) {
                rows.add(t);
            }
        }
        return talkPage(req, rows, "list");
    }

    private static Object talkPage(Req req, List<JsonObject> rows, String key) {
        int size = req.pageSize(10);
        JsonArray list = new JsonArray();
        for (JsonObject t : Store.page(rows, req.page("pageNo"), size)) {
            list.add(talkRow(t));
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        data.addProperty("pageNum", req.page("pageNo"));
        data.addProperty("pageSize", size);
        data.addProperty("totalSize", rows.size());
        data.addProperty("totalPage", (rows.size() + size - 1) / size);
        data.addProperty("currentSize", list.size());
        return data;
    }

    /** UserToppicBean: the talks the caller last wrote in (recentTalk, "最近参与") and the talks with most posts (hottestTalk). */
    private static Object hottestTalk(Req req) {
        long me = myId(req);
        JsonArray mine = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject p : Store.sorted(Store.where("posts", "authorId", String.valueOf(me)), "timeStamp", true)) {
            for (JsonElement t : Store.num(p, "isDraft") == 1 ? new JsonArray() : talks(p)) {
                long id = Store.num(t.getAsJsonObject(), "talkId");
                if (!seen.contains(id)) {
                    seen.add(id);
                    mine.add(talkRow(Store.find("talks", id)));
                }
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : Store.table("talks")) {
            JsonObject copy = t.deepCopy();
            copy.addProperty("postCount", postsOfTalk(Store.num(t, "id")).size());
            all.add(copy);
        }
        JsonObject data = (JsonObject) talkPage(req, Store.sorted(all, "postCount", true), "hottestTalk");
        data.add("recentTalk", mine);
        return data;
    }

    /** AliOssBean: upload settings that point back at this server, which keeps the uploaded keys. */
    private static Object ossParam(Req req) {
        req.requireMember();
        JsonObject data = new JsonObject();
        for (String part : new String[]{"img", "video"}) {
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", "stub");
            o.addProperty("accessKeySecret", "stub");
            o.addProperty("inputBucketName", "community");
            o.addProperty("outputBucketName", "community");
            // a host name: the OSS SDK sends an IP endpoint's requests with a Host header that the
            // app doesn't configure, and a custom host's as PUT <host>/<objectKey>
            o.addProperty("url", "http://localhost:" + req.header("Host").replaceAll(".*:", ""));
            o.addProperty("webUrl", "{base}/oss/");
            o.addProperty("videoUrl", "{base}/oss/");
            o.addProperty("accessInputUrl", "{base}/oss/");
            data.add(part, o);
        }
        return data;
    }

    /**
     * The object store that the upload credentials point at: PUT <objectKey> keeps the bytes, and
     * the {base}/oss/<objectKey> URLs of posts read them back.
     */
    private static Object ossObject(Req req) throws Exception {
        String key = URLDecoder.decode("PUT".equals(req.method) ? req.path : req.path.substring("oss/".length()), "UTF-8");
        if ("PUT".equals(req.method)) {
            JsonObject o = new JsonObject();
            o.addProperty("objectKey", key);
            o.addProperty("contentType", req.header("Content-Type"));
            o.addProperty("data", Base64.getEncoder().encodeToString(req.body()));
            Store.insert("ossObjects", o);
            return new Router.Raw("text/plain", new byte[0]);
        }
        List<JsonObject> found = Store.where("ossObjects", "objectKey", key);
        if (found.isEmpty()) {
            throw new Router.Failure(404, "文件不存在");
        }
        JsonObject o = found.get(found.size() - 1);
        return new Router.Raw(Store.str(o, "contentType"), Base64.getDecoder().decode(Store.str(o, "data")));
    }

    /** UserToppicBean: publishes a brief (pictures as uploaded keys) or a video post; login and text required. */
    private static Object release(Req req, int kind) {
        JsonObject me = req.requireMember();
        if (kind == 1 && req.param("text") == null && req.param("pictureEncodes") == null) {
            throw new Router.Failure(400, "内容不能为空");
        }
        if (kind == 4 && (req.param("videoEncode") == null || Store.where("ossObjects", "objectKey", req.param("videoEncode")).isEmpty())) {
            throw new Router.Failure(400, "请先上传视频");
        }
        if (kind == 4 && (Store.num(me, "userType") != 1 || Store.num(me, "state") != 1)) {
            throw new Router.Failure(403, "只有达人可以发布视频");
        }
        JsonObject p = new JsonObject();
        p.addProperty("kind", kind);
        p.addProperty("authorId", Store.num(me, "id"));
        for (String key : new String[]{"title", "text", "type", "talkIds", "locationType", "location", "locationTitle", "locationRef", "videoPicUrl"}) {
            if (req.param(key) != null) {
                p.addProperty(key, req.param(key));
            }
        }
        JsonArray pictures = new JsonArray();
        if (req.param("pictureEncodes") != null) {
            // the app joins the uploaded keys with ';' (and ends with one)
            for (String key : req.param("pictureEncodes").split(";")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pictureUrl", "{base}/oss/" + key.trim());
                pic.addProperty("thumbnail", "{base}/oss/" + key.trim());
                pictures.add(pic);
            }
        }
        p.add("pictures", pictures);
        if (req.param("videoEncode") != null) {
            p.addProperty("videoUrl", "{base}/oss/" + req.param("videoEncode"));
            // the cover is sent as the key of its upload too
            p.addProperty("videoPicUrl", "{base}/oss/" + req.param("videoPicUrl", ""));
        }
        p.addProperty("isDraft", req.num("isDraft", 0));
        p.addProperty("timeStamp", System.currentTimeMillis() / 1000);
        Store.insert("posts", p);
        return Router.reply(200, "发布成功", null);
    }

    private static JsonObject activity(String id) {
        JsonObject a = id == null ? null : Store.find("communityActivities", Long.parseLong(id));
        if (a == null) {
            throw new Router.Failure(404, "活动不存在");
        }
        return a;
    }

    private static JsonObject takenPart(String table, long activityId, long memberId) {
        for (JsonObject r : Store.where(table, "activityId", String.valueOf(activityId))) {
            if (memberId != 0 && Store.num(r, "memberId") == memberId) {
                return r;
            }
        }
        return null;
    }

    /** ActivityDetailBean: a vote (activityType 1) or sign-up (2) with counts, the options' votes and days left. */
    private static Object activityDetail(Req req) {
        JsonObject a = activity(req.require("activityId"));
        long id = Store.num(a, "id");
        boolean vote = Store.num(a, "activityType") == 1;
        String table = vote ? "activityVotes" : "activityRegistrations";
        JsonObject data = Store.pick(a, "activityId=id", "activityType", "activityName", "activityDesc", "activityDetail",
                "activityPicture", "questionName", "inputTypeList");
        data.addProperty("timeStamp", Store.str(a, "timeStamp"));
        data.addProperty("allPageView", String.valueOf(Store.num(a, "allPageView") + 1));
        a.addProperty("allPageView", Store.num(a, "allPageView") + 1);
        data.addProperty("commentCount", count("communityComments", "commentType", 5, "targetValue", id));
        data.addProperty("praiseCount", count("praises", "praiseType", 5, "praiseValue", id));
        data.addProperty("praiseState", mine("praises", "praiseType", 5, "praiseValue", id, myId(req)) != null ? 1 : 0);
        data.addProperty("partState", takenPart(table, id, myId(req)) != null ? 1 : 0);
        data.addProperty("partPersonCount", String.valueOf(Store.where(table, "activityId", String.valueOf(id)).size()));
        long left = (Store.num(a, "endTime") - System.currentTimeMillis() / 1000) / (24 * 3600);
        data.addProperty("residueDay", String.valueOf(Math.max(0, left)));
        JsonArray options = new JsonArray();
        if (a.has("options")) {
            for (JsonElement e : a.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                int votes = 0;
                for (JsonObject v : Store.where("activityVotes", "activityId", String.valueOf(id))) {
                    if (Store.str(v, "optionId").equals(Store.str(o, "questOptId"))) {
                        votes++;
                    }
                }
                o.addProperty("activityId", String.valueOf(id));
                o.addProperty("partCount", String.valueOf(votes));
                options.add(o);
            }
        }
        data.add("voteQuestionList", options);
        data.add("expert", expert(req, Store.num(a, "authorId")));
        data.addProperty("shareUrl", "{base}/share/activity/" + id);
        data.add("shareImg", a.get("activityPicture"));
        return data;
    }

    /** ActicityVoteBean: one vote per member and activity, for one of its options; login required. */
    private static Object activityVote(Req req) {
        JsonObject me = req.requireMember();
        JsonObject a = activity(req.require("activityId"));
        String option = req.require("optionId");
        boolean known = false;
        if (a.has("options")) {
            for (JsonElement e : a.getAsJsonArray("options")) {
                known |= option.equals(Store.str(e.getAsJsonObject(), "questOptId"));
            }
        }
        if (!known) {
            throw new Router.Failure(400, "投票选项不存在");
        }
        if (takenPart("activityVotes", Store.num(a, "id"), Store.num(me, "id")) != null) {
            throw new Router.Failure(403, "您已经投过票了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", Store.num(me, "id"));
        row.addProperty("activityId", Store.num(a, "id"));
        row.addProperty("optionId", option);
        Store.insert("activityVotes", row);
        return Router.reply(200, "投票成功", null);
    }

    /** ActicityRegistrationBean: signs the member up once with the form inputs (JSON); data.partPersonCount. */
    private static Object activityRegistration(Req req) {
        JsonObject me = req.requireMember();
        JsonObject a = activity(req.require("activityId"));
        long id = Store.num(a, "id");
        JsonArray inputs = new JsonParser().parse(req.param("inputs", "[]")).getAsJsonArray();
        if (inputs.size() == 0) {
            throw new Router.Failure(400, "请填写报名信息");
        }
        if (takenPart("activityRegistrations", id, Store.num(me, "id")) != null) {
            throw new Router.Failure(403, "您已经报名了");
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", Store.num(me, "id"));
        row.addProperty("activityId", id);
        row.add("inputs", inputs);
        Store.insert("activityRegistrations", row);
        JsonObject data = new JsonObject();
        data.addProperty("partPersonCount", String.valueOf(Store.where("activityRegistrations", "activityId", String.valueOf(id)).size()));
        return data;
    }

    /** MyFollowsParentBean: data.list of the members on the other side of the follows whose key is who. */
    private static Object followList(Req req, String key, String who, String other) {
        if (who == null) {
            JsonObject me = req.requireMember();
            who = Store.str(me, "id");
        }
        JsonArray list = new JsonArray();
        for (JsonObject f : Store.page(Store.where("follows", key, who), req.page("pageNo"), req.pageSize(10))) {
            JsonObject m = expert(req, Store.num(f, other));
            m.addProperty("expertId", String.valueOf(Store.num(f, other)));
            list.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** NewMasterInfoHeaderBean: a member's profile head with follow and fan counts. */
    private static Object expertHeader(Req req) {
        String id = req.param("expertId", req.param("memberId", req.param("userId")));
        JsonObject m = member(Long.parseLong(id == null ? "0" : id));
        JsonObject data = Store.pick(m, "nickName", "icon=photoUrl", "sign", "tag=expertTag", "expertIntro", "intro=sign");
        data.addProperty("followCount", String.valueOf(Store.where("follows", "followerId", id).size()));
        data.addProperty("fansCount", String.valueOf(Store.where("follows", "memberId", id).size()));
        data.addProperty("expertLevel", String.valueOf(Store.num(m, "expertLevelNo")));
        data.addProperty("userLevel", String.valueOf(Store.num(AccountEndpoints.userInfo(m), "levelNo")));
        data.addProperty("isExpert", Store.num(m, "userType") == 1);
        data.addProperty("isAttention", Store.follow(myId(req), Long.parseLong(id)) != null ? 1 : 0);
        data.addProperty("shareUrl", "{base}/share/expert/" + id);
        return data;
    }

    /** NewMasterInfosArctleBean: the articles an expert wrote (the "articles" rows whose expertId is theirs). */
    private static Object expertArticles(Req req) {
        String id = req.param("expertId", req.param("memberId", req.param("userId")));
        JsonArray list = new JsonArray();
        for (JsonObject a : Store.page(Store.where("articles", "expertId", id), req.page("pageNo", "pn"), req.pageSize(10))) {
            JsonObject o = Store.pick(a, "articleId=id", "title=articleTitle", "articleType=productType", "productType",
                    "articleImage=topImageUrl", "articleContent=articleBrief", "merchantName");
            o.addProperty("productId", Store.num(a, "id"));
            JsonObject author = member(Long.parseLong(id));
            o.add("nickName", author.get("nickName"));
            o.add("expertIcon", author.has("expertIcon") ? author.get("expertIcon") : author.get("photoUrl"));
            o.addProperty("followStatus", String.valueOf(Store.follow(myId(req), Long.parseLong(id)) != null ? 1 : 0));
            o.addProperty("releaseTime", Store.num(a, "releaseTime"));
            // the row's place is the article's merchant (same id), in metres from the sent position
            JsonObject merchant = Store.find("merchants", Store.num(a, "id"));
            if (merchant != null) {
                o.add("merchantName", merchant.get("productName"));
            }
            o.addProperty("distance", CommerceEndpoints.distance(req, a));
            o.addProperty("commentCount", String.valueOf(Store.num(a, "commentNum")));
            // the praise types MastInfosArctleFragment sends: 6 spot, 7 food, 8 shop, 9 hotel or leisure
            String type = Store.str(a, "productType");
            int praiseType = "leisure".equals(type) ? 9 : 7 + Arrays.asList("dish", "shop", "hotel").indexOf(type);
            // the article's count and the praises given here, as the module lists count them
            o.addProperty("praiseCount", String.valueOf(Store.num(a, "articleFavNum") + count("praises", "praiseType", praiseType, "praiseValue", Store.num(a, "id"))));
            o.addProperty("praiseStatus", String.valueOf(mine("praises", "praiseType", praiseType, "praiseValue", Store.num(a, "id"), myId(req)) == null ? 0 : 1));
            list.add(o);
        }
        return list;
    }

    private static JsonObject masterInfo(Req req, JsonObject m) {
        long id = Store.num(m, "id");
        JsonObject data = Store.pick(m, "nickName", "sign", "expertTag");
        data.addProperty("expertId", id);
        data.add("expertIcon", m.has("expertIcon") ? m.get("expertIcon") : m.get("photoUrl"));
        data.addProperty("isFollow", Store.follow(myId(req), id) != null ? 1 : 0);
        JsonArray articles = new JsonArray();
        for (JsonObject a : Store.where("articles", "expertId", String.valueOf(id))) {
            JsonObject o = Store.pick(a, "articleId=id", "title=articleTitle", "articleType=productType", "picture=topImageUrl",
                    "intro=articleBrief");
            articles.add(o);
        }
        data.add("expertArticleList", articles);
        return data;
    }

    /** MasterInfoBean: the older expert page with the caller's follow state and the expert's articles. */
    private static Object expertHomePage(Req req) {
        return masterInfo(req, member(Long.parseLong(req.require("expertId"))));
    }

    /** MasterInfoBean: follows or unfollows the expert; login required. */
    private static Object followExpert(Req req, boolean follow) {
        JsonObject me = req.requireMember();
        JsonObject m = member(Long.parseLong(req.require("expertId")));
        long id = Store.num(m, "id");
        if (id == Store.num(me, "id")) {
            throw new Router.Failure(400, "不能关注自己");
        }
        for (JsonObject f : Store.where("follows", "memberId", String.valueOf(id))) {
            if (Store.num(f, "followerId") == Store.num(me, "id")) {
                Store.delete("follows", Store.num(f, "id"));
            }
        }
        if (follow) {
            JsonObject row = new JsonObject();
            row.addProperty("followerId", Store.num(me, "id"));
            row.addProperty("memberId", id);
            Store.insert("follows", row);
        }
        return masterInfo(req, m);
    }
}
