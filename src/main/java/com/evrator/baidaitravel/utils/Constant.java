/*
 * Gathers the string keys that screens use to put and read Intent and Bundle extras, plus a few
 * int and boolean flag values, a folder path and a lookup from type codes to display labels, all
 * as static members that need no instance. Because the class implements IApiConfig, every constant
 * that interface declares is also reachable through Constant. Keys are matched by their string
 * value, not by their Java name, and many names resolve to the same generic literal such as
 * "Bundle_key_1", so a sender and a receiver only need to agree on the literal. Two names with the
 * same literal cannot hold different values in one set of extras, since a Bundle keeps one value
 * per key string.
 */
package com.evrator.baidaitravel.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.evrator.baidaitravel.config.IApiConfig;

/**
 * @title 常量类
 */
public class Constant implements IApiConfig {

    /**
     * 从appmain跳转至appTicketActivity的键值PRODUCTID
     */
    public static final String TICKET_ACTIVITY_BUNDLE_KEY_PRODUCTID = "Bundle_key_1";

    /**
     * 从appmain跳转至appTicketActivity的键值PRODUCTTYPE
     */
    public static final String TICKET_ACTIVITY_BUNDLE_KEY_PRODUCTTYPE = "Bundle_key_2";

    /**
     * Unlike most keys here, the literal is a readable word, so it cannot collide with the
     * numbered "Bundle_key_N" literals.
     */
    public static final String IS_EXPERT = "is_expert";

    /**
     * Same literal as TICKET_ACTIVITY_BUNDLE_KEY_PRODUCTID and every other "Bundle_key_1" key, so
     * a reader can fetch this hotel id with any of those names.
     */
    public static final String HOTELBUSINESSDET_AILACTIVITY_HOTELID = "Bundle_key_1";

    public static final String FOODBUSINESDETAIL_TYPE = "Bundle_key_1";

    /**
     * 从appmain跳转至AppModuleListActivity的键值PRODUCTTYPE
     */
    public static final String MODULELISTACTIVITY_PRODUCTTYPE_KEY = "Bundle_key_1";

    /**
     * 从appmain跳转至AppModuleListActivity的键值SCENSPOT(用于交通跳转的标识)
     */
    public static final String MODULELISTACTIVITY_SCENICSPOT_KEY = "Bundle_key_2";

    /**
     * 从appmain跳转至AppModuleListActivity的键值CITYID
     */
    public static final String MODULELISTACTIVITY_CITY_ID = "Bundle_key_3";

    /**
     * 从AppTicketActivity跳转至AppMainActivity的键值
     */
    public static final String MAINACTIVITY_FRAGMENT_INDEX = "Bundle_key_1";

    /**
     * ACT_AILACTIVITY_ARITLE, ACTIVITY_ALBUM and ACTIVITY_INDEXES take 1, 2 and 3, so an article,
     * an album and an index fit together in one Bundle.
     */
    public static final String ACT_AILACTIVITY_ARITLE = "Bundle_key_1";

    public static final String ACTIVITY_INDEXES = "Bundle_key_3";

    public static final String ACTIVITY_ALBUM = "Bundle_key_2";

    /**
     * Repeats the "Bundle_key_3" of ACTIVITY_INDEXES, so one set of extras can carry only one of
     * these two values; putting both keeps the one put last.
     */
    public static final String ACTIVITY_ALBUM_INDEX = "Bundle_key_3";

    /**
     * Uses "Bundle_key_10", the same literal as BUNDLE_KEY_10, rather than one of the low numbers
     * most screen keys take.
     */
    public static final String ACT_ACTIVITY = "Bundle_key_10";

    /**
     * @competence：进入带过来的键值
     */
    public static final String COMEFROMLIST_FOR = "Bundle_key_1";

    /**
     * 个人中心的订单的跳转的KEY值
     */
    public static final String ORDERTYPE = "order_type";

    /**
     * 订单编号的跳转（key值）
     */
    public static final String ORDERNUM = "order_num";

    /**
     * 从我的订单界面传到AppMyOrderDetailActivity商户的类型
     */
    public static final String MYORDERDETAILACTIVITY_MERCHANTTYPE = "Bundle_key_2";

    /**
     * 键值 WEB的
     */
    public static final String EXTRA_INTENT_WEB_URL = "Bundle_key_1";

    /**
     * 进入自助游,传入的跳转Web页面的URL
     */
    public static final String EXTRA_INTENT_WEB_URL_ONEBOOKTRIP = "oneBookTrip";

