/*
 * Callbacks for the collection screen, where addData and addMoreList both take a whole
 * CollectionBean rather than a list.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;

public interface ICollectionActivityViewV41 extends IBaseView {
    void addData(CollectionBean collectionBean);
    void addMoreList(CollectionBean collectionBean);
}
