package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 筛选条件里的类型或排序：value 是提交给接口的值，meaning 是显示的文字。
 */
public class CommenConditonTypeBean implements Parcelable {
    private String value;
    private String meaning;

    public CommenConditonTypeBean(String value, String meaning) {
        this.value = value;
        this.meaning = meaning;
    }

    public String getValue() {
        return value;
    }

    public String getMeaning() {
        return meaning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.meaning);
    }

    public static final Parcelable.Creator<CommenConditonTypeBean> CREATOR = new Parcelable.Creator<CommenConditonTypeBean>() {
        @Override
        public CommenConditonTypeBean createFromParcel(Parcel source) {
            return new CommenConditonTypeBean(source.readString(), source.readString());
        }

        @Override
        public CommenConditonTypeBean[] newArray(int size) {
            return new CommenConditonTypeBean[size];
        }
    };
}
