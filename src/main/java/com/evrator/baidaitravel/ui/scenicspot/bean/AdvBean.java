/*
 * Models one advert as plain fields with getters and setters, and extends BaseBean with
 * ArrayList<AdvBean> as its type argument. Besides fields for the title, image, target, online
 * window and audit times, it holds a list of ParamBean entries, each an article type and id. All
 * state comes in through setters or field population, and no method computes one value from
 * another.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AdvBean extends BaseBean<ArrayList<AdvBean>> {

    /**
     * advertId, targetType, uplineStatus and advertTag are ints, while onlineCity and targetValue
     * are Strings.
     */
    private int advertId;
    private String advertTitle;
    private String advertImage;
    private String onlineCity;
    private int targetType;
    private String targetValue;
    /**
     * The online window bounds are longs; each has an int setter and a long setter, and both write
     * the same field.
     */
    private long uplineStart;
    private long uplineEnd;
    private int uplineStatus;
    private int advertTag;
    private String advertExt1;
    private String advertExt3;
    private String sign;

    /**
     * Stays null until it is set; getParam returns the list itself, so changes made through the
     * returned list show up in this bean.
     */
    private List<ParamBean> param;

    private String operatingPersonnel;
    private long createTime;
    private long updateTime;
    private int createBy;
    private int updateBy;
    private int deleted;

    public String getAdvertExt3() {
        return advertExt3;
    }

    public void setAdvertExt3(String advertExt3) {
        this.advertExt3 = advertExt3;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getOperatingPersonnel() {
        return operatingPersonnel;
    }

    public void setOperatingPersonnel(String operatingPersonnel) {
        this.operatingPersonnel = operatingPersonnel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public List<ParamBean> getParam() {
        return param;
    }

    public void setParam(List<ParamBean> param) {
        this.param = param;
    }

    public int getAdvertId() {
        return advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public String getOnlineCity() {
        return onlineCity;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public long getUplineStart() {
        return uplineStart;
    }

    public long getUplineEnd() {
        return uplineEnd;
    }

    public int getUplineStatus() {
        return uplineStatus;
    }

    public int getAdvertTag() {
        return advertTag;
    }

    public String getAdvertExt1() {
        return advertExt1;
    }

    public String getSign() {
        return sign;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public void setOnlineCity(String onlineCity) {
        this.onlineCity = onlineCity;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * An int argument picks this overload and is widened to long; values beyond the int range need
     * the long overload further down.
     */
    public void setUplineStart(int uplineStart) {
        this.uplineStart = uplineStart;
    }

    public void setUplineEnd(int uplineEnd) {
        this.uplineEnd = uplineEnd;
    }

    public void setUplineStatus(int uplineStatus) {
        this.uplineStatus = uplineStatus;
    }

    public void setAdvertTag(int advertTag) {
        this.advertTag = advertTag;
    }

    public void setAdvertExt1(String advertExt1) {
        this.advertExt1 = advertExt1;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getCreateBy() {
        return createBy;
    }

    /**
     * The long overload of setUplineStart: a long argument always lands here, so the full range is
     * kept.
     */
    public void setUplineStart(long uplineStart) {
        this.uplineStart = uplineStart;
    }

    public void setUplineEnd(long uplineEnd) {
        this.uplineEnd = uplineEnd;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }


    /**
     * Returning 0 tells Parcel that the content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    /**
     * A static nested class, so its instances need no enclosing AdvBean and can be created on
     * their own.
     */
    public static class ParamBean {

        private String articleType;
        /**
         * articleId is an int and articleType a String; together they name one article.
         */
        private int articleId;

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }
    }
}
