/*
 * Handles sign-in for the destination screen through SignModelImpl. sign() sends the user token,
 * the platform "ANDROID" and the app version name, with this presenter as the observer. checkSign
 * uses a separate anonymous observer that forwards only successful check results. The sign
 * observer hides progress, then either shows a toast or passes new sign data to the view.
 */
package com.evrator.baidaitravel.ui.main.destination.presenter.impl;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationSignBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.SignModelImpl;
import com.evrator.baidaitravel.ui.main.destination.presenter.ISignContract;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Observer;

/**
 * 签到
 */

public class SignPresenterImpl implements ISignContract.Presenter,Observer<DestinationSignBean>{

    private SignModelImpl mSignModel;
    private ISignContract.View mView;
    private Context mContext;

    public SignPresenterImpl(Context mContext, ISignContract.View<DestinationSignBean> mView) {
        this.mContext = mContext;
        this.mView = mView;
        mSignModel = new SignModelImpl();
    }

    @Override
    public void sign() {
         mSignModel.sign(this,SharedPreferenceHelper.getUserToken(),"ANDROID", DeviceUtils.getVersionName(mContext));
    }

    @Override
    public void checkSign() {
        mSignModel.checkSign(new Observer<DestinationSignBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors while checking are dropped, so the view gets no call.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DestinationSignBean destinationSignBean) {
                if (destinationSignBean.isSuccessful()){
                    mView.checkResutl(destinationSignBean.getData());
                }
            }
        });
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        mView.hideProgress();
        ToastUtil.showNormalShortToast(R.string.sign_fail);
    }

    @Override
    public void onNext(DestinationSignBean destinationSignBean) {
            mView.hideProgress();
        if (destinationSignBean.isSuccessful()){
            // A successful response whose data says the user has already signed shows the
            // have_sign_in toast instead of updating the view. Otherwise the data goes to
            // addSignData.
            if (destinationSignBean.getData().isIsSigned()){
                ToastUtil.showNormalShortToast(mContext.getString(R.string.have_sign_in));
            }else mView.addSignData(destinationSignBean.getData());
        }
        else {
            // Among failed responses only code 0 shows the sign_fail toast. Any other code ends
            // with progress hidden and no message.
            if (destinationSignBean.getCode()== 0){
                ToastUtil.showNormalShortToast(R.string.sign_fail);
            }
        }
    }
}
