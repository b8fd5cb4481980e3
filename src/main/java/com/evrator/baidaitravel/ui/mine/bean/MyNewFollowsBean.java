/*
 * Holds one entry of a follow list (member and expert ids, isAttention, type, names, icons, tag,
 * sign and two level numbers) and flattens it into an Android Parcel and back. Its BaseBean type
 * argument is an ArrayList of this class, whereas MasterInfoBean and MyNewFootTripBean pass their
 * own type. writeToParcel and the Parcel constructor walk the same twelve fields in the same
 * order. CREATOR calls that constructor when a parcel is read.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class MyNewFollowsBean extends BaseBean<ArrayList<MyNewFollowsBean>> {

        private int memberId;
        private int isAttention;
        private int type;

        /**
         * expertId is a String while memberId is an int, so the parcel uses writeString for one
         * and writeInt for the other; changing either type means changing both parcel methods.
         */
        private String expertId;

        private String expertNickName;
        private String expertIcon;
        private String expertTag;
        private String sign;
        private String icon;
        private String nickName;
        private int levelNo;

        public int getLevelNo() {
                return levelNo;
        }

        public void setLevelNo(int levelNo) {
                this.levelNo = levelNo;
        }

        public int getExpertLevelNo() {
                return expertLevelNo;
        }

        public void setExpertLevelNo(int expertLevelNo) {
                this.expertLevelNo = expertLevelNo;
        }

        /**
         * Declared after its accessors, which Java allows; the parcel methods keep it as the
         * twelfth and last value.
         */
        private int expertLevelNo;

        /**
         * Passed through as an int; no values are checked or mapped here.
         */
        public int getIsAttention() {
                return isAttention;
        }

        public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
        }

        public int getMemberId() {
                return memberId;
        }

        public void setMemberId(int memberId) {
                this.memberId = memberId;
        }

        public int getType() {
                return type;
        }

        public void setType(int type) {
                this.type = type;
        }

        public String getExpertId() {
                return expertId;
        }

        public void setExpertId(String expertId) {
                this.expertId = expertId;
        }

        public String getExpertNickName() {
                return expertNickName;
        }

        public void setExpertNickName(String expertNickName) {
                this.expertNickName = expertNickName;
        }

        public String getExpertIcon() {
                return expertIcon;
        }

        public void setExpertIcon(String expertIcon) {
                this.expertIcon = expertIcon;
        }

        public String getExpertTag() {
                return expertTag;
        }

        public void setExpertTag(String expertTag) {
                this.expertTag = expertTag;
        }

        public String getSign() {
                return sign;
        }

        public void setSign(String sign) {
                this.sign = sign;
        }

        public String getIcon() {
                return icon;
        }

        public void setIcon(String icon) {
                this.icon = icon;
        }

        public String getNickName() {
                return nickName;
        }

        public void setNickName(String nickName) {
                this.nickName = nickName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                // The write order is the whole format: three ints (memberId, isAttention, type),
                // then seven strings from expertId to nickName, then levelNo and expertLevelNo.
                // Parcel stores no field names, so the reader must take the values in exactly this
                // order.
                dest.writeInt(this.memberId);
                dest.writeInt(this.isAttention);
                dest.writeInt(this.type);
                // writeString accepts null and readString gives null back for it, so unset strings
                // survive the round trip.
                dest.writeString(this.expertId);
                dest.writeString(this.expertNickName);
                dest.writeString(this.expertIcon);
                dest.writeString(this.expertTag);
                dest.writeString(this.sign);
                dest.writeString(this.icon);
                dest.writeString(this.nickName);
                dest.writeInt(this.levelNo);
                dest.writeInt(this.expertLevelNo);
        }

        /**
         * Leaves every int at 0 and every string null, for code that fills the bean through its
         * setters.
         */
        public MyNewFollowsBean() {
        }

        /**
         * Reads in writeToParcel's order. If, for example, expertId were read before type, the
         * slot written by writeInt(type) would be read as a string, and every later field would
         * get another field's bytes.
         */
        protected MyNewFollowsBean(Parcel in) {
                this.memberId = in.readInt();
                this.isAttention = in.readInt();
                this.type = in.readInt();
                this.expertId = in.readString();
                this.expertNickName = in.readString();
                this.expertIcon = in.readString();
                this.expertTag = in.readString();
                this.sign = in.readString();
                this.icon = in.readString();
                this.nickName = in.readString();
                this.levelNo = in.readInt();
                this.expertLevelNo = in.readInt();
        }

        @Override
        public int describeContents() {
                // 0 means the parcel carries no file descriptors.
                return 0;
        }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, for example inside lists
     * read with createTypedArrayList; newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<MyNewFollowsBean> CREATOR = new Parcelable.Creator<MyNewFollowsBean>() {
        @Override
        public MyNewFollowsBean createFromParcel(Parcel source) {
            return new MyNewFollowsBean(source);
        }

        @Override
        public MyNewFollowsBean[] newArray(int size) {
            return new MyNewFollowsBean[size];
        }
    };
}
