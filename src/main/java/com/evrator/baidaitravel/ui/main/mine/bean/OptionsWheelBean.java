/*
 * Holds the data for a province, city and area picker. It keeps OptionsBean entries nested one,
 * two and three ArrayList levels deep, which lets a picker index them as [p], [p][c] and
 * [p][c][a]. Alongside them it keeps flat lists of province, city and area DAO beans. Getters hand
 * out the stored lists themselves, and setters replace the list references.
 */
package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.dao.AreasBean;
import com.evrator.baidaitravel.dao.CitysBean;
import com.evrator.baidaitravel.dao.NewProvincesBean;

import java.util.ArrayList;

public class OptionsWheelBean {
    /**
     * Every list starts empty, so the getters return non-null values unless a setter is given
     * null.
     */
    private ArrayList<OptionsBean> provinceItems=new ArrayList<>();
    private ArrayList<ArrayList<OptionsBean.CityListEntity>> cityItems=new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<OptionsBean.CityListEntity.AreaEntity>>> countryItems=new ArrayList<>();
    private ArrayList<NewProvincesBean> provinceBeans=new ArrayList<>();
    private ArrayList<CitysBean> citysBeans=new ArrayList<>();
    private ArrayList<AreasBean> areasBeans=new ArrayList<>();

    public ArrayList<NewProvincesBean> getProvinceBeans() {
        return provinceBeans;
    }

    public void setProvinceBeans(ArrayList<NewProvincesBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's add() changes this bean's
     * data.
     */
    public ArrayList<OptionsBean> getProvinceItems() {
        return provinceItems;
    }

    public ArrayList<CitysBean> getCitysBeans() {
        return citysBeans;
    }

    public void setCitysBeans(ArrayList<CitysBean> citysBeans) {
        this.citysBeans = citysBeans;
    }

    public ArrayList<AreasBean> getAreasBeans() {
        return areasBeans;
    }

    public void setAreasBeans(ArrayList<AreasBean> areasBeans) {
        this.areasBeans = areasBeans;
    }

    public void setProvinceItems(ArrayList<OptionsBean> provinceItems) {
        this.provinceItems = provinceItems;
    }

    public ArrayList<ArrayList<OptionsBean.CityListEntity>> getCityItems() {
        return cityItems;
    }

    public void setCityItems(ArrayList<ArrayList<OptionsBean.CityListEntity>> cityItems) {
        this.cityItems = cityItems;
    }

    public ArrayList<ArrayList<ArrayList<OptionsBean.CityListEntity.AreaEntity>>> getCountryItems() {
        return countryItems;
    }

    public void setCountryItems(ArrayList<ArrayList<ArrayList<OptionsBean.CityListEntity.AreaEntity>>> countryItems) {
        this.countryItems = countryItems;
    }
}