    /**
     * 键值 WEB的标题
     */
    public static final String EXTRA_INTENT_WEB_TITLE = "Bundle_key_2";

    /**
     * Fourth numbered key beside SCENERY_DIZ_PRODUCTTYPE and SCENERY_DIZ_PRODUCTID on 2 and 3, so
     * play state, type and id can all travel in one Bundle.
     */
    public static final String SCENERYDIZ_ACTIVITY_ISPLAY = "Bundle_key_4";

    /**
     * 传入景区的信息类型KEY
     */
    public static final String SCENERY_DIZ_PRODUCTTYPE = "Bundle_key_2";

    /**
     * 传入景区的信息ID
     */
    public static final String SCENERY_DIZ_PRODUCTID = "Bundle_key_3";

    /**
     * @competence：复查名单传入复查详情页需要要的键值
     */
    public static final String PASSEDREVIEW_ACTIVITY_ID_KEY = "Bundle_key_1";

    /**
     * @competence：美食、民宿、酒店、景点专辑切换
     */
    public static final String SEARCH_ACTIVITY_BUNDLE_KEY_ASKTYPE = "Bundle_key_1";

    /**
     * @competence：美食、民宿、酒店、景点专辑切换
     */
    public static final String SEARCH_ACTIVITY_BUNDLE_KEY_PRODUCT = "Bundle_key_2";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_ARTICLE_ID = "Bundle_key_1";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_TITLE = "Bundle_key_3";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_DESCRIPTION = "Bundle_key_4";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_URL = "Bundle_key_5";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_IMAGEURL = "SHARE_ACTIVITY_IMAGEURL";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_ARTICLE_TYPE = "SHARE_ACTIVITY_ARTICLE_TYPE";

    /**
     * @competence：分享键值的传入参数
     */
    public static final String SHARE_ACTIVITY_ARTICLE_FAVED = "Bundle_key_2";

    /**
     * 专栏的传入参数
     */
    public static final String WONDERSCENIC_ACTIVITY_ARTICLE_KEY = "Bundle_key_1";

    /**
     * 评论列表传入参数
     */
    public static final String COMMENT_ACTIVITY_ARTICLE_KEY = "Bundle_key_1";

    /**
     * 专栏和专题的传入参数
     */
    public static final String COMMENT_ACTIVITY_ARTICLE_TYPE = "Bundle_key_3";

    /**
     * 专栏的传入参数
     */
    public static final String COMMENT_ACTIVITY_ARTICLE_TITLE = "Bundle_key_2";

    /**
     * 回复评论键值的传入参数
     */
    public static final String REPLYCOMMENT_ACTIVITY_ARTICLE_KEY = "Bundle_key_1";

    /**
     * 回复评论键值的传入参数
     */
    public static final String REPLYCOMMENT_ACTIVITY_COMMENT_ID_KEY = "Bundle_key_2";

    /**
     * 回复评论键值的传入参数
     */
    public static final String REPLYCOMMENT_ACTIVITY_COMMENT_SHOWKEYBOARD = "Bundle_key_3";

    /**
     * 回复评论的评论ID
     */
    public static final String REPLYCOMMENTREPLYID = "replycommentreplyid";

    /**
     * 回复评论的评论NAME
     */
    public static final String REPLYCOMMENTREPLYNAME = "replycommentreplyname";

    /**
     * 写评论键值的传入参数
     */
    public static final String WRITECOMMENT_ACTIVITY_ARTICLE_KEY = "Bundle_key_1";

    /**
     * 写评论键值的传入参数
     */
    public static final String WRITECOMMENT_ACTIVITY_ARTICLE_TYPE_KEY = "Bundle_key_5";

    /**
     * 选择地址界面传入界面的来源
     */
    public static final String SETTINGUSERADDRESSACTIVITY_FROM = "Bundle_key_1";

    /**
     * 进入提交订单从购物车进入过来
     */
    public static final String NEW_ACTIVITY_GOODID = "goodID";

    /**
     * 用户身份证的保存 如果没有身份证则为空
     */
    public static final String MENTITYCARDID = "entitycardId";
    /**
     * 发票地址ID
     */
    public static final String INVOICEADDRESSID = "invoiceaddressId";

    /**
     * 是否需要发票用的FLAG
     */
    public static final String INVOICENEEDORNONEEDFLAGID = "invoiceneedornoneedflag";

