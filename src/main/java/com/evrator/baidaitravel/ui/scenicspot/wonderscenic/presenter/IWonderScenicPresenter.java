/*
 * Starts a paged load of a product's scenic sub-products.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.presenter;

public interface IWonderScenicPresenter {

    void loadWonderScenicData( int productId, int pn);
}
