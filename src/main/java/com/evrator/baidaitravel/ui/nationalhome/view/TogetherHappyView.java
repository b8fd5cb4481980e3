/*
 * Declares two view callbacks that both take a TogetherHappyBean, addTogetherHappyData and
 * addTogetherHappyMoreList, told apart only by which is called.
 */
package com.evrator.baidaitravel.ui.nationalhome.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;

public interface TogetherHappyView extends IBaseView {
    void addTogetherHappyData(TogetherHappyBean togetherHappyBean);
    void addTogetherHappyMoreList(TogetherHappyBean togetherHappyBean);
}
