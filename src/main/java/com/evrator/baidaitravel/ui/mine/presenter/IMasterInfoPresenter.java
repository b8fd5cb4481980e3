/*
 * Declares a presenter that loads a page for a master id, plus two calls that each take the same
 * id and an operation type.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

public interface IMasterInfoPresenter {
    void loadData(String masterId,int page);
    void foucsMaster(String masterId,int opType);
    void unFoucsMaster(String masterId,int opType);

}
