/*
 * Pairs an int type with one MyNewFootTripThirdChildBean content object and passes both through an
 * Android Parcel. Because the content is written as a Parcelable, its own writeToParcel and
 * CREATOR run inside this object's parceling.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyNewFootTripSecondChildBean implements Parcelable {

        private int type;
        private MyNewFootTripThirdChildBean content;

        public int getType() {
                return type;
        }

        public void setType(int type) {
                this.type = type;
        }

        public MyNewFootTripThirdChildBean getContent() {
                return content;
        }

        public void setContent(MyNewFootTripThirdChildBean content) {
                this.content = content;
        }

        protected MyNewFootTripSecondChildBean(Parcel in) {
                this.type = in.readInt();
                // The content class's class loader lets readParcelable find that class's CREATOR;
                // the call returns null when the content written was null.
                this.content = in.readParcelable(MyNewFootTripThirdChildBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.type);
                // writeParcelable records the class name before the content, and readParcelable
                // above uses that name to pick the CREATOR; flags are passed on unchanged.
                dest.writeParcelable(this.content, flags);
        }

        @Override
        public int describeContents() {
                return 0;
        }

        public static final Parcelable.Creator<MyNewFootTripSecondChildBean> CREATOR = new Parcelable.Creator<MyNewFootTripSecondChildBean>() {
                @Override
                public MyNewFootTripSecondChildBean createFromParcel(Parcel source) {
                        return new MyNewFootTripSecondChildBean(source);
                }

                @Override
                public MyNewFootTripSecondChildBean[] newArray(int size) {
                        return new MyNewFootTripSecondChildBean[size];
                }
        };
}
