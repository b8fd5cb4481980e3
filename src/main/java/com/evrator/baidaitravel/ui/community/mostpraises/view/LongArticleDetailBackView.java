/*
 * Defines the callback through which a view receives a loaded long-article detail bean, alongside
 * the base view operations.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;

public interface LongArticleDetailBackView extends IBaseView {
    void LoadLongArticleDetail(LongArticleDetailBean longArticleDetailBean);
}
