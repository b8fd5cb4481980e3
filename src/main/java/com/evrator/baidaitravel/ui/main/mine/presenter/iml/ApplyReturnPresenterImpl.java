/*
 * Presenter for return and refund requests on an order. Each public method passes its arguments to
 * the model and sends the ReturnGoodsImgBean reply to a matching view callback. Every method
 * except uploadImage calls showProgress before the request, and every onNext and onError hides it.
 * Only the two load methods report a failure to the view, and they do it with an empty message.
 * postDummyReturn also drops replies that are not successful.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;
import com.evrator.baidaitravel.ui.main.mine.model.IApplyReturnModel;
import com.evrator.baidaitravel.ui.main.mine.model.iml.ApplyReturnModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IApplyReturnPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.IMineApplyReturnView;

import rx.Subscriber;

public class ApplyReturnPresenterImpl implements IApplyReturnPresenter {
    private Context context;
    private IApplyReturnModel iApplyReturnModel;
    private IMineApplyReturnView iMineApplyReturnView;

    public ApplyReturnPresenterImpl(Context context, IMineApplyReturnView iMineApplyReturnView) {
        this.context = context;
        // The model is held through its interface type but created here, so callers cannot supply
        // a different one.
        this.iApplyReturnModel = new ApplyReturnModelImpl();
        this.iMineApplyReturnView = iMineApplyReturnView;
    }

    @Override
    public void loadData(Context context, final String orderId) {
        iMineApplyReturnView.showProgress();
        iApplyReturnModel.loadData(context, orderId, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
                // An empty string is passed instead of the exception's message, so the view
                // receives no detail about the cause.
                iMineApplyReturnView.showLoadFailMsg("");
            }

            @Override
            public void onNext(ReturnGoodsImgBean goodsImgBean) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.loadData(goodsImgBean);
            }
        });
    }

    @Override
    public void loadRetryData(Context context, String orderId) {
        iMineApplyReturnView.showProgress();
        // Same flow as loadData, but it calls the model's retry query and delivers the reply to
        // loadRetryData. This keeps the two results on separate callbacks.
        iApplyReturnModel.loadRetryData(context, orderId, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.showLoadFailMsg("");
            }

            @Override
            public void onNext(ReturnGoodsImgBean restartApplyReturnBean) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.loadRetryData(restartApplyReturnBean);
            }
        });
    }

    @Override
    public void postRetryApplyReturn(Context context, String orderId, String item, int demandType, int reason, double money, String strReason, String shopImg) {
        iMineApplyReturnView.showProgress();
        // The item, the demandType and reason codes, money and the free-text reason are all passed
        // through unchanged. money stays a double, with no rounding here.
        iApplyReturnModel.postRetryApplyReturn(context, orderId, item, demandType, reason, money, strReason, shopImg, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
            }

            @Override
            public void onNext(ReturnGoodsImgBean retryApplyReturnBean) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.postRetryReturnApply(retryApplyReturnBean);
            }
        });
    }


    @Override
    public void uploadImage(Context context, final String imgFiles) {
        // No showProgress call here, so this only hides whatever progress the caller showed. The
        // view receives only getData() from the reply, not the whole bean.
        iApplyReturnModel.upLoadImage(context, imgFiles, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
            }

            @Override
            public void onNext(ReturnGoodsImgBean returnGoodsImgBean) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.upLoadImage(returnGoodsImgBean.getData());
            }
        });
    }

    @Override
    public void postApplyReturn(Context context, String orderId, int demandType, int saleId, double refundMoney, String reason, String shopImg) {
        iMineApplyReturnView.showProgress();
        // saleId and refundMoney reach the model as given. The whole reply bean goes to
        // postReturnApply, and nothing here checks whether it succeeded.
        iApplyReturnModel.postApplyReturn(context, orderId, demandType, saleId, refundMoney, reason, shopImg, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
            }

            @Override
            public void onNext(ReturnGoodsImgBean refundByBdSuccess) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.postReturnApply(refundByBdSuccess);
            }
        });
    }

    @Override
    public void loadDummyData(Context context, final String orderId) {
        iMineApplyReturnView.showProgress();
        // Loads order data for the dummy return path through the model's loadDummData. The reply
        // is delivered to loadDummyData.
        iApplyReturnModel.loadDummData(context, orderId, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
            }

            @Override
            public void onNext(ReturnGoodsImgBean dummyReturnBean) {
                iMineApplyReturnView.hideProgress();
                iMineApplyReturnView.loadDummyData(dummyReturnBean);
            }
        });
    }

    @Override
    public void postDummyReturn(Context context, String orderId, int realReturnNumber, String returnReason) {
        iMineApplyReturnView.showProgress();
        iApplyReturnModel.postApplyDummyReturn(context, orderId, realReturnNumber, returnReason, new Subscriber<ReturnGoodsImgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMineApplyReturnView.hideProgress();
            }

            @Override
            public void onNext(ReturnGoodsImgBean dummyReturnBean) {
                iMineApplyReturnView.hideProgress();
                // Unlike the other submit paths, a reply that is not successful gets no view
                // callback; only the progress is hidden.
                if (dummyReturnBean.isSuccessful()) {
                    iMineApplyReturnView.postDummyReturnApply(dummyReturnBean);
                }
            }
        });
    }
}
