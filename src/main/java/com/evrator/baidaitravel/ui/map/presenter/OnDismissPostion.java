/*
 * Callback contract that hands back a single integer position value.
 */
package com.evrator.baidaitravel.ui.map.presenter;

public interface OnDismissPostion {
    void onDataCallBack(int Postion);
}
