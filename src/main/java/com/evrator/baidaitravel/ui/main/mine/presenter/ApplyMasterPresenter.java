package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

/**
 * Loads the occupation list and sends the expert application of the apply-master screen.
 */
public interface ApplyMasterPresenter {

    void loadOccupationData(Context context);

    void loadInfosData(Context context, String nick, String userQQ, String userJob, String userDes,
                       String lable, String provence, String city, String area, String userName,
                       String sex, String userIcon, String pointAddress, String pointLocation, String pointName);
}
