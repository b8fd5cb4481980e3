/*
 * Callbacks that SearchNewPresenter drives: the first page goes to setData, later pages to
 * addData, and history to setSearchHistory, which may receive null.
 */
package com.evrator.baidaitravel.ui.search.iview;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.SearchNewBean;

import java.util.ArrayList;

import rx.Subscription;

public interface ISearchNewView extends IBaseView {
    void setData(SearchNewBean response);

    void addData(SearchNewBean response);

    void addSubscription(Subscription subscription);

    void setSearchHistory(ArrayList<String> list);
}
