package com.evrator.baidaitravel.ui.community.bean;

/**
 * One tab of a community tab bar: its id and title.
 */
public class CommunityTabBean {

    private int id;
    private String content;
    private int count;

    public CommunityTabBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    /** A tab that also shows how many entries it holds. */
    public CommunityTabBean(int id, String content, int count) {
        this(id, content);
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
