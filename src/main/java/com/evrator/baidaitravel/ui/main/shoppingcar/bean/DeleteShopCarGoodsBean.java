/*
 * Response bean for the delete-cart-goods call, with no fields of its own. Its writeToParcel and
 * Parcel constructor are both empty, so any field added here must be written and read in the same
 * order.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class DeleteShopCarGoodsBean extends BaseBean<DeleteShopCarGoodsBean> {

    /**
     * Lets Android rebuild the bean from a Parcel; createFromParcel reads nothing because
     * writeToParcel writes nothing.
     */
    public static final Parcelable.Creator<DeleteShopCarGoodsBean> CREATOR = new Parcelable.Creator<DeleteShopCarGoodsBean>() {
        @Override
        public DeleteShopCarGoodsBean createFromParcel(Parcel in) {
            return new DeleteShopCarGoodsBean(in);
        }

        @Override
        public DeleteShopCarGoodsBean[] newArray(int size) {
            return new DeleteShopCarGoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public DeleteShopCarGoodsBean() {
    }

    protected DeleteShopCarGoodsBean(Parcel in) {
    }
}
