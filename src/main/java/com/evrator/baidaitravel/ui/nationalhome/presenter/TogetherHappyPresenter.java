/*
 * Declares a single loading call that takes a context, a page number and a page size.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface TogetherHappyPresenter {

	public void loadTogetherHappy(Context context, int page, int pageSize);
}
