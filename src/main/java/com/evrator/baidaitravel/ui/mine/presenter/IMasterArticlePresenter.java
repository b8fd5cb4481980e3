/*
 * Declares a presenter with a paged load that takes an integer page, and a call that takes no
 * arguments.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

public interface IMasterArticlePresenter {
    void loadData(int page);
    void testAddData();
}
