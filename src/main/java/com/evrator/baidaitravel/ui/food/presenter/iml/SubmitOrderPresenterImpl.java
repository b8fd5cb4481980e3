/*
 * Fetches the default address and submits orders through SubmitOrderModelImpl, reporting to a
 * SubmitOrderView. The address load uses an anonymous subscriber that hides progress and passes
 * the data to addAddData without checking the response code. Order submission hands this object to
 * the model as the Observer. Its onNext hides progress, then sends the data to submitOrderData on
 * code 200 or toasts the server message otherwise.
 */
package com.evrator.baidaitravel.ui.food.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.food.bean.DefAddressBean;
import com.evrator.baidaitravel.ui.food.model.iml.SubmitOrderModelImpl;
import com.evrator.baidaitravel.ui.food.presenter.ISubmitOrderContract;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Observer;
import rx.Subscriber;

public class SubmitOrderPresenterImpl implements ISubmitOrderContract.Presenter,
        Observer<DefAddressBean> {

    private ISubmitOrderContract.SubmitOrderView mSubmitOrderView;
    private SubmitOrderModelImpl mSubmitOrderModel = new SubmitOrderModelImpl();

    public SubmitOrderPresenterImpl(Context context, ISubmitOrderContract.SubmitOrderView view) {
        mSubmitOrderView = view;


    }

    @Override
    public void getAddressData(String userToken) {
        mSubmitOrderView.showProgress();
        mSubmitOrderModel.getAddress(userToken, new Subscriber<DefAddressBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed address load only clears progress, and nothing is shown.
                mSubmitOrderView.hideProgress();
            }

            @Override
            public void onNext(DefAddressBean defAddressBean) {
                mSubmitOrderView.hideProgress();
                mSubmitOrderView.addAddData(defAddressBean.getData());
            }
        });
    }

    @Override
    public void submitOrder(String orderNo, String userToken, String userPhone, int xDate, String extension) {
        mSubmitOrderView.showProgress();
        mSubmitOrderModel.submitOrder(orderNo, userToken, userPhone, xDate, extension, this);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A failed submit also only clears progress, with no message to the user.
     */
    @Override
    public void onError(Throwable e) {
        mSubmitOrderView.hideProgress();
    }

    /**
     * Handles only submitOrder responses, which arrive typed as DefAddressBean like the address
     * load.
     */
    @Override
    public void onNext(DefAddressBean addressBean) {
        mSubmitOrderView.hideProgress();
        if (addressBean.getCode() == 200) {
            mSubmitOrderView.submitOrderData(addressBean.getData());
        } else {
            ToastUtil.showNormalShortToast(addressBean.getMsg());
        }
    }
}
