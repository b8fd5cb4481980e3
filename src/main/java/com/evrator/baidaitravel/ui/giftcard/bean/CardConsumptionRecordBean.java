/*
 * Response bean for a page of card consumption records, holding them as a list of
 * CardConsumptionRecordItemBean items. It supplies the members Parcelable requires. Its
 * writeToParcel writes nothing and its Parcel constructor reads nothing, so the two stay matched.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class CardConsumptionRecordBean extends BaseBean<CardConsumptionRecordBean>{

    /**
     * Null until setList is called, so readers of getList must allow for null.
     */
    private List<CardConsumptionRecordItemBean> list;

    public List<CardConsumptionRecordItemBean> getList() {
        return list;
    }

    public void setList(List<CardConsumptionRecordItemBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public CardConsumptionRecordBean() {
    }

    protected CardConsumptionRecordBean(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a Parcel. newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<CardConsumptionRecordBean> CREATOR = new Parcelable.Creator<CardConsumptionRecordBean>() {
        @Override
        public CardConsumptionRecordBean createFromParcel(Parcel source) {
            return new CardConsumptionRecordBean(source);
        }

        @Override
        public CardConsumptionRecordBean[] newArray(int size) {
            return new CardConsumptionRecordBean[size];
        }
    };
}
