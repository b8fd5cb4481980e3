/*
 * Runs the gift-card payment-password flows for a CardPdView: creating, checking, resetting and
 * changing the password, and paying. Each request shows progress first. In the pay chain the
 * indicator stays up across checkPd, getPaySign and pay, and is hidden only where a step ends the
 * chain. pay also writes the bill number into the static PayUtils.ordereId before sending its
 * request.
 */
package com.evrator.baidaitravel.ui.giftcard.presenter;

import android.app.Activity;
import android.content.Context;

import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.EvraTorHotelPayActivity;
import com.evrator.baidaitravel.ui.giftcard.bean.CreatePdBean;
import com.evrator.baidaitravel.ui.giftcard.bean.SignBean;
import com.evrator.baidaitravel.ui.giftcard.model.CardPdModel;
import com.evrator.baidaitravel.ui.giftcard.view.CardPdView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.PayUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

/**
 * Payment-password flow: checkPd verifies the password, then getPaySign runs, then either pay or
 * EvraTorHotelPayActivity follows.
 */
public class CreatePayPdPre {
    /**
     * Held as an Activity because getPaySign starts EvraTorHotelPayActivity from it.
     */
    private Activity context;
    private CardPdModel cardPdModel;
    private CardPdView cardPdView;

    public CreatePayPdPre(Activity context, CardPdView cardPdView) {
        this.context = context;
        cardPdModel = new CardPdModel();
        this.cardPdView = cardPdView;
    }


    /**
     * The context parameter shadows the Activity field and is what the request uses. Values map
     * positionally onto CardPdModel.createPd, so billNo is sent as payNo, type as cardPrice and
     * paySign as payType.
     */
    public void createPd(Context context, String cardId, String childPwd, String mobile, String checkCode, String billNo, String type, String payTotal, String submitPrice, String paySign) {
        cardPdView.showProgress();
        cardPdModel.createPd(context, cardId, childPwd, mobile, checkCode, billNo, type, payTotal, submitPrice, paySign, new Subscriber<CreatePdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
                ToastUtil.showNormalShortToast("激活失败");
            }

            @Override
            public void onNext(CreatePdBean createPdBean) {
                // A null bean and an unsuccessful one are told apart, so the server's message is
                // shown when present, with a fixed failure toast otherwise.
                if (createPdBean != null && createPdBean.isSuccessful()) {
                    cardPdView.getData(createPdBean, paySign);
                } else {
                    if (createPdBean != null) {
                        ToastUtil.showNormalShortToast(createPdBean.getMsg());
                    } else {
                        ToastUtil.showNormalShortToast("激活失败");
                    }
                }
                // Progress is hidden after the outcome is handled, in every branch.
                cardPdView.hideProgress();
            }
        });
    }

    public void checkPd(String pdPwd, String billNo, String paySign, String cardId, double payTotal, double submitPrice, String productName, String productDetail) {
        cardPdView.showProgress();
        cardPdModel.checkPd(context, pdPwd, new Subscriber<CreatePdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(CreatePdBean createPdBean) {
                // On success progress is left showing, since getPaySign continues the chain and
                // hides it later.
                if (createPdBean.isSuccessful()) {
                    // payTotal becomes text by string concatenation, e.g. 99.5 becomes "99.5";
                    // paySign and cardId land in getPaySign's productId and price parameters.
                    getPaySign(billNo, paySign, cardId, payTotal + "", submitPrice, productName, productDetail);
                } else {
                    cardPdView.hideProgress();
                    // Code 501 goes to showLoadFailMsg on the view; any other failure code shows
                    // only a toast.
                    if (createPdBean.getCode() == 501) {
                        cardPdView.showLoadFailMsg(createPdBean.getMsg());
                    } else {
                        ToastUtil.showNormalShortToast(createPdBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * @param billNo        订单号
     * @param productTitle  商品名称
     * @param productDetail 商品介绍
     */
    public void getPaySign(String billNo, String productId, String price, String payTotal, double submitPrice, String productTitle, String productDetail) {
        // Positional mapping: productId is sent as cardPrice, price as cardNo, and submitPrice,
        // converted to text, as payTotal; the payTotal parameter itself is not sent here.
        cardPdModel.getPaySign(context, billNo, productId, price, submitPrice + "", new Subscriber<SignBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cardPdView.hideProgress();
            }

            @Override
            public void onNext(SignBean signBean) {
                if (signBean.isSuccessful()) {
                    // The signature from the response becomes pay's last argument, and price,
                    // which holds the card id from checkPd, goes on as pay's price.
                    pay(billNo, price, submitPrice, signBean.getData().getPaySign());
                } else {
                    // On failure the returned data is still used: it is filled in locally and
                    // handed to EvraTorHotelPayActivity.
                    cardPdView.hideProgress();
                    signBean.getData().setPayAmount(payTotal);
                    signBean.getData().setCardNo(price);
                    // The multiplied price from the response, the bill number and the product
                    // texts are passed along with the modified data object.
                    InvokeStartActivityUtils.startActivity(
                            context,
                            EvraTorHotelPayActivity.getIntent(
                                    context,
                                    signBean.getData().getMultiplyPrice(),
                                    billNo,
                                    productTitle,
                                    productDetail,
                                    signBean.getData(), true), false);
                }
            }
        });
    }

    public void pay(String billNo, String price, double submitPrice, String payTotal) {
        // Set before the request goes out, so the static field holds this bill number even if the
        // request fails.
        PayUtils.ordereId = billNo;
        // Positional mapping: payTotal, which holds the signature from getPaySign, is sent as
        // paySign, price as cardNo, and submitPrice as text as payTotal, e.g. 88.0 becomes "88.0".
        cardPdModel.pay(context, billNo, payTotal, price, String.valueOf(submitPrice), new Subscriber<CreatePdBean>() {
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
                if (createPdBean.isSuccessful()) {
                    cardPdView.getData(createPdBean);
                } else {
                    ToastUtil.showNormalShortToast(createPdBean.getMsg());
                }
            }
        });
    }

    public void forgetPd(String cardNo, String VerCode, String phone) {
        cardPdView.showProgress();
        cardPdModel.forgetPd(context, cardNo, VerCode, phone, new Subscriber<CreatePdBean>() {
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
                // The bean reaches the view regardless of its success flag; forgetPd and changePd
                // both leave checking it to the view.
                cardPdView.getData(createPdBean);
            }
        });
    }

    public void changePd(String cardNo, String oldPdPwd, String newPdPwd, String VerCode, String phone) {
        cardPdView.showProgress();
        // Arguments are reordered for the model, which takes phone before VerCode.
        cardPdModel.changePd(context, cardNo, oldPdPwd, newPdPwd, phone, VerCode, new Subscriber<CreatePdBean>() {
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
                cardPdView.getData(createPdBean);
            }
        });
    }

}
