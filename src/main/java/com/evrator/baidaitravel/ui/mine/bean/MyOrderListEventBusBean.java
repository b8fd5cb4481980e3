/*
 * Carries either an order number with a merchant type or a Bundle, depending on which constructor
 * is used. Fields that the chosen constructor does not set stay null until a setter fills them.
 */
package com.evrator.baidaitravel.ui.mine.bean;

import android.os.Bundle;

public class MyOrderListEventBusBean {
    private String ordeno;
    private String merchantType;
    private Bundle bundle;

    /**
     * Sets ordeno and merchantType, and leaves bundle null.
     */
    public MyOrderListEventBusBean(String ordeno, String merchantType) {
        this.ordeno = ordeno;
        this.merchantType = merchantType;
    }

    /**
     * Stores the given Bundle reference and leaves ordeno and merchantType null.
     */
    public MyOrderListEventBusBean(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getOrdeno() {
        return ordeno;
    }

    public void setOrdeno(String ordeno) {
        this.ordeno = ordeno;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