    /**
     * 是否是个人需要发票用的FLAG
     */
    public static final String INVOICEPERSONCOMMPANYFLAGID = "invoicepersonorcommpanyId";

    /**
     * 公司抬头的名字
     */
    public static final String INVOICECOPMMPANYNAME = "invoicecommpanyname";
    /**
     * 是否需要发票用的FLAG
     */
    public static final String MNEEDFLAG = "neeornoneed";
    /**
     * 进入提交订单从购物车进入过来
     */
    public static final String NEW_ACTIVITY_CARID = "carId";

    /**
     * 商家的ID
     */
    public static final String NEW_ACTIVITY_MERCHANTID = "merchantId";

    /**
     * 商品名字
     */
    public static final String NEW_ACTIVITY_GOODNAME = "goodsname";

    /**
     * 商品价格1
     */
    public static final String NEW_ACTIVITY_GOODSPRICE = "goodsprice";

    /**
     * 商品价格2
     */
    public static final String NEW_ACTIVITY_GOODSPTOTALPRICE = "goodstotalprice";

    /**
     * 商品数量1
     */
    public static final String NEW_ACTIVITY_GOODSPNUM = "goodsnum";

    /**
     * 商品数量2
     */
    public static final String NEW_ACTIVITY_GOODSPTOTALNUM = "goodstotalnum";

    /**
     * 发货方式
     */
    public static final String NEW_ACTIVITY_DELIVERYTYE = "deliveyutype";

    /**
     * 配送方式id
     */
    public static final String NEW_ACTIVITY_SHIPPINGID = "shippingId";

    /**
     * 总计金额
     */
    public static final String SHOPPCAR_TOTALPRICE = "totalprice";

    /**
     * 购物车的订单上传
     */
    public static final String SHOPPCAR_CARID = "cartIds";

    /**
     * 从购物车进入商品详情的goodsName
     */
    public static final String BAIDAIPAYACTIVITY_GOODSNAME = "goods_name";

    /**
     * 从购物车进入商品详情的goodsPrice
     */
    public static final String BAIDAIPAYACTIVITY_GOODSPRICE = "goods_price";

    /**
     * 订单ID
     */
    public static final String BAIDAIPAYACTIVITY_ORDERID = "Bundle_key_1";

    /**
     * 商品编号
     */
    public static final String BAIDAIPAYACTIVITY_PRODUCTCODE = "Bundle_key_2";
    /**
     * Same literal as BAIDAIPAYACTIVITY_PRODUCTCODE, so a Bundle given both keeps only the value
     * put last.
     */
    public static final String BAIDAIPAYACTIVITY_ORDER_BEAN = "Bundle_key_2";
    /**
     * Uses "Bundle_key_1" while BAIDAIPAYRESULTACTIVITY_PAY_STYLE uses "Bundle_key_2", so the
     * source and the payment style can be sent together.
     */
    public static final String BAIDAIPAYRESULTACTIVITY_FROM = "Bundle_key_1";
    /**
     * 付款方式
     */
    public static final String BAIDAIPAYRESULTACTIVITY_PAY_STYLE = "Bundle_key_2";

    /**
     * 厉害界面的TYPEKEY
     */
    public static final String ARTICLE_DIZ_PRODUCTTYPE = "Bundle_key_2";

    /**
     * 厉害界面的ARTICLEIDKEY
     */
    public static final String ARTICLE_DIZ_ARTICLEID = "article_diz_articleid";

    /**
     * Readable literal "storeId", distinct from every numbered key in this class.
     */
    public static final String ARTICLE_EXTENSION_STOREID = "storeId";

    /**
     * 专题标签界面的KEY
     */
    public static final String TagList_ACTIVITY_ARTICLE_SEARCHTAG = "Bundle_key_1";

    /**
     * 专题标签界面的KEY
     */
    public static final String TagList_ACTIVITY_ARTICLE_PRODUCTTYPE = "Bundle_key_2";

    /**
     * 专题标签界面的KEY
     */
    public static final String TagList_ACTIVITY_ARTICLE_PRODUCTID = "Bundle_key_3";

    /**
     * 专题标签界面的KEY
     */
    public static final String TAGLIST_ACTIVITY_ARTICLE_SEARCHTAG_NAME = "Bundle_key_4";

    /**
     * 美食服务列表
     */
    public static final String GOODS_LIST_ACTIVITY_PRODUCTID = "Bundle_key_1";

