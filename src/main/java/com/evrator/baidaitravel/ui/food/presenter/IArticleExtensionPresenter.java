/*
 * Declares a single load of article extension data by numeric id.
 */
package com.evrator.baidaitravel.ui.food.presenter;

public interface IArticleExtensionPresenter {
    void loadData(int id);
}
