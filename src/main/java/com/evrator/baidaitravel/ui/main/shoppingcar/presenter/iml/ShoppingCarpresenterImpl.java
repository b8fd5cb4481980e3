/*
 * Loads the cart wrapped in a root bean that carries a success flag and reports to the view.
 * Progress is shown first; on a successful reply it is hidden and the bean's data goes to
 * LoadLogMessage. An unsuccessful reply and an error both call showLoadFailMsg with a null
 * message.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.ShoppingCarModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.IShoppingCarPresenterContract;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.MyHttpCallBackView;

import rx.Subscriber;

public class ShoppingCarpresenterImpl implements IShoppingCarPresenterContract {

    protected MyHttpCallBackView myHttpCallBackView;
    private Context context;
    private ShoppingCarModelImpl shoppingCarModel;
    
    
    
    public ShoppingCarpresenterImpl(Context mContext, MyHttpCallBackView mHttpCallBackView) {
		this.context = mContext;
		this.myHttpCallBackView=mHttpCallBackView;
		shoppingCarModel=new ShoppingCarModelImpl();
    }



	@Override
    public void loadData(Context context,String token) {
        myHttpCallBackView.showProgress();
        // The context argument, not the stored field, is what reaches the model.
        shoppingCarModel.shopcarlist(context,token, new Subscriber<ShopCarRootBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myHttpCallBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ShopCarRootBean dataRootBean) {
            	// Success is read from the bean's flag, so a reply that arrives but is marked
            	// unsuccessful takes this else branch rather than onError.
            	if(dataRootBean.isSuccessful()){
            		myHttpCallBackView.hideProgress();
                	myHttpCallBackView.LoadLogMessage(dataRootBean.getData());

            	}else{
            		myHttpCallBackView.showLoadFailMsg(null);
            	}
                

            }
        });
    }



}
