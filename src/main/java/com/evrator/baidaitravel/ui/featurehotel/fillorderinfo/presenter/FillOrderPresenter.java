/*
 * Drives the fill-order screen: each public method shows progress on FillOrderView, reads the user
 * token from SharedPreferenceHelper and hands the request to one FillOrderModel, whose subscriber
 * callbacks run on the main thread. An empty or missing token is replaced with the literal "1" so
 * the request is still sent. On a successful response the bean goes to the matching view method;
 * otherwise the server message is shown, through the view or as a toast depending on the call. The
 * view and context are fixed at construction and kept for the presenter's lifetime.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evrator.baidaitravel.ui.featurehotel.bean.OrderPriceBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.CreateOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.FillOrderBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.HotleStyleBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model.FillOrderModel;
import com.evrator.baidaitravel.ui.giftcard.view.FillOrderView;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class FillOrderPresenter {
    private FillOrderView fillOrderView;
    private FillOrderModel fillOrderModel;
    /**
     * Used here only to open the login screen when the order page comes back unsuccessful.
     */
    private Context context;

    public FillOrderPresenter(Context context,FillOrderView view){
        this.context = context;
        // Each presenter builds its own model; the model holds no state, so nothing is shared
        // between presenters.
        fillOrderModel = new FillOrderModel();
        fillOrderView = view;
    }

    public void getCreateOrderPage(String hostelId,
                                   String specId,
                                   String beginTime){

        fillOrderView.showProgress();
        // Read on every call, so a login made between requests takes effect on the next one.
        String token = SharedPreferenceHelper.getUserToken();
        fillOrderModel.getCreateOrderPage(hostelId,
                specId,!TextUtils.isEmpty(token)?token:"1",
                beginTime,
                new Subscriber<FillOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and any exception thrown in the model's mapping step
                        // end here, calling error() rather than hideProgress().
                        fillOrderView.error();
                    }

                    @Override
                    public void onNext(FillOrderBean fillOrderBean) {
                        fillOrderView.hideProgress();
                        // Any unsuccessful page result is handled as a session problem: the login
                        // screen is started first, then the server message is shown.
                        if (fillOrderBean.isSuccessful()){
                            fillOrderView.getCreateOrderPage(fillOrderBean);
                        }else {
                            InvokeStartActivityUtils.startActivity(context, LoginActivity.class,null,false);
                            fillOrderView.showLoadFailMsg(fillOrderBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the order page, an unsuccessful creation only shows the server message and never
     * opens the login screen.
     */
    public void createOrderHostel(String id,String userSignature,String endTime){

        fillOrderView.showProgress();
        String token = SharedPreferenceHelper.getUserToken();
        fillOrderModel.createOrderHostel(id,userSignature,
                !TextUtils.isEmpty(token)?token:"1",endTime,
                new Subscriber<CreateOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        fillOrderView.hideProgress();
                    }

                    @Override
                    public void onNext(CreateOrderBean createOrderBean) {
                        fillOrderView.hideProgress();
                        if (createOrderBean.isSuccessful()){
                            fillOrderView.createOrderHostel(createOrderBean);
                        }else {
                            fillOrderView.showLoadFailMsg(createOrderBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The three TextViews and type are not read here; they are captured by the subscriber, hence
     * final, and handed back unchanged with the price result.
     */
    public void getPricingschemeTotalCost(String schemeId,String startTime,String endTime,final TextView start,final TextView end,final TextView price,final int type){

        fillOrderView.showProgress();
        String token = SharedPreferenceHelper.getUserToken();
        fillOrderModel.getPricingschemeTotalCost(schemeId,startTime,endTime,
                !TextUtils.isEmpty(token)?token:"1",
                new Subscriber<OrderPriceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        fillOrderView.hideProgress();
                    }

                    @Override
                    public void onNext(OrderPriceBean orderPriceBean) {
                        fillOrderView.hideProgress();
                        if (orderPriceBean.isSuccessful()){
                            fillOrderView.getPricingschemeTotalCost(orderPriceBean,start,end,price,type);
                        }else {
                            // Failures of this call use a long toast instead of the view's failure
                            // message.
                            ToastUtil.showNormalLongToast(orderPriceBean.getMsg());
                        }
                    }
                });

    }

    public void getHotelStyle(String id){

        fillOrderView.showProgress();
        String token = SharedPreferenceHelper.getUserToken();
        fillOrderModel.getHotelStyle(id,
                !TextUtils.isEmpty(token)?token:"1",
                new Subscriber<HotleStyleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        fillOrderView.hideProgress();
                    }

                    @Override
                    public void onNext(HotleStyleBean hotleStyleBean) {
                        fillOrderView.hideProgress();
                        if (hotleStyleBean.isSuccessful()){
                            // The hotel style result is given to the view's getHotelPricingscheme
                            // method.
                            fillOrderView.getHotelPricingscheme(hotleStyleBean);
                        }else {
                            ToastUtil.showNormalLongToast(hotleStyleBean.getMsg());
                        }
                    }
                });

    }
}
