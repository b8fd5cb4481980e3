package com.evrator.baidaitravel.ui.map.bean;

/**
 * 定位信息: the last location fix, stored by MapLocationUtil. Coordinates are kept as text.
 */
public class EvratorLocationInfo {

    private long locationTime;
    private float accuracy;
    private String adCode;
    private String address;
    private String city;
    private String cityCode;
    private String country;
    private String district;
    private String latitude;
    private String longitude;
    private String desc;
    private String provider;
    private String province;
    private String street;

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
