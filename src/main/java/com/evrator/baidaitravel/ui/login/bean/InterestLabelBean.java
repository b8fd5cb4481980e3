package com.evrator.baidaitravel.ui.login.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

public class InterestLabelBean extends BaseBean<List<InterestLabelBean>> {

    private int id;
    private String name;
    private String engName;

    public InterestLabelBean() {
    }

    public InterestLabelBean(int id, String name, String engName) {
        this.id = id;
        this.name = name;
        this.engName = engName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngName() {
        return engName;
    }
}
