package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean;

/**
 * EventBus event of the pay result screen: the order and pay screens behind it close.
 */
public class PayMessageEvent {

    private boolean success;

    public PayMessageEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
