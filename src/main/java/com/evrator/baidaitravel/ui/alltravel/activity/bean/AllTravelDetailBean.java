package com.evrator.baidaitravel.ui.alltravel.activity.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 全域旅游城市详情 (tourism/getCityDetails.htm, vote.htm, removeVote.htm): the city, its gallery and its chapters (titleList).
 */
public class AllTravelDetailBean extends BaseBean<AllTravelDetailBean> {

    private String cityName;
    private String recommendedReason;
    private String img;
    private String videoImg;
    private String video;
    private String area;
    private int startVote;
    private int voteCount;
    private int vote;
    private int setVote;
    private int browseCount;
    private int type;
    private String shareImg;
    private String shareUrl;
    private List<AllTravelDetailImageBean> imgList;
    private List<AllTravelDetailTitleBean> titleList;

    public String getCityName() {
        return cityName;
    }

    public String getRecommendedReason() {
        return recommendedReason;
    }

    public String getImg() {
        return img;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideo() {
        return video;
    }

    public String getArea() {
        return area;
    }

    public int getStartVote() {
        return startVote;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getVote() {
        return vote;
    }

    public int getSetVote() {
        return setVote;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getType() {
        return type;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<AllTravelDetailImageBean> getImgList() {
        return imgList;
    }

    public List<AllTravelDetailTitleBean> getTitleList() {
        return titleList;
    }
}
