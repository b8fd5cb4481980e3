package com.evrator.baidaitravel.ui.nationalhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * Uses the same fields and the same parcel layout as BigStarGuideBean. Each class reads only
 * through its own CREATOR. The BaseBean type argument is a list of this same class.
 */
public class MasterRecomendMoreBean extends BaseBean<ArrayList<MasterRecomendMoreBean>> {
    private String memberId;
    private String memberIcon;
    private String memberNickName;
    private String memberTag;
    private String memberLevelNo;
    private String memberHead;
    private String articleId;
    private String articleTitle;
    private String articleSubTitle;
    private String articleIntro;
    private String articleType;

    private String tag;
    private String articleImage;
    private String advertImage;
    private String city;
    /**
     * A primitive int, so it reads 0 when never set, while the String fields stay null.
     */
    private int isBig;
    private String expertLevelNo;

    public String getExpertLevelNo() {
        return expertLevelNo;
    }

    public void setExpertLevelNo(String expertLevelNo) {
        this.expertLevelNo = expertLevelNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getMemberHead() {
        return memberHead;
    }

    public void setMemberHead(String memberHead) {
        this.memberHead = memberHead;
    }

    public String getArticleSubTitle() {
        return articleSubTitle;
    }

    public void setArticleSubTitle(String articleSubTitle) {
        this.articleSubTitle = articleSubTitle;
    }

    public String getAdvertImage() {
        return advertImage;
    }

    public void setAdvertImage(String advertImage) {
        this.advertImage = advertImage;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleIntro() {
        return articleIntro;
    }

    public void setArticleIntro(String articleIntro) {
        this.articleIntro = articleIntro;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberTag() {
        return memberTag;
    }

    public void setMemberTag(String memberTag) {
        this.memberTag = memberTag;
    }

    public String getMemberLevelNo() {
        return memberLevelNo;
    }

    public void setMemberLevelNo(String memberLevelNo) {
        this.memberLevelNo = memberLevelNo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public MasterRecomendMoreBean() {
    }

    /**
     * Nothing in the parcel is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is positional: this write order is the format, not the order the fields are
     * declared in. Adding, removing or moving a field here means changing the Parcel constructor
     * at the same position, or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleId);
        dest.writeString(this.articleTitle);
        dest.writeString(this.articleIntro);
        dest.writeString(this.articleImage);
        dest.writeString(this.articleType);
        dest.writeString(this.memberId);
        dest.writeString(this.memberIcon);
        dest.writeString(this.memberNickName);
        dest.writeString(this.memberTag);
        dest.writeString(this.memberLevelNo);
        dest.writeString(this.memberHead);
        dest.writeString(this.tag);
        dest.writeString(this.articleSubTitle);
        dest.writeString(this.advertImage);
        dest.writeString(this.city);
        // The only int in the layout, between city and expertLevelNo. Reading it as a string would
        // shift every field after it.
        dest.writeInt(this.isBig);
        dest.writeString(this.expertLevelNo);
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them. Null strings come back as
     * null.
     */
    protected MasterRecomendMoreBean(Parcel in) {
        this.articleId = in.readString();
        this.articleTitle = in.readString();
        this.articleIntro = in.readString();
        this.articleImage = in.readString();
        this.articleType = in.readString();
        this.memberId = in.readString();
        this.memberIcon = in.readString();
        this.memberNickName = in.readString();
        this.memberTag = in.readString();
        this.memberLevelNo = in.readString();
        this.memberHead = in.readString();
        this.tag = in.readString();
        this.articleSubTitle = in.readString();
        this.advertImage = in.readString();
        this.city = in.readString();
        this.isBig = in.readInt();
        this.expertLevelNo = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Parcelable.Creator<MasterRecomendMoreBean> CREATOR = new Parcelable.Creator<MasterRecomendMoreBean>() {
        @Override
        public MasterRecomendMoreBean createFromParcel(Parcel source) {
            return new MasterRecomendMoreBean(source);
        }

        @Override
        public MasterRecomendMoreBean[] newArray(int size) {
            return new MasterRecomendMoreBean[size];
        }
    };
}
