package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Homestays and member cards (old backend): a homestay's rooms and their price calendars (rules of
 * datepriceType 1 weekdays, 2 weekend days, 3 a date range), the night-by-night cost of a stay,
 * homestay and card orders, and member cards (activate, payment password, bound phone, balance,
 * consumption records, supplementary cards). Paying with a card checks the member's payment
 * password and deducts the card's balance at the card's discount; a card that does not cover the
 * bill leaves the rest to pay (a refused sign that carries multiplyPrice). Outside payments
 * (WeChat, UnionPay) are only signed, never confirmed paid. Merchant and goods detail, pay sign
 * and pay result of the homestays, rooms and their orders are served here; the commerce area,
 * registered after, serves its own ids on the same paths and hands the others to these routes.
 */
final class CardsEndpoints {

    static final int PASSWORD_ERROR = 501;
    static final int CARD_SHORT = 502;
    static final int REFUSED = 403;
    static final int UNPAID = 1;
    static final int PAID = 2;
    static final int REFUNDING = 5;
    static final int CARD_NEW = 1;
    static final int CARD_ACTIVE = 2;
    static final int FOLLOW_BOUND = 2;
    static final int FOLLOW_UNBOUND = 5;
    private static final long DAY = 24L * 60 * 60 * 1000;

    private CardsEndpoints() {
    }

    static void register(Router router) {
        router.add("priceApi/merchantDetailNew.htm", CardsEndpoints::merchant);
        router.add("priceApi/optimalDetailNew.htm", CardsEndpoints::room);
        router.add("hostelApi/getHotelPricingscheme.htm", CardsEndpoints::schemes);
        router.add("hostelApi/getPricingschemeTotalCost.htm", CardsEndpoints::totalCost);
        router.add("orderHostelApi/getCreateOrderPage.htm", CardsEndpoints::createOrderPage);
        router.add("orderHostelApi/createOrderHostel.htm", CardsEndpoints::createOrder);
        router.add("orderHostelCardApi/createOrderHostelCard.htm", CardsEndpoints::createCardOrder);
        router.add("orderPayApi/getPaySign.htm", CardsEndpoints::paySign);
        router.add("orderPayApi/vipCardPay.htm", CardsEndpoints::cardPay);
        router.add("tradeApi/getResult.htm", CardsEndpoints::payResult);
        router.add("orderHostelApi/getOrderHostelDetail.htm", CardsEndpoints::orderDetail);
        router.add("orderHostelCardApi/getOrderHostelCardDetail.htm", CardsEndpoints::cardOrderDetail);
        router.add("orderApi/toRefund.htm", CardsEndpoints::refund);
        router.add("member/sendVerificationCode.htm", CardsEndpoints::sendCode);
        router.add("hostelApi/getCardType.htm", CardsEndpoints::cardType);
        router.add("hostelApi/getCardDetails.htm", CardsEndpoints::cardDetail);
        router.add("hostelApi/getConsumeList.htm", CardsEndpoints::consumeList);
        router.add("hostelApi/myCard.htm", CardsEndpoints::vipCard);
        router.add("hostelApi/getMyCardList.htm", CardsEndpoints::myCardList);
        router.add("hostelApi/activateCard.htm", CardsEndpoints::activate);
        router.add("hostelApi/verifyPassWord.htm", CardsEndpoints::verifyPassword);
        router.add("hostelApi/backPassWord.htm", CardsEndpoints::resetPassword);
        router.add("hostelApi/updatePassWord.htm", CardsEndpoints::changePassword);
        router.add("hostelApi/verifyPhone.htm", CardsEndpoints::verifyPhone);
        router.add("hostelApi/replacementPhone.htm", CardsEndpoints::replacePhone);
        router.add("hostelApi/getFollowCardList.htm", CardsEndpoints::followCards);
        router.add("hostelApi/unbundling.htm", CardsEndpoints::unbind);
        router.add("hostelApi/generateFollow.htm", CardsEndpoints::generateFollow);
    }

    // ---- homestays and rooms ----

    private static JsonObject homestay(long id) {
        JsonObject h = Store.find("homestays", id);
        if (h == null) {
            throw new Router.Failure(404, "商家不存在");
        }
        return h;
    }

    private static JsonObject roomRow(long psid) {
        JsonObject r = Store.find("rooms", psid);
        if (r == null) {
            throw new Router.Failure(404, "房型不存在");
        }
        return r;
    }

    /** BusinesBean: the homestay with its rooms (pricingSchemes) at tonight's price. */
    private static Object merchant(Req req) {
        JsonObject h = homestay(req.num("productId", 0));
        JsonObject data = Store.pick(h, "productId=id", "productType", "productName", "productImg", "productStar",
                "address", "phone", "openDate", "shareUrl", "shareImg");
        JsonArray tags = new JsonArray();
        for (JsonElement tag : h.getAsJsonArray("tags")) {
            JsonObject t = new JsonObject();
            t.addProperty("tagName", tag.getAsString());
            tags.add(t);
        }
        data.add("tags", tags);
        data.add("pricingSchemes", pricingSchemes(h, req.member()));
        return data;
    }

