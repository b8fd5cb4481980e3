/*
 * Holds one destination city: image, numeric id, name, province, a usage count kept as display
 * text, and a weather code string. It is a plain holder with private fields and getter/setter
 * pairs.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

public class HotDestinationListBean {
    /**
     * cityId : null
     * cityImage:""
     * provinceName : 附加地址
     * cityName : 北京北京北京
     * peopleNum : 4045人使用
     * <p>
     * cityId:"1011",
     * cityName:"纽约",
     * cityImage:"",
     * peopleNum:"已有1020人使用"
     */
    private String cityImage;
    /**
     * The doc comment shows both null and a quoted number for cityId, but an int cannot hold null;
     * when unset it stays 0.
     */
    private int cityId;
    private String cityName;
    /**
     * Kept as a String because the samples mix a number with words, so it cannot be used as a
     * count without parsing.
     */
    private String peopleNum;
    private String provinceName;
    /**
     * Kept as a String, so the code keeps its exact characters, including any leading zeros.
     */
    private String weatherCode;

    public String getCityImage() {
        return cityImage;
    }

    public void setCityImage(String cityImage) {
        this.cityImage = cityImage;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }
}
