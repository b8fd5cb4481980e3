package com.evrator.baidaitravel.ui.main.destination.bean;

/**
 * One icon of the city home's type banner: its name (meaning), icon and the module it opens (value).
 */
public class CityHomeActicleTypeBean {

    private String icon;
    private String meaning;
    private String value;

    public String getIcon() {
        return icon;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getValue() {
        return value;
    }
}
