package com.evrator.baidaitravel.ui.main.mine.bean;

/**
 * A list of cities; each entry gives its name.
 */
public class CityListBean {

    public static class DataEntity {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
