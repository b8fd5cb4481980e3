/*
 * Requests filter conditions for a keyword and passes them to a selection view. Each call shows
 * progress, then passes the context and keyword to a model built in the constructor, with an
 * RxJava Subscriber as the callback. A bean with code 200 goes to addSelectConditnationData; any
 * other code shows a failure message with null text. A stream error is logged, printed and hides
 * progress. Unlike the other presenters here, it passes the exception's own message to
 * showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditionBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.SelectConditnationModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.SelectConditnationPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.SelectConditnationView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class SelectCondtinationPresenterImpl implements SelectConditnationPresenter {
    Context mContext;
    SelectConditnationView selectConditnationView;
    SelectConditnationModelImpl selectConditnationModelImpl;

    public SelectCondtinationPresenterImpl(Context context, SelectConditnationView selectConditnationView) {
        this.mContext = context;
        this.selectConditnationView = selectConditnationView;
        selectConditnationModelImpl = new SelectConditnationModelImpl();
    }

    @Override
    public void loadSelectConditnation(Context context, String keyWord) {
        // Shown before the request; the onError callback and the onNext callback both hide it
        // again.
        selectConditnationView.showProgress();
        selectConditnationModelImpl.loadSelectConditnation(context, keyWord, new Subscriber<CommenConditionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                selectConditnationView.hideProgress();
                // e.getMessage() may itself be null, for example for an exception created without
                // a message, so the view must accept a null text.
                selectConditnationView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(CommenConditionBean commenConditionBean) {
                selectConditnationView.hideProgress();
                // There is no paging here, so the code check covers every reply.
                if (commenConditionBean.getCode() == 200) {
                    selectConditnationView.hideProgress();
                    selectConditnationView.addSelectConditnationData(commenConditionBean);
                } else {
                    selectConditnationView.showLoadFailMsg(null);
                }
            }
        });
    }
}
