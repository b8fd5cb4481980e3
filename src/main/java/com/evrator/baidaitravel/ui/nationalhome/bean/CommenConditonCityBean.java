package com.evrator.baidaitravel.ui.nationalhome.bean;

/**
 * 筛选条件里的城市；type 为 0 是城市行，其余是字母标题行，code 的首字母用于侧边索引。
 */
public class CommenConditonCityBean {
    private String cityId;
    private String cityName;
    private String code;
    private int type;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

}
