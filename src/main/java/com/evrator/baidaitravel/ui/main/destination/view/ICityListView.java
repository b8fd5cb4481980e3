/*
 * View for a paged city list: addData receives the first page and onAddTagList receives each later
 * page.
 */
package com.evrator.baidaitravel.ui.main.destination.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeListBean;

public interface ICityListView extends IBaseView {
    void addData(CityHomeListBean cityListBean);
    void onAddTagList(CityHomeListBean cityListBean);
}
