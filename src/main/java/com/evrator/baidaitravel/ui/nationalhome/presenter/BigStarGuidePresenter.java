/*
 * Declares a single loading call that takes a context, a page number, a page size and two
 * condition strings.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface BigStarGuidePresenter {

	public void loadBigStarGuide(Context context, int page, int pageSize, String firstCondition,
			String secondCondition);
}
