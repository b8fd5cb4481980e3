package com.evrator.baidaitravel.ui.giftcard.bean;

/**
 * One "key：value" line of a card's use notes (a row of the use-notes tab).
 */
public class CardUseNotesBean implements IVIPCardDetailBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
