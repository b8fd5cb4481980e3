package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The Destination tab: the city list, a city's home page (its advert sections, type icons and
 * weather) with the "more" lists, the module lists of articles (scenic spots, hotels, dishes,
 * shops, leisure, activities, homestays) with their filters, the map markers, themes, hot spots
 * and the all-region tourism vote. Articles are the table "articles" (one row per product, with
 * cityId, productType, areaId and tag ids); a city's home sections are its "cityAdverts" grouped by
 * advertTag, whose heading is the "advertTags" row of that id.
 */
final class DestinationEndpoints {

    /** The CityHomeBean member of each section, by the section name the advertTags rows carry. */
    private static final String[] SECTIONS = {"cityHotTags", "cityHotRecommend", "cityTravelGuide", "cityHotApply",
            "cityScenic", "cityCate", "cityShop", "cityHotel", "cityRecreation", "cityLine"};
    /** The sections whose rows show only the small pictures: all their adverts are listed there. */
    private static final List<String> NO_BIG_PICTURE = Arrays.asList("cityHotTags", "cityTravelGuide", "cityHotApply");
    private static final String[] ADVERT = {"title", "picUrl", "price", "memberId", "merchantId", "targetType", "targetValue", "targetValueType"};
    private static final String[] ARTICLE = {"articleId=id", "productId=id", "articleTitle", "title=articleTitle",
            "productName=articleTitle", "articleBrief", "intro=articleBrief", "topImageUrl", "productStar", "productPrice",
            "articleType=productType", "address", "area", "longitude", "latitude", "articleFavNum", "isHostel",
            "activityId=id", "activityTitle=articleTitle", "activityIntroduction=articleBrief", "activityStartDate", "activityEndDate", "activityAddress", "activityFeeType", "activityFeeStart",
            "activityHost", "ActivityType", "thirdLeisure"};

    private DestinationEndpoints() {
    }

    static void register(Router router) {
        router.add("countryApi/cityList.htm", DestinationEndpoints::cityList);
        router.add("advertApi/getCityAdvert.htm", DestinationEndpoints::cityHome);
        router.add("advertApi/getCityMoreAds.htm", DestinationEndpoints::cityMoreAds);
        router.add("common/weather/info.htm", DestinationEndpoints::weather);
        router.add("articleApi/articleList.htm", DestinationEndpoints::articleList);
        router.add("activityApi/activityList.htm", DestinationEndpoints::articleList);
        router.add("countryApi/areaList.htm", DestinationEndpoints::areaList);
        router.add("articleApi/scenicCondition.htm", DestinationEndpoints::scenicCondition);
        router.add("advertApi/scenicSpotHomeAds.htm", DestinationEndpoints::listAdverts);
        router.add("filterApi/hotelStar.htm", req -> tags("hotel", req));
        router.add("filterApi/foodClass.htm", req -> tags(req.param("productType", "dish"), req));
        router.add("filterApi/activityType.htm", DestinationEndpoints::activityTypes);
        router.add("filterApi/getHostelTags.htm", DestinationEndpoints::hostelTags);
        router.add("hostelApi/getCardTypeList.htm", DestinationEndpoints::cardTypes);
        router.add("thirdOrderApi/changeCity.htm", DestinationEndpoints::changeCity);
        router.add("mapApi/mapList.htm", DestinationEndpoints::mapList);
        router.add("mapApi/mapDetail.htm", DestinationEndpoints::mapDetail);
        router.add("advertApi/themeDetailNew.htm", DestinationEndpoints::theme);
        router.add("advertApi/themeDetail.htm", DestinationEndpoints::oldTheme);
        router.add("advertApi/passedReview.htm", DestinationEndpoints::passedThemes);
        router.add("homepage/getHotSpotDetail.htm", DestinationEndpoints::hotSpotDetail);
        router.add("homepage/getHotspotList.htm", DestinationEndpoints::hotSpotList);
        router.add("communityApi/attentionExpert.htm", DestinationEndpoints::follow);
        router.add("tourism/getTourismInfo.htm", DestinationEndpoints::tourismInfo);
        router.add("tourism/getTourismCityList.htm", DestinationEndpoints::tourismCities);
        router.add("tourism/getCityDetails.htm", DestinationEndpoints::tourismCity);
        router.add("tourism/vote.htm", req -> vote(req, true));
        router.add("tourism/removeVote.htm", req -> vote(req, false));
        router.add("tourism/addTourismStatistics.htm", DestinationEndpoints::tourismStatistics);
        router.add("tripOrder/toYLIndex.htm", DestinationEndpoints::ticketingEntry);
        router.add("v3/geocode/geo", DestinationEndpoints::geocode);
    }

