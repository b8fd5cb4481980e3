/*
 * Holds one expert's profile (expertId, nickName, expertIcon, sign, isFollow, expertTag) plus a
 * list of MasterArticle entries, set through setters and read through getters. It extends BaseBean
 * with itself as the type argument and supplies the Parcelable pieces Android needs:
 * describeContents, writeToParcel, a Parcel constructor and CREATOR. writeToParcel and the Parcel
 * constructor form a pair that has to stay in step. The nested MasterArticle carries each
 * article's id, type, title, picture and intro.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

public class MasterInfoBean extends BaseBean<MasterInfoBean> {

    private int expertId;
    private String nickName;
    private String expertIcon;
    private String sign;
    /**
     * Stored as an int; this class gives no meaning to particular values and passes them through
     * unchanged.
     */
    private int isFollow;
    private String expertTag;
    /**
     * Stays null until set; getExpertArticleList returns this same list, so changes a caller makes
     * to it are seen here.
     */
    private ArrayList<MasterArticle> expertArticleList;

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setExpertIcon(String expertIcon) {
        this.expertIcon = expertIcon;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setExpertTag(String expertTag) {
        this.expertTag = expertTag;
    }

    public void setExpertArticleList(ArrayList<MasterArticle> expertArticleList) {
        this.expertArticleList = expertArticleList;
    }

    public int getExpertId() {
        return expertId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getExpertIcon() {
        return expertIcon;
    }

    public String getSign() {
        return sign;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getExpertTag() {
        return expertTag;
    }

    public ArrayList<MasterArticle> getExpertArticleList() {
        return expertArticleList;
    }

    @Override
    public String toString() {
        // Concatenation prints unset fields as the text null, and prints the list through
        // ArrayList.toString. MasterArticle declares no toString, so each entry shows as its class
        // name and hash code.
        return "MasterInfoBean{" +
                "expertId=" + expertId +
                ", nickName='" + nickName + '\'' +
                ", expertIcon='" + expertIcon + '\'' +
                ", sign='" + sign + '\'' +
                ", isFollow=" + isFollow +
                ", expertTag='" + expertTag + '\'' +
                ", expertArticleList=" + expertArticleList +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields are written to the parcel.
    }

    /**
     * Only declared constructor, and it is private, so in plain Java code outside this class
     * instances come only through CREATOR.createFromParcel.
     */
    private MasterInfoBean(Parcel in) {
    }

    /**
     * Android looks this field up by the exact name CREATOR, public and static, when it rebuilds
     * the object from a parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MasterInfoBean> CREATOR = new Parcelable.Creator<MasterInfoBean>() {
        @Override
        public MasterInfoBean createFromParcel(Parcel source) {
            return new MasterInfoBean(source);
        }

        @Override
        public MasterInfoBean[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null.
            return new MasterInfoBean[size];
        }
    };


    /**
     * Static, so it needs no enclosing MasterInfoBean instance; it implements no Parcelable and
     * declares only plain accessors.
     */
    public static class MasterArticle {

        private int articleId;
        private String articleType;
        private String title;
        private String picture;
        private String intro;

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getArticleId() {
            return articleId;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getIntro() {
            return intro;
        }
    }
}
