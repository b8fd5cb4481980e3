/*
 * View type for activity lists that adds nothing to IModuleListView.
 */
package com.evrator.baidaitravel.ui.hotel.view;

import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;

public interface ActivityListView extends IModuleListView {

}
