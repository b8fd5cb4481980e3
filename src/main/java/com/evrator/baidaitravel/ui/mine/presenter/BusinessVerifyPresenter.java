/*
 * Declares one presenter call that takes a context, a token, a business name and a license number.
 */
package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface BusinessVerifyPresenter {
    void BusinessVerifymodel(Context context,String token,String businessName,String licenseNo);
}
