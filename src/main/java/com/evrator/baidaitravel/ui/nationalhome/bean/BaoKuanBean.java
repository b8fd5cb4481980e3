/*
 * Response type for loadYouXue and loadWelfareNew. BaseBean is parameterized with a list of
 * NationalHomeItemBean, and the class supplies the Parcelable members Android needs to rebuild it
 * through CREATOR.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class BaoKuanBean extends BaseBean<List<NationalHomeItemBean>> {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public BaoKuanBean() {
    }

    protected BaoKuanBean(Parcel in) {
    }

    /**
     * Android calls createFromParcel through this field, which delegates to the protected Parcel
     * constructor; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BaoKuanBean> CREATOR = new Parcelable.Creator<BaoKuanBean>() {
        @Override
        public BaoKuanBean createFromParcel(Parcel source) {
            return new BaoKuanBean(source);
        }

        @Override
        public BaoKuanBean[] newArray(int size) {
            return new BaoKuanBean[size];
        }
    };
}
