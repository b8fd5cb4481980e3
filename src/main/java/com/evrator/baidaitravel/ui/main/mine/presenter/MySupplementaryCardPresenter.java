package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

/**
 * Loads supplementary card data by card number and loads binding data.
 */
public interface MySupplementaryCardPresenter {

    void loadSupplementaryCardData(Context context, String userId, String cardNumber, String token,String xx);

    void loadbindData(Context context, String userId, String token, String type);
}
