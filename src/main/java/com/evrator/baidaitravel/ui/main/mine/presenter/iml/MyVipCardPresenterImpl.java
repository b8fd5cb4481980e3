/*
 * Handles VIP membership cards for the MyVipCardView through one MyVipCardModelImpl: binding a
 * card by key, and listing the VIP cards the user has bought, page by page. The bind request hands
 * only the response's data to the view on code 200. The list request passes whole responses and
 * separates the first page from later ones.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyVipCardBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyVipCardModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyVipCardPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyVipCardView;
import com.evrator.baidaitravel.ui.mine.bean.MyOrderVipCardParentBean;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyVipCardPresenterImpl implements MyVipCardPresenter {
    Context mContext;
    MyVipCardView myVipCardView;
    MyVipCardModelImpl myVipCardModelImpl;

    public MyVipCardPresenterImpl(Context context, MyVipCardView myVipCardView) {
        mContext = context;
        this.myVipCardView = myVipCardView;
        myVipCardModelImpl = new MyVipCardModelImpl();

    }

    @Override
    public void loadVipCardData(Context context, String myKey) {//绑定vip会员卡
        // This request does not call showProgress; a non-200 response reaches the view only as
        // hideProgress, with no failure message or data.
        myVipCardModelImpl.loadVipCardData(context, myKey, new Subscriber<MyVipCardBean>() {
            @Override
            public void onCompleted() {
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {
                myVipCardView.hideProgress();
               myVipCardView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyVipCardBean loadMyMaterBean) {
                myVipCardView.hideProgress();
                // A null response returns here after progress is hidden, before getCode would be
                // read.
                if (loadMyMaterBean == null) return;
                if (loadMyMaterBean.getCode() == 200 && loadMyMaterBean != null){   //成功返回
                myVipCardView.addData(loadMyMaterBean.getData());
                }
            }
        });
    }

    @Override
    public void loadVipCardDataList(Context context, String access_token, final String pageNumber, String pageSize) {//我购买的VIP会员卡的列表
      myVipCardView.showProgress();
       // List responses arrive as MyOrderVipCardParentBean, a different type from the bind result;
       // page number and size are forwarded as strings.
       myVipCardModelImpl.loadVipCardDataList(context,access_token,pageNumber,pageSize,new Subscriber<MyOrderVipCardParentBean>() {
           @Override
           public void onCompleted() {
               LogUtils.LOGE("onComplete");
           }

           @Override
           public void onError(Throwable e) {
               myVipCardView.hideProgress();
               myVipCardView.showLoadFailMsg(null);
           }

           @Override
           public void onNext(MyOrderVipCardParentBean addBindCardBean) {
               myVipCardView.hideProgress();
               // Page "1" or lower needs code 200 for addVipCardDataList; higher pages go to
               // addVipCardMoreList regardless of code. Integer.valueOf throws for a null or
               // non-numeric pageNumber.
               if  (Integer.valueOf(pageNumber) <= 1){
                   if (addBindCardBean.getCode() == 200){   //成功返回
                       myVipCardView.addVipCardDataList(addBindCardBean);
                   }else {//失败
                       myVipCardView.showLoadFailMsg(null);
                   }
               }else {
                   myVipCardView.addVipCardMoreList(addBindCardBean);
               }
           }
       });
    }
}
