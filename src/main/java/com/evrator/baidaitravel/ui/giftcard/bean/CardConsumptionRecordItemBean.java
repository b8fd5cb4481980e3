package com.evrator.baidaitravel.ui.giftcard.bean;

/**
 * One consumption record of a card (a row of the consumption tab).
 */
public class CardConsumptionRecordItemBean implements IVIPCardDetailBean {

    private String consumeId;
    private String merchantName;
    private String note;
    private String nickName;
    private String createTime;
    private String amount;
    private int type;

    public String getConsumeId() {
        return consumeId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNote() {
        return note;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}
