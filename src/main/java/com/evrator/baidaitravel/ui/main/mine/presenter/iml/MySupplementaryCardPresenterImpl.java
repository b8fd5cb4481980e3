/*
 * Serves the supplementary card screen through a MySupplementaryCardModelImpl and a
 * MySupplementaryCardView. One request lists cards under a card number page by page. The other
 * loads bind details for a card with a given use status. Both show progress first and hide it in
 * every callback. The list request replaces or extends the view's list depending on the page
 * number, while the bind request hands a code-200 response to unbundling.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MySupplementaryCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MySupplementaryCardModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MySupplementaryCardPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MySupplementaryCardView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MySupplementaryCardPresenterImpl implements MySupplementaryCardPresenter {
  Context mContext;
    MySupplementaryCardView mySupplementaryCardView;
    MySupplementaryCardModelImpl mySupplementaryCardModelImpl;
    public MySupplementaryCardPresenterImpl(Context context, MySupplementaryCardView mySupplementaryCardView){
        this.mContext  = context;
        this.mySupplementaryCardView = mySupplementaryCardView;
        mySupplementaryCardModelImpl = new MySupplementaryCardModelImpl();
    }
    @Override
    public void loadSupplementaryCardData(Context context, String access_token, String cardNum, final String pageNumber, String pageSize) {
        mySupplementaryCardView.showProgress();
        // Unlike the other list presenters, the page size comes from the caller as a string and is
        // forwarded unchanged along with the card number.
        mySupplementaryCardModelImpl.loadSupplementaryCardData(context,access_token,cardNum,pageNumber,pageSize,new Subscriber<MySupplementaryCardBean>() {
            @Override
            public void onCompleted() {
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {
                mySupplementaryCardView.hideProgress();
                mySupplementaryCardView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MySupplementaryCardBean mySupplementaryCardBean) {
                mySupplementaryCardView.hideProgress();
                // pageNumber "1" or less, e.g. "0", goes through the code check and addData; "2"
                // or more goes to addDataMore with any code. Integer.valueOf throws
                // NumberFormatException for null or non-numeric text.
                if  (Integer.valueOf(pageNumber) <= 1){
                    if (mySupplementaryCardBean.getCode() == 200){   //成功返回
                        mySupplementaryCardView.addData(mySupplementaryCardBean);
                    }else {//失败
                     mySupplementaryCardView.showLoadFailMsg(null);
                    }
                }else {
                   mySupplementaryCardView.addDataMore(mySupplementaryCardBean);
                }
            }
        });
    }

    @Override
    public void loadbindData(Context mContext, String accessToken,String cardNum ,String useStatus) {//绑定详情
        mySupplementaryCardView.showProgress();
        // Both methods report to the same view, so they share its progress indicator and failure
        // message.
        mySupplementaryCardModelImpl.loadbindData(mContext, accessToken, cardNum, useStatus, new Subscriber<MySupplementaryCardBean>() {
             @Override
             public void onCompleted() {
                LogUtils.LOGE("onComplete");
             }

             @Override
             public void onError(Throwable e) {
                mySupplementaryCardView.hideProgress();
                mySupplementaryCardView.showLoadFailMsg(null);
             }

             @Override
             public void onNext(MySupplementaryCardBean mycardBean) {
                mySupplementaryCardView.hideProgress();
                // A code-200 bind-details response is passed whole to unbundling; any other code,
                // or a failed request, shows the failure message with null.
                if (mycardBean.getCode() == 200){   //成功返回
                    mySupplementaryCardView.unbundling(mycardBean);
                }else {//失败
                           mySupplementaryCardView.showLoadFailMsg(null);
                }
             }
         });
}
}
