package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter;

import android.content.Context;

/**
 * Submits a member card order. The parameters are handed on in order to the card order request
 * (token, total fee, card type, mailed card and invoice fields).
 */
public interface HomeStayVipOrderPresenter {
    public void loadVipCardOrder(Context context, String token, String hostelId, String levelId, String name, String phone, String birthday, String arrivalTime, String sex, String nation, String identificationType, String identificationNum, String cardId, String equitySource, String channelType, String buildingType);
}
