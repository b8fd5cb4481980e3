/*
 * View for the destination screen. DestinationPresenterImpl calls refreshView with each loaded
 * list, passing the view itself alongside the items.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;

import java.util.ArrayList;

public interface IDestinationView extends IBaseView {
    public void refreshView(IDestinationView iDestinationView,
                            ArrayList<IDestinationBean> iDestinationBeens);
    void addData(ArrayList<IDestinationBean> iDestinationBeens);
}
