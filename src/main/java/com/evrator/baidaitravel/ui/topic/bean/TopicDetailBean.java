/*
 * Holds one theme, with its id, cover image URL, name and intro, together with the list of
 * articles under it. The adapter reads each Articles entry for the card's title, image, want-to-go
 * count, intro and type. The presenter passes the whole bean on when the response counts as
 * successful. Both classes build bracketed debug strings in toString, and the theme's string
 * embeds every article's string through the list's own toString.
 */
package com.evrator.baidaitravel.ui.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

public class TopicDetailBean extends BaseBean<TopicDetailBean> {

    private int themeId;
    private String imgUrl;
    private String themeName;
    private String themeIntro;

    /**
     * Stays null until setArticles is called, and toString then prints "null" for it.
     */
    private List<Articles> articles;

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeIntro(String themeIntro) {
        this.themeIntro = themeIntro;
    }

    public String getThemeIntro() {
        return themeIntro;
    }

    public void setArticles(List<Articles> articles) {
        this.articles = articles;
    }

    public List<Articles> getArticles() {
        return articles;
    }

    /**
     * This class is not static, so an Articles object made with new needs an enclosing
     * TopicDetailBean instance.
     */
    public class Articles {

        private String articleId;
        private String articleName;
        /**
         * TopicDetailAdapter matches this against scenicSpot, hotel, shop, dish, leisure and
         * activity to pick the card's icon.
         */
        private String articleType;
        private String intro;
        /**
         * The card shows this count through the topic_detail_favor_num format string.
         */
        private int wantToGo;
        private String imgUrl;

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setWantToGo(int wantToGo) {
            this.wantToGo = wantToGo;
        }

        public int getWantToGo() {
            return wantToGo;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIntro() {
            return intro;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getArticleName() {
            return articleName;
        }

        @Override
        public String toString() {
            // String concatenation prints null fields as "null", so this never fails on missing
            // values.
            return "[articleId:" + articleId + " articleName:" + articleName + " articleType:"
                    + articleType + " intro:" + intro + " wantToGo:" + wantToGo + " imgUrl:" + imgUrl + "]";
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    static final Parcelable.Creator<TopicDetailBean> CREATOR
            = new Parcelable.Creator<TopicDetailBean>() {
        @Override
        public TopicDetailBean createFromParcel(Parcel source) {
            return null;
        }

        @Override
        public TopicDetailBean[] newArray(int size) {
            return new TopicDetailBean[0];
        }
    };


    @Override
    public String toString() {
        // Appending the list calls List.toString, which renders each article through
        // Articles.toString.
        StringBuilder sb = new StringBuilder();
        sb.append("[themeId:");
        sb.append(themeId);
        sb.append(" themeName:");
        sb.append(themeName);
        sb.append(" imgUrl:");
        sb.append(imgUrl);
        sb.append(" themeIntro:");
        sb.append(themeIntro);
        sb.append(" articles:");
        sb.append(articles);
        sb.append("]");
        return sb.toString();
    }
}
