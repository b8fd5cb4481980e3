package com.evrator.baidaitravel.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 城市 (table CITYS_BEAN, see CitysBeanDao).
 */
@Entity
public class CitysBean implements AddressBean {
    @Id(autoincrement = true)
    private Long id;
    private int provinceid;
    @NotNull
    private String provincename;
    @Unique
    private int cityid;
    @NotNull
    private String cityname;

    public CitysBean(Long id, int provinceid, String provincename, int cityid, String cityname) {
        this.id = id;
        this.provinceid = provinceid;
        this.provincename = provincename;
        this.cityid = cityid;
        this.cityname = cityname;
    }

    public CitysBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getProvinceid() {
        return this.provinceid;
    }

    public void setProvinceid(int provinceid) {
        this.provinceid = provinceid;
    }

    public String getProvincename() {
        return this.provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public int getCityid() {
        return this.cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return this.cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
