/*
 * Declares what the destination screen's presenter offers: loading data by a load type, and
 * opening activities with a bundle and an optional finish flag.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter;

import android.os.Bundle;

public interface IDestinationPresenter {
    public void loadData(int loadType);
    public void startActivity(Class<?> cls,Bundle bundle);
    public void startActivity(Class<?> cls,Bundle bundle,boolean finishCurrentActivity);
}
