/*
 * Plain holder for one topic entry listed on a shared post, with ids, name, type, description,
 * picture and counts, read and written only through getters and setters. Unlike
 * CommunityShareDetailBean, which holds a list of these, it extends no base class and has no
 * Parcel methods.
 */
package com.evrator.baidaitravel.ui.community.bean;

public class CommunityShareTopicBean {
	private int isAttention;
	private int talkId;
	private String talkName;
	private String memberId;
	private String talkType;
	private String talkDesc;
	private String accountType;
	private String partCount;
	private String talkPicture;
	/**
	 * partCount and attentionCount are Strings while talkContentCount is an int, so numeric use of
	 * the first two needs parsing and a null check.
	 */
	private String attentionCount;
	private int talkContentCount;
	/**
	 * Here expert is a String, not the expert object that CommunityShareDetailBean holds.
	 */
	private String expert;

	
	/**
	 * isAttention is stored as an int rather than a boolean; this class gives its values no
	 * meaning.
	 */
	public int getIsAttention() {
		return isAttention;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public int getTalkId() {
		return talkId;
	}

	public void setTalkId(int talkId) {
		this.talkId = talkId;
	}

	public String getTalkName() {
		return talkName;
	}

	public void setTalkName(String talkName) {
		this.talkName = talkName;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getTalkType() {
		return talkType;
	}

	public void setTalkType(String talkType) {
		this.talkType = talkType;
	}

	public String getTalkDesc() {
		return talkDesc;
	}

	public void setTalkDesc(String talkDesc) {
		this.talkDesc = talkDesc;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getPartCount() {
		return partCount;
	}

	public void setPartCount(String partCount) {
		this.partCount = partCount;
	}

	public String getTalkPicture() {
		return talkPicture;
	}

	public void setTalkPicture(String talkPicture) {
		this.talkPicture = talkPicture;
	}

	public String getAttentionCount() {
		return attentionCount;
	}

	public void setAttentionCount(String attentionCount) {
		this.attentionCount = attentionCount;
	}

	public int getTalkContentCount() {
		return talkContentCount;
	}

	public void setTalkContentCount(int talkContentCount) {
		this.talkContentCount = talkContentCount;
	}

	public String getExpert() {
		return expert;
	}

	public void setExpert(String expert) {
		this.expert = expert;
	}
}
