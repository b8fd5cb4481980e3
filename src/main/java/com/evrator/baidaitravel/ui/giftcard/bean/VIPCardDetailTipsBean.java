package com.evrator.baidaitravel.ui.giftcard.bean;

/**
 * Tips text of a card, one tip a line.
 */
public class VIPCardDetailTipsBean {

    private String tips;

    public String getTips() {
        return tips;
    }
}
