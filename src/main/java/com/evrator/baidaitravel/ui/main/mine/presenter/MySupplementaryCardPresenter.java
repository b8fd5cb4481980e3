/*
 * Declares presenter calls that load supplementary card data for a token and card number, with the
 * page number and page size as strings, and bind a card number with a use status.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter;

import android.content.Context;

public interface MySupplementaryCardPresenter {

    void loadSupplementaryCardData(Context context, String token, String cardNum, String pageNumber,String pageSize);

    void loadbindData(Context context, String token, String cardNum, String useStatus);
}
