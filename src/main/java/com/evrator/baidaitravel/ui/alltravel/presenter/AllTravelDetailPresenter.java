/*
 * Drives the city or area detail screen: it loads the detail data and sends vote and cancel-vote
 * requests through AllTravelDetailModel, then hands the results to AllTravelDetailView. Each
 * request sends the value from DeviceUtils.getIMEI as onlyCode and "android" as channel, and the
 * vote calls also send the token from the application object. Callbacks run on the main thread
 * because the model observes there.
 */
package com.evrator.baidaitravel.ui.alltravel.presenter;

import android.app.Activity;
import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.modle.impl.AllTravelDetailModel;
import com.evrator.baidaitravel.ui.alltravel.view.AllTravelDetailView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class AllTravelDetailPresenter {
    private Context mContext;
    private AllTravelDetailView view;
    private AllTravelDetailModel model;
    public AllTravelDetailPresenter(Context mcontext, AllTravelDetailView view){
        this.mContext = mcontext;
        this.view = view;
        this.model = new AllTravelDetailModel();
    }

    /**
     * Loads one city's details. A successful response passes its data to view.addData, while a
     * failed flag and a transport error both end in showLoadFailMsg(null).
     */
    public void loadCityListData(String cityId){

        model.loadCityDetailData(DeviceUtils.getIMEI(mContext),"android",cityId, new Subscriber<AllTravelDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(AllTravelDetailBean bean) {
                if (bean.isSuccessful()) {
                    view.addData(bean.getData());
                } else {
                    view.showLoadFailMsg(null);
                }
            }
        });
    }

    /**
     * The context given to the constructor must be an Activity, because success casts it for the
     * image toast; a non-Activity context throws ClassCastException there. A null response is
     * ignored, a failed flag shows the server's message, and a transport error calls
     * showLoadFailMsg.
     */
    public void vote( String cityId,String type ){
        model.vote(EvraTorApp.mContext.getToken(),DeviceUtils.getIMEI(mContext),
                "android",cityId,type,new Subscriber<AllTravelDetailBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(AllTravelDetailBean bean) {
                if (null==bean){
                    return;
                }
                if (bean.isSuccessful()) {
                    view.addVote(bean);
                    //投票成功Toast显示
                    ToastUtil.showImageToast((Activity)mContext,R.string.alltravel_toupiao_success);
                } else {
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }
            }

        });
    }

    /**
     * Works like vote but calls the removeVote endpoint. Success also goes to view.addVote, so the
     * view gets the updated bean the same way for both actions.
     */
    public void voteCancel( String cityId,String type ){
        model.voteCancel(EvraTorApp.mContext.getToken(),DeviceUtils.getIMEI(mContext),
                "android",cityId,type,new Subscriber<AllTravelDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(AllTravelDetailBean bean) {
                        if (null==bean){
                            return;
                        }
                        if (bean.isSuccessful()) {
                            view.addVote(bean);
                            //取消投票Toast提示
                            ToastUtil.showImageToast((Activity)mContext,R.string.alltravel_toupiao_quxiao);
                        } else {
                            ToastUtil.showNormalShortToast(bean.getMsg());
                        }
                    }

                });
    }

}
