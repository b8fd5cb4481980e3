/*
 * Contract for sending a FouceUser request built from a string and a status.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface FouceUserPresenter {
    void loadFouceUder(Context contetxt,String josnString,int status);
}
