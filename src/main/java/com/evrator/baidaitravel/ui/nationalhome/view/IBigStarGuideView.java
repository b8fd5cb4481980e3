/*
 * Declares two view callbacks that both take a BigStarGuideBean and differ only by which one is
 * called.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;

public interface IBigStarGuideView extends IBaseView {
    void addBigStarData(BigStarGuideBean data);

    void addBigStarMoreList(BigStarGuideBean data);
}
