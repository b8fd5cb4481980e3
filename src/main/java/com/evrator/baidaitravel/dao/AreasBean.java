package com.evrator.baidaitravel.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 区县 (table AREAS_BEAN, see AreasBeanDao).
 */
@Entity
public class AreasBean implements AddressBean {
    @Id(autoincrement = true)
    private Long id;
    private int provinceid;
    @NotNull
    private String provincename;
    private int cityid;
    @NotNull
    private String cityname;
    @Unique
    private int areaid;
    @NotNull
    private String areaname;

    public AreasBean(Long id, int provinceid, String provincename, int cityid, String cityname,
            int areaid, String areaname) {
        this.id = id;
        this.provinceid = provinceid;
        this.provincename = provincename;
        this.cityid = cityid;
        this.cityname = cityname;
        this.areaid = areaid;
        this.areaname = areaname;
    }

    public AreasBean() {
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

    public int getAreaid() {
        return this.areaid;
    }

    public void setAreaid(int areaid) {
        this.areaid = areaid;
    }

    public String getAreaname() {
        return this.areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}
