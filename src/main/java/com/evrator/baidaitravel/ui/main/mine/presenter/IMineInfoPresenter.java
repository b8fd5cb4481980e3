/*
 * Declares presenter calls that load info data from either two or nine string values, plus a
 * parameterless testAddData. None of them takes a Context.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

public interface IMineInfoPresenter {

    void loadData(String value1,String value2);

    void loadInfosData(String value1,String value2,String value3,String value4,String value5,String value6,String value7,String value8,String value9);

    void testAddData();
}
