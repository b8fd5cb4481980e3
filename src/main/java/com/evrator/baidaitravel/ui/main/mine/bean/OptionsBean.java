package com.evrator.baidaitravel.ui.main.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One option of a picker wheel (a sex, a reason, a province with its cities and their areas); the
 * wheel shows its name.
 */
public class OptionsBean extends BaseBean<List<OptionsBean>> {

    private int id;
    private String name;
    private ArrayList<CityListEntity> cityList;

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

    public ArrayList<CityListEntity> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityListEntity {

        private int id;
        private String name;
        private ArrayList<AreaEntity> area;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<AreaEntity> getArea() {
            return area;
        }

        @Override
        public String toString() {
            return name;
        }

        public static class AreaEntity {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
