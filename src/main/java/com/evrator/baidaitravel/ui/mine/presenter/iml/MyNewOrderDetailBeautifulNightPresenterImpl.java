/*
 * Loads one order's detail for the view it was built with. loadData sends the order id and user id
 * through a model created in the constructor, and the Subscriber it supplies routes the reply
 * back. A reply flagged successful has its getData() payload passed to addData. A flagged failure
 * shows an empty message, and a thrown error shows the error's own message.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewOrderDetailBeautifulNightModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewOrderDetailBeautifulNightPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewOrderDetailBeautifuNightActivityView;

import rx.Subscriber;

public class MyNewOrderDetailBeautifulNightPresenterImpl implements MyNewOrderDetailBeautifulNightPresenter {

    Context context;
    MyNewOrderDetailBeautifuNightActivityView myNewOrderDetailBeautifuNightActivityView;
    MyNewOrderDetailBeautifulNightModelImpl myNewOrderDetailBeautifulNightModelImpl;

    public MyNewOrderDetailBeautifulNightPresenterImpl(Context context, MyNewOrderDetailBeautifuNightActivityView myNewOrderDetailBeautifuNightActivityView) {
        this.context = context;
        this.myNewOrderDetailBeautifuNightActivityView = myNewOrderDetailBeautifuNightActivityView;
        myNewOrderDetailBeautifulNightModelImpl = new MyNewOrderDetailBeautifulNightModelImpl();
    }

    @Override
    public void loadData(Context context, String id, String userId) {
        // A new Subscriber is made per call, so overlapping loads each deliver their own result.
        // onCompleted does nothing because onNext already settles the view.
        myNewOrderDetailBeautifulNightModelImpl.loadData(context, id, userId, new Subscriber<BeautifulNightOrderDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myNewOrderDetailBeautifuNightActivityView.hideProgress();
                myNewOrderDetailBeautifuNightActivityView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(BeautifulNightOrderDetailBean beautifulNightOrderDetailBean) {
                myNewOrderDetailBeautifuNightActivityView.hideProgress();
                if (beautifulNightOrderDetailBean.isSuccessful()) {
                    // Only the unwrapped payload reaches the view, not the wrapper with its
                    // success flag.
                    myNewOrderDetailBeautifuNightActivityView.addData(beautifulNightOrderDetailBean.getData());
                } else {
                    myNewOrderDetailBeautifuNightActivityView.showLoadFailMsg("");
                }
            }
        });
    }
}
