/*
 * Callbacks for the cards screen: two methods, each receiving a whole MyCardsBean.
 */
package com.evrator.baidaitravel.ui_ver4.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;

public interface ICardsMineView extends IBaseView {
    void addData(MyCardsBean myCardsBean);
    void addMoreList(MyCardsBean myCardsBean);
}
