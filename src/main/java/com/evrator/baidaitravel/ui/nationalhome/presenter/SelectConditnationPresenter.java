/*
 * Declares a single loading call that takes a context and a base URL string.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface SelectConditnationPresenter {

	public void loadSelectConditnation(Context context, String baseURl);
}
