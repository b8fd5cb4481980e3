/*
 * Represents a hotel star-rating tag with an id, a name and a count, and also serves as the reply
 * envelope of the star list request because it extends BaseBean over a list of itself. It can be
 * sent through Parcels, and copyOfOtherType fills an instance from an ActivityTypeBean reply so
 * that reply can be used as this type.
 */
package com.evrator.baidaitravel.ui.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.activity.bean.ActivityTypeBean;
import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * @description: 酒店的星级 旧版酒店列表的所需要的数据是用ActivityTypeBean
 * TODO 重命名
 */
public class HotelStartBean extends BaseBean<ArrayList<HotelStartBean>> {
    private int tagId;
    private String tagName;
    private int count;     //区域数量

    public HotelStartBean() {
    }

    /**
     * Leaves count at its default of 0; copyOfOtherType uses this constructor because it has no
     * count to copy.
     */
    public HotelStartBean(int tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public HotelStartBean(int tagId, String tagName, int count) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.count = count;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes tagId, tagName and count; the Parcel constructor must read them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagId);
        dest.writeString(this.tagName);
        dest.writeInt(this.count);
    }

    protected HotelStartBean(Parcel in) {
        this.tagId = in.readInt();
        this.tagName = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<HotelStartBean> CREATOR = new Parcelable.Creator<HotelStartBean>() {
        @Override
        public HotelStartBean createFromParcel(Parcel source) {
            return new HotelStartBean(source);
        }

        @Override
        public HotelStartBean[] newArray(int size) {
            return new HotelStartBean[size];
        }
    };


    /**
     * Always copies code and msg, but replaces the data list only when the source reports success,
     * so after a failed reply this instance keeps whatever data it already held. Each
     * ActivityTypeBean becomes a tag with its id and name and a count of 0; for example, a source
     * item with id 5 yields a tag with tagId 5, that item's name and count 0. Returns this so the
     * call can be chained.
     */
    public HotelStartBean copyOfOtherType(ActivityTypeBean otherBean) {
        setCode(otherBean.getCode());
        setMsg(otherBean.getMsg());
        if (otherBean.isSuccessful()) {
            final ArrayList<ActivityTypeBean> otherData = otherBean.getData();
            final ArrayList<HotelStartBean> targetList = new ArrayList<>(otherData.size());
            for (ActivityTypeBean bean : otherData) {
                targetList.add(new HotelStartBean(bean.getId(), bean.getName()));
            }
            setData(targetList);
        }
        return this;
    }
}
