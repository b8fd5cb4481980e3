/*
 * Holds one user's growth and level figures as strings: today's growth and its cap, the current
 * and next level with their goals and names, and a user type. It also holds two lists of
 * MyNewGrowthSecondBean level entries and a boolean flag. Callers fill and read the values through
 * setters and getters. The class is Parcelable: writeToParcel and the Parcel constructor must
 * handle the String fields in one shared order, and CREATOR connects the constructor to the
 * Android framework.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyNewGrowthBean extends BaseBean<ArrayList<MyNewGrowthBean>> {
    //个人成长值
    private String todayUserLevelGrowth;
    //等级名称
    private String userLevelStatus;
    //目标值
    private String currentGoal;
    /**
     * List of MyNewGrowthSecondBean entries, each with a level number, a min, a max and a
     * description; it is reached only through its getter and setter.
     */
    private List<MyNewGrowthSecondBean> userLevelIntro;
    //超级达人今日成长值
    private String todayExpertLevelGrowth;
    //今日封顶成长值
    private String todayGrowthMax;
    //今日成长值
    private String todayGrowth;
    //超级达人等级
    private String expertLevelStatus;
    //当前等级
    private String currentLevel;
    //当前等级目标值
    private String currentLevelGoal;
    /**
     * Name of the current level, a separate string from currentLevel; it is parceled as the
     * seventh string, right after todayGrowth.
     */
    private String currentLevelName;
    /**
     * Name of the next level; it is parceled as the eighth string, right after currentLevelName.
     */
    private String nextLevelName;
    //下一等级
    private String nextLevel;
    //下一等级目标值
    private String nextLevelGoal;
    //超级达人等级说明
    private List<MyNewGrowthSecondBean> expertLevelIntro;
    // 用于判断是显示个人成长值还是达人等级
    private boolean flag;
    // 达人类型
    private String userType;

    public boolean isFlag() {
        return flag;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getTodayUserLevelGrowth() {
        return todayUserLevelGrowth;
    }

    public void setTodayUserLevelGrowth(String todayUserLevelGrowth) {
        this.todayUserLevelGrowth = todayUserLevelGrowth;
    }

    public String getUserLevelStatus() {
        return userLevelStatus;
    }

    public void setUserLevelStatus(String userLevelStatus) {
        this.userLevelStatus = userLevelStatus;
    }

    public String getCurrentGoal() {
        return currentGoal;
    }

    public void setCurrentGoal(String currentGoal) {
        this.currentGoal = currentGoal;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that changes the list
     * changes this bean.
     */
    public List<MyNewGrowthSecondBean> getUserLevelIntro() {
        return userLevelIntro;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setUserLevelIntro(List<MyNewGrowthSecondBean> userLevelIntro) {
        this.userLevelIntro = userLevelIntro;
    }

    public String getTodayExpertLevelGrowth() {
        return todayExpertLevelGrowth;
    }

    public void setTodayExpertLevelGrowth(String todayExpertLevelGrowth) {
        this.todayExpertLevelGrowth = todayExpertLevelGrowth;
    }

    public String getTodayGrowthMax() {
        return todayGrowthMax;
    }

    public void setTodayGrowthMax(String todayGrowthMax) {
        this.todayGrowthMax = todayGrowthMax;
    }

    public String getTodayGrowth() {
        return todayGrowth;
    }

    public void setTodayGrowth(String todayGrowth) {
        this.todayGrowth = todayGrowth;
    }

    public String getExpertLevelStatus() {
        return expertLevelStatus;
    }

    public void setExpertLevelStatus(String expertLevelStatus) {
        this.expertLevelStatus = expertLevelStatus;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getCurrentLevelGoal() {
        return currentLevelGoal;
    }

    public void setCurrentLevelGoal(String currentLevelGoal) {
        this.currentLevelGoal = currentLevelGoal;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextLevelGoal() {
        return nextLevelGoal;
    }

    public void setNextLevelGoal(String nextLevelGoal) {
        this.nextLevelGoal = nextLevelGoal;
    }

    public List<MyNewGrowthSecondBean> getExpertLevelIntro() {
        return expertLevelIntro;
    }

    public void setExpertLevelIntro(List<MyNewGrowthSecondBean> expertLevelIntro) {
        this.expertLevelIntro = expertLevelIntro;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared at the end of the class.
     */
    public static Parcelable.Creator<MyNewGrowthBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Writes all fourteen String fields in a fixed order, and the flags argument is not used. A
     * Parcel carries no field names, so the constructor below must read them in exactly this
     * order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.todayUserLevelGrowth);
        dest.writeString(this.userLevelStatus);
        dest.writeString(this.currentGoal);
        dest.writeString(this.todayExpertLevelGrowth);
        dest.writeString(this.todayGrowthMax);
        dest.writeString(this.todayGrowth);
        dest.writeString(this.currentLevelName);
        dest.writeString(this.nextLevelName);
        dest.writeString(this.expertLevelStatus);
        dest.writeString(this.currentLevel);
        dest.writeString(this.currentLevelGoal);
        dest.writeString(this.nextLevel);
        dest.writeString(this.nextLevelGoal);
        dest.writeString(this.userType);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. For example, the seventh
     * string read becomes currentLevelName because currentLevelName was the seventh string
     * written.
     */
    protected MyNewGrowthBean(Parcel in) {
        this.todayUserLevelGrowth = in.readString();
        this.userLevelStatus = in.readString();
        this.currentGoal = in.readString();
        this.todayExpertLevelGrowth = in.readString();
        this.todayGrowthMax = in.readString();
        this.todayGrowth = in.readString();
        this.currentLevelName=in.readString();
        this.nextLevelName=in.readString();
        this.expertLevelStatus = in.readString();
        this.currentLevel = in.readString();
        this.currentLevelGoal = in.readString();
        this.nextLevel = in.readString();
        this.nextLevelGoal = in.readString();
        this.userType = in.readString();
    }

    /**
     * Returns 0 because writeToParcel writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances: createFromParcel calls the protected Parcel
     * constructor, and newArray returns an array of the requested size whose slots all start as
     * null.
     */
    public static final Parcelable.Creator<MyNewGrowthBean> CREATOR = new Parcelable.Creator<MyNewGrowthBean>() {
        @Override
        public MyNewGrowthBean createFromParcel(Parcel source) {
            return new MyNewGrowthBean(source);
        }

        @Override
        public MyNewGrowthBean[] newArray(int size) {
            return new MyNewGrowthBean[size];
        }
    };
}
