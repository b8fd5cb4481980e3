/*
 * Sends four kinds of request to the model: phone update, new-phone check, password change and
 * feedback. Each MineIconBean reply goes to a matching view callback. None of these methods
 * touches the view's progress. Every onError is empty, so a failed request leads to no view call
 * at all. Each onNext passes the whole bean on without checking a result code.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineNewPhoneModel;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MineNewPhoneModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IMineNewPhonePresenter;
import com.evrator.baidaitravel.ui.main.mine.view.IMineNewPhoneView;

import rx.Subscriber;

public class MineNewPhonePresenterImpl implements IMineNewPhonePresenter {
    private Context context;
    private IMineNewPhoneModel iMineModel;
    private IMineNewPhoneView iMineView;

    public MineNewPhonePresenterImpl(Context context, IMineNewPhoneView iMineView) {
        this.context = context;
        this.iMineModel = new MineNewPhoneModelImpl();
        this.iMineView = iMineView;
    }

    @Override
    public void testAddData() {

    }

    @Override
    public void loadData(Context context, String phone, String smsCode) {
        // Sends phone and smsCode to the model's upDataPhone, and the reply arrives at the view
        // through addData.
        iMineModel.upDataPhone(context,  phone, smsCode, new Subscriber<MineIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineIconBean mineBean) {
                iMineView.addData(mineBean);
            }
        });
    }

    @Override
    public void checkData(Context context, String userId, String smsCode) {

        // Takes a userId together with the SMS code and passes both to checkNewPhone. The reply
        // goes to the view's checkData.
        iMineModel.checkNewPhone(context, userId, smsCode, new Subscriber<MineIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineIconBean masterBean) {

             iMineView.checkData(masterBean);
            }
        });
    }

    @Override
    public void changePwd(Context context, String userId, String orderPassword, String newPassword) {
        // Both passwords go to the model unchanged. This presenter does no comparison or hashing.
        iMineModel.changePwd(context, userId, orderPassword, newPassword, new Subscriber<MineIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineIconBean masterBean) {
                iMineView.changePwd(masterBean);
            }
        });
    }

    @Override
    public void psotSuggest(Context context, String userId, String opinion, String mobile) {
        // The overridden name psotSuggest has to match the interface, while the model method is
        // spelled postSuggest. Renaming either breaks the override or the call.
        iMineModel.postSuggest(context, userId, opinion, mobile, new Subscriber<MineIconBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineIconBean masterBean) {
                iMineView.psotSuggest(masterBean);
            }
        });
    }


}
