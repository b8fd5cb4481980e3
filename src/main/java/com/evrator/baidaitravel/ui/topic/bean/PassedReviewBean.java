/*
 * Carries one recommended theme, made up of its id, image URL, name and intro, as plain get/set
 * fields, and prints all four in toString. It extends BaseBean with an ArrayList of itself as the
 * type argument. TopicReviewAPI's passed-review call is declared to return this type, and
 * TopicReviewModelImpl forwards that response to a caller's subscriber.
 */
package com.evrator.baidaitravel.ui.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 请求团推荐 页面
 *
 **/
public class PassedReviewBean extends BaseBean<ArrayList<PassedReviewBean>> implements Parcelable {
	
	private int themeId;
	private String imgUrl;
	private String themeName;
	private String themeIntro;
	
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
	@Override
	public String toString() {
		return "[themeId:" + themeId + " imgUrl:" + imgUrl + " themeName:"
				+ themeName + " themeIntro:" + themeIntro 
				 + "]";
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {}
	
	static final Parcelable.Creator<PassedReviewBean> CREATOR = new Parcelable.Creator<PassedReviewBean>() {

		@Override
		public PassedReviewBean createFromParcel(Parcel source) {
			return null;
		}

		@Override
		public PassedReviewBean[] newArray(int size) {
			return new PassedReviewBean[0];
		}
	};


}
