package com.evrator.baidaitravel.ui.shopping.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * One goods row of a merchant's list (priceApi/goodsList.htm, priceApi/optimalList.htm); the
 * reply's data is the list of rows.
 */
public class GoodsListBean extends BaseBean<List<GoodsListBean>> {
    private int goodId;
    private String goodName;
    private String imgUrl;
    private double goodPrice;
    private double oldPrice;

    public int getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public GoodsListBean() {
    }

    protected GoodsListBean(Parcel in) {
        goodId = in.readInt();
        goodName = in.readString();
        imgUrl = in.readString();
        goodPrice = in.readDouble();
        oldPrice = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodId);
        dest.writeString(goodName);
        dest.writeString(imgUrl);
        dest.writeDouble(goodPrice);
        dest.writeDouble(oldPrice);
    }

    public static final Parcelable.Creator<GoodsListBean> CREATOR = new Parcelable.Creator<GoodsListBean>() {
        @Override
        public GoodsListBean createFromParcel(Parcel in) {
            return new GoodsListBean(in);
        }

        @Override
        public GoodsListBean[] newArray(int size) {
            return new GoodsListBean[size];
        }
    };
}
