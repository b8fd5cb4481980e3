/*
 * Declares a single presenter call, loadData, that takes a Context, a tag and a token.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface IMineCenterPresenter {

    void loadData(Context context, String tag, String token);
}
