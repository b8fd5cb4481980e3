package com.evrator.baidaitravel.ui.travelline.bean;

/**
 * One traveller of an order: name and credential (0 identity card, otherwise passport).
 */
public class AttendPersionInfoBean {
    private String name;
    private int credentials;
    private String credentialsNum;

    public String getName() {
        return name;
    }

    public int getCredentials() {
        return credentials;
    }

    public String getCredentialsNum() {
        return credentialsNum;
    }
}
