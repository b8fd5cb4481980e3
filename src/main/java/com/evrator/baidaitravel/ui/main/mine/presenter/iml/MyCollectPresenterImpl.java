/*
 * Drives the collection screen: each request goes to a MyCollectModelImpl with an RxJava
 * Subscriber, and the Subscriber's callbacks turn the server response into calls on the
 * MyCollectView. Loading shows progress, then replaces or extends the list depending on the
 * requested page. Cancelling reports success or failure by the response code.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyCollectModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyCollectPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyCollectView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyCollectPresenterImpl implements MyCollectPresenter {
    Context mContext;
    MyCollectView myFootTripView;
    MyCollectModelImpl myFriendsModel;

    public MyCollectPresenterImpl(Context context, MyCollectView myCollectView) {
        mContext = context;
        myFootTripView = myCollectView;
        myFriendsModel = new MyCollectModelImpl();
    }

    @Override
    public void loadCollect(Context context, String access_token, final String page, String index) {
        myFootTripView.showProgress();
        // Page size is fixed at 10 here; page is final because the anonymous Subscriber reads it
        // when the response arrives.
        myFriendsModel.loadCollect(context, access_token, page, "10", new Subscriber<MasterCollectBean>() {
            @Override
            public void onCompleted() {
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {
                myFootTripView.hideProgress();
                myFootTripView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MasterCollectBean loadMASterListBean) {
                myFootTripView.hideProgress();
                // Page "1" or lower, e.g. "0", is checked for code 200 and replaces the list; "2"
                // or higher is appended through addMoreList without a code check. Integer.valueOf
                // throws NumberFormatException for a null or non-numeric page.
                if (Integer.valueOf(page) <= 1) {
                    if (loadMASterListBean.getCode() == 200) {   //成功返回
                        myFootTripView.addDataFood(loadMASterListBean);
                    } else {//失败
                        myFootTripView.showLoadFailMsg(null);
                    }
                } else {
                    myFootTripView.addMoreList(loadMASterListBean);
                }

            }
        });
    }

    @Override
    public void cancelCollect(Context mContext, String accessToken, int collectionId) {
        // Cancelling shows no progress; the view only hears WinerDelete on code 200, or
        // ErrorDelete otherwise, including when the request itself fails.
        myFriendsModel.cancelCollect(mContext, accessToken, collectionId, new Subscriber<MasterCollectBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myFootTripView.ErrorDelete();
            }

            @Override
            public void onNext(MasterCollectBean loadMasterCancelBean) {
                if (loadMasterCancelBean.getCode() == 200){
                    myFootTripView.WinerDelete();
                }else {
                    myFootTripView.ErrorDelete();
                }
            }
        });
    }
}
