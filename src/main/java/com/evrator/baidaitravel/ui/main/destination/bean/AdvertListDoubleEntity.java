/*
 * Wraps a list of AdvertListEntity items as a single IDestinationBean entry and holds no other
 * state.
 */
package com.evrator.baidaitravel.ui.main.destination.bean;

import java.util.List;

public class AdvertListDoubleEntity implements IDestinationBean {

    private List<AdvertListEntity> mDoubleLists;

    public List<AdvertListEntity> getDoubleLists() {
        return mDoubleLists;
    }

    public void setDoubleLists(List<AdvertListEntity> mDoubleLists) {
        this.mDoubleLists = mDoubleLists;
    }
}
