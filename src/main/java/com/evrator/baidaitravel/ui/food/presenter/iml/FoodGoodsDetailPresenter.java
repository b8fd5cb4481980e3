/*
 * Fetches goods detail for a city, product, goods id and date range through FoodGoodsModelImpl and
 * delivers it to a contract view. Progress is shown before the call. It is hidden in onError and
 * at the start of onNext, before the response is examined.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.model.iml.FoodGoodsModelImpl;
import com.evrator.baidaitravel.ui.food.presenter.IFoodGoodSContract;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class FoodGoodsDetailPresenter implements IFoodGoodSContract.Presenter {

    private IFoodGoodSContract.View mView;
    private FoodGoodsModelImpl mFoodGoodsModel;


    public FoodGoodsDetailPresenter(IFoodGoodSContract.View<FoodGoodsDetailBean> view) {
        mView = view;
        mFoodGoodsModel = new FoodGoodsModelImpl();
    }

    @Override
    public void loadData(String token, String cityId, String productId, String goodId,String startDate,String endDate) {
        mView.showProgress();
        mFoodGoodsModel.getGoodSDetail(token, cityId, productId, goodId,startDate,endDate, new Subscriber<FoodGoodsDetailBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                mView.hideProgress();
                // Passes toString, so the view gets the exception class name along with its
                // message.
                mView.showLoadFailMsg(e.toString());
            }

            @Override
            public void onNext(FoodGoodsDetailBean foodGoodsDetailBean) {
                mView.hideProgress();
                if (foodGoodsDetailBean.isSuccessful()) {
                    mView.addData(foodGoodsDetailBean.getData());
                } else if (foodGoodsDetailBean.getCode() == 403) {
                    ToastUtil.showNormalShortToast(foodGoodsDetailBean.getMsg());
                }

            }
        });
    }
}
