package com.evrator.baidaitravel.ui.nationalhome.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * 首页条目：广告、活动、达人、目的地等列表的公共条目；getNewHomePage.htm 按 pageNo 分页时也以它的列表作为 data。
 */
public class NationalHomeItemBean extends BaseBean<List<NationalHomeItemBean>> implements INationalHomeBean {
    private String advertImag;
    private String advertImage;
    private String advertSubtitle;
    private String advertTitle;
    private String articleId;
    private String articleImage;
    private String articleTitle;
    private String articleType;
    private int cityId;
    private String cityImage;
    private String cityName;
    private int contentCount;
    private String provinceName;
    private String weatherCode;
    private String peopleNum;
    private int personCount;
    private String dateTime;
    private String memberIcon;
    private String memberId;
    private String memberNickName;
    private String merchantId;
    private String merchantType;
    private String price;
    private String tag;
    private int targetType;
    private String targetValue;
    private String targetValueType;
    private String url;

    public String getAdvertImag() {
        return advertImag;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public String getAdvertSubtitle() {
        return advertSubtitle;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleType() {
        return articleType;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityImage() {
        return cityImage;
    }

    public String getCityName() {
        return cityName;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public String getTargetValueType() {
        return targetValueType;
    }

    public String getUrl() {
        return url;
    }

}