    /**
     * 美食服务列表
     */
    public static final String GOODS_LIST_ACTIVITY_PRODUCTTYPE = "Bundle_key_2";
    /**
     * Same literal "talk_id" as TALK_ID_TO_COMMUNTY, so either name reads the same extra.
     */
    public static final String KEY_TALK_ID = "talk_id";

    /**
     * 去发布页面，isShowContainer话题广场-->话题圈子的标识符
     */
    public static final String USERINFOFRAGMENT_FROM = "isShowContainer";
    /**
     * 去往首页中话题——>话题话题列表页的 关键字
     */
    public static final String TOPICDETAIL_ACTIVITY_THEMEID_KEY = "topicdetail_activity_themeid_key";
    /**
     * 定位界面的经度key
     */
    public static final String MODULE_LOCATION_LONGITUDE_KEY = "module_location_longitude_key";
    /**
     * 定位界面的纬度
     */
    public static final String MODULE_LOCATION_LATITUDE_KEY = "module_location_latitude_key";
    /**
     * 馆的列表
     */
    public static final String TOPIC_LIST_KINDID = "Bundle_key_1";
    /**
     * 馆的列表name
     */
    public static final String TOPIC_LIST_KINDTITLE = "Bundle_key_2";
    /**
     * 馆的列表城市id
     */
    public static final String TOPIC_LIST_CITYID = "Bundle_key_3";
    /**
     * 美食专辑小标记
     */
    public static final String HOMEASTAYGOODSTYPE = "homestaygoodstype";
    /**
     * 美食专辑商品ID
     */
    public static final String HOMEASTAYGOODSID = "homestaygoodsid";
    public static final String IS_FROM_USER_ORDER = "is_from_user_order";
    /**
     * 美食专辑商品ID
     */
    public static final String HOMEASTAYPRODUCTID = "homestayproduct";
    /**
     * 美食专辑订单语音
     */
    public static final String HOMEASTAYFILLORDERPOSTVOICE = "fillorderpostvoice";
    /**
     * ORDERINDEX, ORDERUSE, ORDERTYPE and ORDERNUM all use different readable literals, so an
     * order screen can receive all four at once.
     */
    public static final String ORDERINDEX = "order_index";
    /**
     * 付款后订单详情界面传回去的三个值
     * goods_name
     * goods_price
     * goods_merchantId
     * order_no
     * 进入后重建获取的数据MAP值的下面的KEY值
     */
    public static final String ORDERDETAIL_TOTALNO = "totalNo";

    public static final String ORDERUSE = "order_use";
    /**
     * 标签
     */
    public static final String SETTINGLABEL_ACTIVITY = "Bundle_key_1";
    /**
     * Generic names for the numbered literals; each equals the named keys above with the same
     * number, for example BUNDLE_KEY_1 matches EXTRA_INTENT_WEB_URL and BUNDLE_KEY_2 matches
     * EXTRA_INTENT_WEB_TITLE.
     */
    public static final String BUNDLE_KEY_1 = "Bundle_key_1";
    public static final String BUNDLE_KEY_2 = "Bundle_key_2";
    public static final String BUNDLE_KEY_3 = "Bundle_key_3";
    public static final String BUNDLE_KEY_4 = "Bundle_key_4";
    public static final String BUNDLE_KEY_5 = "Bundle_key_5";
    public static final String BUNDLE_KEY_6 = "Bundle_key_6";
    /**
     * Not a numbered literal: it equals USERINFOFRAGMENT_FROM and PUSH_LOCATION_GOTOGD_CITYID, so
     * all three names read one extra.
     */
    public static final String BUNDLE_KEY_7 = "isShowContainer";
    /**
     * Equals the literal of ACT_ACTIVITY.
     */
    public static final String BUNDLE_KEY_10 = "Bundle_key_10";
    public static final String BUNDLE_KEY_11 = "Bundle_key_11";
    public static final String BUNDLE_KEY_12 = "Bundle_key_12";
    /**
     * extra bundle
     */
    public static final String EXTRA_BUNDLE = "extra_bundle";
    /**
     * address
     */
    public static final String EXTRA_INTENT_ADDRESS_BEAN = "Bundle_key_1";

    /**
     * Takes "Bundle_key_2" while the food order keys around it take 1, 3, 4, 5 and 6, so product
     * id, number, price, title, product type and good id can all go in one Bundle.
     */
    public static final String EXTRA_INTENT_FOOD_PRODUCT_ID = "Bundle_key_2";

