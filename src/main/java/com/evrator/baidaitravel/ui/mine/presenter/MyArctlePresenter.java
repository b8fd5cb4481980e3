/*
 * Declares a presenter with a paged load and two activity-start calls, one of which takes an extra
 * boolean flag.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.os.Bundle;

public interface MyArctlePresenter {
    void loadData(int page);
    void startActivity(Class<?> tClass, Bundle bundle);
    void startActivity(Class<?> tClass, Bundle bundle,boolean f);

}
