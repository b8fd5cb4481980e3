/*
 * Drives the phone-change screens. Each public method shows the view's progress indicator, starts
 * one CardPdModel request with the stored context, and on the main thread hides the progress and
 * forwards the response bean to the CardPhoneView. Errors only hide the progress, with no message,
 * and onCompleted does nothing, so the view learns outcomes solely from the delivered bean.
 */
package com.evrator.baidaitravel.ui.giftcard.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.model.CardPdModel;
import com.evrator.baidaitravel.ui.giftcard.view.CardPhoneView;
import com.evrator.baidaitravel.ui.login.bean.UserInfoBean;

import rx.Subscriber;

public class CardPhonePre {
    private Context context;
    private CardPdModel cardPdModel;
    private CardPhoneView cardPdView;

    public CardPhonePre(Context context, CardPhoneView cardPdView) {
        this.context = context;
        cardPdModel = new CardPdModel();
        this.cardPdView = cardPdView;
    }

    /**
     * sign is sent as the type argument to the login API's send-code endpoint.
     */
    public void sendVerification(String phone, String sign) {
        cardPdView.showProgress();
        cardPdModel.sendVerificationCodeAction(context, phone, sign, new Subscriber<UserInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No message is shown on failure; the view is only returned to its idle state.
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(UserInfoBean verificationCodeBean) {
                cardPdView.hideProgress();
                // The bean is forwarded whatever its success flag, so the view must check it.
                cardPdView.getVerification(verificationCodeBean);
            }
        });
    }

    public void verifyPhoneVerCode(String phone, String verCode) {
        cardPdView.showProgress();
        cardPdModel.verifyPhoneVerCode(context, phone, verCode, new Subscriber<CreatePdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(CreatePdBean createPdBean) {
                cardPdView.hideProgress();
                // All three verification calls end in yanZheng, so the view cannot tell which
                // request produced a given bean except by its own state.
                cardPdView.yanZheng(createPdBean);
            }
        });
    }

    public void verifyOldPhone(String oldPhone, String authNum, String cardNo) {
        cardPdView.showProgress();
        cardPdModel.verifyOldPhone(context, oldPhone, authNum, cardNo, new Subscriber<CreatePdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(CreatePdBean createPdBean) {
                cardPdView.hideProgress();
                cardPdView.yanZheng(createPdBean);
            }
        });
    }

    public void verifyNewPhone(String oldPhone, String oldVerCode, String newPhone, String newVerCode) {
        cardPdView.showProgress();
        // Old and new phone are verified in a single request; the token is added inside
        // CardPdModel.
        cardPdModel.verifyNewPhone(context, oldPhone, oldVerCode, newPhone, newVerCode, new Subscriber<CreatePdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(CreatePdBean createPdBean) {
                cardPdView.hideProgress();
                cardPdView.yanZheng(createPdBean);
            }
        });
    }

}
