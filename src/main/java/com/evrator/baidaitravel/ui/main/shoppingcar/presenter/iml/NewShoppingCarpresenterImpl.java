/*
 * Loads the cart as a list of goods beans and drives a progress-then-result sequence on the view.
 * Progress is shown before the request and hidden on both a reply and an error. A non-null list,
 * even an empty one, goes to LoadLogMessage; a null list or an error leads to showLoadFailMsg with
 * a null message.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.NewShoppingCarModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.IShoppingCarPresenterContract;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.ShopCarHttpCallBackView;

import java.util.List;

import rx.Subscriber;

public class NewShoppingCarpresenterImpl implements IShoppingCarPresenterContract {

    protected ShopCarHttpCallBackView myHttpCallBackView;
    private Context context;
    private NewShoppingCarModelImpl shoppingCarModel;
    
    
    public NewShoppingCarpresenterImpl(Context mContext, ShopCarHttpCallBackView mHttpCallBackView) {
		this.context = mContext;
		this.myHttpCallBackView=mHttpCallBackView;
		shoppingCarModel=new NewShoppingCarModelImpl();
    }


	@Override
    public void loadData(Context context, String token) {
        myHttpCallBackView.showProgress();
        shoppingCarModel.shopcarlist(context, token, new Subscriber<List<ShopCarGoodsBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            	myHttpCallBackView.hideProgress();
            	// A null message is passed, so the view decides what failure text to show.
            	myHttpCallBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(List<ShopCarGoodsBean> dataBeen) {
            	myHttpCallBackView.hideProgress();
                // Only null counts as failure here; an empty cart list is delivered as normal
                // data.
                if(dataBeen!=null){
                	myHttpCallBackView.LoadLogMessage(dataBeen);

                }else{
                	myHttpCallBackView.showLoadFailMsg(null);
                }

            }
        });
    }

}
