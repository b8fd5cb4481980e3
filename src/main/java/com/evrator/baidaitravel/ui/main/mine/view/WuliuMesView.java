/*
 * Callbacks delivering a WuliuCommitBean through addData and a WuliuSelectBean through
 * selectWuliu.
 */
package com.evrator.baidaitravel.ui.main.mine.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuCommitBean;
import com.evrator.baidaitravel.ui.main.mine.bean.WuliuSelectBean;

public interface WuliuMesView extends IBaseView {
    void addData(WuliuCommitBean wuliuCommitBean);
    void selectWuliu(WuliuSelectBean wuliuSelectBean);
}
