package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

import java.io.Serializable;

/**
 * The member card being bought, handed from the card detail to the card order form.
 */
public class FillOrderEmptyBean implements Serializable {

    private String name;
    private String amount;
    private String actTime;
    private String thumbnail;
    private String typeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActTime() {
        return actTime;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
