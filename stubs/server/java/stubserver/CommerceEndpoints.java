package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Commerce (old backend): merchants and their goods, the member's cart, receiving addresses and
 * regions, product orders, their payment, returns and refunds. Tables: "merchants" (id = the product id of the
 * merchant's article), "goods" (merchantId, isCoupon, typeId, stock, limitNum...), "addresses",
 * "regions" (provinces with cities and areas), "logisticCompanies", the runtime table "cartItems" and
 * "productOrders" (items with their sub-order number orderNo, coupon "codes").
 * An order is created unpaid (status 31, the app's code) and reserves its stock; the payment channels only hand
 * out signed requests, so nothing here ever marks an order paid. Paid, shipped and refund states come from
 * the seed's orders, which stand for orders a merchant already handled.
 */
final class CommerceEndpoints {

    static final int LIMIT = 403;
    static final int NOT_FOUND = 404;
    static final String UNPAID = "31";
    static final String CANCELLED = "35";
    static final String SHIPPED = "33";
    static final String RECEIVED = "34";
    /** The status names the order lists show on ticket and third-party rows. */
    private static final Map<String, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put(UNPAID, "待付款");
        STATUS_NAMES.put("32", "待发货");
        STATUS_NAMES.put(SHIPPED, "待收货");
        STATUS_NAMES.put(RECEIVED, "交易完成");
        STATUS_NAMES.put(CANCELLED, "交易关闭");
    }

    private CommerceEndpoints() {
    }

    static void register(Router router) {
        ownOr(router, "priceApi/merchantDetailNew.htm", "merchants", "productId", CommerceEndpoints::merchantDetail);
        router.add("priceApi/optimalList.htm", CommerceEndpoints::optimalList);
        ownOr(router, "priceApi/optimalDetailNew.htm", "goods", "goodId", CommerceEndpoints::goodsDetail);
        router.add("shoppingCartApi/addShoppingCart.htm", CommerceEndpoints::addToCart);
        router.add("shoppingCartApi/getShoppingCartsGoodsCount.htm", CommerceEndpoints::cartCount);
        router.add("shoppingCartApi/shoppingCartList.htm", CommerceEndpoints::cartList);
        router.add("shoppingCartApi/delShoppingCart.htm", CommerceEndpoints::deleteFromCart);
        router.add("shoppingCartApi/getShoppingCartsByCartId.htm", CommerceEndpoints::fillInFromCart);
        router.add("shoppingCartApi/getShoppingCartsByGoods.htm", CommerceEndpoints::fillInFromGoods);
        router.add("orderApi/createOrder.htm", CommerceEndpoints::createOrder);
        ownOr(router, "orderApi/orderDetail.htm", "productOrders", "totalNo", CommerceEndpoints::orderDetail);
        ownOr(router, "orderApi/cancelOrder.htm", "productOrders", "totalNo", CommerceEndpoints::cancelOrder);
        router.add("receiveAddressApi/getDefaultAddress.htm", CommerceEndpoints::defaultAddress);
        router.add("receiveAddressApi/addressList.htm", CommerceEndpoints::addressList);
        router.add("receiveAddressApi/addAddress.htm", CommerceEndpoints::addAddress);
        router.add("receiveAddressApi/modifyAddress.htm", CommerceEndpoints::modifyAddress);
        router.add("receiveAddressApi/setDefaultAddress.htm", CommerceEndpoints::setDefaultAddress);
        router.add("receiveAddressApi/delAddress.htm", CommerceEndpoints::deleteAddress);
        router.add("countryApi/getAll.htm", CommerceEndpoints::regions);
        router.add("member/checkCodeBindMobile.htm", CommerceEndpoints::checkPhoneCode);
        router.add("member/updateMobile.htm", CommerceEndpoints::updateMobile);
        ownOr(router, "tradeApi/gettn.htm", "productOrders", "orderNo", CommerceEndpoints::unionPayTn);
        ownOr(router, "tradeApi/unifiedOrder.htm", "productOrders", "orderNo", CommerceEndpoints::weChatOrder);
        ownOr(router, "orderPayApi/getPaySign.htm", "productOrders", "payNo", CommerceEndpoints::paySign);
        ownOr(router, "tradeApi/getResult.htm", "productOrders", "payNo", CommerceEndpoints::payResult);
        router.add("orderApi/createPayBatch.htm", CommerceEndpoints::payBatch);
        router.add("orderApi/completeOrder.htm", CommerceEndpoints::completeOrder);
        router.add("orderApi/orderList.htm", CommerceEndpoints::orderList);
        router.add("orderItemApi/checkCoupon.htm", CommerceEndpoints::checkCoupon);
        router.add("uploadApi/upload.htm", CommerceEndpoints::upload);
        router.add("returnOrderApi/entityReturnInfo.htm", CommerceEndpoints::returnInfo);
        router.add("returnOrderApi/getReturnEntity.htm", CommerceEndpoints::returnInfo);
        router.add("returnOrderApi/returnEntity.htm", CommerceEndpoints::applyReturn);
        router.add("returnOrderApi/reReturnEntity.htm", CommerceEndpoints::applyReturn);
        router.add("returnOrderApi/cancleReturnEntity.htm", CommerceEndpoints::cancelReturn);
        router.add("returnOrderApi/dummyReturnInfo.htm", CommerceEndpoints::dummyReturnInfo);
        router.add("returnOrderApi/returnDummy.htm", CommerceEndpoints::returnDummy);
        router.add("returnOrderApi/selectReturnLog.htm", CommerceEndpoints::returnLog);
        router.add("returnOrderApi/getLogisticCompany.htm", CommerceEndpoints::logisticCompanies);
        router.add("returnOrderApi/savelogis.htm", CommerceEndpoints::saveLogistics);
    }

    /**
     * Serves the path when the id parameter names a row of this table (for orderPayApi a pay batch,
     * totalNo), else hands it to the route registered before (homestays and member cards).
     */
    private static void ownOr(Router router, String path, final String table, final String idParam, final Route own) {
        final Route other = router.get(path);
        router.add(path, new Route() {
            @Override
            public Object handle(Req req) throws Exception {
                boolean mine = "productOrders".equals(table) ? !Store.where(table, "totalNo", req.param(idParam)).isEmpty()
                        : Store.find(table, req.num(idParam, 0)) != null;
                return mine || other == null ? own.handle(req) : other.handle(req);
            }
        });
    }

    // ---- merchants and goods ----

    private static JsonObject merchant(long id) {
        JsonObject m = Store.find("merchants", id);
        if (m == null) {
            throw new Router.Failure(NOT_FOUND, "商家不存在");
        }
        return m;
    }

    private static JsonObject goods(long id) {
        JsonObject g = Store.find("goods", id);
        if (g == null) {
            throw new Router.Failure(NOT_FOUND, "商品不存在");
        }
        return g;
    }

    /** BusinesBean: the merchant with its coupons, goods, goods types, tags and related articles. */
    private static Object merchantDetail(Req req) {
        JsonObject m = merchant(req.num("productId", 0));
        JsonObject data = Store.pick(m, "productType", "productName", "productImg", "productStar", "address", "phone",
                "openDate", "price", "optimalTypes", "shareImg=productImg");
        data.addProperty("productId", Store.num(m, "id"));
        data.addProperty("shareUrl", "{base}/h5/merchant?id=" + Store.num(m, "id"));
        JsonArray tags = new JsonArray();
        for (JsonElement t : m.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tagName", t.getAsString());
            tags.add(tag);
        }
        data.add("tags", tags);
        JsonArray coupons = new JsonArray();
        JsonArray optimals = new JsonArray();
        for (JsonObject g : Store.where("goods", "merchantId", Store.str(m, "id"))) {
            if (Store.num(g, "isCoupon") == 1) {
                JsonObject c = Store.pick(g, "goodName", "goodPrice", "oldPrice", "limitNum", "startDate", "endDate");
                c.addProperty("goodId", Store.num(g, "id"));
                coupons.add(c);
            } else {
                optimals.add(goodsRow(g));
            }
        }
        data.add("coupons", coupons);
        data.add("optimals", optimals);
        JsonArray articles = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("relatedArticles")) {
            JsonObject a = Store.find("articles", id.getAsLong());
            if (a != null) {
                JsonObject r = Store.pick(a, "articleTitle", "articleBrief", "topImageUrl", "productPrice",
                        "productName=articleTitle");
                r.addProperty("articleId", Store.num(a, "id"));
                DestinationEndpoints.addPraises(r, a, req.member());
                r.addProperty("distance", distance(req, a));
                DestinationEndpoints.addAuthor(r, a);
                articles.add(r);
            }
        }
        data.add("relatedArticles", articles);
        return data;
    }

    private static JsonObject goodsRow(JsonObject g) {
        JsonObject r = Store.pick(g, "goodName", "imgUrl", "goodPrice", "oldPrice");
        r.addProperty("goodId", Store.num(g, "id"));
        return r;
    }

    /** GoodsListBean: the merchant's goods of one type (optimalType), or all of them for none. */
    private static Object optimalList(Req req) {
        String type = req.param("optimalType");
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.where("goods", "merchantId", req.require("productId"))) {
            if (Store.num(g, "isCoupon") != 1 && (type == null || "0".equals(type) || type.equals(Store.str(g, "typeId")))) {
                out.add(goodsRow(g));
            }
        }
        return out;
    }

    /** FoodGoodsDetailBean: one goods item with its merchant's name, address, phone and distance. */
    private static Object goodsDetail(Req req) {
        JsonObject g = goods(req.num("goodId", 0));
        JsonObject m = merchant(Store.num(g, "merchantId"));
        JsonObject d = Store.pick(g, "goodName", "goodDetail", "refundMsg", "bespoke", "effectTime", "useTime",
                "bespokeTime", "useRule", "rangeOfuse", "limitNum", "useType", "startDate", "endDate",
                "detailTitle=goodName", "goodCount=stock", "schemeParameterList=params", "shareImg=imgUrl");
        d.addProperty("goodId", Store.num(g, "id"));
        d.addProperty("goodPrice", Store.str(g, "goodPrice"));
        d.addProperty("oldPrice", Store.str(g, "oldPrice"));
        JsonArray imgs = new JsonArray();
        imgs.add(Store.str(g, "imgUrl"));
        d.add("goodDetailImg", imgs);
        d.addProperty("productId", Store.num(m, "id"));
        d.addProperty("articleId", Store.num(m, "id"));
        d.addProperty("productType", Store.str(m, "productType"));
        d.addProperty("merchantName", Store.str(m, "productName"));
        d.addProperty("address", Store.str(m, "address"));
        d.addProperty("phone", Store.str(m, "phone"));
        d.addProperty("star", Store.str(m, "productStar"));
        d.addProperty("distance", distance(req, m));
        d.addProperty("shareUrl", "{base}/h5/goods?id=" + Store.num(g, "id"));
        return d;
    }

    /** Metres between the caller's longitude/latitude and the row's; 0 when either is unknown. */
    static long distance(Req req, JsonObject row) {
        return Math.round(DestinationEndpoints.distance(req.param("longitude"), req.param("latitude"), row) * 1000);
    }

    // ---- cart ----

    private static List<JsonObject> cartOf(JsonObject member) {
        return Store.where("cartItems", "memberId", Store.str(member, "id"));
    }

    private static long cartTotal(JsonObject member) {
        long total = 0;
        for (JsonObject c : cartOf(member)) {
            total += Store.num(c, "goodNum");
        }
        return total;
    }

    /** Adds one of the goods to the cart, or takes one off with minus=minus; 403 past stock or limit. */
    private static Object addToCart(Req req) {
        JsonObject member = req.requireMember();
        JsonObject g = goods(req.num("goodId", 0));
        JsonObject row = null;
        for (JsonObject c : cartOf(member)) {
            if (Store.num(c, "goodId") == Store.num(g, "id")) {
                row = c;
            }
        }
        long num = (row == null ? 0 : Store.num(row, "goodNum")) + ("minus".equals(req.param("minus")) ? -1 : 1);
        if (num > Store.num(g, "stock")) {
            throw new Router.Failure(LIMIT, "库存不足");
        }
        if (Store.num(g, "limitNum") > 0 && num > Store.num(g, "limitNum")) {
            throw new Router.Failure(LIMIT, "超出限购数量");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("memberId", Store.num(member, "id"));
            row.addProperty("merchantId", Store.num(g, "merchantId"));
            row.addProperty("goodId", Store.num(g, "id"));
            Store.insert("cartItems", row);
        }
        if (num <= 0) {
            Store.delete("cartItems", Store.num(row, "id"));
        } else {
            row.addProperty("goodNum", num);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", cartTotal(member));
        data.addProperty("goodsNum", cartTotal(member));
        return data;
    }

    private static Object cartCount(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("goodsNum", cartTotal(req.requireMember()));
        return data;
    }

    private static JsonObject cartGoods(JsonObject c, JsonObject g, JsonObject m) {
        JsonObject r = Store.pick(g, "goodName", "goodPicture=imgUrl", "stock", "limitNum", "specType", "specName", "discount");
        if (!r.has("discount")) { // full price
            r.addProperty("discount", 10);
        }
        r.addProperty("cartId", Store.str(c, "id"));
        r.addProperty("goodId", Store.str(g, "id"));
        r.addProperty("goodNum", Store.num(c, "goodNum"));
        r.addProperty("saleprice", Store.str(g, "goodPrice"));
        r.addProperty("marketprice", Store.str(g, "oldPrice"));
        r.addProperty("invalid", Store.num(g, "stock") > 0 ? 0 : 1);
        r.addProperty("merchantId", Store.num(m, "id"));
        r.addProperty("merchantName", Store.str(m, "productName"));
        r.addProperty("merchantType", Store.str(m, "productType"));
        return r;
    }

    /** ShopCarRootBean: the member's cart rows grouped by merchant. */
    private static Object cartList(Req req) {
        JsonObject member = req.requireMember();
        Map<Long, JsonObject> byMerchant = new LinkedHashMap<>();
        for (JsonObject c : cartOf(member)) {
            JsonObject m = merchant(Store.num(c, "merchantId"));
            JsonObject store = byMerchant.get(Store.num(m, "id"));
            if (store == null) {
                store = Store.pick(m, "merchantName=productName", "merchantType=productType");
                store.addProperty("merchantId", Store.num(m, "id"));
                store.addProperty("isvisibility", 1);
                store.add("goods", new JsonArray());
                byMerchant.put(Store.num(m, "id"), store);
            }
            store.getAsJsonArray("goods").add(cartGoods(c, goods(Store.num(c, "goodId")), m));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", cartTotal(member));
        data.add("merchant", Router.GSON.toJsonTree(byMerchant.values()));
        return data;
    }

    /** Removes the member's cart rows named in cartId (comma list). */
    private static Object deleteFromCart(Req req) {
        JsonObject member = req.requireMember();
        for (String id : req.require("cartId").split(",")) {
            JsonObject c = Store.find("cartItems", Long.parseLong(id.trim()));
            if (c != null && Store.num(c, "memberId") == Store.num(member, "id")) {
                Store.delete("cartItems", Store.num(c, "id"));
            }
        }
        return null;
    }

    /** OrderFillInRootBean from the given cart rows of the member. */
    private static Object fillInFromCart(Req req) {
        JsonObject member = req.requireMember();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : req.require("cartIds").split(",")) {
            JsonObject c = Store.find("cartItems", Long.parseLong(id.trim()));
            if (c == null || Store.num(c, "memberId") != Store.num(member, "id")) {
                throw new Router.Failure(NOT_FOUND, "购物车商品不存在");
            }
            rows.add(c);
        }
        return fillIn(rows);
    }

    /** OrderFillInRootBean for buying goodNum of one goods item now. */
    private static Object fillInFromGoods(Req req) {
        req.requireMember();
        JsonObject g = goods(req.num("goodId", 0));
        JsonObject row = new JsonObject();
        row.addProperty("merchantId", Store.num(g, "merchantId"));
        row.addProperty("goodId", Store.num(g, "id"));
        row.addProperty("goodNum", Math.max(1, req.num("goodNum", 1)));
        return fillIn(Arrays.asList(row));
    }

    /**
     * One entry per merchant: goods, count and total. A merchant with a courier fee (expenses)
     * delivers by courier ("2") and its total includes the fee; the others are picked up ("1").
     */
    private static JsonObject fillIn(List<JsonObject> rows) {
        Map<Long, JsonObject> byMerchant = new LinkedHashMap<>();
        for (JsonObject c : rows) {
            JsonObject m = merchant(Store.num(c, "merchantId"));
            JsonObject g = goods(Store.num(c, "goodId"));
            JsonObject e = byMerchant.get(Store.num(m, "id"));
            if (e == null) {
                e = new JsonObject();
                e.addProperty("merchantId", Store.num(m, "id"));
                e.addProperty("merchantName", Store.str(m, "productName"));
                boolean courier = m.has("expenses");
                e.addProperty("deliveryType", courier ? "2" : "1");
                e.addProperty("expenses", courier ? Store.num(m, "expenses") : 0);
                e.addProperty("hasAddress", m.has("pickupAddress") ? "1" : "0");
                e.addProperty("address", Store.str(m, "pickupAddress"));
                e.addProperty("count", 0);
                e.addProperty("totalFee", courier ? Store.num(m, "expenses") : 0);
                e.add("goods", new JsonArray());
                byMerchant.put(Store.num(m, "id"), e);
            }
            JsonObject line = cartGoods(c, g, m);
            if (!c.has("id")) {
                line.remove("cartId");
            }
            e.getAsJsonArray("goods").add(line);
            e.addProperty("count", Store.num(e, "count") + Store.num(c, "goodNum"));
            e.addProperty("totalFee", new BigDecimal(Store.str(e, "totalFee"))
                    .add(new BigDecimal(Store.str(g, "goodPrice")).multiply(BigDecimal.valueOf(Store.num(c, "goodNum")))).doubleValue());
        }
        JsonObject data = new JsonObject();
        data.add("merchant", Router.GSON.toJsonTree(byMerchant.values()));
        return data;
    }

    // ---- orders ----

    /**
     * orders is the JSON text {token, order:[{merchantId, shippingId, deliveryType, contactsInfo, detail:[{cartId,
     * goodId, num}]}]}. Each merchant gets an unpaid order; all share one pay batch number (orderNo),
     * the stock is reserved and the ordered cart rows are removed. 403 when stock runs short.
     */
    private static Object createOrder(Req req) {
        JsonObject body = new JsonParser().parse(req.require("orders")).getAsJsonObject();
        JsonObject member = Store.memberByToken(Store.str(body, "token"));
        if (member == null) {
            throw new Router.Failure(401, "登录已失效，请重新登录");
        }
        JsonArray entries = body.getAsJsonArray("order");
        if (entries == null || entries.size() == 0) {
            throw new Router.Failure(400, "订单为空");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement entry : entries) {
            JsonObject o = entry.getAsJsonObject();
            if ("2".equals(Store.str(o, "deliveryType")) && address(member, Store.num(o, "shippingId")) == null) {
                throw new Router.Failure(400, "请选择收货地址");
            }
            for (JsonElement d : o.getAsJsonArray("detail")) {
                JsonObject line = d.getAsJsonObject();
                JsonObject g = goods(Store.num(line, "goodId"));
                if (Store.num(line, "num") <= 0) {
                    throw new Router.Failure(400, "购买数量有误");
                }
                if (Store.num(line, "num") > Store.num(g, "stock")) {
                    throw new Router.Failure(LIMIT, "库存不足");
                }
                if (Store.num(g, "limitNum") > 0 && Store.num(line, "num") > Store.num(g, "limitNum")) {
                    throw new Router.Failure(LIMIT, "超出限购数量");
                }
                lines.add(line);
            }
        }
        String totalNo = String.valueOf(System.currentTimeMillis()) + Store.num(member, "id");
        for (JsonElement entry : entries) {
            JsonObject o = entry.getAsJsonObject();
            JsonObject m = merchant(Store.num(o, "merchantId"));
            JsonObject order = new JsonObject();
            order.addProperty("totalNo", totalNo);
            order.addProperty("memberId", Store.num(member, "id"));
            order.addProperty("merchantId", Store.num(m, "id"));
            order.addProperty("merchantType", Store.str(m, "productType"));
            order.addProperty("deliveryType", Store.str(o, "deliveryType"));
            order.addProperty("shippingId", Store.num(o, "shippingId"));
            order.add("contactsInfo", o.get("contactsInfo"));
            order.addProperty("status", UNPAID);
            order.addProperty("createTime", Store.now());
            BigDecimal total = "2".equals(Store.str(o, "deliveryType")) && m.has("expenses")
                    ? new BigDecimal(Store.str(m, "expenses")) : BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonElement d : o.getAsJsonArray("detail")) {
                JsonObject line = d.getAsJsonObject();
                JsonObject g = goods(Store.num(line, "goodId"));
                g.addProperty("stock", Store.num(g, "stock") - Store.num(line, "num"));
                JsonObject item = Store.pick(g, "goodName", "goodPrice");
                item.addProperty("goodId", Store.num(g, "id"));
                item.addProperty("num", Store.num(line, "num"));
                item.addProperty("orderNo", totalNo + "-" + (items.size() + 1));
                items.add(item);
                total = total.add(new BigDecimal(Store.str(g, "goodPrice")).multiply(BigDecimal.valueOf(Store.num(line, "num"))));
                if (line.has("cartId")) {
                    Store.delete("cartItems", Store.num(line, "cartId"));
                }
            }
            order.add("items", items);
            order.addProperty("totalPrice", total.toPlainString());
            Store.insert("productOrders", order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", totalNo);
        return data;
    }

    /** OrderDetailBean: the member's order of the batch, with its goods lines, coupon codes and delivery. */
    private static Object orderDetail(Req req) {
        JsonObject o = batch(req.requireMember(), req.require("totalNo")).get(0);
        JsonObject m = Store.find("merchants", Store.num(o, "merchantId"));
        m = m == null ? o : m;
        JsonObject d = Store.pick(o, "totalNo", "totalStatus=status", "orderTime=createTime", "totalFee=totalPrice",
                "merchantType", "endTime=createTime", "logisticsCompany", "logisticsNo", "sceneryName", "orderStatus");
        d.addProperty("merchantId", Store.str(o, "merchantId"));
        d.addProperty("merchantName", Store.str(m, "productName"));
        d.addProperty("publicPhone", Store.str(m, "phone"));
        d.addProperty("articleId", Store.str(o, "merchantId"));
        d.addProperty("articleTitle", Store.str(m, "productName"));
        d.addProperty("articleType", Store.str(o, "merchantType"));
        d.addProperty("deliveryType", "2".equals(Store.str(o, "deliveryType")) ? "2" : "1");
        d.addProperty("expenses", "2".equals(Store.str(o, "deliveryType")) && m.has("expenses") ? Store.str(m, "expenses") : "0");
        d.addProperty("phone", Store.str(m, "phone"));
        d.addProperty("address", m.has("pickupAddress") ? Store.str(m, "pickupAddress") : Store.str(m, "address"));
        JsonObject a = Store.find("addresses", Store.num(o, "shippingId"));
        if (a != null) {
            d.addProperty("shippingName", Store.str(a, "receiver"));
            d.addProperty("shippingMoblide", Store.str(a, "tel"));
            d.addProperty("shippingAddress", Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area") + Store.str(a, "address"));
        }
        long count = 0;
        boolean coupon = false;
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = goods(Store.num(item, "goodId"));
            coupon |= Store.num(g, "isCoupon") == 1;
            JsonObject line = Store.pick(g, "goodName", "goodPicture=imgUrl", "specType", "specName", "saleprice=goodPrice",
                    "salePrice=goodPrice", "marketprice=oldPrice");
            line.addProperty("goodId", Store.str(g, "id"));
            line.addProperty("goodNum", Store.str(item, "num"));
            line.addProperty("goodType", Store.num(g, "isCoupon") == 1 ? "1" : "2");
            line.addProperty("discount", g.has("discount") ? Store.str(g, "discount") : "10");
            line.addProperty("expiryDate", Store.str(g, "endDate"));
            line.addProperty("subOrderNo", Store.str(item, "orderNo"));
            line.addProperty("merchantId", Store.str(o, "merchantId"));
            line.addProperty("merchantType", Store.str(o, "merchantType"));
            line.addProperty("orderStatus", item.has("orderStatus") ? Store.str(item, "orderStatus")
                    : CANCELLED.equals(Store.str(o, "status")) ? "7" : "1");
            line.addProperty("isRefund", "不可退".equals(Store.str(g, "refundMsg")) && Store.num(g, "isCoupon") != 1 ? "2" : "1");
            if (item.has("returnStatus")) {
                line.addProperty("returnStatus", Store.str(item, "returnStatus"));
            }
            line.addProperty("returnNum", String.valueOf(Store.num(g, "isCoupon") == 1 ? unusedCodes(o).size() : Store.num(item, "num")));
            goods.add(line);
            count += Store.num(item, "num");
        }
        d.add("goods", goods);
        d.addProperty("goodName", Store.str(goods.get(0).getAsJsonObject(), "goodName"));
        if (o.has("codes")) {
            d.add("dummList", o.get("codes").deepCopy());
            d.add("dummyList", o.get("codes").deepCopy());
        }
        d.addProperty("count", String.valueOf(count));
        d.addProperty("productType", coupon ? "1" : "0");
        // a ticket order's visit and the people it was booked for
        d.add("orderNo", o.get("totalNo"));
        d.addProperty("num", count);
        d.addProperty("ticketPrice", Store.str(goods.get(0).getAsJsonObject(), "salePrice"));
        for (String key : new String[]{"travelDate", "bookingMan", "bookingMobile", "guestName", "guestMobile"}) {
            if (o.has(key)) {
                d.add(key, o.get(key));
            }
        }
        return d;
    }

    /** OrderCancelBean: cancels the unpaid batch and gives its stock back. */
    private static Object cancelOrder(Req req) {
        List<JsonObject> orders = Store.where("productOrders", "totalNo", req.require("totalNo"));
        for (JsonObject o : orders) {
            if (!UNPAID.equals(Store.str(o, "status"))) {
                throw new Router.Failure(LIMIT, "订单不能取消");
            }
        }
        for (JsonObject o : orders) {
            o.addProperty("status", CANCELLED);
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject g = goods(Store.num(e.getAsJsonObject(), "goodId"));
                g.addProperty("stock", Store.num(g, "stock") + Store.num(e.getAsJsonObject(), "num"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNo", req.require("totalNo"));
        data.addProperty("totalStatus", CANCELLED);
        data.addProperty("itemStatus", CANCELLED);
        return data;
    }

    /** The member's orders of one pay batch; 404 when there are none. */
    private static List<JsonObject> batch(JsonObject member, String totalNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Store.where("productOrders", "totalNo", totalNo)) {
            if (Store.num(o, "memberId") == Store.num(member, "id")) {
                out.add(o);
            }
        }
        if (out.isEmpty()) {
            throw new Router.Failure(NOT_FOUND, "订单不存在");
        }
        return out;
    }

    private static BigDecimal batchTotal(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(new BigDecimal(Store.str(o, "totalPrice")));
        }
        return total;
    }

    /** A signature over the given values, standing in for the payment channel's. */
    private static String sign(String... values) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.join("&", values).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** TnResponse: a UnionPay transaction number for an unpaid batch (respCode "00"). */
    private static Object unionPayTn(Req req) {
        List<JsonObject> orders = batch(req.requireMember(), req.require("orderNo"));
        JsonObject data = new JsonObject();
        boolean unpaid = UNPAID.equals(Store.str(orders.get(0), "status"));
        data.addProperty("respCode", unpaid ? "00" : "01");
        if (unpaid) {
            data.addProperty("tn", sign("upay", req.require("orderNo"), batchTotal(orders).toPlainString()).substring(0, 21));
        }
        return data;
    }

    /** WXResponse: the signed fields of a WeChat pay request for an unpaid batch. */
    private static Object weChatOrder(Req req) {
        List<JsonObject> orders = batch(req.requireMember(), req.require("orderNo"));
        if (!UNPAID.equals(Store.str(orders.get(0), "status"))) {
            throw new Router.Failure(LIMIT, "订单已支付");
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", "wxappid");
        data.addProperty("partnerid", "stub-partner");
        data.addProperty("prepayid", "wx" + sign("prepay", req.require("orderNo")).substring(0, 16));
        data.addProperty("noncestr", sign("nonce", String.valueOf(System.nanoTime())).substring(0, 16));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("sign", sign(Store.str(data, "prepayid"), Store.str(data, "noncestr"), Store.str(data, "timestamp")));
        return data;
    }

    /** SignBean: the signed Alipay order text for an unpaid batch (paySign), outerCode "00". */
    private static Object paySign(Req req) {
        String payNo = req.require("payNo");
        List<JsonObject> orders = batch(req.requireMember(), payNo);
        if (!UNPAID.equals(Store.str(orders.get(0), "status"))) {
            throw new Router.Failure(LIMIT, "订单已支付");
        }
        String amount = batchTotal(orders).toPlainString();
        String order = "out_trade_no=" + payNo + "&total_amount=" + amount + "&pay_type=" + req.param("payType", "");
        JsonObject data = new JsonObject();
        data.addProperty("outerCode", "00");
        data.addProperty("payAmount", amount);
        data.addProperty("paySign", order + "&sign=" + sign(order));
        return data;
    }

    /** PayOrderInfo: the batch as the result screen shows it; unpaid orders say so. */
    private static Object payResult(Req req) {
        List<JsonObject> orders = batch(req.requireMember(), req.require("payNo"));
        JsonObject first = orders.get(0);
        JsonObject goods = first.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("totalNo", Store.str(first, "totalNo"));
        data.addProperty("totalPrice", batchTotal(orders).toPlainString());
        data.addProperty("payMethod", UNPAID.equals(Store.str(first, "status")) ? "未支付" : Store.str(first, "payMethod"));
        data.addProperty("endTime", Store.str(first, "createTime"));
        // 1 a coupon (its merchant's article), 2 goods, as the order lists tell them apart
        data.addProperty("goodType", Store.num(Store.find("goods", Store.num(goods, "goodId")), "isCoupon") == 1 ? 1 : 2);
        data.addProperty("goodId", Store.num(goods, "goodId"));
        data.addProperty("productId", Store.num(first, "merchantId"));
        data.addProperty("articleId", Store.num(first, "merchantId"));
        data.addProperty("merchantType", Store.str(first, "merchantType"));
        return data;
    }

    /** OrderPayBean: a pay batch for an unpaid order; its number is the order's totalNo. */
    private static Object payBatch(Req req) {
        List<JsonObject> orders = Store.where("productOrders", "totalNo", req.require("orderNos"));
        if (orders.isEmpty()) {
            throw new Router.Failure(NOT_FOUND, "订单不存在");
        }
        if (!UNPAID.equals(Store.str(orders.get(0), "status"))) {
            throw new Router.Failure(LIMIT, "订单不能支付");
        }
        JsonObject data = new JsonObject();
        data.addProperty("payNo", req.require("orderNos"));
        return data;
    }

    /** OrderConfirmBean: a shipped order (33) is received (34); its shipped lines become received (8). */
    private static Object completeOrder(Req req) {
        List<JsonObject> orders = Store.where("productOrders", "totalNo", req.require("totalNo"));
        if (orders.isEmpty() || !SHIPPED.equals(Store.str(orders.get(0), "status"))) {
            throw new Router.Failure(LIMIT, "订单不能确认收货");
        }
        for (JsonObject o : orders) {
            o.addProperty("status", RECEIVED);
            for (JsonElement e : o.getAsJsonArray("items")) {
                if ("3".equals(Store.str(e.getAsJsonObject(), "orderStatus"))) {
                    e.getAsJsonObject().addProperty("orderStatus", "8");
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNo", req.require("totalNo"));
        data.addProperty("totalStatus", RECEIVED);
        data.addProperty("itemStatus", "8");
        return data;
    }

    /**
     * OrderNewBean: the member's orders, newest first, by status ("4": with a refund), unused codes or kind.
     * The homestay and member card orders of the cards area come as rows of their own (hostelRow).
     */
    private static Object orderList(Req req) {
        JsonObject member = req.requireMember();
        String status = req.param("orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.where("productOrders", "memberId", Store.str(member, "id"))) {
            boolean refunding = o.getAsJsonArray("items").toString().contains("\"orderStatus\":\"4\"");
            if ((status == null || ("4".equals(status) ? refunding : status.equals(Store.str(o, "status"))))
                    && (req.param("useStatus") == null || !unusedCodes(o).isEmpty())
                    && (req.param("merchantType") == null || req.param("merchantType").equals(Store.str(o, "merchantType")))) {
                rows.add(o);
            }
        }
        for (JsonObject o : Store.where("hostelOrders", "memberId", Store.str(member, "id"))) {
            JsonObject r = hostelRow(o);
            if ((status == null || status.equals(Store.str(r, "totalStatus"))) && req.param("useStatus") == null
                    && (req.param("merchantType") == null || req.param("merchantType").equals(Store.str(r, "merchantType")))) {
                rows.add(r);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : Store.page(Store.sorted(rows, "createTime", true), req.page("pn"), req.pageSize(10))) {
            if (o.has("goods")) {
                out.add(o);
                continue;
            }
            JsonObject m = Store.find("merchants", Store.num(o, "merchantId"));
            // endTime: the day of use (a ticket's visit day) where the order has one, else the order time
            JsonObject r = Store.pick(o, "merchantId", "merchantType", "totalStatus=status", "totalNo", "deliveryType",
                    "totalfee=totalPrice", "createTime", "endTime=createTime", "endTime=travelDate");
            r.addProperty("merchantName", m == null ? Store.str(o, "sceneryName") : Store.str(m, "productName"));
            r.addProperty("sourceType", "bd");
            r.addProperty("orderStatusName", STATUS_NAMES.get(Store.str(o, "status")));
            JsonArray goods = new JsonArray();
            long count = 0;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = Store.find("goods", Store.num(item, "goodId"));
                JsonObject line = Store.pick(item, "goodName", "goodNum=num", "salePrice=goodPrice", "orderStatus", "subOrderNo=orderNo");
                line.addProperty("goodType", g != null && Store.num(g, "isCoupon") == 1 ? "1" : "2");
                for (Map.Entry<String, JsonElement> f : Store.pick(g == null ? new JsonObject() : g, "goodPicture=imgUrl", "specType",
                        "specName", "marketprice=oldPrice", "discount", "expiryDate=endDate").entrySet()) {
                    line.add(f.getKey(), f.getValue());
                }
                goods.add(line);
                count += Store.num(item, "num");
            }
            JsonObject first = goods.get(0).getAsJsonObject();
            r.addProperty("orderNo", Store.str(first, "subOrderNo"));
            r.addProperty("goodName", Store.str(first, "goodName"));
            r.addProperty("goodType", Store.str(first, "goodType"));
            r.addProperty("count", count);
            r.add("goods", goods);
            out.add(r);
        }
        JsonObject data = new JsonObject();
        List<JsonObject> service = Store.where("dicts", "type", "customer_mobile");
        data.addProperty("publicPhone", service.isEmpty() ? null : Store.str(service.get(0), "codeX"));
        data.add("merchant", out);
        return data;
    }

    /**
     * A homestay (goodType 5) or member card (6) order as a row of the list, in a merchant kind that the
     * list shows with its goods lines; the goodType picks the detail screen. Unpaid orders wait for
     * payment (31), refunding ones are in after-sale (4), the others are done (34).
     */
    private static JsonObject hostelRow(JsonObject o) {
        boolean card = "card".equals(Store.str(o, "kind"));
        long state = Store.num(o, "state");
        JsonObject r = Store.pick(o, "merchantId", "merchantName", "totalNo", "orderNo=totalNo", "totalfee=totalFee");
        r.addProperty("merchantType", "leisure");
        r.addProperty("goodType", card ? "6" : "5");
        r.addProperty("totalStatus", state == CardsEndpoints.UNPAID ? "31" : state == CardsEndpoints.REFUNDING ? "4" : "34");
        r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.num(o, "createTime"))));
        r.addProperty("sourceType", "bd");
        JsonArray goods = new JsonArray();
        if (card) {
            JsonObject type = Store.find("cardTypes", Store.num(o, "typeId"));
            JsonObject g = Store.pick(type, "goodName=name", "specName=saleNote", "salePrice=amount");
            g.addProperty("goodNum", 1);
            goods.add(g);
            r.add("merchantName", type.get("name"));
        } else {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = Store.pick(item, "goodName=commdityName", "goodNum=num", "salePrice=payPrice");
                g.addProperty("specName", Store.str(item, "startTime") + "-" + Store.str(item, "endTime"));
                goods.add(g);
            }
        }
        long count = 0;
        for (JsonElement e : goods) {
            e.getAsJsonObject().addProperty("goodType", card ? "6" : "5");
            e.getAsJsonObject().add("payNo", o.get("totalNo"));
            count += Store.num(e.getAsJsonObject(), "goodNum");
        }
        r.add("goodName", goods.get(0).getAsJsonObject().get("goodName"));
        r.addProperty("count", count);
        r.add("goods", goods);
        return r;
    }

    /** The coupon codes of the order that are neither used, expired nor refunded. */
    private static List<JsonObject> unusedCodes(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has("codes")) {
            for (JsonElement e : o.getAsJsonArray("codes")) {
                if (Store.num(e.getAsJsonObject(), "useStatus") == 1 && Store.num(e.getAsJsonObject(), "status") == 8) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** OrderDetailBean: the merchant's gesture code marks the member's unused coupon code used. */
    private static Object checkCoupon(Req req) {
        JsonObject member = req.requireMember();
        String code = req.require("productCode");
        for (JsonObject o : Store.where("productOrders", "memberId", Store.str(member, "id"))) {
            for (JsonObject c : unusedCodes(o)) {
                if (code.equals(Store.str(c, "code"))) {
                    if (!req.param("gestureCode", "").equals(Store.str(merchant(Store.num(o, "merchantId")), "gestureCode"))) {
                        throw new Router.Failure(LIMIT, "验证密码错误");
                    }
                    c.addProperty("useStatus", 2);
                    JsonObject data = Store.pick(o, "totalNo", "totalStatus=status");
                    data.addProperty("orderNo", Store.str(o.getAsJsonArray("items").get(0).getAsJsonObject(), "orderNo"));
                    data.addProperty("useStatus", "2");
                    return data;
                }
            }
        }
        throw new Router.Failure(NOT_FOUND, "券码不存在或已使用");
    }

    /** ReturnGoodsImgBean: stores a base64 JPEG (picPath); img is the value later sent in returnPictures, path its address. */
    private static Object upload(Req req) {
        byte[] jpeg;
        try {
            jpeg = java.util.Base64.getMimeDecoder().decode(req.require("picPath"));
        } catch (IllegalArgumentException e) {
            throw new Router.Failure(400, "图片格式错误");
        }
        JsonObject row = new JsonObject();
        row.addProperty("size", jpeg.length);
        long id = Store.num(Store.insert("uploads", row), "id");
        JsonObject data = new JsonObject();
        data.addProperty("img", "upload/" + id + ".jpg");
        data.addProperty("path", "{base}/upload/" + id + ".jpg");
        return data;
    }

    /** The order and goods line whose sub-order number is orderNo. */
    private static JsonObject[] line(String orderNo) {
        for (JsonObject o : Store.table("productOrders")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (orderNo.equals(Store.str(e.getAsJsonObject(), "orderNo"))) {
                    return new JsonObject[] {o, e.getAsJsonObject()};
                }
            }
        }
        throw new Router.Failure(NOT_FOUND, "订单不存在");
    }

    private static void log(JsonObject item, String msg) {
        if (!item.has("returnLogs")) {
            item.add("returnLogs", new JsonArray());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("msg", msg);
        entry.addProperty("createTime", Store.now());
        item.getAsJsonArray("returnLogs").add(entry);
    }

    /** ReturnGoodsImgBean: the goods line to return, with the open application if there is one. */
    private static Object returnInfo(Req req) {
        JsonObject[] ol = line(req.require("orderNo"));
        JsonObject g = goods(Store.num(ol[1], "goodId"));
        JsonObject m = merchant(Store.num(ol[0], "merchantId"));
        JsonObject data = Store.pick(g, "productImg=imgUrl", "productName=goodName", "goodName", "specName", "specType",
                "unitPrice=goodPrice", "salePrice=goodPrice");
        BigDecimal money = new BigDecimal(Store.str(g, "goodPrice")).multiply(BigDecimal.valueOf(Store.num(ol[1], "num")));
        data.addProperty("saleMoney", money);
        data.addProperty("num", Store.num(ol[1], "num"));
        data.addProperty("returnNum", Store.num(ol[1], "num"));
        data.addProperty("merchantTel", Store.str(m, "phone"));
        data.addProperty("orderNo", req.require("orderNo"));
        data.addProperty("orderId", "RO" + req.require("orderNo"));
        if (ol[1].has("returnApply")) {
            for (Map.Entry<String, JsonElement> e : ol[1].getAsJsonObject("returnApply").entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        return data;
    }

    /**
     * ReturnGoodsImgBean: applies for a return (returnEntity) or resubmits a refused one
     * (reReturnEntity, by roId). A reason is required, at most the bought number and 4 pictures.
     */
    private static Object applyReturn(Req req) {
        JsonObject[] ol = line(req.require("orderNo"));
        String status = Store.str(ol[1], "returnStatus");
        boolean again = req.param("roId") != null;
        if (again ? !"25".equals(status) || !req.param("roId").equals("RO" + req.require("orderNo")) : status != null) {
            throw new Router.Failure(LIMIT, "退款申请不能提交");
        }
        if (req.param("returnReason", "").trim().isEmpty()) {
            throw new Router.Failure(400, "请填写退款原因");
        }
        long num = req.num("returnNum", 0);
        String pictures = req.param("returnPictures", "");
        if (num < 1 || num > Store.num(ol[1], "num") || (pictures.isEmpty() ? 0 : pictures.split(",").length) > 4) {
            throw new Router.Failure(400, "退款数量或图片不正确");
        }
        if (!again) {
            ol[1].addProperty("orderStatusBefore", Store.str(ol[1], "orderStatus"));
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("roId", "RO" + req.require("orderNo"));
        apply.addProperty("returnOrderId", "RO" + req.require("orderNo"));
        apply.addProperty("returnType", req.num("returnType", 1));
        apply.addProperty("returnPrice", req.param("returnPrice", "0"));
        apply.addProperty("returnMark", req.param("returnReason"));
        apply.addProperty("returnPictures", pictures);
        ol[1].add("returnApply", apply);
        ol[1].addProperty("orderStatus", "4");
        ol[1].addProperty("returnStatus", "21");
        log(ol[1], (again ? "重新申请退款：" : "申请退款：") + req.param("returnReason"));
        return apply;
    }

    /** OrderDetailBean: withdraws an open return application; the line goes back to its earlier state. */
    private static Object cancelReturn(Req req) {
        JsonObject[] ol = line(req.require("orderNo"));
        String status = Store.str(ol[1], "returnStatus");
        if (!Arrays.asList("21", "22", "25").contains(status)) {
            throw new Router.Failure(LIMIT, "退款申请不能撤销");
        }
        ol[1].remove("returnStatus");
        ol[1].addProperty("orderStatus", ol[1].has("orderStatusBefore") ? Store.str(ol[1], "orderStatusBefore") : "3");
        log(ol[1], "撤销退款申请");
        JsonObject data = Store.pick(ol[0], "totalNo", "totalStatus=status");
        data.addProperty("orderNo", req.require("orderNo"));
        data.addProperty("itemStatus", Store.str(ol[1], "orderStatus"));
        return data;
    }

    /** ReturnGoodsImgBean: the coupon order (totalNo) with its refundable number and the refund reasons. */
    private static Object dummyReturnInfo(Req req) {
        List<JsonObject> orders = Store.where("productOrders", "totalNo", req.param("totalNo", ""));
        JsonObject o = orders.isEmpty() ? line(req.require("orderNo"))[0] : orders.get(0);
        JsonObject item = o.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject g = goods(Store.num(item, "goodId"));
        JsonObject data = Store.pick(g, "productImg=imgUrl", "productName=goodName", "unitPrice=goodPrice", "endTime=endDate");
        int refundable = unusedCodes(o).size();
        data.addProperty("returnNum", refundable);
        data.addProperty("num", refundable);
        data.addProperty("saleMoney", new BigDecimal(Store.str(g, "goodPrice")).multiply(BigDecimal.valueOf(refundable)));
        data.addProperty("merchantTel", Store.str(merchant(Store.num(o, "merchantId")), "phone"));
        JsonArray reasons = new JsonArray();
        for (JsonObject c : Store.table("refundCauses")) {
            JsonObject r = new JsonObject();
            r.addProperty("key", Store.str(c, "id"));
            r.addProperty("value", Store.str(c, "name"));
            reasons.add(r);
        }
        data.add("returnReason", reasons);
        return data;
    }

    /** ReturnGoodsImgBean: refunds returnNum unused codes of the coupon line, with a reason. */
    private static Object returnDummy(Req req) {
        JsonObject[] ol = line(req.require("orderNo"));
        List<JsonObject> unused = unusedCodes(ol[0]);
        long num = req.num("returnNum", 0);
        if (req.param("returnReason", "").trim().isEmpty()) {
            throw new Router.Failure(400, "请选择退款原因");
        }
        if (num < 1 || num > unused.size()) {
            throw new Router.Failure(400, "超出可退数量");
        }
        for (int i = 0; i < num; i++) {
            unused.get(i).addProperty("status", 24);
        }
        log(ol[1], "退款" + num + "张：" + req.param("returnReason"));
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", req.require("orderNo"));
        data.addProperty("returnNum", num);
        return data;
    }

    /** RefundScheduleBean: the refund's log and the return shipment. */
    private static Object returnLog(Req req) {
        JsonObject item = line(req.require("orderNo"))[1];
        JsonObject data = new JsonObject();
        data.add("logs", item.has("returnLogs") ? item.get("returnLogs").deepCopy() : new JsonArray());
        if (item.has("returnLogistics")) {
            data.add("wlData", item.get("returnLogistics").deepCopy());
        }
        return data;
    }

    /** WuliuSelectBean: the courier companies. */
    private static Object logisticCompanies(Req req) {
        return Router.GSON.toJsonTree(Store.table("logisticCompanies"));
    }

    /** WuliuCommitBean: the return shipment of a line whose return the merchant agreed to (22). */
    private static Object saveLogistics(Req req) {
        JsonObject item = line(req.require("orderNo"))[1];
        if (!"22".equals(Store.str(item, "returnStatus"))) {
            throw new Router.Failure(LIMIT, "商家尚未同意退货");
        }
        JsonObject company = null;
        for (JsonObject c : Store.table("logisticCompanies")) {
            if (Store.str(c, "companyCode").equals(req.param("companyCode"))) {
                company = c;
            }
        }
        if (company == null || req.param("logisticsNo", "").trim().isEmpty()) {
            throw new Router.Failure(400, "请填写物流公司和单号");
        }
        JsonObject wl = Store.pick(company, "companyCode", "companyName");
        wl.addProperty("logisticsNo", req.param("logisticsNo").trim());
        item.add("returnLogistics", wl);
        item.addProperty("returnStatus", "23");
        log(item, "已寄回：" + Store.str(company, "companyName") + " " + req.param("logisticsNo").trim());
        JsonObject data = wl.deepCopy();
        data.addProperty("roId", "RO" + req.require("orderNo"));
        return data;
    }

    // ---- the member's phone (ordering needs one) ----

    /** MineIconBean: the SMS code sent to the mobile is right (and is used up). */
    private static Object checkPhoneCode(Req req) {
        if (!Store.checkSms(req.require("mobile"), req.param("verificationCode"))) {
            throw new Router.Failure(400, "验证码错误");
        }
        return null;
    }

    /** MineIconBean: binds newPhone to the member unless another member holds it. */
    private static Object updateMobile(Req req) {
        JsonObject member = req.requireMember();
        String mobile = req.require("newPhone");
        JsonObject holder = Store.memberByMobile(mobile);
        if (holder != null && holder != member) {
            throw new Router.Failure(203, "该手机号已被绑定");
        }
        member.addProperty("mobile", mobile);
        return null;
    }

    // ---- addresses and regions ----

    private static JsonObject address(JsonObject member, long id) {
        JsonObject a = Store.find("addresses", id);
        return a != null && Store.num(a, "memberId") == Store.num(member, "id") ? a : null;
    }

    private static JsonObject ownAddress(Req req) {
        JsonObject a = address(req.requireMember(), req.num("receiveId", 0));
        if (a == null) {
            throw new Router.Failure(NOT_FOUND, "地址不存在");
        }
        return a;
    }

    private static JsonObject addressView(JsonObject a) {
        JsonObject r = Store.pick(a, "receiver", "tel", "province", "city", "area", "address", "zipCode", "defaultFlag");
        r.addProperty("receiveId", Store.num(a, "id"));
        return r;
    }

    /** DefAddressBean: the member's default address, or no data. */
    private static Object defaultAddress(Req req) {
        for (JsonObject a : Store.where("addresses", "memberId", Store.str(req.requireMember(), "id"))) {
            if (Store.num(a, "defaultFlag") == 1) {
                return addressView(a);
            }
        }
        return null;
    }

    /** MyAddressBean list: the member's addresses, the default first (also the reply of each change). */
    private static Object addressList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.sorted(Store.where("addresses", "memberId", Store.str(req.requireMember(), "id")), "defaultFlag", true)) {
            out.add(addressView(a));
        }
        return out;
    }

    private static void makeDefault(JsonObject member, JsonObject chosen) {
        for (JsonObject a : Store.where("addresses", "memberId", Store.str(member, "id"))) {
            a.addProperty("defaultFlag", a == chosen ? 1 : 0);
        }
    }

    /**
     * Fills the address from the request once every field checks out: region ids become the region
     * names; ids of 0 (an edit that picked no region) keep the stored region.
     */
    private static void fillAddress(JsonObject a, Req req) {
        String receiver = req.require("receiver");
        String tel = req.require("tel");
        String address = req.require("address");
        boolean keepRegion = a.has("province") && req.num("province", 0) == 0 && req.num("city", 0) == 0 && req.num("area", 0) == 0;
        if (!keepRegion) {
            JsonObject province = region(Store.table("regions"), req.num("province", 0));
            JsonObject city = region(province.getAsJsonArray("cityList"), req.num("city", 0));
            JsonObject area = region(city.getAsJsonArray("area"), req.num("area", 0));
            a.addProperty("province", Store.str(province, "name"));
            a.addProperty("city", Store.str(city, "name"));
            a.addProperty("area", Store.str(area, "name"));
        }
        a.addProperty("receiver", receiver);
        a.addProperty("tel", tel);
        a.addProperty("address", address);
        a.addProperty("zipCode", req.param("zipCode", ""));
    }

    private static JsonObject region(Iterable<? extends JsonElement> rows, long id) {
        for (JsonElement r : rows) {
            if (Store.num(r.getAsJsonObject(), "id") == id) {
                return r.getAsJsonObject();
            }
        }
        throw new Router.Failure(400, "请选择所在地区");
    }

    private static Object addAddress(Req req) {
        JsonObject member = req.requireMember();
        JsonObject a = new JsonObject();
        a.addProperty("memberId", Store.num(member, "id"));
        fillAddress(a, req);
        a.addProperty("defaultFlag", 0);
        boolean first = Store.where("addresses", "memberId", Store.str(member, "id")).isEmpty();
        Store.insert("addresses", a);
        if (first || req.num("defaultFlag", 0) == 1) {
            makeDefault(member, a);
        }
        return addressList(req);
    }

    private static Object modifyAddress(Req req) {
        fillAddress(ownAddress(req), req);
        return addressList(req);
    }

    private static Object setDefaultAddress(Req req) {
        makeDefault(req.requireMember(), ownAddress(req));
        return addressList(req);
    }

    private static Object deleteAddress(Req req) {
        Store.delete("addresses", Store.num(ownAddress(req), "id"));
        return addressList(req);
    }

    /** OptionsBean list: every province with its cities and their areas. */
    private static Object regions(Req req) {
        return Router.GSON.toJsonTree(Store.table("regions"));
    }
}
