/*
 * Declares the single action for loading one route's details.
 */
package com.evrator.baidaitravel.ui_ver4.route.presenter;

import android.content.Context;

public interface IRoutePresenter {

    void selectRouteDetailsAction(Context context,String routeId);
}
