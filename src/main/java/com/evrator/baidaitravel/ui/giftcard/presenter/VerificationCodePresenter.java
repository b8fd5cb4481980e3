/*
 * Requests a verification code for a mobile number through VerificationCodeModel and reports the
 * result to the view. Each call shows the progress indicator first. The RxJava subscriber then
 * passes the bean's data to the view on success, or reports a load failure with a null message.
 */
package com.evrator.baidaitravel.ui.giftcard.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.giftcard.bean.VerificationCodeBean;
import com.evrator.baidaitravel.ui.giftcard.model.VerificationCodeModel;
import com.evrator.baidaitravel.ui.giftcard.view.IVerificationCodeView;

import rx.Subscriber;

public class VerificationCodePresenter {
    private IVerificationCodeView codeView;
    private VerificationCodeModel codeModel;

    private Context context;

    public VerificationCodePresenter(Context context,IVerificationCodeView codeView) {
        this.context = context;
        codeModel = new VerificationCodeModel();
        this.codeView = codeView;
    }

    public void getVerificationCode(String mobile, String timestamp) {
        codeView.showProgress();
        codeModel.getVerificationCode(context,mobile, "", new Subscriber<VerificationCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                codeView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(VerificationCodeBean verificationCodeBean) {
                // A delivered bean counts as success only when isSuccessful() holds; in both
                // branches the progress indicator is hidden afterwards.
                if(verificationCodeBean.isSuccessful()){
                    codeView.getVerificationCode(verificationCodeBean.getData());
                }else{
                    codeView.showLoadFailMsg(null);
                }
                codeView.hideProgress();
            }
        });
    }
}
