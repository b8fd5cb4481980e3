/*
 * Holds one route's detail record (pricing, deposits, descriptive texts, image addresses,
 * identifiers and length in days) and lets it travel between Android components through Parcel.
 * IRouteModelImpl delivers instances of it to a Subscriber as the result of a RouteApi request,
 * and callers read and change it through plain getters and setters. Parcel support works only
 * because writeToParcel and the Parcel constructor walk the same 28 fields in the same order, so
 * those two methods must always be changed together.
 */
package com.evrator.baidaitravel.ui_ver4.route.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

/**
 * 线路详情bean
 */
public class RouteDetailBean extends BaseBean<RouteDetailBean> {

    /**
     * Android calls createFromParcel to rebuild the bean, and it delegates to the Parcel
     * constructor; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<RouteDetailBean> CREATOR = new Creator<RouteDetailBean>() {
        @Override
        public RouteDetailBean createFromParcel(Parcel in) {
            return new RouteDetailBean(in);
        }

        @Override
        public RouteDetailBean[] newArray(int size) {
            return new RouteDetailBean[size];
        }
    };

    /**
     * 代理商
     */
    private String agent;
    /**
     * 起订人数
     */
    private int min_person;
    /**
     * 价格包含
     */
    private String price_include;
    /**
     * 类别
     */
    private String type;
    /**
     * 定金描述
     */
    private String deposit_desc;
    /**
     * 问答
     */
    private String qa;
    /**
     * 线路的id
     */
    private String routeId;
    /**
     * 线路的数据id
     */
    private int dataId;
    /**
     * 价格不包括
     */
    private String price_exclude;
    /**
     * 路线背景图片
     */
    private String bg_img;
    /**
     * 分享图片
     */
    private String share_img;
    /**
     * 标签
     */
    private String tag;
    /**
     * 成人定金
     */
    private String adult_deposit;
    /**
     * 线路简介
     */
    private String introduction;
    /**
     * 旅行小贴士
     */
    private String travel_tips;
    /**
     * 副标题
     */
    private String sub_title;
    /**
     * 改签规则
     */
    private String reschedule_rule;
    /**
     * 成人价格
     */
    private int adult_price;
    /**
     * 签证信息
     */
    private String visa_info;

    /**
     * 旅程资讯
     */
    private String travel_info;
    /**
     * 儿童定金
     */
    private String child_deposit;
    /**
     * Has no description of its own and is separate from enter_img; in the parcel it sits between
     * child_deposit and osspath, while enter_img is near the end.
     */
    private String enter_img_big;
    /**
     * 附原来的OSS地址
     */
    private String osspath;
    /**
     * 预定须知
     */
    private String reserve_notice;
    /**
     * 亮点
     */
    private String highlights;
    /**
     * 名字
     */
    private String name;
    /**
     * 列表图
     */
    private String enter_img;
    /**
     * 天数
     */
    private int days;

    /**
     * Accessors store and return references exactly as given, with no copying or validation; only
     * the parcel order, not the accessor order, has to stay in sync.
     */
    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public int getMin_person() {
        return min_person;
    }

    public void setMin_person(int min_person) {
        this.min_person = min_person;
    }

    public String getPrice_include() {
        return price_include;
    }

