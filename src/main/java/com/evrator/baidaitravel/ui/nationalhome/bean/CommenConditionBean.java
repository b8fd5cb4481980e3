/*
 * Carries two filter lists, one of city entries and one of type entries, and makes them
 * Parcelable. The city list is written first with writeList and the type list second with
 * writeTypedList, and the constructor reads them back in that order with the matching calls.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class CommenConditionBean extends BaseBean<CommenConditionBean> {

    private ArrayList<CommenConditonCityBean> cityList;
    private ArrayList<CommenConditonTypeBean> typeList;

    public ArrayList<CommenConditonCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CommenConditonCityBean> cityList) {
        this.cityList = cityList;
    }

    public ArrayList<CommenConditonTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(ArrayList<CommenConditonTypeBean> typeList) {
        this.typeList = typeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class with it, so the reader needs a class loader. A
        // null list writes a negative count, and readList then adds nothing, so null comes back as
        // an empty list.
        dest.writeList(this.cityList);
        // writeTypedList omits class names and relies on each element's own writeToParcel, so
        // reading must use CommenConditonTypeBean.CREATOR. A null list here comes back as null.
        dest.writeTypedList(this.typeList);
    }

    public CommenConditionBean() {
    }

    protected CommenConditionBean(Parcel in) {
        // readList appends into an existing list, so an empty one has to be created before the
        // call.
        this.cityList = new ArrayList<CommenConditonCityBean>();
        in.readList(this.cityList, CommenConditonCityBean.class.getClassLoader());
        this.typeList = in.createTypedArrayList(CommenConditonTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<CommenConditionBean> CREATOR = new Parcelable.Creator<CommenConditionBean>() {
        @Override
        public CommenConditionBean createFromParcel(Parcel source) {
            return new CommenConditionBean(source);
        }

        @Override
        public CommenConditionBean[] newArray(int size) {
            return new CommenConditionBean[size];
        }
    };
}
