/*
 * Declares region lookups for provinces, for the children of a code, or for all regions, each
 * reported to an Observer.
 */
package com.evrator.baidaitravel.ui.main.mine.model;

import rx.Observer;

public interface IOptionsModel {
    void getProvince(Observer observer);
    void getChildren(String code,Observer observer);
    void getAll(Observer observer);
}
