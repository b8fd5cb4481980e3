/*
 * Declares the view contract for an article extension screen, which receives the loaded
 * ArticleExtensionBean through addData.
 */
package com.evrator.baidaitravel.ui.food.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;

public interface IArticleExtensionView extends IBaseView{
    void addData(ArticleExtensionBean bean);
}
