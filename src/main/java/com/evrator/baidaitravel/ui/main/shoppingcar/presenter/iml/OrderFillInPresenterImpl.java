/*
 * Fetches order fill-in data through one of two model calls, by cart ids or by the pay-now route,
 * and handles both replies the same way. The data inside the root bean is handed to the view's
 * LoadOrderFill without checking a success flag, and an error raises a generic failure toast.
 * Neither route shows or hides a progress indicator.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.OrderFillInRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.model.iml.OrderFillInModelImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.OrderFillInPresenter;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.OrderFillInBackView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class OrderFillInPresenterImpl implements OrderFillInPresenter{

	protected OrderFillInBackView orderFillInBackView;
    private Context context;
    private OrderFillInModelImpl orderFillInInfoModel;

    public OrderFillInPresenterImpl(Context mContext, OrderFillInBackView orFillInBackView) {
		this.context = mContext;
		this.orderFillInBackView=orFillInBackView;
		orderFillInInfoModel=new OrderFillInModelImpl();
    }
    
    
	@Override
	public void loadData(Context context,String token, String shoppingIDs) {
		// The token and the id string are forwarded in the order received.
		orderFillInInfoModel.orderFillInfo(context,token, shoppingIDs, new Subscriber<OrderFillInRootBean>() {

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ToastUtil.showNormalShortToast(R.string.string_fail);
			}

			@Override
            public void onNext(OrderFillInRootBean dataBean) {
                // Whatever getData() returns, including null, is passed through, so the view has
                // to cope with an empty reply itself.
                orderFillInBackView.LoadOrderFill(dataBean.getData());

            }
        });

	}


	@Override
	public void loadPaytoFillOrderData(Context context, String token,
			String productIds, String product_nums, String shipping_id_xiugai) {
		// The four string arguments are forwarded positionally to nowPayToFillOrder, so their
		// order here must stay matched to the model's parameter order.
		orderFillInInfoModel.nowPayToFillOrder(context, token, productIds, product_nums, shipping_id_xiugai, new Subscriber<OrderFillInRootBean>() {

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				ToastUtil.showNormalShortToast(R.string.string_fail);
			}

			@Override
			public void onNext(OrderFillInRootBean dataBean) {
                orderFillInBackView.LoadOrderFill(dataBean.getData());

			}
		});
	}

}
