package com.evrator.baidaitravel.utils.jpush;

/**
 * Extras of a push notification: its type, message subType (notice, follow, like) and link.
 */
public class PushNotificationBean {

    private int type;
    private String subType;
    private String url;

    public int getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getUrl() {
        return url;
    }
}
