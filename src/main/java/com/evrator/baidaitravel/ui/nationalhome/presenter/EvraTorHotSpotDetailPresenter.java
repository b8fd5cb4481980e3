/*
 * Declares a single loading call that takes a context, a page number and a keyword string.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface EvraTorHotSpotDetailPresenter {

	public void loadHotSpotDetail(Context context,int page,String keyWord);
}
