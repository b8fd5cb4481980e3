/*
 * Forwards a delete request for the given cart ids to the model and passes each reply bean to the
 * view, whether or not the server reports success. A successful reply also shows a long
 * confirmation toast after the view has been updated.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.DeleteShopcarGoodsModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.DeleteShopCarGoodsPresenter;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.DeleteShopCarGoodsBaseView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class DeleteShopCarGoodsPresenterImpl implements DeleteShopCarGoodsPresenter {

private Context context;
    private DeleteShopCarGoodsBaseView deleteShopCarGoodsBaseView;
    private DeleteShopcarGoodsModelImpl deleteShopcarGoodsModel;


    public DeleteShopCarGoodsPresenterImpl(Context context,DeleteShopCarGoodsBaseView deleteShopCarGoodsBaseView) {
        this.context = context;
        this.deleteShopCarGoodsBaseView=deleteShopCarGoodsBaseView;
        this.deleteShopcarGoodsModel = new DeleteShopcarGoodsModelImpl();
    }

    @Override
    public void deleteShopCarGoodsData(Context context,String token,String cartIds) {
        // The context argument of this method, not the one stored by the constructor, is what
        // reaches the model.
        deleteShopcarGoodsModel.deleteShopcarGoods(context,token, cartIds,new Subscriber<DeleteShopCarGoodsBean>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DeleteShopCarGoodsBean deleteShopCarGoodsBean) {
                // The view is called before the success check, so it must inspect the bean itself
                // to tell a failed delete from a successful one.
                deleteShopCarGoodsBaseView.deleteShopCarGoods(deleteShopCarGoodsBean);
                if(deleteShopCarGoodsBean.isSuccessful()){
                    ToastUtil.showNormalLongToast(R.string.shopcar_deletescuess);
                }

            }

        });

    }
}
