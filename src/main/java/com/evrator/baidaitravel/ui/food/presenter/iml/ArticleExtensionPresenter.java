/*
 * Loads article extension data by id through ArticleExtensionModelImpl and reports to an
 * IArticleExtensionView. Progress is shown before the request starts. A response whose
 * isSuccessful is true hands its data to addData, while a rejected response or a request error
 * calls showLoadFailMsg with null.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.ArticleExtensionBean;
import com.evrator.baidaitravel.ui.food.presenter.IArticleExtensionPresenter;
import com.evrator.baidaitravel.ui.food.view.IArticleExtensionView;
import com.evrator.baidaitravel.ui.scenicspot.model.IArticleExtensionModel;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.ArticleExtensionModelImpl;

import rx.Subscriber;

public class ArticleExtensionPresenter implements IArticleExtensionPresenter {

    private Context context;
    private IArticleExtensionModel iArticleExtensionModel;
    private IArticleExtensionView iArticleExtensionView;

    public ArticleExtensionPresenter(Context context, IArticleExtensionView iArticleExtensionView) {
        this.context = context;
        // Each presenter builds its own model.
        iArticleExtensionModel = new ArticleExtensionModelImpl();
        this.iArticleExtensionView = iArticleExtensionView;
    }

    @Override
    public void loadData(int id) {
        iArticleExtensionView.showProgress();
        iArticleExtensionModel.loadData(context, id, new Subscriber<ArticleExtensionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iArticleExtensionView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ArticleExtensionBean articleExtensionBean) {
                // Decides by isSuccessful alone; the view receives the wrapped data from getData,
                // not the whole bean.
                if (articleExtensionBean.isSuccessful()) {
                    iArticleExtensionView.addData(articleExtensionBean.getData());
                } else {
                    iArticleExtensionView.showLoadFailMsg(null);
                }
                // Runs after either branch, so a rejected response still clears the indicator.
                iArticleExtensionView.hideProgress();
            }

        });
    }
}
