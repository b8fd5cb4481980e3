/*
 * An event payload holding an expert's id, a follow flag, and either a product type or a title,
 * remark and url, depending on the constructor. Only fouced and the three text fields can change
 * after construction.
 */
package com.evrator.baidaitravel.utils;

/**
 * 专家的关注和取消关注
 */

public class MasterEventBean {


    private int fouced;

    private int masterId = -1;
    private String productType = null;
    private String title;
    private String remark;
    private String url;

    /**
     * fouced stays 0 here, so isFouced reports false.
     */
    public MasterEventBean(int masterId, String productType) {
        super();
        this.masterId = masterId;
        this.productType = productType;
    }

    public MasterEventBean(int masterId, String productType, int fouced) {
        super();
        this.masterId = masterId;
        this.productType = productType;
        this.fouced = fouced;
    }

    /**
     * productType stays null here; title, remark and url are filled instead.
     */
    public MasterEventBean(int masterId, String title, String remark, String url, int fouced) {
        this.masterId = masterId;
        this.title = title;
        this.remark = remark;
        this.fouced = fouced;
        this.url = url;
    }

    public int getMasterId() {
        return masterId;
    }

    public String getProductType() {
        return productType;
    }


    public void setFouced(int fouced) {
        this.fouced = fouced;
    }

    public int getFouced() {
        return this.fouced;
    }

    /**
     * Any non-zero value, e.g. 1 or -1, counts as followed; only 0 does not.
     */
    public boolean isFouced() {
        return this.fouced != 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
