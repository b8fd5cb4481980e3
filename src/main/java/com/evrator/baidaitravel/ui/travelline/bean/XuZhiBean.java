package com.evrator.baidaitravel.ui.travelline.bean;

/**
 * One row of the notices panel: type 1 fees included, 2 fees excluded, 3 booking notes, 4 refund
 * rules; the first row of each section is flagged.
 */
public class XuZhiBean {
    private boolean first;
    private String key;
    private String value;
    private int type;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