    public void setPrice_include(String price_include) {
        this.price_include = price_include;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeposit_desc() {
        return deposit_desc;
    }

    public void setDeposit_desc(String deposit_desc) {
        this.deposit_desc = deposit_desc;
    }

    public String getQa() {
        return qa;
    }

    public void setQa(String qa) {
        this.qa = qa;
    }

    /**
     * routeId is a string identifier kept apart from the int dataId, and both travel through the
     * parcel.
     */
    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getPrice_exclude() {
        return price_exclude;
    }

    public void setPrice_exclude(String price_exclude) {
        this.price_exclude = price_exclude;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdult_deposit() {
        return adult_deposit;
    }

    public void setAdult_deposit(String adult_deposit) {
        this.adult_deposit = adult_deposit;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTravel_tips() {
        return travel_tips;
    }

    public void setTravel_tips(String travel_tips) {
        this.travel_tips = travel_tips;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getReschedule_rule() {
        return reschedule_rule;
    }

    public void setReschedule_rule(String reschedule_rule) {
        this.reschedule_rule = reschedule_rule;
    }

    /**
     * adult_price is a primitive int and reads as 0 when never set, while adult_deposit and
     * child_deposit are strings that read as null.
     */
    public int getAdult_price() {
        return adult_price;
    }

    public void setAdult_price(int adult_price) {
        this.adult_price = adult_price;
    }

    public String getVisa_info() {
        return visa_info;
    }

    public void setVisa_info(String visa_info) {
        this.visa_info = visa_info;
    }

    public String getTravel_info() {
        return travel_info;
    }

    public void setTravel_info(String travel_info) {
        this.travel_info = travel_info;
    }

    public String getChild_deposit() {
        return child_deposit;
    }

    public void setChild_deposit(String child_deposit) {
        this.child_deposit = child_deposit;
    }

    public String getEnter_img_big() {
        return enter_img_big;
    }

    public void setEnter_img_big(String enter_img_big) {
        this.enter_img_big = enter_img_big;
    }

    public String getOsspath() {
        return osspath;
    }

    public void setOsspath(String osspath) {
        this.osspath = osspath;
    }

    public String getReserve_notice() {
        return reserve_notice;
    }

    public void setReserve_notice(String reserve_notice) {
        this.reserve_notice = reserve_notice;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getEnter_img() {
        return enter_img;
    }

    public void setEnter_img(String enter_img) {
        this.enter_img = enter_img;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: 24 strings and 4 ints
     * (min_person, dataId, adult_price, days). Parcel positions carry no names, so a read added,
     * removed or moved here without the matching write shifts every later field. For example,
     * dropping the min_person read would leave price_include reading the slot written for
     * min_person.
     */
    public RouteDetailBean(Parcel in) {
        agent = in.readString();
        min_person = in.readInt();
        price_include = in.readString();
        type = in.readString();
        deposit_desc = in.readString();
        qa = in.readString();
        routeId = in.readString();
        dataId = in.readInt();
        price_exclude = in.readString();
        bg_img = in.readString();
        share_img = in.readString();
        tag = in.readString();
        adult_deposit = in.readString();
        introduction = in.readString();
        travel_tips = in.readString();
        sub_title = in.readString();
        reschedule_rule = in.readString();
        // adult_price is the third of the four int reads and sits between reschedule_rule and
        // visa_info in both methods.
        adult_price = in.readInt();
        visa_info = in.readString();
        travel_info = in.readString();
        child_deposit = in.readString();
        enter_img_big = in.readString();
        osspath = in.readString();
        reserve_notice = in.readString();
        highlights = in.readString();
        name = in.readString();
        enter_img = in.readString();
        // days is the last value both read and written; appending new fields after it in both
        // methods keeps every existing position unchanged.
        days = in.readInt();
    }

    /**
     * Writes the same 28 values in the order the Parcel constructor reads them, and the flags
     * argument is not used. writeString accepts null, so a string field that was never set comes
     * back as null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agent);
        dest.writeInt(min_person);
        dest.writeString(price_include);
        dest.writeString(type);
        dest.writeString(deposit_desc);
        dest.writeString(qa);
        dest.writeString(routeId);
        dest.writeInt(dataId);
        dest.writeString(price_exclude);
        dest.writeString(bg_img);
        dest.writeString(share_img);
        dest.writeString(tag);
        dest.writeString(adult_deposit);
        dest.writeString(introduction);
        dest.writeString(travel_tips);
        dest.writeString(sub_title);
        dest.writeString(reschedule_rule);
        dest.writeInt(adult_price);
        dest.writeString(visa_info);
        dest.writeString(travel_info);
        dest.writeString(child_deposit);
        dest.writeString(enter_img_big);
        dest.writeString(osspath);
        dest.writeString(reserve_notice);
        dest.writeString(highlights);
        dest.writeString(name);
        dest.writeString(enter_img);
        dest.writeInt(days);
    }

    /**
     * 0 means the parceled contents hold no special objects such as file descriptors; every field
     * written here is a string or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
