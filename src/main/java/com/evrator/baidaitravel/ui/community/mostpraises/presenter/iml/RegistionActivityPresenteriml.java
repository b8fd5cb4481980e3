/*
 * Submits an activity registration with an activity id, sku and option id through its own
 * RegistionActivityModelIml and reports to RegistionActivityBackView. It shows progress before the
 * request and hides it in both the error and the data callbacks. A code-200 response hands the
 * data to the view and any other code toasts the server message. An error is logged and shown
 * through showLoadFailMsg(null). The sku and option id are forwarded unchanged, with no range or
 * null check here.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityRegistrationBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.RegistionActivityModelIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.RegisetionActivityPresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.RegistionActivityBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class RegistionActivityPresenteriml implements RegisetionActivityPresenter {
    private RegistionActivityModelIml mRegistionActivityModelIml;
    private Context context;
    private RegistionActivityBackView mRegistionActivityBackView;

    public RegistionActivityPresenteriml(Context context, RegistionActivityBackView mRegistionActivityBackView) {
        this.context = context;
        this.mRegistionActivityBackView = mRegistionActivityBackView;
        mRegistionActivityModelIml = new RegistionActivityModelIml();
    }

    @Override
    public void loadRegistionActicity(Context contetxt, String acticityId, int sku, String optionId) {
        // Shown first; both callbacks below hide it, whether the call fails or returns.
        mRegistionActivityBackView.showProgress();
        mRegistionActivityModelIml.geregistionacticity(contetxt, acticityId, sku, optionId, new Subscriber<ActicityRegistrationBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===RegistError===", e);
                mRegistionActivityBackView.hideProgress();
                // With null passed, the view gets no detail from the exception; the throwable only
                // reaches the log.
                mRegistionActivityBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ActicityRegistrationBean mActicityRegistrationBean) {
                mRegistionActivityBackView.hideProgress();
                // For example, code 200 delivers the registration data, while code 400 skips the
                // view and toasts getMsg.
                if (mActicityRegistrationBean.getCode() == 200) {
                    mRegistionActivityBackView.LoadRegistionActivity(mActicityRegistrationBean.getData());
                }else {
                    ToastUtil.showNormalLongToast(contetxt,mActicityRegistrationBean.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
