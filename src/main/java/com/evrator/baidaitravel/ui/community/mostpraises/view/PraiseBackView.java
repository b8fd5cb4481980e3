/*
 * Defines the praise callback, which hands the view the praise bean together with an integer
 * praise type.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;

public interface PraiseBackView extends IBaseView {
    void LoadbackPraise(ActicityPraiseBean acitityPraiseBean, int praisetype);
}
