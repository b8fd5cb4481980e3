/*
 * Plain holder pairing a state string with optional card info. It does not implement Parcelable.
 */
package com.evrator.baidaitravel.ui.giftcard.bean;

public class CardStatusBean {

    private String state;
    private String cardInfo;

    public CardStatusBean(String state, String cardInfo) {
        this.state = state;
        this.cardInfo = cardInfo;
    }

    /**
     * With only the state given, cardInfo stays null.
     */
    public CardStatusBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }
}
