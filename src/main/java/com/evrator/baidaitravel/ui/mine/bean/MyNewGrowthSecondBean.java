/*
 * Describes one level entry with a level number, a min, a max and a description. MyNewGrowthBean
 * holds lists of these entries. The class is Parcelable, with matching write and read methods.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class MyNewGrowthSecondBean extends BaseBean<ArrayList<MyNewGrowthSecondBean>> {
    
    private int min;
    private int max;
    private int levelNo;
    private String levelDes;

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getLevelDes() {
        return levelDes;
    }

    public void setLevelDes(String levelDes) {
        this.levelDes = levelDes;
    }

    public static Parcelable.Creator<MyNewGrowthSecondBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Writes levelDes first and then three ints in the order min, max, levelNo. Reordering these
     * writes without the same change in the constructor would put the description's data into the
     * int fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.levelDes);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeInt(this.levelNo);
    }

    /**
     * Mirrors writeToParcel: one string, then the ints for min, max and levelNo, in that order.
     */
    protected MyNewGrowthSecondBean(Parcel in) {
        this.levelDes = in.readString();
        this.min = in.readInt();
        this.max = in.readInt();
        this.levelNo= in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<MyNewGrowthSecondBean> CREATOR = new Parcelable.Creator<MyNewGrowthSecondBean>() {
        @Override
        public MyNewGrowthSecondBean createFromParcel(Parcel source) {
            return new MyNewGrowthSecondBean(source);
        }

        @Override
        public MyNewGrowthSecondBean[] newArray(int size) {
            return new MyNewGrowthSecondBean[size];
        }
    };
}
