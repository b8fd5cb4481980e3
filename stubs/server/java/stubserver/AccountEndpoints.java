package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Account (v4): log in by phone and password or by a third-party account, register, SMS codes,
 * reset the password, log out, and the member's level/VIP/follow counts. Passwords arrive as the
 * app's 32-char MD5 hex and are stored and compared as such. A third-party account with no bound
 * phone gets errCode 100122 until a login that carries mobile + SMS code binds it. Also the
 * member's own settings: new mobile, profile fields, avatar, invitation code and feedback.
 */
final class AccountEndpoints {

    static final int MOBILE_TAKEN = 100101;
    static final int MOBILE_UNKNOWN = 100102;
    static final int WRONG_PASSWORD = 100103;
    static final int WRONG_CODE = 100104;
    static final int NEEDS_PHONE = 100122;
    static final int UNKNOWN_INVITE_CODE = 100105;
    static final int INVITE_CODE_USED = 100106;
    static final int WRONG_PICTURE_CODE = 100107;
    /** Seven-segment digits drawn as bars {x, y, width, height}: top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final int[][] SEGMENTS = {{0, 0, 14, 3}, {11, 0, 3, 14}, {11, 14, 3, 14}, {0, 25, 14, 3}, {0, 14, 3, 14}, {0, 0, 3, 14}, {0, 12, 14, 3}};
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private AccountEndpoints() {
    }

    static void register(Router router) {
        router.add("member/login", AccountEndpoints::login);
        router.add("member/register", AccountEndpoints::register);
        router.add("sms/sendVerifyCode", AccountEndpoints::sendVerifyCode);
        router.add("sms/authCode", AccountEndpoints::pictureCode);
        router.add("member/forgetPw", AccountEndpoints::forgetPassword);
        router.add("member/logout", AccountEndpoints::logout);
        router.add("member/getMemberLevel", AccountEndpoints::memberLevel);
        router.add("member/bindMobile", AccountEndpoints::bindMobile);
        router.add("member/updateMyInfo", AccountEndpoints::updateMyInfo);
        router.add("member/uploadHeadImg", AccountEndpoints::uploadHeadImg);
        router.add("member/bindInviteCode", AccountEndpoints::bindInviteCode);
        router.add("opinion/create", AccountEndpoints::createOpinion);
    }

    /** UserInfoBean (BindMobileRequestBean): moves the caller to a new, unregistered mobile with the code sent to it. */
    private static Object bindMobile(Req req) {
        JsonObject member = req.requireMember();
        String mobile = req.require("mobile");
        if (Store.memberByMobile(mobile) != null) {
            throw new Router.Failure(MOBILE_TAKEN, "该手机号已注册");
        }
        if (!Store.checkSms(mobile, req.param("verifyCode"))) {
            throw new Router.Failure(WRONG_CODE, "验证码错误");
        }
        member.addProperty("mobile", mobile);
        return userInfo(member);
    }

    /** UserInfoBean (UserInfoRequestBean): stores the fields sent (nickName, birthday, email, gender). */
    private static Object updateMyInfo(Req req) {
        JsonObject member = req.requireMember();
        for (String key : new String[]{"nickName", "birthday", "email"}) {
            if (req.param(key) != null) {
                member.addProperty(key, req.param(key));
            }
        }
        if (req.param("gender") != null) {
            member.addProperty("gender", req.num("gender", 0));
        }
        return userInfo(member);
    }

    /**
     * UserIconBean: the caller's new avatar (multipart part "file"), kept in the object store that
     * serves {base}/oss/; data holds its new URL.
     */
    private static Object uploadHeadImg(Req req) {
        JsonObject member = req.requireMember();
        byte[] file = filePart(req, "file");
        if (file == null || file.length == 0) {
            throw new Router.Failure(400, "请选择头像图片");
        }
        JsonObject o = new JsonObject();
        o.addProperty("objectKey", "avatar/" + Store.num(member, "id") + "-" + Store.now().replaceAll("\\D", "") + ".jpg");
        o.addProperty("contentType", "image/jpeg");
        o.addProperty("data", Base64.getEncoder().encodeToString(file));
        Store.insert("ossObjects", o);
        String url = "{base}/oss/" + Store.str(o, "objectKey");
        member.addProperty("photoUrl", url);
        return url;
    }

