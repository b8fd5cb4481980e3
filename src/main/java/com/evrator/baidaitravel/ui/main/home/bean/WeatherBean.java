package com.evrator.baidaitravel.ui.main.home.bean;

/**
 * 实况天气: obj.l holds the live conditions, l1 the temperature (℃) and l5 the weather code that
 * the weather_info_index array maps to a description.
 */
public class WeatherBean {

    public WeatherObj obj;

    public static class WeatherObj {
        private WeatherInfo l;

        public WeatherInfo getL() {
            return l;
        }
    }

    public static class WeatherInfo {
        private String l1;
        private String l5;

        public String getL1() {
            return l1;
        }

        public String getL5() {
            return l5;
        }
    }
}
