/*
 * Sends a quantity change for one cart entry through the model and reports back to the view in one
 * of two ways. A successful reply bean goes to shopCatChangeNum. An unsuccessful reply sends the
 * server's message, and an error sends the exception's message, to showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.ShopCarChangeNumModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.ShopCarChangeNumPresenter;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.ShopCarChangeNumBaseView;

import rx.Subscriber;

public class ShopCarChangeNumPresenterImpl implements ShopCarChangeNumPresenter {
    
    private Context context;
    private ShopCarChangeNumBaseView shopCarChangeNumBaseView;
    private ShopCarChangeNumModelImpl shopCarChangeNumModel;
    
    
    public ShopCarChangeNumPresenterImpl(Context context,ShopCarChangeNumBaseView shopCarChangeNumBaseView) {
        this.context = context;
        this.shopCarChangeNumBaseView=shopCarChangeNumBaseView;
        this.shopCarChangeNumModel=new ShopCarChangeNumModelImpl();
    }

	@Override
	public void shopCarChangeNum(Context context, String cartId, String goodId,
			String goodNum, String token) {
        shopCarChangeNumModel.shopCarChangeNum(context, cartId, goodId, goodNum, token, new Subscriber<ShopCarChangeNumberBean>() {

			@Override
			public void onCompleted() {
				
			}

			@Override
			public void onError(Throwable e) {
				// Throwable.getMessage() can return null, so the view may receive a null message
				// here.
				shopCarChangeNumBaseView.showLoadFailMsg(e.getMessage());
			}

			@Override
			public void onNext(ShopCarChangeNumberBean dataBean) {
				// On failure the bean itself is not given to the view, only its message text.
				if(dataBean.isSuccessful()){
					shopCarChangeNumBaseView.shopCatChangeNum(dataBean);
				}else{
					shopCarChangeNumBaseView.showLoadFailMsg(dataBean.getMsg());
				}
			}
        	
		});
	}

}
