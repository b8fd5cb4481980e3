/*
 * Submits a VIP card order: loadVipCardOrder shows progress on VipCardOrderBackView, forwards the
 * form fields to HomeStayVipOrderModelIml.getVipOrderData and handles the OrderCommitSuccessBean
 * reply on the subscriber. A response code of 200 passes the bean's data to the view; any other
 * code shows the server message as a long toast. A failed request is logged, progress is hidden
 * and the view's failure message is called with null.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.bean.OrderCommitSuccessBean;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.model.iml.HomeStayVipOrderModelIml;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.presenter.HomeStayVipOrderPresenter;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.view.VipCardOrderBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class HomeStayVipCarOrderPresenterIml implements HomeStayVipOrderPresenter{
    private Context mContext;
    private VipCardOrderBackView mVipCardOrderBackView;
    private HomeStayVipOrderModelIml mHomeStayVipOrderModelIml;

    public HomeStayVipCarOrderPresenterIml(Context mContext, VipCardOrderBackView mVipCardOrderBackView) {
        this.mContext = mContext;
        this.mVipCardOrderBackView = mVipCardOrderBackView;
        mHomeStayVipOrderModelIml=new HomeStayVipOrderModelIml();
    }

    @Override
    public void loadVipCardOrder(Context context, String token, String hostelId, String levelId, String name, String phone, String birthday, String arrivalTime, String sex, String nation, String identificationType, String identificationNum, String cardId, String equitySource, String channelType, String buildingType) {
        mVipCardOrderBackView.showProgress();
        mHomeStayVipOrderModelIml.getVipOrderData(mContext, token, hostelId, levelId, name, phone, birthday, arrivalTime, sex, nation, identificationType, identificationNum, cardId, equitySource, channelType, buildingType, new Subscriber<OrderCommitSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===VipCardError===",e);
                mVipCardOrderBackView.hideProgress();
                // No text is taken from the throwable; the view is given null as the message.
                mVipCardOrderBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(OrderCommitSuccessBean homeStayVipCardOrderBean) {
                mVipCardOrderBackView.hideProgress();
                // Success is judged by the numeric code 200 rather than an isSuccessful check as
                // in FillOrderPresenter.
                if(homeStayVipCardOrderBean.getCode()==200){
                    mVipCardOrderBackView.doVipCardOrderSuccessData(homeStayVipCardOrderBean.getData());
                }else {
                    ToastUtil.showNormalLongToast(homeStayVipCardOrderBean.getMsg());
                }
            }
        });
    }
}
