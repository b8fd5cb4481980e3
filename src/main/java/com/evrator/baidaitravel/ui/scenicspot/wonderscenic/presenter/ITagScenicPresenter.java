/*
 * Starts a paged load of a tag's article list.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter;

public interface ITagScenicPresenter {

    void loadTagListData(int askType, int cityId, int productId, String productType,int searchTag , final int pn);
}
