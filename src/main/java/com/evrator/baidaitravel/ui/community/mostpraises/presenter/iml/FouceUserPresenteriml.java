/*
 * Sends a FouceUser request, built from a caller-supplied string and a status, through its own
 * FouceUserModeliml and routes the response to FouceUserBackView. It never calls showProgress, but
 * the error path calls hideProgress and showLoadFailMsg(null). Code 200 hands the data to the
 * view; any other code only toasts the server message.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityFouceBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.FouceUserModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.FouceUserPresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.FouceUserBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class FouceUserPresenteriml implements FouceUserPresenter {
    private FouceUserModeliml mFouceUserModeliml;
    private Context context;
    private FouceUserBackView mFouceUserBackView;

    public FouceUserPresenteriml(Context context, FouceUserBackView mFouceUserBackView) {
        this.context = context;
        this.mFouceUserBackView = mFouceUserBackView;
        mFouceUserModeliml = new FouceUserModeliml();
    }

    @Override
    public void loadFouceUder(Context contetxt, String josnString, int status) {
        // The string and the status are forwarded unchanged; this class neither parses nor checks
        // them.
        mFouceUserModeliml.getFouceUser(contetxt, josnString, status, new Subscriber<ActicityFouceBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===FouceUserError===", e);
                mFouceUserBackView.hideProgress();
                mFouceUserBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ActicityFouceBean mActicityFouceBean) {
                // Only code 200 calls the view, so a refused request leaves the view uncalled and
                // only shows a toast.
                if (mActicityFouceBean.getCode() == 200) {
                    mFouceUserBackView.LoadFouceUser(mActicityFouceBean.getData());
                } else {
                    ToastUtil.showNormalLongToast(contetxt, mActicityFouceBean.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
