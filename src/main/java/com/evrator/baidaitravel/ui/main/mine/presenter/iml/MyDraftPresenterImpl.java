/*
 * Drives the drafts screen in the same way: loadDraft shows progress and asks a MyDraftModelImpl
 * for one page of drafts with a fixed size of 10. Its Subscriber hides progress and routes the
 * response to the MyDraftView, and the requested page decides whether the result replaces the list
 * or is added to it.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyDraftBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyDraftModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyDraftPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyDraftView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyDraftPresenterImpl implements MyDraftPresenter {
    Context mContext;
    MyDraftView myDraftView;
    MyDraftModelImpl myDraftModelImpl;

    public MyDraftPresenterImpl(Context context, MyDraftView myDraftView) {
        mContext = context;
        this.myDraftView = myDraftView;
        myDraftModelImpl = new MyDraftModelImpl();
    }

    @Override
    public void loadDraft(Context context, String access_token, final String page, String index) {
        myDraftView.showProgress();
        // page is captured by the anonymous Subscriber, which is why the parameter is final.
        myDraftModelImpl.loadDraft(context,access_token,page,"10",
                new Subscriber<MyDraftBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.LOGE("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        myDraftView.hideProgress();
                        myDraftView.showLoadFailMsg(null);
                    }

                    @Override
                    public void onNext(MyDraftBean myDraftBean) {
                        myDraftView.hideProgress();
                        // For page "1" or lower, a non-200 code shows the failure message; later
                        // pages are passed to addMoreList whatever their code. A null or
                        // non-numeric page makes Integer.valueOf throw.
                        if (Integer.valueOf(page) <= 1) {
                            if (myDraftBean.getCode() == 200) {
                                myDraftView.addDataFood(myDraftBean);
                            } else {
                                myDraftView.showLoadFailMsg(null);
                            }
                        } else {
                            myDraftView.addMoreList(myDraftBean);
                        }

                    }
                });
    }
}
