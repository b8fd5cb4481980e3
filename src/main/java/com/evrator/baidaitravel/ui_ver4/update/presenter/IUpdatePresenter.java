/*
 * Declares the presenter action that loads app update information.
 */
package com.evrator.baidaitravel.ui_ver4.update.presenter;

import android.content.Context;

public interface IUpdatePresenter {

    //加载数据
    void getAppUpdateInfoAction(Context context);

 
}