    /**
     * 数量
     */
    public static final String EXTRA_INTENT_FOOD_GOODS_NUMBER = "Bundle_key_1";

    /**
     * 未付款到需要付款
     */
    public static final String EXTRA_INTENT_FOOD_GOODS_TITLE = "Bundle_key_4";

    /**
     * 未付款到需要付款
     */
    public static final String EXTRA_INTENT_FOOD_GOODS_PRICE = "Bundle_key_3";

    /**
     * 未付款到需要付款
     */
    public static final String EXTRA_INTENT_FOOD_GOODS_PRODUCT_TYPE = "Bundle_key_5";
    /**
     * The purchase limit that FoodOrderActivity reads, as BusinesDetailActivity sends it.
     */
    public static final String EXTRA_INTENT_FOOD_GOODS_PRODUCT_LIMITNUM = "limitnum";
    public static final String EXTRA_INTENT_FOOD_GOOD_ID = "Bundle_key_6";
    public static final String EXTRA_INTENT_JOURNEY_ID = "extra_intent_journey_id";
    /**
     * Literal "limitnumber" differs from the "limitnum" of
     * EXTRA_INTENT_FOOD_GOODS_PRODUCT_LIMITNUM, so the two are separate extras although both name
     * a limit.
     */
    public static final String KEY_FILLINLL_LIMIT = "limitnumber";
    public static final String KEY_IS_DUMMY = "key_is_dummy";
    /**
     * 是否屏蔽分享和评论键
     */
    public static final String TITLEISGONE = "title_is_gone";
    /**
     * KEY_VIDEO_TITLE and KEY_VIDEO_TIME share "Bundle_key_3", so one set of extras holds only one
     * of them, while KEY_VIDEO_SIZE, KEY_VIDEO_MINS and KEY_VIDEO_STATE take 4, 5 and 6.
     */
    public static final String KEY_VIDEO_TITLE = "Bundle_key_3";

    public static final String KEY_VIDEO_TIME = "Bundle_key_3";

    public static final String KEY_VIDEO_SIZE = "Bundle_key_4";

    public static final String KEY_VIDEO_MINS = "Bundle_key_5";

    public static final String KEY_VIDEO_STATE = "Bundle_key_6";

    /**
     * KEY_VIDEO_PLAYER_URL and KEY_VIDEO_PATH both resolve to "Bundle_key_1", KEY_IMAGE_PATH and
     * KEY_VIDEO_IMAG_URL both to "Bundle_key_2", and KEY_VIDEO_ID shares "Bundle_key_4" with
     * KEY_VIDEO_SIZE.
     */
    public static final String KEY_VIDEO_PLAYER_URL = "Bundle_key_1";
    public static final String KEY_VIDEO_PATH = "Bundle_key_1";
    public static final String KEY_IMAGE_PATH = "Bundle_key_2";
    public static final String KEY_VIDEO_ID = "Bundle_key_4";
    public static final String KEY_VIDEO_IMAG_URL = "Bundle_key_2";
    public static final String KEY_MINE_MASTER_POSTION = "mine_master_postion";

