/*
 * Declares the address-book operations: listing, adding, modifying and deleting addresses, and
 * setting the default address. Each one reports its result asynchronously to the passed RxJava
 * Observer instead of returning a value.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import rx.Observer;

public interface IAddressModel {
    void getAddressList(Observer observer);

    void addAddress(int provinceid,int cityid, int areaid,String name,String mobile,String address,int defaultAddr,String zipCode,Observer observer);

    void modifyAddress( int id,int provinceid,int cityid,String name,String mobile,String address,int areaId, int defaultAddr,String zipCode, Observer observer);

    void delAddress(int id,Observer observer);

    void setDefAddress(int id,Observer observer);
}
