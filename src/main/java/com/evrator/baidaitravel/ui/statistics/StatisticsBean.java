/*
 * Holds statistics data: click-entrance fields (city, entry position, target type and value,
 * creation time) and registration fields (member, nickname, channel, client type, unique code,
 * data type). It has getters, setters and Parcelable support that writes and reads every field in
 * one fixed order.
 */
package com.evrator.baidaitravel.ui.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class StatisticsBean extends BaseBean<StatisticsBean> {

    /**
     * The two dataType codes named in the field comment: reg for registration and act for
     * activation.
     */
    public static final String REG = "reg";
    public static final String ACT = "act";

    /**
     * The only non-string field; it is 0 when unset and is written last in the parcel.
     */
    private int city;//城市id
    private String memberId;//会员id
    private String indexPosition;//入口位置
    private String targetType;//目标类型
    private String targetValue;//目标值
    private String createTime;//创建时间
    private String onlyCode;//唯一标识
    private String nickName;//用户昵称
    private String channel;//用户渠道
    private String systemType;//客户端
    private String dataType;//reg: 注册统计act：激活统计

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(String indexPosition) {
        this.indexPosition = indexPosition;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOnlyCode() {
        return onlyCode;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Its argument is unused, and it returns the same value as getMemberId().
     */
    public String getMemberId(String addClickEntranceStatistics) {
        return memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getChannel() {
        return channel;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setOnlyCode(String onlyCode) {
        this.onlyCode = onlyCode;
    }

    /**
     * Strings go in a fixed order with city last; the Parcel constructor must read them in that
     * same order, so adding or reordering a field means changing both, or later fields read
     * shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberId);
        dest.writeString(indexPosition);
        dest.writeString(targetType);
        dest.writeString(targetValue);
        dest.writeString(createTime);
        dest.writeString(onlyCode);
        dest.writeString(nickName);
        dest.writeString(channel);
        dest.writeString(systemType);
        dest.writeString(dataType);
        dest.writeInt(city);
    }

    /**
     * Leaves every string null and city 0.
     */
    public StatisticsBean(){}
    /**
     * Mirrors writeToParcel: it reads each string in the same order, then city.
     */
    public StatisticsBean(Parcel in){
        memberId =  in.readString();
        indexPosition = in.readString();
        targetType = in.readString();
        targetValue = in.readString();
        createTime = in.readString();
        onlyCode = in.readString();
        nickName = in.readString();
        channel = in.readString();
        systemType = in.readString();
        dataType = in.readString();
        city = in.readInt();
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild beans and arrays of them; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<StatisticsBean> CREATOR = new Parcelable.Creator<StatisticsBean>() {
        @Override
        public StatisticsBean createFromParcel(Parcel source) {
            return new StatisticsBean(source);
        }

        @Override
        public StatisticsBean[] newArray(int size) {
            return new StatisticsBean[size];
        }
    };
}
