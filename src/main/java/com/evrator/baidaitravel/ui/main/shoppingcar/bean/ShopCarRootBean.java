/*
 * Response bean for the cart list, holding a total count and the per-merchant groups. Parceling
 * writes totalNum and then the group list, and the Parcel constructor reads them back in that
 * order. It rebuilds each group through ShopCarStoreInfoBean.CREATOR, which in turn rebuilds that
 * group's goods.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class ShopCarRootBean extends BaseBean<ShopCarRootBean> {
    private int totalNum;
    private List<ShopCarStoreInfoBean> merchant;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ShopCarStoreInfoBean> getMerchant() {
        return merchant;
    }

    public void setMerchant(List<ShopCarStoreInfoBean> merchant) {
        this.merchant = merchant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalNum);
        // writeTypedList writes each group through its own writeToParcel; a null list is written
        // as a length of -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.merchant);
    }

    public ShopCarRootBean() {
    }

    protected ShopCarRootBean(Parcel in) {
        this.totalNum = in.readInt();
        this.merchant = in.createTypedArrayList(ShopCarStoreInfoBean.CREATOR);
    }

    /**
     * Restores the root bean, and through it the nested groups and items, from a Parcel.
     */
    public static final Parcelable.Creator<ShopCarRootBean> CREATOR = new Parcelable.Creator<ShopCarRootBean>() {
        @Override
        public ShopCarRootBean createFromParcel(Parcel in) {
            return new ShopCarRootBean(in);
        }

        @Override
        public ShopCarRootBean[] newArray(int size) {
            return new ShopCarRootBean[size];
        }
    };
}
