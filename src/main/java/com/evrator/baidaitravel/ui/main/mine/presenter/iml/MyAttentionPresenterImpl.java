/*
 * Loads the user's followed items page by page and follows a talk, both through the model. Neither
 * method calls showProgress, though both hide it on error. In loadAttention, the page number pn
 * decides where results go. The first page is checked for code 200 and passed to addDataFood,
 * while later pages are appended through addMoreList without a code check.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyAttentionBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyAttentionModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyAttentionPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyAttentionView;
import com.evrator.baidaitravel.ui.mine.bean.MyAttentionParentBean;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyAttentionPresenterImpl implements MyAttentionPresenter {
    Context mContext;
    MyAttentionView myAttentionView;
    MyAttentionModelImpl myAttentionModelImpl;

    public MyAttentionPresenterImpl(Context mContext, MyAttentionView myAttentionView) {
        this.mContext = mContext;
        this.myAttentionView = myAttentionView;
        myAttentionModelImpl = new MyAttentionModelImpl();
    }

    @Override
    public void loadAttention(Context context, String userId, final String pn, String pageSize) {
        // pn is final so the subscriber can read it when the reply arrives.
        myAttentionModelImpl.loadAttention(context, userId, pn, pageSize, new Subscriber<MyAttentionParentBean>() {
            @Override
            public void onCompleted() {
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {

                myAttentionView.hideProgress();
                myAttentionView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyAttentionParentBean attentionParentBean) {
                // pn is parsed each time a reply arrives. For example, pn "0" or "1" takes the
                // first-page branch, while pn "3" goes to addMoreList. A pn that is not a number
                // makes Integer.valueOf throw NumberFormatException.
                if (Integer.valueOf(pn) <= 1) {
                    if (attentionParentBean.getCode() == 200) {
                        myAttentionView.addDataFood(attentionParentBean);
                    } else {
                        myAttentionView.showLoadFailMsg(null);
                    }
                } else {
                    // Later pages are appended even when the reply's code is not 200.
                    myAttentionView.addMoreList(attentionParentBean);
                }
            }
        });

    }

    @Override
    public void followTalk(Context context, String userId, String talkId) {
        // The model method is spelled follwTalk, and the view receives the reply through
        // followTalk.
        myAttentionModelImpl.follwTalk(context, userId, talkId, new Subscriber<MyAttentionBean>() {
            @Override
            public void onCompleted() {
                LogUtils.LOGE("onComplete");
            }

            @Override
            public void onError(Throwable e) {

                myAttentionView.hideProgress();
                myAttentionView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyAttentionBean attentionParentBean) {
                // The follow result reaches the view only on code 200. Other codes report a
                // load failure.
                if (attentionParentBean.getCode() == 200) {
                    myAttentionView.followTalk(attentionParentBean);
                } else {
                    myAttentionView.showLoadFailMsg(null);
                }
            }
        });
    }
}
