/*
 * View callback that VerificationCodePresenter calls with the bean's data after a successful
 * verification-code request.
 */
package com.evrator.baidaitravel.ui.giftcard.view;

import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.giftcard.bean.VerificationCodeBean;

public interface IVerificationCodeView extends IBaseView {
    void getVerificationCode(VerificationCodeBean data);
}
