package com.evrator.baidaitravel.ui.scenicspot.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * An area of a city used as a list filter; data of countryApi/areaList.htm is the city's areas.
 */
public class TagCityAreaBean extends BaseBean<ArrayList<TagCityAreaBean>> {

    private String areaName;
    private int cityId;
    private String areaId;

    public TagCityAreaBean(String areaName, int cityId, String areaId) {
        this.areaName = areaName;
        this.cityId = cityId;
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }
}
