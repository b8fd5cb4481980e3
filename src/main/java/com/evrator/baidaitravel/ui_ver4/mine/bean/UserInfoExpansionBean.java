package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

public class UserInfoExpansionBean extends BaseBean<UserInfoExpansionBean> {

    private MemberBean member;
    private MemberLevelBean memberLevel;
    private MemberTitleBean memberTitle;
    private MemberVipBean memberVip;
    private int myFollowerCount;
    private int followerMyCount;

    public MemberBean getMember() {
        return member;
    }

    public MemberLevelBean getMemberLevel() {
        return memberLevel;
    }

    public MemberTitleBean getMemberTitle() {
        return memberTitle;
    }

    public MemberVipBean getMemberVip() {
        return memberVip;
    }

    public int getMyFollowerCount() {
        return myFollowerCount;
    }

    public int getFollowerMyCount() {
        return followerMyCount;
    }

    public static class MemberBean {

        private String headImgPath;
        private String inviteCode;
        private String nickName;
        private int point;
        private int pointHighest;

        public String getHeadImgPath() {
            return headImgPath;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPoint() {
            return point;
        }

        public int getPointHighest() {
            return pointHighest;
        }
    }

    public static class MemberLevelBean {

        private int level;
        private String level_name;
        private String thumb;

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class MemberTitleBean {

        private String title_name;

        public String getTitle_name() {
            return title_name;
        }
    }

    public static class MemberVipBean {

        private int level;
        private String title;
        private String thumb;
        private String createdTime;

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
