package com.evrator.baidaitravel.ui_ver4.mine.bean;

/**
 * Posted when a route order changed (cancelled, edited), so the order lists reload.
 */
public class OrderEventBean {

    private boolean changed;

    public OrderEventBean(boolean changed) {
        this.changed = changed;
    }
}