    /**
     * Stand-in for the map's geocoding web service, which GeocodeSearch asks (ShadowGeocodeSearch
     * points it here): the cities whose name the address holds, each with its centre as "lng,lat",
     * in that service's own reply rather than the app's envelope.
     */
    private static Object geocode(Req req) {
        String address = req.param("address", "");
        JsonArray geocodes = new JsonArray();
        for (JsonObject c : Store.table("cities")) {
            if (c.has("longitude") && address.contains(Store.str(c, "cityName"))) {
                JsonObject g = new JsonObject();
                g.addProperty("formatted_address", Store.str(c, "provinceName") + Store.str(c, "cityName"));
                g.add("province", c.get("provinceName"));
                g.add("city", c.get("cityName"));
                g.addProperty("location", Store.str(c, "longitude") + "," + Store.str(c, "latitude"));
                g.addProperty("level", "市");
                geocodes.add(g);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.addProperty("info", "OK");
        reply.addProperty("count", String.valueOf(geocodes.size()));
        reply.add("geocodes", geocodes);
        return new Router.Raw("application/json;charset=UTF-8", Router.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** ChooseDestinationResponseBean: the on-line cities (online) and those still to come (laters). */
    private static Object cityList(Req req) {
        JsonArray online = new JsonArray();
        JsonArray laters = new JsonArray();
        for (JsonObject city : Store.table("cities")) {
            JsonObject c = Store.pick(city, "cityId=id", "cityName", "provinceName", "code=cityMath", "weatherCode", "picUrl");
            ("1".equals(Store.str(city, "online")) ? online : laters).add(c);
        }
        JsonObject data = new JsonObject();
        data.add("online", online);
        data.add("laters", laters);
        return data;
    }

    private static JsonObject city(String cityId) {
        JsonObject city = cityId == null ? null : Store.find("cities", Long.parseLong(cityId));
        if (city == null || !"1".equals(Store.str(city, "online"))) {
            throw new Router.Failure(404, "该城市暂未开通");
        }
        return city;
    }

    /**
     * CityHomeBean: the city's key word, intro page and weather, the type icons, and one section per
     * advert tag that has adverts in the city: the first advert by sort is the big picture, the
     * others the small ones (all small where the section shows no big one); cityBanner lists the
     * banner adverts.
     */
    private static Object cityHome(Req req) {
        JsonObject city = city(req.require("cityId"));
        String cityId = Store.str(city, "id");
        JsonObject data = new JsonObject();
        data.addProperty("keyWord", Store.str(city, "keyWord"));
        data.addProperty("cityInfoUrl", Store.str(city, "cityInfoUrl"));
        JsonObject weather = weatherOf(Store.str(city, "weatherCode"));
        if (weather != null) {
            JsonObject w = Store.pick(weather, "weatherIcon", "weatherStatus", "pollutionStatus", "degreesCelsius=l1");
            w.addProperty("picUrl", Store.str(city, "picUrl"));
            w.addProperty("isHasIntro", Store.str(city, "cityInfoUrl") == null ? 0 : 1);
            data.add("weatherDate", w);
        }
        data.add("articleIconList", Store.pickAll(Store.sorted(Store.table("cityModules"), "sort", false), "icon", "meaning", "value"));
        for (JsonObject tag : Store.table("advertTags")) {
            List<JsonObject> ads = adverts(cityId, Store.str(tag, "id"));
            if (ads.isEmpty()) {
                continue;
            }
            String section = Store.str(tag, "section");
            if ("cityBanner".equals(section)) {
                data.add(section, Store.pickAll(ads, "title", "picUrl", "targetType", "targetValue", "targetValueType", "merchantId", "advertTag"));
            } else if (Arrays.asList(SECTIONS).contains(section)) {
                JsonObject s = Store.pick(tag, "tagNum=id", "tagName", "titleBarText");
                int first = NO_BIG_PICTURE.contains(section) ? 0 : 1;
                if (first == 1) {
                    s.add("bigPicMap", advert(ads.get(0), ADVERT));
                }
                JsonArray small = new JsonArray();
                for (JsonObject ad : ads.subList(first, ads.size())) {
                    small.add(advert(ad, ADVERT));
                }
                s.add("smallPicList", small);
                data.add(section, s);
            }
        }
        return data;
    }

    private static List<JsonObject> adverts(String cityId, String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : Store.sorted(Store.where("cityAdverts", "cityId", cityId), "sort", false)) {
            if (tag.equals(Store.str(ad, "advertTag"))) {
                out.add(ad);
            }
        }
        return out;
    }

    /** CityHomeListBean: one page of the city's adverts of one tag (a section's "more" list). */
    private static Object cityMoreAds(Req req) {
        String cityId = Store.str(city(req.require("cityId")), "id");
        List<JsonObject> ads = adverts(cityId, req.require("advertTag"));
        JsonArray data = new JsonArray();
        for (JsonObject ad : Store.page(ads, req.page("pageNo"), req.pageSize(10))) {
            JsonObject row = advert(ad, "acticleId=targetValue", "title", "picUrl", "content", "price", "tag", "advertTag", "targetType",
                    "targetValue", "targetValueType", "merchantId", "memberId");
            if (!row.has("price")) {
                // no priced product behind the advert (a guide, a theme): below zero, as the list shows no price, where 0 reads 免费
                row.addProperty("price", -1);
            }
            data.add(row);
        }
        return data;
    }

    /**
     * The advert's fields, with the price of the product it opens (an article of its type) and the
     * name and picture of the member who wrote it.
     */
    private static JsonObject advert(JsonObject ad, String... keys) {
        JsonObject out = Store.pick(ad, keys);
        JsonObject a = Store.find("articles", Store.num(ad, "targetValue"));
        if (Store.num(ad, "targetType") == 1 && a != null && String.valueOf(Store.str(a, "productType")).equals(Store.str(ad, "targetValueType"))) {
            out.addProperty("price", CardsEndpoints.money(price(a)));
        }
        JsonObject author = Store.find("members", Store.num(ad, "memberId"));
        if (author != null) {
            out.add("expertName", author.get("nickName"));
            out.add("expertIcon", author.has("expertIcon") ? author.get("expertIcon") : author.get("photoUrl"));
        }
        return out;
    }

    /**
     * An article's price as its detail shows it: a scenic spot's cheapest ticket when it sells any, a
     * homestay article's cheapest room tonight, else the article's price.
     */
    private static double price(JsonObject a) {
        double lowest = "scenicSpot".equals(Store.str(a, "productType")) ? ScenicEndpoints.lowestTicket(a)
                : a.has("homestayId") ? ScenicEndpoints.lowestRoom(a) : -1;
        return lowest >= 0 ? lowest : a.has("productPrice") ? a.get("productPrice").getAsDouble() : 0;
    }

    private static JsonObject weatherOf(String weatherCode) {
        List<JsonObject> rows = Store.where("weather", "weatherCode", weatherCode);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** WeatherBean, which is not enveloped: {obj:{l:{l1: temperature, l5: weather code}}} for the area (weather code). */
    private static Object weather(Req req) {
        JsonObject w = weatherOf(req.require("areaid"));
        if (w == null) {
            throw new Router.Failure(404, "no weather for " + req.param("areaid"));
        }
        JsonObject obj = new JsonObject();
        obj.add("l", Store.pick(w, "l1", "l5"));
        JsonObject reply = new JsonObject();
        reply.add("obj", obj);
        return new Router.Raw("application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * ScenicSpotListBean: one page of the on-line articles of a product type, in a city (cityId)
     * or of homestays (isHostel=1), filtered by tag (searchTag, activity type or star), area and
     * key word, ordered by orderBy (1 popularity, 2 price up, 3 price down, 4 distance, 5 comments).
     */
    private static Object articleList(Req req) {
        String type = req.param("productType", req.path.startsWith("activityApi") ? "activity" : null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.online("articles")) {
            if (type != null && !"hostel".equals(type) && !type.equals(Store.str(a, "productType"))) {
                continue;
            }
            boolean hostel = "1".equals(req.param("isHostel")) || "hostel".equals(type);
            if (hostel && !"1".equals(Store.str(a, "isHostel"))) {
                continue;
            }
            if (req.param("cityId") != null && !"0".equals(req.param("cityId")) && !req.param("cityId").equals(Store.str(a, "cityId"))) {
                continue;
            }
            // The homestay list's area is a city of its filter (filterApi/getHostelTags.htm's citysList).
            if (!matches(req.param("searchTag"), Store.str(a, "tags")) || !matches(req.param("areaId"), Store.str(a, hostel ? "cityId" : "areaId"))
                    || !inPriceRange(req.param("priceId"), a) || !onDates(req, a)) {
                continue;
            }
            String word = req.param("searchKeyWord");
            if (word != null && !String.valueOf(Store.str(a, "articleTitle")).contains(word)
                    || "true".equals(req.param("purchasable")) && !purchasable(a)) {
                continue;
            }
            rows.add(a);
        }
        String order = req.param("orderBy", "1");
        if ("2".equals(order) || "3".equals(order)) {
            rows.sort(Comparator.comparingDouble(DestinationEndpoints::price));
            if ("3".equals(order)) {
                Collections.reverse(rows);
            }
        } else if ("5".equals(order)) {
            rows = Store.sorted(rows, "commentNum", true);
        } else if ("4".equals(order)) {
            rows.sort(Comparator.comparingDouble(a -> distance(req.param("longitude"), req.param("latitude"), a)));
        } else {
            rows = Store.sorted(rows, "articleFavNum", true);
        }
        JsonArray data = new JsonArray();
        for (JsonObject a : Store.page(rows, req.page("pn"), req.pageSize(10))) {
            JsonObject item = Store.pick(a, ARTICLE);
            item.add("productTags", Store.pickAll(tagsOf(Store.str(a, "tags")), "tagId=id", "tagName"));
            if ("scenicSpot".equals(Store.str(a, "productType"))) {
                // as the spot's detail: 1 on sale from its cheapest ticket, 2 a reference price only, 3 no price
                item.addProperty("productPrice", price(a));
                item.addProperty("selling", ScenicEndpoints.lowestTicket(a) >= 0 ? 1 : price(a) > 0 ? 2 : 3);
            } else if (a.has("homestayId")) {
                item.addProperty("productPrice", price(a));
            }
            item.addProperty("purchasable", purchasable(a));
            if ("activity".equals(Store.str(a, "productType"))) {
                // the activity's tags, space-separated
                StringBuilder names = new StringBuilder();
                for (JsonObject tag : tagsOf(Store.str(a, "tags"))) {
                    names.append(names.length() > 0 ? " " : "").append(Store.str(tag, "tagName"));
                }
                item.addProperty("activityType", names.toString());
            }
            addPraises(item, a, req.member());
            JsonObject parent = Store.find("articles", Store.num(a, "parentId"));
            if (parent != null) {
                item.add("belongPointName", parent.get("articleTitle"));
            }
            addAuthor(item, a);
            item.addProperty("articleIsFav", ScenicEndpoints.isFav(req, a) ? 1 : 0);
            // metres, as the lists show distance / 1000 km
            item.addProperty("distance", Math.round(distance(req.param("longitude"), req.param("latitude"), a) * 1000));
            data.add(item);
        }
        return data;
    }

    /** The row's praiseCount (the praises given here, types 6 to 11, one per kind of article, added to the article's count) and isPraise, the member's. */
    static void addPraises(JsonObject row, JsonObject a, JsonObject member) {
        long me = Store.num(member, "id");
        int praises = 0;
        boolean mine = false;
        for (JsonObject p : Store.where("praises", "praiseValue", Store.str(a, "id"))) {
            if (Store.num(p, "praiseType") >= 6 && Store.num(p, "praiseType") <= 11) {
                praises++;
                mine |= me != 0 && Store.num(p, "memberId") == me;
            }
        }
        row.addProperty("praiseCount", Store.num(a, "articleFavNum") + praises);
        row.addProperty("isPraise", mine ? 1 : 0);
    }

    /** The row's author (expertId, expertName, expertIcon), as the article's own detail names him. */
    static void addAuthor(JsonObject row, JsonObject a) {
        JsonObject detail = Store.find("articleDetails", Store.num(a, "id"));
        if (detail != null) {
            for (java.util.Map.Entry<String, JsonElement> e : Store.pick(detail, "expertId", "expertName", "expertIcon").entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
        }
    }

    /** True when the article's merchant (same id) sells goods or the homestay it names lets rooms. */
    private static boolean purchasable(JsonObject a) {
        return !Store.where("goods", "merchantId", Store.str(a, "id")).isEmpty()
                || !Store.where("rooms", "merchantId", Store.str(a, "homestayId")).isEmpty();
    }

    /**
     * The activity list's dates: an activity on the day searchDate (yyyy-M-d), or, by dateType, running
     * at some time this week (1) or this month (2); rows without dates pass.
     */
    private static boolean onDates(Req req, JsonObject a) {
        if (!a.has("activityStartDate") || req.param("searchDate") == null && req.param("dateType") == null) {
            return true;
        }
        long start = CardsEndpoints.day(Store.str(a, "activityStartDate"));
        long end = CardsEndpoints.day(Store.str(a, "activityEndDate"));
        if (req.param("searchDate") != null) {
            long day = CardsEndpoints.day(req.param("searchDate"));
            if (day < start || day > end) {
                return false;
            }
        }
        if (req.param("dateType") == null) {
            return true;
        }
        Calendar from = Calendar.getInstance();
        from.setFirstDayOfWeek(Calendar.MONDAY);
        from.setTimeInMillis(CardsEndpoints.today());
        boolean week = "1".equals(req.param("dateType"));
        if (week) {
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            from.set(Calendar.DAY_OF_MONTH, 1);
        }
        Calendar to = (Calendar) from.clone();
        to.add(week ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, 1);
        return start < to.getTimeInMillis() && end >= from.getTimeInMillis();
    }

    /** True when the filter is absent ("0" = all) or names one of the row's comma-separated ids. */
    private static boolean matches(String filter, String ids) {
        if (filter == null || "0".equals(filter) || "-1".equals(filter)) {
            return true;
        }
        return ids != null && Arrays.asList(ids.split(",")).containsAll(Arrays.asList(filter.split(",")));
    }

    /** Price filter: a homestay's price tag id, else the range 0 free, 1 below 50, 2 50–100, 3 100–200, 4 above 200. */
    private static boolean inPriceRange(String priceId, JsonObject a) {
        if (priceId == null || "-1".equals(priceId) || "1".equals(Store.str(a, "isHostel"))) {
            return matches(priceId, Store.str(a, "priceId"));
        }
        double price = Store.num(a, "productPrice");
        double[] bounds = {0, 0, 50, 100, 200, Double.MAX_VALUE};
        int i = Integer.parseInt(priceId);
        return i == 0 ? price == 0 : i > 0 && i < 5 && price > bounds[i] && price <= bounds[i + 1];
    }

    private static List<JsonObject> tagsOf(String ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject tag = Store.find("productTags", Long.parseLong(id.trim()));
                if (tag != null) {
                    out.add(tag);
                }
            }
        }
        return out;
    }

    /** Kilometres between the point (lng, lat) and the article, 0 when either is unknown. */
    static double distance(String lng, String lat, JsonObject a) {
        try {
            double lng1 = Double.parseDouble(lng);
            double lat1 = Double.parseDouble(lat);
            double lng2 = Double.parseDouble(Store.str(a, "longitude"));
            double lat2 = Double.parseDouble(Store.str(a, "latitude"));
            double dLat = Math.toRadians(lat2 - lat1);
            double dLng = Math.toRadians(lng2 - lng1);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** TagCityAreaBean: the city's districts, "全部" (id 0) first. */
    private static Object areaList(Req req) {
        JsonArray data = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("areaId", 0);
        all.addProperty("areaName", "全部");
        data.add(all);
        for (JsonObject area : Store.where("areas", "cityId", req.require("cityId"))) {
            data.add(Store.pick(area, "areaId=id", "areaName"));
        }
        return data;
    }

    /** ScenicSpotListTagsBean: the scenic-spot filter tags, grouped as the app's tabs (zt, ml, other, yh, price, num). */
    private static Object scenicCondition(Req req) {
        JsonObject data = new JsonObject();
        for (String group : new String[]{"zt", "ml", "other", "yh", "price", "num"}) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tag : Store.where("productTags", "productType", "scenicSpot")) {
                if (group.equals(Store.str(tag, "group"))) {
                    rows.add(tag);
                }
            }
            data.add(group, Store.pickAll(rows, "tagId=id", "tagName"));
        }
        return data;
    }

    /** HotelStartBean: the type's filter tags with the number of on-line articles in the city that carry each. */
    private static Object tags(String type, Req req) {
        JsonArray data = new JsonArray();
        for (JsonObject tag : Store.where("productTags", "productType", type)) {
            JsonObject t = Store.pick(tag, "tagId=id", "tagName");
            int count = 0;
            for (JsonObject a : Store.where("articles", "productType", type)) {
                if (req.param("cityId") == null || req.param("cityId").equals(Store.str(a, "cityId"))) {
                    count += matches(Store.str(tag, "id"), Store.str(a, "tags")) ? 1 : 0;
                }
            }
            t.addProperty("count", count);
            data.add(t);
        }
        return data;
    }

    /** ActivityTypeBean: the activity types (id, name). */
    private static Object activityTypes(Req req) {
        return Store.pickAll(Store.where("productTags", "productType", "activity"), "id", "name=tagName");
    }

    /** FeatureHotelAllTagsBean: the homestay filters: the cities that have homestays, the theme tags and the price ranges. */
    private static Object hostelTags(Req req) {
        JsonObject data = new JsonObject();
        JsonArray cities = new JsonArray();
        for (JsonObject city : Store.where("cities", "online", "1")) {
            int count = 0;
            for (JsonObject a : Store.where("articles", "cityId", Store.str(city, "id"))) {
                count += "1".equals(Store.str(a, "isHostel")) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject c = Store.pick(city, "areaId=id", "areaName=cityName");
                c.addProperty("count", count);
                cities.add(c);
            }
        }
        data.add("citysList", cities);
        data.add("topicTagsList", Store.pickAll(Store.where("productTags", "productType", "hostel"), "tagId=id", "tagName"));
        data.add("pricingSchemeList", Store.pickAll(Store.where("productTags", "productType", "price"), "tagId=id", "tagName"));
        return data;
    }

    /** FeatureHeadCardBean: the member-card types on sale. */
    private static Object cardTypes(Req req) {
        return Store.pickAll(Store.sorted(Store.table("cardTypes"), "sort", false), "typeId=id", "name", "amount", "discount",
                "saleNote", "useNote", "sort", "thumbnail", "detailImg");
    }

    /** ChangeCityBean: the ticketing partner's city key (pinyin) of the city named cname. */
    private static Object changeCity(Req req) {
        List<JsonObject> found = Store.where("cities", "cityName", req.require("cname"));
        if (found.isEmpty()) {
            throw new Router.Failure(404, "该城市暂无票务");
        }
        return Store.pick(found.get(0), "cityMath");
    }

    /** AdvBean: the adverts over a module list (type = product type) in the city. */
    private static Object listAdverts(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ad : Store.sorted(Store.where("listAdverts", "cityId", req.require("cityId")), "sort", false)) {
            if (req.param("type") == null || req.param("type").equals(Store.str(ad, "type"))) {
                rows.add(ad);
            }
        }
        return Store.pickAll(rows, "advertId=id", "advertTitle", "advertImage", "targetType", "targetValue");
    }

    /** IMapBean: the on-line places of the product type ("" = scenic spots, hotels, dishes and shops) within radius metres of the centre. */
    private static Object mapList(Req req) {
        String type = req.param("productType");
        double radius = Double.parseDouble(req.param("radius", "10000")) / 1000;
        JsonArray data = new JsonArray();
        for (JsonObject a : Store.online("articles")) {
            String t = Store.str(a, "productType");
            boolean typeOk = type == null || "all".equals(type) ? Arrays.asList("scenicSpot", "hotel", "dish", "shop").contains(t) : type.equals(t);
            if (typeOk && Store.str(a, "latitude") != null
                    && distance(req.param("longtitude"), req.param("latitude"), a) <= radius) {
                data.add(marker(a, req.param("personalLng"), req.param("personalLat")));
            }
        }
        return data;
    }

    /** IMapBean: the one place (productId) to show on the map, its distance from the caller's position (longtitude, latitude). */
    private static Object mapDetail(Req req) {
        JsonObject a = Store.find("articles", Long.parseLong(req.require("productId")));
        if (a == null || !"1".equals(Store.str(a, "status"))) {
            throw new Router.Failure(404, "该地点不存在");
        }
        JsonArray data = new JsonArray();
        data.add(marker(a, req.param("longtitude"), req.param("latitude")));
        return data;
    }

    private static JsonObject marker(JsonObject a, String lng, String lat) {
        JsonObject m = Store.pick(a, "productId=id", "articleId=id", "productType", "productName=articleTitle", "address",
                "imgUrl=topImageUrl", "latitude", "longtitude=longitude", "hasAudio", "collections=articleFavNum");
        m.addProperty("distance", String.valueOf(distance(lng, lat, a)));
        return m;
    }

    /** NewTopicDetailBean: one on-line theme (themeId) with its contents and bottom banner. */
    private static Object theme(Req req) {
        JsonObject theme = Store.find("themes", req.num("themeId", 0));
        if (theme == null || !"1".equals(Store.str(theme, "status"))) {
            throw new Router.Failure(404, "该主题不存在");
        }
        return Store.pick(theme, "themeName", "themeIntroduction", "imgUrl", "shareImg", "themeShareUrl", "contents", "bootomContent");
    }

    /** TopicDetailBean (old theme screen): one on-line theme (themeId) with the on-line articles its contents name. */
    private static Object oldTheme(Req req) {
        JsonObject theme = Store.find("themes", req.num("themeId", 0));
        if (theme == null || !"1".equals(Store.str(theme, "status"))) {
            throw new Router.Failure(404, "该主题不存在");
        }
        JsonObject data = Store.pick(theme, "themeId=id", "imgUrl", "themeName", "themeIntro=themeIntroduction");
        JsonArray articles = new JsonArray();
        for (JsonElement c : theme.getAsJsonArray("contents")) {
            JsonObject a = Store.find("articles", Store.num(c.getAsJsonObject(), "articleId"));
            if (a != null && "1".equals(Store.str(a, "status"))) {
                articles.add(Store.pick(a, "articleId=id", "articleName=articleTitle", "articleType=productType", "intro=articleBrief",
                        "wantToGo=articleFavNum", "imgUrl=topImageUrl"));
            }
        }
        data.add("articles", articles);
        return data;
    }

    /** PassedReviewBean list: the other on-line themes than themeId, newest first. */
    private static Object passedThemes(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject theme : Store.sorted(Store.online("themes"), "id", true)) {
            if (Store.num(theme, "id") != req.num("themeId", 0)) {
                rows.add(theme);
            }
        }
        return Store.pickAll(rows, "themeId=id", "imgUrl", "themeName", "themeIntro=themeIntroduction");
    }

    private static final String[] HOT_SPOT = {"advertId=id", "advertTitle", "advertImage", "tag", "pageView", "targetType",
            "targetValue=id", "targetValueType"};

    /**
     * EvraTorHotSpotDetailBean: one on-line hot spot (informationId), counted as viewed, with its
     * author, whether the caller follows the author, and the other hot spots as recommendations.
     */
    private static Object hotSpotDetail(Req req) throws java.text.ParseException {
        JsonObject spot = Store.find("hotSpots", req.num("informationId", 0));
        if (spot == null || !"1".equals(Store.str(spot, "status"))) {
            throw new Router.Failure(404, "该爆料不存在");
        }
        spot.addProperty("pageView", Store.num(spot, "pageView") + 1);
        JsonObject data = Store.pick(spot, "advertId=id", "advertTitle", "content", "createTime", "shareImg", "shareUrl",
                "shareURL=shareUrl", "memberId", "listTitle");
        // the detail reads the time as milliseconds
        data.addProperty("createTime", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .parse(Store.str(spot, "createTime")).getTime()));
        JsonObject author = Store.find("members", Store.num(spot, "memberId"));
        data.addProperty("memberNickName", Store.str(author, "nickName"));
        data.addProperty("memberIcon", Store.str(author, "photoUrl"));
        data.addProperty("memberType", Store.num(author, "userType"));
        data.addProperty("isAttention", Store.follow(Store.num(req.member(), "id"), Store.num(spot, "memberId")) != null ? 1 : 0);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject other : Store.sorted(Store.online("hotSpots"), "createTime", true)) {
            if (Store.num(other, "id") != Store.num(spot, "id")) {
                others.add(other);
            }
        }
        data.addProperty("isShowMore", others.size() > 3 ? 1 : 0);
        data.add("hotSpotList", hotSpotRows(Store.page(others, 1, 3)));
        return data;
    }

    /** EvraTorHotSpotListRootBean: one page of the on-line hot spots, newest first; those of the last 30 days in hotSpotList, older ones in hotSpotOldList. */
    private static Object hotSpotList(Req req) {
        String monthAgo = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
        List<JsonObject> recent = new ArrayList<>();
        List<JsonObject> old = new ArrayList<>();
        for (JsonObject spot : Store.page(Store.sorted(Store.online("hotSpots"), "createTime", true), req.page("pageNo"), req.pageSize(10))) {
            (String.valueOf(Store.str(spot, "createTime")).compareTo(monthAgo) >= 0 ? recent : old).add(spot);
        }
        JsonObject data = new JsonObject();
        data.add("hotSpotList", hotSpotRows(recent));
        data.add("hotSpotOldList", hotSpotRows(old));
        return data;
    }

    /** The hot spots as list rows, each with the time it was posted (restTime, to the minute). */
    private static JsonArray hotSpotRows(List<JsonObject> spots) {
        JsonArray rows = Store.pickAll(spots, HOT_SPOT);
        for (int i = 0; i < spots.size(); i++) {
            rows.get(i).getAsJsonObject().addProperty("restTime", Store.str(spots.get(i), "createTime").substring(0, 16));
        }
        return rows;
    }

    /** ActicityFouceBean: follows the member attentionValue, or stops following when the caller already does; login required. */
    private static Object follow(Req req) {
        JsonObject me = req.requireMember();
        String target = req.require("attentionValue");
        if (Store.find("members", Long.parseLong(target)) == null) {
            throw new Router.Failure(404, "用户不存在");
        }
        JsonObject f = Store.follow(Store.num(me, "id"), Long.parseLong(target));
        JsonObject data = new JsonObject();
        if (f != null) {
            Store.delete("follows", Store.num(f, "id"));
            data.addProperty("isAttention", 0);
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("followerId", Store.num(me, "id"));
            row.addProperty("memberId", Long.parseLong(target));
            Store.insert("follows", row);
            data.addProperty("isAttention", 1);
        }
        return data;
    }

    /** AllTravelBean: how many cities and areas take part, all views and votes, the judges and the rules. */
    private static Object tourismInfo(Req req) {
        JsonObject data = new JsonObject();
        int views = 0;
        // all votes as the cities show theirs: those cast here and each city's starting and set votes
        long votes = Store.table("tourismVotes").size();
        for (JsonObject c : Store.table("tourismCities")) {
            views += Store.num(c, "browseCount");
            votes += Store.num(c, "startVote") + Store.num(c, "setVote");
        }
        data.addProperty("cityCount", Store.where("tourismCities", "type", "1").size());
        data.addProperty("areaCount", Store.where("tourismCities", "type", "2").size());
        data.addProperty("browseCount", views);
        data.addProperty("voteCount", votes);
        data.add("memberList", Store.pickAll(Store.table("tourismJudges"), "img", "name", "professional"));
        data.add("rulesList", Store.pickAll(Store.table("tourismRules"), "title", "content"));
        return data;
    }

    private static boolean voted(String onlyCode, JsonObject city) {
        for (JsonObject v : Store.where("tourismVotes", "cityId", Store.str(city, "id"))) {
            if (onlyCode != null && onlyCode.equals(Store.str(v, "onlyCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The vote fields of a city for the device: vote 1 voted / 2 not, voteCount the votes cast here, startVote and setVote the counts it started with. */
    private static JsonObject withVotes(JsonObject out, JsonObject city, String onlyCode) {
        out.addProperty("vote", voted(onlyCode, city) ? 1 : 2);
        out.addProperty("voteCount", Store.where("tourismVotes", "cityId", Store.str(city, "id")).size());
        out.addProperty("startVote", Store.num(city, "startVote"));
        out.addProperty("setVote", Store.num(city, "setVote"));
        return out;
    }

    /** AllTravelListBean: the cities (type 1) or areas (type 2) taking part, optionally by name, most votes first. */
    private static Object tourismCities(Req req) {
        String name = req.param("cityName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.where("tourismCities", "type", req.param("type", "1"))) {
            if (name == null || String.valueOf(Store.str(c, "cityName")).contains(name)) {
                rows.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(rows, req.page("pageNo"), req.pageSize(10))) {
            list.add(withVotes(Store.pick(c, "cityId=id", "cityName", "img"), c, req.param("onlyCode")));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject tourismCity(String id) {
        JsonObject city = id == null ? null : Store.find("tourismCities", Long.parseLong(id));
        if (city == null) {
            throw new Router.Failure(404, "该城市未参与评选");
        }
        return city;
    }

    /** AllTravelDetailBean: one city (cityId), counted as viewed, with its gallery, chapters and the device's vote. */
    private static Object tourismCity(Req req) {
        JsonObject city = tourismCity(req.require("cityId"));
        city.addProperty("browseCount", Store.num(city, "browseCount") + 1);
        JsonObject data = Store.pick(city, "cityName", "type", "img", "video", "videoImg", "area", "recommendedReason",
                "browseCount", "shareImg", "shareUrl", "imgList", "titleList");
        return withVotes(data, city, req.param("onlyCode"));
    }

    /** Casts (or withdraws) the device's (onlyCode) vote for the city; one vote per device and city. Replies with the city's new vote fields. */
    private static Object vote(Req req, boolean cast) {
        String onlyCode = req.require("onlyCode");
        JsonObject city = tourismCity(req.require("cityId"));
        boolean voted = voted(onlyCode, city);
        if (cast && voted) {
            throw new Router.Failure(403, "您已为该城市投过票");
        }
        if (!cast && !voted) {
            throw new Router.Failure(403, "您还没有为该城市投票");
        }
        if (cast) {
            JsonObject v = new JsonObject();
            v.addProperty("cityId", Store.num(city, "id"));
            v.addProperty("onlyCode", onlyCode);
            JsonObject member = req.member();
            if (member != null) {
                v.addProperty("memberId", Store.num(member, "id"));
            }
            v.addProperty("channel", req.param("channel", ""));
            Store.insert("tourismVotes", v);
        } else {
            for (JsonObject v : Store.where("tourismVotes", "cityId", Store.str(city, "id"))) {
                if (onlyCode.equals(Store.str(v, "onlyCode"))) {
                    Store.delete("tourismVotes", Store.num(v, "id"));
                }
            }
        }
        return withVotes(Store.pick(city, "cityId=id", "cityName"), city, onlyCode);
    }

    /** Records one view or share of a city page (type) from the device. */
    private static Object tourismStatistics(Req req) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"onlyCode", "cityId", "channel", "type"}) {
            row.addProperty(key, req.param(key, ""));
        }
        Store.insert("tourismStatistics", row);
        return null;
    }

    /** The ticketing partner's entry page (a plain stand-in page) for the city (cityMath) and the logged-in member. */
    private static Object ticketingEntry(Req req) {
        JsonObject member = req.member();
        List<JsonObject> city = Store.where("cities", "cityMath", req.param("cityMath"));
        String body = member == null ? "<h1>请先登录</h1>" : city.isEmpty() ? "<h1>该城市暂无票务</h1>"
                : "<h1>" + Store.str(city.get(0), "cityName") + "演出票务</h1><p>" + Store.str(member, "nickName") + "</p>";
        return new Router.Raw("text/html;charset=UTF-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