    /** The content of the multipart body's part with that name, or null. */
    private static byte[] filePart(Req req, String name) {
        String type = String.valueOf(req.header("Content-Type"));
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String body = new String(req.body(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + name + "\"")) {
                String content = part.substring(head + 4);
                return content.substring(0, Math.max(0, content.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /**
     * InvitationCodeBean: records who invited the caller, once, by the inviter's code; data lists the
     * inviter's member id.
     */
    private static Object bindInviteCode(Req req) {
        JsonObject member = req.requireMember();
        List<JsonObject> owner = Store.where("members", "inviteCode", req.require("inviteCode"));
        if (owner.isEmpty()) {
            throw new Router.Failure(UNKNOWN_INVITE_CODE, "邀请码不存在");
        }
        long inviterId = Store.num(owner.get(0), "id");
        if (inviterId == Store.num(member, "id")) {
            throw new Router.Failure(UNKNOWN_INVITE_CODE, "不能填写自己的邀请码");
        }
        if (member.has("inviterId")) {
            throw new Router.Failure(INVITE_CODE_USED, "已填写过邀请码");
        }
        member.addProperty("inviterId", inviterId);
        JsonArray data = new JsonArray();
        data.add(inviterId);
        return data;
    }

    /** UserInfoBean (OpinionCreateRequestBean): keeps the caller's feedback with its contact. */
    private static Object createOpinion(Req req) {
        JsonObject member = req.requireMember();
        JsonObject opinion = new JsonObject();
        opinion.addProperty("memberId", Store.num(member, "id"));
        opinion.addProperty("contactWay", req.require("contactWay"));
        opinion.addProperty("content", req.require("content"));
        opinion.addProperty("createTime", Store.now());
        Store.insert("opinions", opinion);
        return null;
    }

    /** UserInfoBean (LoginRequestBean): phone + pw, or snsType + snsOpenid (+ mobile + verifyCode to bind). */
    private static Object login(Req req) {
        if (req.param("snsType") != null && req.param("snsOpenid") != null) {
            return thirdPartyLogin(req);
        }
        JsonObject member = Store.memberByMobile(req.require("mobile"));
        if (member == null) {
            throw new Router.Failure(MOBILE_UNKNOWN, "该手机号尚未注册");
        }
        String pw = req.require("pw");
        if (!pw.equalsIgnoreCase(Store.str(member, "pw"))) {
            throw new Router.Failure(WRONG_PASSWORD, "密码错误");
        }
        return session(member, req, 0);
    }

    private static Object thirdPartyLogin(Req req) {
        String type = req.param("snsType");
        String openid = req.param("snsOpenid");
        JsonObject member = memberBySns(type, openid);
        if (member == null) {
            String mobile = req.param("mobile");
            if (mobile == null) {
                throw new Router.Failure(NEEDS_PHONE, "该账号尚未绑定手机号");
            }
            if (!Store.checkSms(mobile, req.param("verifyCode"))) {
                throw new Router.Failure(WRONG_CODE, "验证码错误");
            }
            member = Store.memberByMobile(mobile);
            if (member == null) {
                member = newMember(mobile, req.param("pw", ""), req.param("inviteCode"));
                JsonObject profile = snsProfile(req.param("snsInfo"));
                copyFirst(profile, member, "nickName", "nickname", "screen_name");
                copyFirst(profile, member, "photoUrl", "headimgurl", "figureurl_qq_2", "avatar_large");
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("snsType", type);
            binding.addProperty("snsOpenid", openid);
            binding.addProperty("snsInfo", req.param("snsInfo", ""));
            if (!member.has("sns")) {
                member.add("sns", new JsonArray());
            }
            member.getAsJsonArray("sns").add(binding);
        }
        return session(member, req, 1);
    }

    /** UserInfoBean (RegistRequestBean): a new member for an unregistered mobile with the code sent to it; logs in. */
    private static Object register(Req req) {
        String mobile = req.require("mobile");
        String pw = req.require("pw");
        if (Store.memberByMobile(mobile) != null) {
            throw new Router.Failure(MOBILE_TAKEN, "该手机号已注册");
        }
        if (!Store.checkSms(mobile, req.param("verifyCode"))) {
            throw new Router.Failure(WRONG_CODE, "验证码错误");
        }
        return session(newMember(mobile, pw, req.param("inviteCode")), req, 0);
    }

    /** The picture code of the device (deviceId): a new code for each request, drawn as a plain PNG. */
    private static Object pictureCode(Req req) throws Exception {
        String code = Store.newPictureCode(req.param("deviceId", ""));
        BufferedImage img = new BufferedImage(20 * code.length() + 6, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            int lit = DIGIT_SEGMENTS[code.charAt(i) - '0'];
            for (int s = 0; s < SEGMENTS.length; s++) {
                if ((lit >> s & 1) == 1) {
                    g.fillRect(6 + 20 * i + SEGMENTS[s][0], 6 + SEGMENTS[s][1], SEGMENTS[s][2], SEGMENTS[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Router.Raw("image/png", out.toByteArray());
    }

    /**
     * Sends a code (query: mobile, code = the picture code of deviceId, type). type "register" needs an
     * unregistered mobile, "forgetpw" a registered one; other types (bind phone) take any.
     */
    private static Object sendVerifyCode(Req req) {
        String mobile = req.require("mobile");
        if (!Store.checkPictureCode(req.param("deviceId", ""), req.param("code"))) {
            throw new Router.Failure(WRONG_PICTURE_CODE, "图片验证码错误");
        }
        String type = req.param("type", "");
        boolean known = Store.memberByMobile(mobile) != null;
        if ("register".equals(type) && known) {
            throw new Router.Failure(MOBILE_TAKEN, "该手机号已注册");
        }
        if ("forgetpw".equals(type) && !known) {
            throw new Router.Failure(MOBILE_UNKNOWN, "该手机号尚未注册");
        }
        Store.sendSms(mobile, type);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return data;
    }

    /** UserInfoBean (ForgetPwRequestBean): sets a new pw for a registered mobile with the code sent to it. */
    private static Object forgetPassword(Req req) {
        String mobile = req.require("mobile");
        String pw = req.require("pw");
        JsonObject member = Store.memberByMobile(mobile);
        if (member == null) {
            throw new Router.Failure(MOBILE_UNKNOWN, "该手机号尚未注册");
        }
        if (!Store.checkSms(mobile, req.param("verifyCode"))) {
            throw new Router.Failure(WRONG_CODE, "验证码错误");
        }
        member.addProperty("pw", pw);
        return Store.pick(member, "memberId=id", "mobile");
    }

    /** Ends the caller's session: the token stops working. */
    private static Object logout(Req req) {
        req.requireMember();
        Store.dropToken(req.token());
        return null;
    }

    /** UserInfoExpansionBean for the caller, or for memberId (another user's profile). */
    private static Object memberLevel(Req req) {
        JsonObject member = req.param("memberId") == null ? req.requireMember() : Store.find("members", req.num("memberId", 0));
        if (member == null) {
            throw new Router.Failure(404, "用户不存在");
        }
        long id = Store.num(member, "id");
        JsonObject data = new JsonObject();
        data.add("member", Store.pick(member, "headImgPath=photoUrl", "inviteCode", "nickName", "point", "pointHighest"));
        JsonObject level = level(member);
        if (level != null) {
            data.add("memberLevel", Store.pick(level, "level", "level_name", "thumb"));
            data.add("memberTitle", Store.pick(level, "title_name"));
        }
        if (member.has("vip")) {
            data.add("memberVip", Store.pick(member.getAsJsonObject("vip"), "level", "title", "thumb", "createdTime"));
        }
        data.addProperty("myFollowerCount", Store.where("follows", "followerId", String.valueOf(id)).size());
        data.addProperty("followerMyCount", Store.where("follows", "memberId", String.valueOf(id)).size());
        return data;
    }

    /** A new token and the member as UserInfoBean's data. */
    private static JsonObject session(JsonObject member, Req req, int isThird) {
        for (String key : new String[]{"deviceId", "deviceOS", "deviceType", "registrationId"}) {
            if (req.param(key) != null) {
                member.addProperty(key, req.param(key));
            }
        }
        JsonObject data = userInfo(member);
        data.addProperty("isThird", isThird);
        data.addProperty("token", Store.issueToken(member));
        return data;
    }

    static JsonObject userInfo(JsonObject member) {
        JsonObject data = Store.pick(member, "memberId=id", "nickName", "photoUrl", "mobile", "gender", "birthday",
                "email", "city", "cityId", "sign", "tag", "userType", "state", "expertLevelNo", "expertIcon", "integral",
                "pointV4=point", "signed", "address");
        JsonObject level = level(member);
        data.addProperty("levelNo", level == null ? 0 : Store.num(level, "level"));
        return data;
    }

    /** The highest level whose "min" points the member has reached. */
    private static JsonObject level(JsonObject member) {
        JsonObject best = null;
        for (JsonObject level : Store.sorted(Store.table("memberLevels"), "min", false)) {
            if (Store.num(level, "min") <= Store.num(member, "point")) {
                best = level;
            }
        }
        return best;
    }

    private static JsonObject newMember(String mobile, String pw, String invitedBy) {
        JsonObject m = new JsonObject();
        m.addProperty("mobile", mobile);
        m.addProperty("pw", pw);
        m.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        m.addProperty("photoUrl", "{base}/static/avatar.png");
        for (String key : new String[]{"birthday", "email", "city", "sign", "tag", "address"}) {
            m.addProperty(key, "");
        }
        m.addProperty("gender", 0);
        m.addProperty("userType", 0);
        m.addProperty("state", 1);
        m.addProperty("expertLevelNo", 0);
        m.addProperty("integral", 0);
        m.addProperty("point", 0);
        m.addProperty("pointHighest", 0);
        m.addProperty("signed", false);
        m.addProperty("createTime", Store.now());
        Store.insert("members", m);
        m.addProperty("inviteCode", String.format("BD%05d", Store.num(m, "id")));
        // The referrer may be named by invite code or by phone.
        List<JsonObject> inviter = invitedBy == null ? null : Store.where("members", "inviteCode", invitedBy);
        if (inviter != null && inviter.isEmpty()) {
            inviter = Store.where("members", "mobile", invitedBy);
        }
        if (inviter != null && !inviter.isEmpty()) {
            m.addProperty("inviterId", Store.num(inviter.get(0), "id"));
        }
        return m;
    }

    private static JsonObject memberBySns(String type, String openid) {
        for (JsonObject m : Store.table("members")) {
            if (m.has("sns")) {
                for (JsonElement b : m.getAsJsonArray("sns")) {
                    if (type.equals(Store.str(b.getAsJsonObject(), "snsType")) && openid.equals(Store.str(b.getAsJsonObject(), "snsOpenid"))) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    /** The third-party profile the app passes on as snsInfo (raw JSON), or an empty one. */
    private static JsonObject snsProfile(String snsInfo) {
        try {
            JsonElement e = new JsonParser().parse(snsInfo == null ? "{}" : snsInfo);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void copyFirst(JsonObject from, JsonObject to, String toKey, String... fromKeys) {
        for (String key : fromKeys) {
            if (Store.str(from, key) != null) {
                to.addProperty(toKey, Store.str(from, key));
                return;
            }
        }
    }
}