    /** The homestay's rooms as pricingSchemes rows, at tonight's price and at the member's best card discount. */
    static JsonArray pricingSchemes(JsonObject h, JsonObject member) {
        JsonArray schemes = new JsonArray();
        double vip = bestDiscount(member);
        for (JsonObject room : Store.where("rooms", "merchantId", String.valueOf(Store.num(h, "id")))) {
            JsonObject s = Store.pick(room, "psid=id", "commdityname", "detailTitle", "hotelImageUrl");
            double tonight = nightPrice(room, today());
            s.addProperty("productId", String.valueOf(Store.num(h, "id")));
            s.addProperty("productType", "hostel");
            s.addProperty("hostelMinPrice", money(tonight));
            s.addProperty("hostelVIPPrice", money(tonight * vip));
            s.addProperty("hostelVIPDiscount", String.valueOf(vip));
            schemes.add(s);
        }
        return schemes;
    }

    /** FoodGoodsDetailBean of a room: its price calendar, the next 7 nights' prices and the sale period. */
    private static Object room(Req req) {
        JsonObject room = roomRow(req.num("goodId", 0));
        JsonObject h = homestay(Store.num(room, "merchantId"));
        JsonObject data = Store.pick(room, "goodId=id", "goodName=commdityname", "detailTitle", "goodDetail=commdityintro",
                "admissionNotice", "oldPrice=marketprice", "refundMsg=refundexplain");
        data.addProperty("productId", Store.num(h, "id"));
        // metres from the caller, as the screen shows distance / 1000 km
        data.addProperty("distance", CommerceEndpoints.distance(req, h));
        data.addProperty("productType", "hostel");
        data.add("merchantName", h.get("productName"));
        data.add("address", h.get("address"));
        data.add("phone", h.get("phone"));
        data.add("star", h.get("productStar"));
        data.add("shareUrl", h.get("shareUrl"));
        data.add("shareImg", h.get("shareImg"));
        JsonArray imgs = new JsonArray();
        imgs.add(Store.str(room, "hotelImageUrl"));
        data.add("goodDetailImg", imgs);
        data.addProperty("goodPrice", money(nightPrice(room, today())));
        data.addProperty("startSaleTime", day(Store.str(room, "startsaletime")));
        data.addProperty("endSaleTime", day(Store.str(room, "endsaletime")));
        JsonArray calendar = new JsonArray();
        for (JsonObject rule : Store.where("priceSchemes", "roomId", String.valueOf(Store.num(room, "id")))) {
            JsonObject c = Store.pick(rule, "datepriceType", "day", "salePrice");
            if (rule.has("dateStart")) {
                c.addProperty("dateStart", day(Store.str(rule, "dateStart")));
                c.addProperty("dateEnd", day(Store.str(rule, "dateEnd")));
            }
            calendar.add(c);
        }
        data.add("priceCalendar", calendar);
        JsonArray week = new JsonArray();
        SimpleDateFormat md = new SimpleDateFormat("MM-dd");
        for (int i = 0; i < 7; i++) {
            long night = today() + i * DAY;
            JsonObject w = new JsonObject();
            w.addProperty("date", md.format(new Date(night)));
            w.addProperty("price", money(nightPrice(room, night)));
            week.add(w);
        }
        data.add("priceWeek", week);
        return data;
    }

    /** The price of the night starting on the given day: a date range rule, else the weekday or weekend rule. */
    static double nightPrice(JsonObject room, long night) {
        List<JsonObject> rules = Store.where("priceSchemes", "roomId", String.valueOf(Store.num(room, "id")));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(night);
        String weekday = String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        Double byDay = null;
        for (JsonObject rule : rules) {
            double price = Double.parseDouble(Store.str(rule, "salePrice"));
            if (Store.num(rule, "datepriceType") == 3) {
                if (night >= day(Store.str(rule, "dateStart")) && night <= day(Store.str(rule, "dateEnd"))) {
                    return price;
                }
            } else if (byDay == null && ("," + Store.str(rule, "day") + ",").contains("," + weekday + ",")) {
                byDay = price;
            }
        }
        if (byDay == null) {
            throw new Router.Failure(REFUSED, "该日期暂无价格");
        }
        return byDay;
    }

    /** The cost of a stay: each night from start (inclusive) to end (exclusive), inside the sale period. */
    static double stayCost(JsonObject room, long start, long end) {
        if (end <= start) {
            throw new Router.Failure(REFUSED, "离店日期须晚于入住日期");
        }
        if (start < today() || start < day(Store.str(room, "startsaletime")) || end > day(Store.str(room, "endsaletime")) + DAY) {
            throw new Router.Failure(REFUSED, "所选日期不在可售期内");
        }
        double total = 0;
        for (long night = start; night < end; night += DAY) {
            total += nightPrice(room, night);
        }
        return total;
    }

    /** HotleStyleBean: all rooms of the homestay as PricingSchemeListBean, priced for tonight. */
    private static Object schemes(Req req) {
        JsonObject h = homestay(req.num("merchantId", 0));
        JsonArray out = new JsonArray();
        for (JsonObject room : Store.where("rooms", "merchantId", String.valueOf(Store.num(h, "id")))) {
            out.add(scheme(room, bestDiscount(req.member())));
        }
        return out;
    }

