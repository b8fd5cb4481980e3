/*
 * Declares a single loading call that takes a context, a page number and an integer id.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface EvraTorHotSpotListPresenter {

	public void loadHotSpotList(Context context,int page,int hotSpotId);
}
