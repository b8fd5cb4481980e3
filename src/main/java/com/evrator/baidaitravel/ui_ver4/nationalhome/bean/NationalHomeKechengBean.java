/*
 * Models a course series from the route endpoint: a series thumbnail and name plus its routes,
 * where each RoutesBean is both a home list row and a Serializable record of one priced route. The
 * series crosses process or activity boundaries as a Parcelable through writeToParcel, the Parcel
 * constructor and CREATOR, which must stay in step. Fields are written and read in the same order:
 * seriesThumb, seriesName, then routes. Routes travel as a generic list, so each element is
 * written by value and rebuilt with the route class loader.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NationalHomeKechengBean extends BaseBean<List<NationalHomeKechengBean>> {

    private String seriesThumb;
    private String seriesName;
    private List<RoutesBean> routes;

    public String getSeriesThumb() {
        return seriesThumb;
    }

    public void setSeriesThumb(String seriesThumb) {
        this.seriesThumb = seriesThumb;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RoutesBean> routes) {
        this.routes = routes;
    }

    /**
     * adult_price : 3330
     * start_time : 2017-02-24 00:00
     * name : 第五季，文具考察之旅
     * enter_img :
     * series_name : 精品
     * enter_img_big :
     * id : 1469
     * sub_title : 赏旧城醉古巷
     */

    public static class RoutesBean extends ItemImageAndText2Bean implements Serializable {
        /**
         * Whole-number price, as 3330 in the sample above; unlike the String fields it reads as 0,
         * not null, if never set.
         */
        private int adult_price;
        private String start_time;
        private String name;
        private String enter_img;
        private String series_name;
        private String enter_img_big;
        private String id;
        /**
         * url does not appear in the sample above and stays null unless set.
         */
        private String url;
        private String sub_title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEnter_img_big() {
            return enter_img_big;
        }

        public void setEnter_img_big(String enter_img_big) {
            this.enter_img_big = enter_img_big;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAdult_price() {
            return adult_price;
        }

        public void setAdult_price(int adult_price) {
            this.adult_price = adult_price;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getEnter_img() {
            return enter_img;
        }

        public void setEnter_img(String enter_img) {
            this.enter_img = enter_img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or fields come
        // back shifted into the wrong members.
        dest.writeString(this.seriesThumb);
        dest.writeString(this.seriesName);
        // writeList writes each RoutesBean through Parcel.writeValue; since RoutesBean is
        // Serializable, not Parcelable, it goes out as serialized bytes. A null list is written as
        // length -1 and reads back as an empty list.
        dest.writeList(this.routes);
    }

    public NationalHomeKechengBean() {
    }

    protected NationalHomeKechengBean(Parcel in) {
        this.seriesThumb = in.readString();
        this.seriesName = in.readString();
        // readList appends into an existing list instead of creating one, so the list must exist
        // first; the class loader lets the serialized routes be resolved.
        this.routes = new ArrayList<RoutesBean>();
        in.readList(this.routes, RoutesBean.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by name to rebuild the object from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<NationalHomeKechengBean> CREATOR = new Parcelable.Creator<NationalHomeKechengBean>() {
        @Override
        public NationalHomeKechengBean createFromParcel(Parcel source) {
            return new NationalHomeKechengBean(source);
        }

        @Override
        public NationalHomeKechengBean[] newArray(int size) {
            return new NationalHomeKechengBean[size];
        }
    };
}