    private static JsonObject scheme(JsonObject room, double vip) {
        JsonObject s = Store.pick(room, "psid=id", "merchantId", "commdityname", "commdityintro", "detailTitle",
                "marketprice", "stock", "refundexplain", "detailpictures=hotelImageUrl");
        s.addProperty("productType", "hostel");
        s.addProperty("startsaletime", day(Store.str(room, "startsaletime")));
        s.addProperty("endsaletime", day(Store.str(room, "endsaletime")));
        s.addProperty("saleprice", nightPrice(room, today()));
        s.addProperty("hostelMinPrice", nightPrice(room, today()));
        s.addProperty("hostelVIPPrice", money(nightPrice(room, today()) * vip));
        s.addProperty("limitshopnum", Store.num(room, "stock"));
        return s;
    }

    /** OrderPriceBean: the stay's cost (endDate, startDate as yyyy.MM.dd). */
    private static Object totalCost(Req req) {
        JsonObject room = roomRow(req.num("pricingschemeId", 0));
        return stayCost(room, parseDots(req.require("startDate")), parseDots(req.require("endDate")));
    }

    /** FillOrderBean: the chosen rooms (psIds) for tonight, the member's usable cards and the homestay's phone. */
    private static Object createOrderPage(Req req) {
        JsonObject member = req.requireMember();
        JsonObject h = homestay(req.num("merchantId", 0));
        JsonArray schemes = new JsonArray();
        String psIds = req.param("psIds", "");
        if (psIds.isEmpty() && req.param("totalNo") != null) {
            // Paying an unpaid order again from the order list: its rooms.
            for (JsonElement item : myOrder(req, req.param("totalNo")).getAsJsonArray("items")) {
                psIds += Store.str(item.getAsJsonObject(), "psid") + ",";
            }
        }
        for (String psid : psIds.split(",")) {
            if (!psid.trim().isEmpty()) {
                JsonObject room = roomRow(Long.parseLong(psid.trim()));
                if (Store.num(room, "merchantId") != Store.num(h, "id")) {
                    throw new Router.Failure(REFUSED, "房型不属于该商家");
                }
                // the page opens with tonight's stay; rooms added later get their dates in the app
                JsonObject s = scheme(room, bestDiscount(member));
                s.addProperty("startTime", dots().format(new Date(today())));
                s.addProperty("endTime", dots().format(new Date(today() + DAY)));
                schemes.add(s);
            }
        }
        JsonObject data = new JsonObject();
        data.add("pricingSchemeList", schemes);
        JsonArray cards = new JsonArray();
        for (JsonObject card : myCards(member)) {
            if (Store.num(card, "useStatus") == CARD_ACTIVE) {
                JsonObject c = Store.pick(card, "cardNum", "balance");
                c.addProperty("discount", discount(card));
                cards.add(c);
            }
        }
        data.add("myCardList", cards);
        data.add("phone", h.get("phone"));
        return data;
    }