    /**
     * 推送
     **/
    public static final String PUSH_TITLE = "title";
    /**
     * PUSH_TITLE, PUSH_TEXT, PUSH_IMAGE and PUSH_VIDEO use plain words as literals rather than
     * numbered keys.
     */
    public static final String PUSH_TEXT = "text";
    /**
     * PUSH_LOCATION and PUSH_LOCATION_TYPE are both "Bundle_key_1", and PUSH_TOPIC_TALKNAME,
     * PUSH_LOCATION_ARTICLEID and PUSH_LOCATION_LOCATIONTYPE are all "Bundle_key_3", so a sender
     * can put only one value from each of these groups into a Bundle.
     */
    public static final String PUSH_LOCATION = "Bundle_key_1";
    public static final String PUSH_TOPIC_TALKID = "Bundle_key_2";
    public static final String PUSH_LOCATION_TYPE = "Bundle_key_1";
    public static final String PUSH_TOPIC_TALKNAME = "Bundle_key_3";
    public static final String PUSH_LOCATION_ADDRESSNAME = "Bundle_key_2";
    public static final String PUSH_LOCATION_ARTICLEID = "Bundle_key_3";
    public static final String PUSH_LOCATION_LOCATIONTYPE = "Bundle_key_3";
    public static final String PUSH_LOCATION_FROMWHERE = "Bundle_key_4";
    public static final String PUSH_LOCATION_GDLL = "Bundle_key_5";
    /**
     * Literal "isShowContainer", the same as BUNDLE_KEY_7, not a numbered key like its neighbours.
     */
    public static final String PUSH_LOCATION_GOTOGD_CITYID = "isShowContainer";
    public static final String PUSH_LOCATION_GOTOGD_KEYWORD = "Bundle_key_6";
    public static final String PUSH_IMAGE = "image";
    /**
     * Same literal "video" as SUBDATA_VIDEO.
     */
    public static final String PUSH_VIDEO = "video";
    /**
     * 主查认证
     */
    public static final String MASTERINFO_ACTIVITY_BUNDLE_KEY_EXPERTID = "Bundle_key_1";
    /**
     * 地图
     */
    public static final String MAP_ACTIVITY_BUNDLE_KEY_PRODUCTID = "Bundle_key_1";
    public static final String MAP_ACTIVITY_BUNDLE_KEY_PLACEKIND = "Bundle_key_2";
    /**
     * PLACETYPE and PRODUCTTYPE share "Bundle_key_3", so map extras can carry only one of them,
     * while PRODUCTID and PLACEKIND take 1 and 2.
     */
    public static final String MAP_ACTIVITY_BUNDLE_KEY_PLACETYPE = "Bundle_key_3";
    public static final String MAP_ACTIVITY_BUNDLE_KEY_PRODUCTTYPE = "Bundle_key_3";


    /**
     * 长文章
     */
    public static final String KEY_LONGARTICLE_ID = "complexId";
    public static final String HAVE_MEDIA_AUDIO_STATUS = "have_media_audio_status";

    /**
     * 主查
     **/
    public static final String MASTER_ACTIVITY_BUNDLE_ATICLEID = "Bundle_key_1";
    /**
     * Pairs with MASTER_ACTIVITY_BUNDLE_ATICLEID on 1 and 2, the same literals as BUNDLE_KEY_1 and
     * BUNDLE_KEY_2.
     */
    public static final String MASTER_ACTIVITY_BUNDLE_ATICLETYPE = "Bundle_key_2";


    /**
     * Built once when the class is first loaded, by appending the folder to the external storage
     * root's path string, so a later change of storage root does not update it; this line builds
     * the path only and does not create the folder.
     */
    public static final String PATH_ICON = Environment.getExternalStorageDirectory() + "/baidaitravel/icon";
    /**
     * 标签key
     */
    public static final String KEY_TOPICDETAIL_BUNDLE_FLG = "intent_topicdetail";
    public static final String KEY_TOPIC_DETAIL_NAME = "topic_invol";

    public static final String KEY_ACTIVITYS_ID = "activitys_id";
    public static final String KEY_MINE_SEARCH_WORD = "search_words";
    /**
     * 专栏课网址
     */
    public static final String ARTICLE_SHARE_URL = "article_share_url";
    //点赞键值
    public static final String ARTICLE_FAV = "article_fav";
    public static final String ARTICLE_SHARE_IMAGE = "article_share_image";
    /**
     * Same literal "talk_id" as KEY_TALK_ID.
     */
    public static final String TALK_ID_TO_COMMUNTY = "talk_id";
    public static final String KEY_HOTSPT_ID = "hotspotId";
    /**
     * MINE_FOLLOWS_TAG, MINE_RECOMEND_TAG and MINE_FANS_TAG are 1, 2 and 3, distinct within their
     * group so they can be told apart with ==.
     */
    public static final int MINE_FOLLOWS_TAG = 1;
    public static final int MINE_RECOMEND_TAG = 2;
    public static final int MINE_FANS_TAG = 3;
    /**
     * APPLY_MASTER_TAG, UPDATE_USER_INFO_TAG and SELECT_RECEIVED_ADDRESS_TAG are 1, 2 and 3 again,
     * repeating the group above, so compare a tag only against members of its own group.
     */
    public static final int UPDATE_USER_INFO_TAG = 2;
    public static final int APPLY_MASTER_TAG = 1;
    public static final int SELECT_RECEIVED_ADDRESS_TAG = 3;
    /**
     * Share targets 1 and 2, which overlap the values of the other int groups.
     */
    public static final int SHARETO_WEHCHAT = 1;
    public static final int SHARETO_WEHCHAT_TIMELINE = 2;

