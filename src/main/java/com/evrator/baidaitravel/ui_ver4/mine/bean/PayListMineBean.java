/*
 * Groups two purchase lists, userBuy and videoBuy, whose items each carry a creation time,
 * thumbnail, end time, id and title. The outer writeToParcel writes both lists with
 * writeTypedList, userBuy first. The Parcel constructor reads them back in that order through each
 * nested CREATOR. Each item in turn writes and reads its five fields positionally. The two nested
 * classes have identical fields and parcel layouts but are separate types, so each list is rebuilt
 * with its own creator.
 */
package com.evrator.baidaitravel.ui_ver4.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Declares Parcelable directly alongside BaseBean. describeContents, writeToParcel and CREATOR
 * below supply that contract for the outer bean.
 */
public class PayListMineBean extends BaseBean<PayListMineBean> implements Parcelable {

    /**
     * Stays null until set or unparcelled. A null list survives a parcel round trip as null, not
     * as an empty list.
     */
    private List<UserBuyBean> userBuy;
    private List<VideoBuyBean> videoBuy;

    public List<UserBuyBean> getUserBuy() {
        return userBuy;
    }

    public void setUserBuy(List<UserBuyBean> userBuy) {
        this.userBuy = userBuy;
    }

    public List<VideoBuyBean> getVideoBuy() {
        return videoBuy;
    }

    public void setVideoBuy(List<VideoBuyBean> videoBuy) {
        this.videoBuy = videoBuy;
    }

    /**
     * Item of the userBuy list. Its parcel layout is String created_time, String thumb, String
     * end_time, int id, String title.
     */
    public static class UserBuyBean implements Parcelable {

        private String created_time;
        private String thumb;
        private String end_time;
        private int id;
        private String title;

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the layout in the fixed order the Parcel constructor reads. The single int sits
         * fourth, between end_time and title.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.created_time);
            dest.writeString(this.thumb);
            dest.writeString(this.end_time);
            dest.writeInt(this.id);
            dest.writeString(this.title);
        }

        public UserBuyBean() {
        }

        /**
         * Reads in the same order as writeToParcel. If id were read before end_time, an int would
         * be read where a String was written and every later value would shift.
         */
        protected UserBuyBean(Parcel in) {
            this.created_time = in.readString();
            this.thumb = in.readString();
            this.end_time = in.readString();
            this.id = in.readInt();
            this.title = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild userBuy elements.
         */
        public static final Creator<UserBuyBean> CREATOR = new Creator<UserBuyBean>() {
            @Override
            public UserBuyBean createFromParcel(Parcel source) {
                return new UserBuyBean(source);
            }

            @Override
            public UserBuyBean[] newArray(int size) {
                return new UserBuyBean[size];
            }
        };
    }

    /**
     * Item of the videoBuy list. It has the same five fields and parcel layout as UserBuyBean but
     * is a distinct class with its own creator.
     */
    public static class VideoBuyBean implements Parcelable {

        private String created_time;
        private String thumb;
        private String end_time;
        private int id;
        private String title;

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same order as UserBuyBean: three Strings, then the int id, then title. The Parcel
         * constructor below depends on this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.created_time);
            dest.writeString(this.thumb);
            dest.writeString(this.end_time);
            dest.writeInt(this.id);
            dest.writeString(this.title);
        }

        public VideoBuyBean() {
        }

        /**
         * Mirrors writeToParcel read for read. Any reordering here must be matched there.
         */
        protected VideoBuyBean(Parcel in) {
            this.created_time = in.readString();
            this.thumb = in.readString();
            this.end_time = in.readString();
            this.id = in.readInt();
            this.title = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild videoBuy elements.
         */
        public static final Creator<VideoBuyBean> CREATOR = new Creator<VideoBuyBean>() {
            @Override
            public VideoBuyBean createFromParcel(Parcel source) {
                return new VideoBuyBean(source);
            }

            @Override
            public VideoBuyBean[] newArray(int size) {
                return new VideoBuyBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userBuy before videoBuy. writeTypedList records a length of -1 for a null list
        // and 0 for an empty one, so the two cases stay distinguishable after unparcelling.
        dest.writeTypedList(this.userBuy);
        dest.writeTypedList(this.videoBuy);
    }

    public PayListMineBean() {
    }

    protected PayListMineBean(Parcel in) {
        // Reads must follow the write order, userBuy then videoBuy. Each creator builds elements
        // of its own class, and a list written as null comes back as null.
        this.userBuy = in.createTypedArrayList(UserBuyBean.CREATOR);
        this.videoBuy = in.createTypedArrayList(VideoBuyBean.CREATOR);
    }

    /**
     * Outer creator used by Android when unparcelling. It delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PayListMineBean> CREATOR = new Parcelable.Creator<PayListMineBean>() {
        @Override
        public PayListMineBean createFromParcel(Parcel source) {
            return new PayListMineBean(source);
        }

        @Override
        public PayListMineBean[] newArray(int size) {
            return new PayListMineBean[size];
        }
    };
}
