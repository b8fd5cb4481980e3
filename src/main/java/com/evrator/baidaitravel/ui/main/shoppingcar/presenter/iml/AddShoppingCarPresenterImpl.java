/*
 * Sends add-to-cart and cart-count requests through the model and routes both results into this
 * class's own Observer methods, which hide the progress indicator and pass data to the view. The
 * view receives the request path together with the data, so it compares that string to tell an add
 * result from a count result. Failures are reported by kind: a 403 reply reaches the view through
 * limitMax, while an error raises a toast for the add request and does nothing beyond hiding
 * progress for the count request.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.AddShoppingCarBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.AddShoppingCarModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.IAddShoppingCarContract;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Observer;

/**
 * One presenter observes both requests, so action records which one a result belongs to. Each
 * request gets its own observer that sets action to its path before the result is handled.
 */
public class AddShoppingCarPresenterImpl implements IAddShoppingCarContract.Presenter,Observer<AddShoppingCarBean> {

    private AddShoppingCarModelImpl addShoppingCarModel;
    private IAddShoppingCarContract.View mView;
    private String action;


    public AddShoppingCarPresenterImpl(IAddShoppingCarContract.View<AddShoppingCarBean> mView) {
        this.mView = mView;
        this.addShoppingCarModel = new AddShoppingCarModelImpl();
    }

    @Override
    public void addShoppingCar(int good_id,int goodsNum,String productSpec) {
        mView.showProgress();
        action="shoppingCartApi/addShoppingCart.htm";
        // The observer captures this path by value, so if a count request starts before the add
        // result arrives, the field is overwritten with the count path, but the add observer
        // restores the add path before onNext reads it.
        addShoppingCarModel.addShoppingCar(good_id,goodsNum,productSpec,observerFor(action));
    }

    @Override
    public void getShoppingCarCount() {
        mView.showProgress();
        action="shoppingCartApi/getShoppingCartsGoodsCount.htm";
        addShoppingCarModel.getShoppingCarCount(observerFor(action));

    }

    private Observer<AddShoppingCarBean> observerFor(final String path) {
        return new Observer<AddShoppingCarBean>() {
            @Override
            public void onCompleted() {
                AddShoppingCarPresenterImpl.this.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                action = path;
                AddShoppingCarPresenterImpl.this.onError(e);
            }

            @Override
            public void onNext(AddShoppingCarBean data) {
                action = path;
                AddShoppingCarPresenterImpl.this.onNext(data);
            }
        };
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.hideProgress();
        // A failed count request falls through here with no toast, leaving the hidden progress
        // indicator as the only visible effect.
        if("shoppingCartApi/addShoppingCart.htm".equals(action)){
            ToastUtil.showNormalShortToast(R.string.shopcar_noaddgoods);
        }
    }


    @Override
    public void onNext(AddShoppingCarBean data) {
        mView.hideProgress();
        if (data.isSuccessful()){
            // The view gets the path held in action, e.g. the add path after addShoppingCar, and
            // must match that exact string to know which request succeeded.
            mView.addData(data.getData(),action);
        }else {
            // A 403 reply is toasted with the server message and the same message goes to
            // limitMax; any other failing code is dropped after progress is hidden.
            if(data.getCode()==403){
                ToastUtil.showNormalShortToast(data.getMsg());
                mView.limitMax(data.getMsg());
            }
        }

    }

}