    /**
     * 用户关注的标志
     */
    public static final String MASTER_INFO_FOLLOW_TAG = "master_info_follow_tag";
    public static final String MASTER_INFO_WEB = "master_info_web";

    /**
     * 从买家服务判断是否是主查过来的Bundle key
     */
    public static final String FROM_MINE_ARCTLE = "is_arctle";
    /**
     * 从买家服务判断是否是主查过来的后的分享的url
     */
    public static final String FROM_MINE_ARCTLE_SHARE_WEBURL = "is_arctle_web_url";

    /**
     * 不是从个人中心进来的情况
     */
    public static final boolean IS_NO_FROM_MINE_CENTER = false;

    /**
     * 从个人中心进来的情况
     */
    public static final boolean IS_FROM_MINE_CENTER = true;

    public static final String BAIDAITEMPIAMGES = "bdtemp";

    public static final String SUBDATA_USUAL = "usual";
    public static final String SUBDATA_DETAIL = "detail";
    public static final String SUBDATA_CORE = "core";
    public static final String SUBDATA_VIDEO = "video";
    public static final String SUBDATA_INTRO = "intro";
    public static final String SUBDATA_AUDIO = "audio";
    public static final String SUBDATA_BACKGROUNDINF = "backgroundInf";
    public static final String SUBDATA_PEOPLE = "people";
    public static final String SUBDATA_SHOWTIME = "showTime";
    public static final String SUBDATA_FAMOUS = "famous";
    public static final String SUBDATA_SECRET = "secret";
    public static final String SUBDATA_READING = "reading";
    public static final String SUBDATA_SECTION = "section";
    public static final String SUBDATA_STORY = "story";
    /**
     * The ASKTYPE values run 1 to 6 with no gaps or repeats, so each name maps to a different int.
     */
    public static final int ASKTYPE_APP_MAIN_SEARCH = 1;
    public static final int ASKTYPE_DESTINATION_MAIN_SEARCH = 2;
    public static final int ASKTYPE_ARTICLE_LIST_SEARCH = 3;
    public static final int ASKTYPE_ARTICLE_LIST = 4;
    public static final int ASKTYPE_ARTICLE_DETAIL_TAG = 5;
    public static final int ASKTYPE_ARTICLE_LIST_TAG = 6;

    public static final String COMMUNITY_COMMENT_COMMENTYPE = "commentType";
    public static final String COMMUNITY_COMMENT_BRIEFID = "briefId";
    public static final String COMMUNITY_COMMENT_USER_INFO = "reply_comment_info";
    /**
     * 主查成功后的刷新typekey
     */
    public static final String FROM_MAIN_TO_APPLY_MASTER = "from_main_to_apply_master";
    public static final String WHICH_TYPE_FORM = "whichTypeFrom";

    public static final String MASTER_IS_OR_NO = "master_is_or_no";

    /**
     * The four master info keys share the "mast_info_" prefix and are all distinct, so id, icon
     * path, name and sign can go in one set of extras.
     */
    public static final String KEY_MASTER_INFO_ID = "mast_info_id";
    public static final String KEY_MASTER_INFO_IMAGE_PATH = "mast_info_icon";
    public static final String KEY_MASTER_INFO_NAME = "mast_info_name";
    public static final String KEY_MASTER_INFO_SIGN = "mast_info_sign";
    public static final String KEY_IS_MINE_SEARCH = "is_search_mine";


    /**
     * Maps a type code to its Chinese display label by exact, case-sensitive match; for example
     * "hostel" returns "民宿", while "Hostel" with a capital returns "" because no case matches.
     */
    public static String switchType(String likeType) {
        // Guards before the switch because switching on a null String throws NullPointerException;
        // null and "" both give "".
        if (TextUtils.isEmpty(likeType)) {
            return "";
        }
        // A switch on a String compares with equals, so codes must match exactly, with no trimming
        // of spaces.
        switch (likeType) {
            case "scenicSpot":
                return "景点";
            case "hotel":
                return "住宿";
            case "dish":
                return "美食";
            case "shop":
                return "购物";
            case "activity":
                return "活动";
            case "trip":
                return "行程";
            case "leisure":
                return "玩乐";
            case "tourStudy":
                return "游学";
            case "hostel":
                return "民宿";
        }
        // Any unlisted code, such as "museum", falls through to an empty label instead of an
        // error.
        return "";
    }

}
