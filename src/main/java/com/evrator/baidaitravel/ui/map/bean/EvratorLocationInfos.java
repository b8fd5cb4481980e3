package com.evrator.baidaitravel.ui.map.bean;

import java.io.Serializable;

/**
 * 地图中心位置: the geocoded centre of the chosen city. Coordinates are kept as text.
 */
public class EvratorLocationInfos implements Serializable {

    private String latitudes;
    private String longitudes;

    public String getLatitudes() {
        return latitudes;
    }

    public void setLatitudes(String latitudes) {
        this.latitudes = latitudes;
    }

    public String getLongitudes() {
        return longitudes;
    }

    public void setLongitudes(String longitudes) {
        this.longitudes = longitudes;
    }
}