    /** CreateOrderBean: a homestay order from productList [{productId, startTime, endTime, number}], priced here. */
    private static Object createOrder(Req req) {
        JsonObject member = req.requireMember();
        JsonObject h = homestay(req.num("merchantId", 0));
        JsonArray products = new JsonParser().parse(req.require("productList")).getAsJsonArray();
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            JsonObject room = roomRow(Store.num(p, "productId"));
            long number = Math.max(1, Store.num(p, "number"));
            if (number > Store.num(room, "stock")) {
                throw new Router.Failure(REFUSED, Store.str(room, "commdityname") + "库存不足");
            }
            double cost = stayCost(room, parseDots(Store.str(p, "startTime")), parseDots(Store.str(p, "endTime"))) * number;
            JsonObject item = Store.pick(room, "psid=id", "commdityName=commdityname", "detailTitle", "commdityPicrtue=hotelImageUrl");
            item.add("startTime", p.get("startTime"));
            item.add("endTime", p.get("endTime"));
            item.addProperty("num", number);
            item.addProperty("payPrice", money(cost));
            item.addProperty("hostelMinPrice", money(nightPrice(room, today())));
            item.addProperty("hostelVIPPrice", money(nightPrice(room, today()) * bestDiscount(member)));
            items.add(item);
            total += cost;
        }
        if (items.size() == 0) {
            throw new Router.Failure(400, "请选择房型");
        }
        JsonObject order = req.param("totalNo") == null ? null : myOrder(req, req.param("totalNo"));
        if (order != null && Store.num(order, "state") == UNPAID) {
            order.addProperty("totalFee", money(total));
        } else {
            order = newOrder(member, "hostel", total);
        }
        order.addProperty("merchantId", Store.num(h, "id"));
        order.add("merchantName", h.get("productName"));
        order.add("publicPhone", h.get("phone"));
        order.add("items", items);
        JsonObject data = new JsonObject();
        data.add("orderNo", order.get("totalNo"));
        return data;
    }

    /** OrderCommitSuccessBean: a member card order of typeId at the card type's price, with the mailing and invoice fields. */
    private static Object createCardOrder(Req req) {
        JsonObject member = req.requireMember();
        JsonObject type = Store.find("cardTypes", req.num("typeId", 0));
        if (type == null) {
            throw new Router.Failure(404, "会员卡不存在");
        }
        boolean postCard = "1".equals(req.param("isPostCard"));
        boolean postInvoice = "1".equals(req.param("isPostInvoice"));
        if (postCard && (req.param("logisticsName") == null || req.param("logisticsMobile") == null || req.param("logisticsAddress") == null)) {
            throw new Router.Failure(400, "请填写实体卡邮寄地址");
        }
        if (postInvoice && (req.param("invoiceHeadInfo") == null || req.param("invoiceLogisticsAddress") == null)) {
            throw new Router.Failure(400, "请填写发票抬头和邮寄地址");
        }
        JsonObject order = newOrder(member, "card", Double.parseDouble(Store.str(type, "amount")));
        order.addProperty("typeId", Store.num(type, "id"));
        order.addProperty("isPostCard", postCard ? 1 : 0);
        order.addProperty("isPostInvoice", postInvoice ? 1 : 0);
        for (String key : new String[]{"logisticsName", "logisticsMobile", "logisticsAddress", "invoiceHeadType", "invoiceHeadInfo",
                "invoiceContentType", "invoiceLogisticsName", "invoiceLogisticsMobile", "invoiceLogisticsAddress"}) {
            order.addProperty(key, req.param(key, ""));
        }
        order.addProperty("invoiceType", req.num("invoiceType", 0));
        JsonObject data = new JsonObject();
        data.add("orderNo", order.get("totalNo"));
        data.add("totalPrice", order.get("totalFee"));
        return data;
    }

    private static JsonObject newOrder(JsonObject member, String kind, double total) {
        JsonObject order = new JsonObject();
        order.addProperty("kind", kind);
        order.addProperty("memberId", Store.num(member, "id"));
        order.addProperty("totalFee", money(total));
        order.addProperty("state", UNPAID);
        order.addProperty("createTime", System.currentTimeMillis());
        Store.insert("hostelOrders", order);
        order.addProperty("totalNo", (kind.equals("card") ? "C" : "H") + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%05d", Store.num(order, "id")));
        return order;
    }

    private static JsonObject order(String totalNo) {
        List<JsonObject> found = Store.where("hostelOrders", "totalNo", totalNo);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject myOrder(Req req, String totalNo) {
        JsonObject member = req.requireMember();
        JsonObject order = order(totalNo);
        if (order == null || Store.num(order, "memberId") != Store.num(member, "id")) {
            throw new Router.Failure(404, "订单不存在");
        }
        return order;
    }

    // ---- paying ----

    /**
     * SignBean. payType "bdCard": the card pays the order at its discount; when its balance is short,
     * a refused reply carries multiplyPrice, the amount left to pay. Other pay types get a signature
     * for the outside payment service, which never confirms.
     */
    private static Object paySign(Req req) {
        JsonObject order = myOrder(req, req.require("payNo"));
        if (Store.num(order, "state") != UNPAID) {
            throw new Router.Failure(REFUSED, "订单已支付");
        }
        double due = Double.parseDouble(Store.str(order, "totalFee"));
        JsonObject data = new JsonObject();
        String sign = Long.toHexString(Double.doubleToLongBits(Math.random()));
        if ("bdCard".equals(req.param("payType"))) {
            JsonObject card = myCard(req, req.require("cardNo"));
            due = due * discount(card);
            double balance = Double.parseDouble(Store.str(card, "balance"));
            order.addProperty("paySign", sign);
            order.addProperty("cardNo", Store.str(card, "cardNum"));
            data.addProperty("paySign", sign);
            data.add("cardNo", card.get("cardNum"));
            if (balance < due) {
                data.addProperty("payAmount", money(balance));
                data.addProperty("multiplyPrice", money(due - balance));
                return Router.reply(CARD_SHORT, "会员卡余额不足，还需支付" + money(due - balance) + "元", data);
            }
            data.addProperty("payAmount", money(due));
            return data;
        }
        data.addProperty("outerCode", "00");
        data.addProperty("paySign", sign);
        data.addProperty("appId", "wx-stub-app");
        data.addProperty("partnerId", "stub-partner");
        data.addProperty("prepayId", "prepay" + sign);
        data.addProperty("nonceStr", sign);
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return data;
    }

    /** CreatePdBean: pays the order with the card signed for it; the balance goes down by the discounted total. */
    private static Object cardPay(Req req) {
        JsonObject order = myOrder(req, req.require("payNo"));
        JsonObject card = myCard(req, req.require("cardNo"));
        if (Store.num(order, "state") != UNPAID || !req.require("paySign").equals(Store.str(order, "paySign"))
                || !Store.str(card, "cardNum").equals(Store.str(order, "cardNo"))) {
            throw new Router.Failure(REFUSED, "支付签名无效");
        }
        double due = Double.parseDouble(Store.str(order, "totalFee")) * discount(card);
        double balance = Double.parseDouble(Store.str(card, "balance"));
        if (balance < due) {
            throw new Router.Failure(CARD_SHORT, "会员卡余额不足");
        }
        card.addProperty("balance", money(balance - due));
        order.addProperty("state", PAID);
        order.addProperty("payType", "bdCard");
        order.addProperty("payTypeName", "美宿VIP卡");
        order.addProperty("cardFee", money(due));
        order.remove("paySign");
        record(card, 2, due, Store.str(order, "merchantName") == null ? "会员卡消费" : Store.str(order, "merchantName"),
                "民宿消费", Store.str(Store.find("members", Store.num(order, "memberId")), "nickName"));
        return null;
    }

    /** PayOrderInfo of a homestay (goodType 5) or member card (6) order as the pay result screen shows it; unpaid orders say so. */
    private static Object payResult(Req req) {
        JsonObject order = myOrder(req, req.require("payNo"));
        boolean paid = Store.num(order, "state") != UNPAID;
        JsonObject data = new JsonObject();
        data.add("totalNo", order.get("totalNo"));
        data.addProperty("totalPrice", order.has("cardFee") ? Store.str(order, "cardFee") : Store.str(order, "totalFee"));
        data.addProperty("payMethod", paid ? Store.str(order, "payTypeName") : "未支付");
        data.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Store.num(order, "createTime"))));
        data.addProperty("goodType", "card".equals(Store.str(order, "kind")) ? 6 : 5);
        data.addProperty("productId", order.has("merchantId") ? Store.num(order, "merchantId") : 0);
        data.addProperty("articleId", order.has("merchantId") ? Store.num(order, "merchantId") : 0);
        data.addProperty("merchantType", "hostel");
        return data;
    }

    /** BeautifulNightOrderDetailBean of the caller's homestay order. */
    private static Object orderDetail(Req req) {
        JsonObject order = myOrder(req, req.require("totalNo"));
        JsonObject data = Store.pick(order, "totalId=id", "totalNo", "merchantId", "merchantName", "totalFee", "state",
                "createTime", "publicPhone", "payTypeName", "payFee", "cardFee", "payType");
        data.addProperty("businessType", "hostel");
        data.addProperty("stateName", stateName(Store.num(order, "state")));
        data.addProperty("canRefund", Store.num(order, "state") == PAID ? 0 : 1);
        JsonArray items = new JsonArray();
        if (order.has("items")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.add("merchantName", order.get("merchantName"));
                item.addProperty("merchantId", Store.str(order, "merchantId"));
                item.add("orderNo", order.get("totalNo"));
                items.add(item);
            }
        }
        data.add("orderHostelList", items);
        return data;
    }

    /** OrderDetailVipCardBean of the caller's member card order. */
    private static Object cardOrderDetail(Req req) {
        JsonObject order = myOrder(req, req.require("totalNo"));
        JsonObject type = Store.find("cardTypes", Store.num(order, "typeId"));
        JsonObject data = Store.pick(order, "totalNo", "orderNum=totalNo", "createTime", "totalFee", "isPostCard",
                "isPostInvoice", "logisticsName", "logisticsMobile", "logisticsAddress", "invoiceType", "invoiceHeadInfo",
                "payTypeName", "cardNum");
        data.addProperty("status", Store.num(order, "state"));
        if (type != null) {
            data.add("name", type.get("name"));
            data.add("thumbnail", type.get("thumbnail"));
            data.add("detailImg", type.get("detailImg"));
            data.add("saleNote", type.get("saleNote"));
            data.addProperty("amount", Double.parseDouble(Store.str(type, "amount")));
        }
        return data;
    }

    /** Asks for a refund of a paid homestay order; the order then waits for the refund. */
    private static Object refund(Req req) {
        JsonObject order = myOrder(req, req.require("totalNo"));
        if (Store.num(order, "state") != PAID) {
            throw new Router.Failure(REFUSED, "该订单不能退款");
        }
        order.addProperty("state", REFUNDING);
        return null;
    }

    private static String stateName(long state) {
        return state == UNPAID ? "待支付" : state == PAID ? "已支付" : state == REFUNDING ? "退款中" : "已完成";
    }

    // ---- member cards ----

    private static Object sendCode(Req req) {
        String mobile = req.require("mobile");
        String type = req.param("sendType", "");
        boolean known = Store.memberByMobile(mobile) != null;
        if ("1".equals(type) && known) {
            throw new Router.Failure(REFUSED, "该手机号已注册");
        }
        if ("2".equals(type) && !known) {
            throw new Router.Failure(REFUSED, "该手机号尚未注册");
        }
        Store.sendSms(mobile, "sendType " + type);
        return null;
    }

    private static JsonObject card(String cardNum) {
        List<JsonObject> found = Store.where("memberCards", "cardNum", cardNum);
        if (found.isEmpty()) {
            throw new Router.Failure(404, "卡号不存在");
        }
        return found.get(0);
    }

    /** The caller's activated card with that number. */
    private static JsonObject myCard(Req req, String cardNum) {
        JsonObject member = req.requireMember();
        JsonObject card = card(cardNum);
        if (Store.num(card, "memberId") != Store.num(member, "id") || Store.num(card, "useStatus") != CARD_ACTIVE) {
            throw new Router.Failure(REFUSED, "该卡不可用");
        }
        return card;
    }

    private static List<JsonObject> myCards(JsonObject member) {
        return Store.where("memberCards", "memberId", String.valueOf(Store.num(member, "id")));
    }

    private static double discount(JsonObject card) {
        return Double.parseDouble(Store.str(Store.find("cardTypes", Store.num(card, "typeId")), "discount"));
    }

    static double bestDiscount(JsonObject member) {
        double best = 1;
        if (member != null) {
            for (JsonObject card : myCards(member)) {
                best = Math.min(best, discount(card));
            }
        }
        return best;
    }

    private static void record(JsonObject card, int type, double amount, String merchantName, String note, String nickName) {
        JsonObject r = new JsonObject();
        r.add("cardNum", card.get("cardNum"));
        r.addProperty("type", type);
        r.addProperty("amount", money(amount));
        r.addProperty("merchantName", merchantName);
        r.addProperty("note", note);
        r.addProperty("nickName", nickName);
        r.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        Store.insert("cardRecords", r);
        r.addProperty("consumeId", String.valueOf(Store.num(r, "id")));
    }

    /** VIPCardDetailBean of a card type on sale. */
    private static Object cardType(Req req) {
        JsonObject type = Store.find("cardTypes", req.num("typeId", 0));
        if (type == null) {
            throw new Router.Failure(404, "会员卡不存在");
        }
        JsonObject data = Store.pick(type, "typeId=id", "name", "amount", "discount", "saleNote", "useNote", "thumbnail", "detailImg");
        data.addProperty("actTime", "自激活之日起一年内有效");
        data.addProperty("hotelCount", "适用门店" + Store.table("homestays").size() + "家");
        data.addProperty("commonProblemUrl", "{base}/h5/cardFaq");
        data.addProperty("shareUrl", "{base}/h5/card?typeId=" + Store.num(type, "id"));
        return data;
    }

    /** VIPCardDetailBean of a sold card: its type, balance, bound phone, validity and supplementary card count. */
    private static Object cardDetail(Req req) {
        JsonObject card = card(req.require("cardNum"));
        JsonObject type = Store.find("cardTypes", Store.num(card, "typeId"));
        JsonObject data = Store.pick(type, "typeId=id", "name", "amount", "discount", "saleNote", "useNote", "thumbnail", "detailImg");
        data.add("cardId", card.get("cardNum"));
        data.add("cardNum", card.get("cardNum"));
        data.add("balance", card.get("balance"));
        data.add("phone", card.get("phone"));
        data.add("password", card.get("actCode"));
        data.addProperty("useStatus", Store.str(card, "useStatus"));
        data.addProperty("saleStatus", "2");
        if (card.has("activateTime")) {
            SimpleDateFormat f = dots();
            long from = day(Store.str(card, "activateTime"));
            data.addProperty("actTime", f.format(new Date(from)) + " - " + f.format(new Date(from + 365 * DAY)));
        } else {
            data.addProperty("actTime", "自激活之日起一年内有效");
        }
        data.addProperty("followCount", follows(card, FOLLOW_BOUND).size());
        data.addProperty("hotelCount", "适用门店" + Store.table("homestays").size() + "家");
        data.addProperty("shareUrl", "{base}/h5/card?cardNum=" + Store.str(card, "cardNum"));
        return data;
    }

    /** CardConsumptionRecordBean: a page of the card's records, newest first. */
    private static Object consumeList(Req req) {
        List<JsonObject> rows = Store.sorted(Store.where("cardRecords", "cardNum", req.require("cardNum")), "createTime", true);
        JsonObject data = new JsonObject();
        data.add("list", Store.pickAll(Store.page(rows, req.page("pageNo"), req.pageSize(10)),
                "consumeId", "merchantName", "note", "nickName", "createTime", "amount", "type"));
        return data;
    }

    /** MyVipCardBean: whether the caller has a payment password, how many cards, and the first card. */
    private static Object vipCard(Req req) {
        JsonObject member = req.requireMember();
        List<JsonObject> cards = myCards(member);
        JsonObject data = new JsonObject();
        if (!cards.isEmpty()) {
            data = Store.pick(cards.get(0), "cardNum", "balance", "useStatus");
            data.add("name", Store.find("cardTypes", Store.num(cards.get(0), "typeId")).get("name"));
        }
        data.addProperty("existPassWord", password(member) == null ? 0 : 1);
        data.addProperty("cardCount", cards.size());
        return data;
    }

    /**
     * MyOrderVipCardParentBean: a page of the caller's cards, own cards first, then the bound
     * supplementary cards of others' cards (followCardNum), each with its type and a year's validity.
     */
    private static Object myCardList(Req req) {
        JsonObject member = req.requireMember();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : myCards(member)) {
            rows.add(myCardRow(card, card));
        }
        for (JsonObject f : Store.where("followCards", "memberId", Store.str(member, "id"))) {
            if (Store.num(f, "useStatus") == FOLLOW_BOUND) {
                JsonObject row = myCardRow(card(Store.str(f, "cardNum")), f);
                row.add("followCardNum", f.get("followCardNum"));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Router.GSON.toJsonTree(Store.page(rows, req.page("pageNo"), req.pageSize(10))));
        return data;
    }

    private static JsonObject myCardRow(JsonObject card, JsonObject own) {
        JsonObject row = Store.pick(Store.find("cardTypes", Store.num(card, "typeId")), "cardType=id", "name", "amount",
                "discount", "saleNote", "useNote", "thumbnail", "detailImg");
        row.add("myCardId", own.get("id"));
        row.add("cardNum", card.get("cardNum"));
        row.add("balance", card.get("balance"));
        row.add("useStatus", card.get("useStatus"));
        if (Store.num(card, "useStatus") == CARD_NEW) {
            row.add("password", card.get("actCode"));
        } else if (card.has("activateTime")) {
            long from = day(Store.str(card, "activateTime"));
            row.addProperty("activateTime", from);
            row.addProperty("activateEndTime", from + 365 * DAY);
        }
        row.addProperty("shareUrl", "{base}/h5/card?cardNum=" + Store.str(card, "cardNum"));
        return row;
    }

    /**
     * Activates a sold card for the caller: phone + SMS code, card number, activation code and holder
     * name. type "2" (no payment password yet) only checks the input; type "1" activates, setting
     * newPassWord as the payment password when the caller has none.
     */
    private static Object activate(Req req) {
        JsonObject member = req.requireMember();
        String phone = req.require("phone");
        JsonObject card = card(req.require("cardNum"));
        if (!req.require("actCode").equals(Store.str(card, "actCode"))) {
            throw new Router.Failure(PASSWORD_ERROR, "激活码错误");
        }
        if (Store.num(card, "useStatus") != CARD_NEW) {
            throw new Router.Failure(REFUSED, "该卡已激活");
        }
        String name = req.require("name");
        String code = req.require("verificationCode");
        if ("2".equals(req.param("type"))) {
            if (!code.equals(Store.smsCode(phone))) {
                throw new Router.Failure(REFUSED, "验证码错误");
            }
            return "2";
        }
        if (password(member) == null) {
            setPassword(member, req.param("newPassWord"), req.param("twoPassWord"));
        }
        if (!Store.checkSms(phone, code)) {
            throw new Router.Failure(REFUSED, "验证码错误");
        }
        card.addProperty("memberId", Store.num(member, "id"));
        card.addProperty("useStatus", CARD_ACTIVE);
        card.addProperty("phone", phone);
        card.addProperty("holder", name);
        card.addProperty("activateTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        record(card, 1, Double.parseDouble(Store.str(card, "balance")), "百代旅行", "开卡充值", name);
        return "1";
    }

    private static String password(JsonObject member) {
        List<JsonObject> rows = Store.where("payPasswords", "memberId", String.valueOf(Store.num(member, "id")));
        return rows.isEmpty() ? null : Store.str(rows.get(0), "passWord");
    }

    private static void setPassword(JsonObject member, String password, String again) {
        if (password == null || !password.matches("\\d{6}")) {
            throw new Router.Failure(400, "请设置6位数字支付密码");
        }
        if (!password.equals(again)) {
            throw new Router.Failure(400, "两次密码不一致");
        }
        List<JsonObject> rows = Store.where("payPasswords", "memberId", String.valueOf(Store.num(member, "id")));
        JsonObject row = rows.isEmpty() ? new JsonObject() : rows.get(0);
        row.addProperty("memberId", Store.num(member, "id"));
        row.addProperty("passWord", password);
        if (rows.isEmpty()) {
            Store.insert("payPasswords", row);
        }
    }

    /** Checks the caller's payment password (code 501 when wrong or not set). */
    private static Object verifyPassword(Req req) {
        String password = password(req.requireMember());
        if (password == null) {
            throw new Router.Failure(PASSWORD_ERROR, "尚未设置支付密码");
        }
        if (!password.equals(req.param("passWord"))) {
            throw new Router.Failure(PASSWORD_ERROR, "支付密码错误");
        }
        return null;
    }

    /** Sets a new payment password after the bound phone was verified (verifyPhone.htm). */
    private static Object resetPassword(Req req) {
        JsonObject member = req.requireMember();
        if (!member.has("cardPhoneVerified")) {
            throw new Router.Failure(REFUSED, "请先验证绑定手机");
        }
        setPassword(member, req.param("newPassWord"), req.param("twoPassWord"));
        member.remove("cardPhoneVerified");
        return null;
    }

    /** Changes the payment password, given the old one. */
    private static Object changePassword(Req req) {
        JsonObject member = req.requireMember();
        String old = password(member);
        if (old == null || !old.equals(req.param("oldPassWord"))) {
            throw new Router.Failure(PASSWORD_ERROR, "原密码错误");
        }
        setPassword(member, req.param("newPassWord"), req.param("twoPassWord"));
        return null;
    }

    /** Verifies the card's bound phone (oldPhone) with the SMS code sent to it. */
    private static Object verifyPhone(Req req) {
        JsonObject card = myCard(req, req.require("cardNum"));
        String phone = req.require("oldPhone");
        if (!phone.equals(Store.str(card, "phone"))) {
            throw new Router.Failure(REFUSED, "手机号与该卡绑定手机不一致");
        }
        if (!Store.checkSms(phone, req.param("verificationCode"))) {
            throw new Router.Failure(REFUSED, "验证码错误");
        }
        card.addProperty("phoneVerified", true);
        req.requireMember().addProperty("cardPhoneVerified", true);
        return null;
    }

    /** Binds a new phone to the card once its old phone was verified; the new phone's SMS code is checked. */
    private static Object replacePhone(Req req) {
        JsonObject card = myCard(req, req.require("cardNum"));
        if (!card.has("phoneVerified") || !Store.str(card, "phone").equals(req.param("oldPhone"))) {
            throw new Router.Failure(REFUSED, "请先验证原绑定手机");
        }
        String phone = req.require("phone");
        if (!Store.checkSms(phone, req.param("verificationCode"))) {
            throw new Router.Failure(REFUSED, "验证码错误");
        }
        card.addProperty("phone", phone);
        card.remove("phoneVerified");
        return null;
    }

    private static List<JsonObject> follows(JsonObject card, int useStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Store.where("followCards", "cardNum", Store.str(card, "cardNum"))) {
            if (useStatus == 0 || Store.num(f, "useStatus") == useStatus) {
                out.add(f);
            }
        }
        return out;
    }

    /** MySupplementaryCardBean: the supplementary cards bound (or unbound) to the caller's card. */
    private static Object followCards(Req req) {
        JsonObject card = myCard(req, req.require("cardNum"));
        JsonArray list = new JsonArray();
        for (JsonObject f : Store.page(follows(card, 0), req.page("pageNo"), req.pageSize(10))) {
            if (f.has("memberId")) {
                JsonObject m = Store.find("members", Store.num(f, "memberId"));
                JsonObject o = Store.pick(f, "followCardNum", "useStatus", "createTime");
                o.add("nickName", m.get("nickName"));
                o.add("icon", m.get("photoUrl"));
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Unbinds (useStatus 5) or binds again (2) a supplementary card of one of the caller's cards. */
    private static Object unbind(Req req) {
        List<JsonObject> found = Store.where("followCards", "followCardNum", req.require("cardNum"));
        if (found.isEmpty()) {
            throw new Router.Failure(404, "副卡不存在");
        }
        JsonObject f = found.get(0);
        myCard(req, Store.str(f, "cardNum"));
        long status = req.num("useStatus", 0);
        if (status != FOLLOW_BOUND && status != FOLLOW_UNBOUND) {
            throw new Router.Failure(400, "useStatus 无效");
        }
        if (status == FOLLOW_BOUND && follows(card(Store.str(f, "cardNum")), FOLLOW_BOUND).size() >= 8) {
            throw new Router.Failure(REFUSED, "副卡最多绑定8张");
        }
        f.addProperty("useStatus", status);
        return null;
    }

    /** GenerateFollowCardBean: a new supplementary card of the caller's card, to share; at most 8 bound. */
    private static Object generateFollow(Req req) {
        JsonObject card = myCard(req, req.require("cardNum"));
        if (follows(card, FOLLOW_BOUND).size() >= 8) {
            throw new Router.Failure(REFUSED, "副卡最多绑定8张");
        }
        if (Double.parseDouble(Store.str(card, "balance")) <= 0) {
            throw new Router.Failure(REFUSED, "余额为0，不能添加副卡");
        }
        JsonObject f = new JsonObject();
        f.add("cardNum", card.get("cardNum"));
        f.addProperty("useStatus", CARD_NEW);
        f.addProperty("createTime", System.currentTimeMillis());
        Store.insert("followCards", f);
        f.addProperty("followCardNum", Store.str(card, "cardNum") + "-" + Store.num(f, "id"));
        f.addProperty("password", String.format("%06d", (Store.num(f, "id") * 7919) % 1000000));
        JsonObject type = Store.find("cardTypes", Store.num(card, "typeId"));
        JsonObject data = Store.pick(type, "name", "amount", "discount", "saleNote", "useNote", "detailImg", "thumbnail");
        data.add("followCardId", f.get("id"));
        data.add("followCardNum", f.get("followCardNum"));
        data.add("cardNum", card.get("cardNum"));
        data.add("password", f.get("password"));
        data.add("balance", card.get("balance"));
        data.addProperty("useStatus", String.valueOf(CARD_NEW));
        data.addProperty("shareUrl", "{base}/h5/followCard?followCardNum=" + Store.str(f, "followCardNum"));
        return data;
    }

    // ---- dates and money ----

    /** Today at midnight. */
    static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** "yyyy-MM-dd" at midnight. */
    static long day(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            throw new Router.Failure(400, "日期格式错误: " + text);
        }
    }

    private static SimpleDateFormat dots() {
        return new SimpleDateFormat("yyyy.MM.dd");
    }

    static long parseDots(String text) {
        try {
            return dots().parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Router.Failure(400, "日期格式错误: " + text);
        }
    }

    /** Two decimals, without trailing zeros ("388", "349.2"). */
    static String money(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
