package com.evrator.baidaitravel.ui.alltravel.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;
import java.util.List;

/**
 * 全域旅游首页头部 (tourism/getTourismInfo.htm): city and area counts, totals, the judges and the rules.
 */
public class AllTravelBean extends BaseBean<AllTravelBean> {

    private int cityCount;
    private int areaCount;
    private int browseCount;
    private int voteCount;
    private List<memberList> memberList;
    private List<rulesList> rulesList;

    public int getCityCount() {
        return cityCount;
    }

    public int getAreaCount() {
        return areaCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public List<memberList> getMemberList() {
        return memberList;
    }

    public List<rulesList> getRulesList() {
        return rulesList;
    }

    public static class memberList {
        private String img;
        private String name;
        private String professional;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getProfessional() {
            return professional;
        }
    }

    public static class rulesList {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
