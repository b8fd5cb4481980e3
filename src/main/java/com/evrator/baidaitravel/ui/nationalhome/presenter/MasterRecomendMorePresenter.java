/*
 * Declares a single loading call that takes a context, a page, a page size and two condition
 * strings.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

public interface MasterRecomendMorePresenter {

	public void loadMasterRecomendMore(Context context, int page, int pageSize, String
			firstCondition, String secondCondition);
}
