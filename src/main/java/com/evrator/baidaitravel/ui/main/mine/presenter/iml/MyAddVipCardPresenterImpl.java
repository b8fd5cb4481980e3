/*
 * Submits a VIP card number for a user through the model and reports the outcome to the view.
 * Progress is shown first and hidden on every reply or error. A reply with code 200 goes to
 * addData, and any other code shows the server's msg. A transport error shows a failure with a
 * null message.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyAddVipCardModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyAddVipCardPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyAddVipCardView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyAddVipCardPresenterImpl implements MyAddVipCardPresenter{
    Context mContext;
    MyAddVipCardView myVipCardView;
    MyAddVipCardModelImpl myVipCardModelImpl;

    public MyAddVipCardPresenterImpl(Context mContext, MyAddVipCardView myVipCardView) {
        this.mContext = mContext;
        this.myVipCardView = myVipCardView;
        myVipCardModelImpl = new MyAddVipCardModelImpl();
    }



    @Override
    public void loadVipCardData(Context context, String userId, String unionId, String cardNumber) {
        myVipCardView.showProgress();
        myVipCardModelImpl.loadVipCardData(context, userId, unionId, cardNumber, new Subscriber<MyVipCardBean>() {
            @Override
            public void onCompleted() {
                // Completion is only logged, and the view update happens in onNext.
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {

                myVipCardView.hideProgress();
                myVipCardView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyVipCardBean vipCardBean) {
                myVipCardView.hideProgress();
                // Only code 200 counts as success. For example, a reply with code 500 sends
                // getMsg() to showLoadFailMsg instead of adding the card.
                if(vipCardBean.getCode()==200){
                    myVipCardView.addData(vipCardBean);
                }else {
                    myVipCardView.showLoadFailMsg(vipCardBean.getMsg());
                }

            }
        });
    }


}
