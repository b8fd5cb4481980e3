/*
 * Submits an order by turning the SubmitOrderBean into a JSON string and sending it as one
 * argument to ShoppingCarApi.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.model.iml;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.shoppingcar.api.ShoppingCarApi;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubOrderResultBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.SubmitOrderBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import rx.Observer;

public class SubmitOrder2ModelImpl implements IApiConfig {

	public void submitOrder(SubmitOrderBean bean, Observer<SubOrderResultBean> observer){
		// Serialisation happens on the calling thread before any request exists.
		String submitBean = GsonTools.gsonToString(bean);
		ShoppingCarApi shoppingCarApi = RestAdapterUtils.getRestAPI(BASE_URL,ShoppingCarApi.class);
		// Threading comes from the shared transformer, as in AddShoppingCarModelImpl.
		shoppingCarApi.subOrder(submitBean).compose(InvokeStartActivityUtils.getTransformer())
				.subscribe(observer);
	}
}
