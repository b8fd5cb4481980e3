/*
 * Plain holder of a shop-level selection flag, an all-selected flag and an int id, all set in the
 * constructor and changeable through setters.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.bean;

public class ShopCarMessage {
    private boolean isShopSelcet;
    private boolean isAllSelcet;
    private int id;

    /**
     * Both leading arguments are booleans, so swapping them at a call site still compiles; the
     * order is shop flag, then all flag, then id.
     */
    public ShopCarMessage(boolean isShopSelcet, boolean isAllSelcet, int id) {
        this.isShopSelcet = isShopSelcet;
        this.isAllSelcet = isAllSelcet;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShopSelcet() {
        return isShopSelcet;
    }

    public void setShopSelcet(boolean shopSelcet) {
        isShopSelcet = shopSelcet;
    }

    public boolean isAllSelcet() {
        return isAllSelcet;
    }

    public void setAllSelcet(boolean allSelcet) {
        isAllSelcet = allSelcet;
    }
}
