/*
 * Contract for registering for an activity with an sku and an option id.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface RegisetionActivityPresenter {
    void loadRegistionActicity(Context contetxt, String acticityId, int sku, String optionId);
}
