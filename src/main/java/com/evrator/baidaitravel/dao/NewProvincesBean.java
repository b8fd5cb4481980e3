package com.evrator.baidaitravel.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 省份 (table NEW_PROVINCES_BEAN, see NewProvincesBeanDao).
 */
@Entity
public class NewProvincesBean implements AddressBean {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private int provinceid;
    @NotNull
    private String provincename;

    public NewProvincesBean(Long id, int provinceid, String provincename) {
        this.id = id;
        this.provinceid = provinceid;
        this.provincename = provincename;
    }

    public NewProvincesBean() {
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
}
