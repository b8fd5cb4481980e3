/*
 * Holds an address name and the addressLL string, set once in the constructor and then read
 * through getters only.
 */
package com.evrator.baidaitravel.utils;

/**
 * GDlocationBean <传位置的获取的位置信息>
 *
 */

public class GDlocationBean {
    private String addressName = null;
    private String addressLL;

    public GDlocationBean(String addressName, String addressLL) {
        this.addressName = addressName;
        this.addressLL = addressLL;
    }

    public String getAddressName() {
        return addressName;
    }


    public String getAddressLL() {
        return addressLL;
    }
}
