/*
 * Callbacks delivering a MySupplementaryCardBean for addData, addDataMore and unbundling, so all
 * three outcomes carry the same bean type.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;

public interface MySupplementaryCardView extends IBaseView {
    void addData(MySupplementaryCardBean mySupplementaryCardBean);
    void addDataMore(MySupplementaryCardBean mySupplementaryCardBean);
    void unbundling(MySupplementaryCardBean mySupplementaryCardBean);
}
