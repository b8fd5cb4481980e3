/*
 * Declares loading a member card for a hostel from a context and token.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter;

import android.content.Context;

public interface HomeStayEntityCardPresenter {
    public void loadEntityCard(Context mContext,String token,int hostelId);
}
