/*
 * Loads an article and, separately, an activity for a card id through one FoodArticleModelImpl and
 * delivers each to an IFoodArticleActivityView. Article responses are judged by isSuccessful and
 * go to addData. Activity responses are judged by code 200 and go to addActData. Any other
 * response and any request error end in showLoadFailMsg with null. onCompleted does nothing in
 * either request.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.model.FoodArticleModel;
import com.evrator.baidaitravel.ui.food.model.iml.FoodArticleModelImpl;
import com.evrator.baidaitravel.ui.food.presenter.IFoodArticlePresenter;
import com.evrator.baidaitravel.ui.food.view.IFoodArticleActivityView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class FoodArticlePresenterImpl implements IFoodArticlePresenter {
    private Context context;
    private FoodArticleModel foodArticleModel;
    private IFoodArticleActivityView iFoodArticleActivityView;

    public FoodArticlePresenterImpl(Context context, IFoodArticleActivityView iFoodArticleActivityView) {
        this.context = context;
        foodArticleModel = new FoodArticleModelImpl();
        this.iFoodArticleActivityView = iFoodArticleActivityView;
    }

    @Override
    public void loadData(String userToken, int cardId) {
        // Both loads share one progress indicator, and each hides it from onNext and onError.
        iFoodArticleActivityView.showProgress();
        // The view receives getData from the bean, not the bean itself.
        foodArticleModel.loadData(context, userToken, cardId, new Subscriber<FoodArticleBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                iFoodArticleActivityView.hideProgress();
                iFoodArticleActivityView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(FoodArticleBean foodArticleBean) {
                // A rejected article shows the same null failure message as a transport error, so
                // the view cannot tell the two apart.
                if (foodArticleBean.isSuccessful()) {
                    iFoodArticleActivityView.addData(foodArticleBean.getData());
                } else {
                    iFoodArticleActivityView.showLoadFailMsg(null);
                }
                iFoodArticleActivityView.hideProgress();
            }
        });
    }

    @Override
    public void loadDataForAct(String userToken, int cardId) {
        iFoodArticleActivityView.showProgress();
        // Uses the model's loadDataForeAct and a NewActBean response, which is checked by code
        // rather than by isSuccessful.
        foodArticleModel.loadDataForeAct(context, userToken, cardId, new Subscriber<NewActBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only this error path logs the throwable; the article load's onError does not.
                LogUtils.LOGE(e.toString());
                iFoodArticleActivityView.hideProgress();
                iFoodArticleActivityView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NewActBean newActBean) {
                // Only code 200 is accepted; for example, a 500 response calls showLoadFailMsg and
                // its data is never read.
                if (newActBean.getCode() == 200) {
                    iFoodArticleActivityView.addActData(newActBean.getDeta());
                } else {
                    iFoodArticleActivityView.showLoadFailMsg(null);
                }
                iFoodArticleActivityView.hideProgress();
            }
        });
    }

    @Override
    public void testAddData() {
    }
}
