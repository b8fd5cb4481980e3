/*
 * Holds the single text that BusinesDetailTitleView shows in the merchant detail title row; that
 * delegate claims a list position exactly when the item is an instance of this class.
 */
package com.evrator.baidaitravel.ui.jouer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TestBusinesDetailTitelBean implements Parcelable, IBusinesDetailBean {
    private String test_text;

    public String getTest_text() {
        return test_text;
    }

    public void setTest_text(String test_text) {
        this.test_text = test_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
