/*
 * Bridges ZxingPayShopNameModel to a ZxingPayView. Each lookup shows progress, and the subscriber
 * hides it in onCompleted after a normal finish or in onError, which also shows a network-retry
 * toast. Only successful beans are delivered to the view, so an unsuccessful response ends
 * silently once onCompleted hides the progress.
 */
package com.evrator.baidaitravel.ui.giftcard.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.giftcard.bean.SearchShopNameBean;
import com.evrator.baidaitravel.ui.giftcard.bean.ShopnameOrderIdBean;
import com.evrator.baidaitravel.ui.giftcard.model.ZxingPayShopNameModel;
import com.evrator.baidaitravel.ui.giftcard.view.ZxingPayView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class SearchShopNamePresenter {
    private Context context;
    private ZxingPayShopNameModel codeModel;
    private ZxingPayView codeView;

    public SearchShopNamePresenter(Context context, ZxingPayView codeView) {
        this.context = context;
        codeModel = new ZxingPayShopNameModel();
        this.codeView = codeView;
    }


    public void getSearchShopName(String phone, String shopCode, String orderNo) {
        codeView.showProgress();
        codeModel.getShopName(context, phone, shopCode, orderNo, new Subscriber<SearchShopNameBean>() {
            @Override
            public void onCompleted() {
                // Progress is hidden here instead of in onNext, which also covers the silent
                // unsuccessful case.
                codeView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                codeView.hideProgress();
                ToastUtil.showNormalShortToast(R.string.net_fail_retry);
            }

            @Override
            public void onNext(SearchShopNameBean searchShopNameBean) {
                // An unsuccessful bean is dropped without any message.
                if (searchShopNameBean.isSuccessful()) {
                    codeView.getData(searchShopNameBean);
                }
            }
        });
    }

    public void getShopNameOrderid(String shopCode,String phone, String orderNo) {
        codeView.showProgress();
        // Arguments keep the shopCode, phone, orderNo order the model expects.
        codeModel.getShopOrderId(context,shopCode,phone,orderNo, new Subscriber<ShopnameOrderIdBean>() {
            @Override
            public void onCompleted() {
                codeView.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                codeView.hideProgress();
                ToastUtil.showNormalShortToast(R.string.net_fail_retry);
            }

            @Override
            public void onNext(ShopnameOrderIdBean searchShopNameBean) {
                if (searchShopNameBean.isSuccessful()) {
                    // Successful order-id results go to a separate view callback from shop-name
                    // results.
                    codeView.getShopOrderIdData(searchShopNameBean);
                }
            }
        });
    }
}
