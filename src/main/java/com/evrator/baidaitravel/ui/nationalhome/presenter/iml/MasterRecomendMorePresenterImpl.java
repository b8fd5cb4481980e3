/*
 * Feeds a master-recommendation list screen. Each load shows progress, then passes page number,
 * page size, keyword and order to a model built in the constructor, with an RxJava Subscriber as
 * the callback. For a first page (pageNo of 1 or lower), a bean with code 200 goes to
 * addMasterRecomendData, and any other code shows a failure message. A later page goes to
 * addMasterRecomendMoreList whatever its code. A stream error is logged through LogUtils, printed,
 * hides progress and shows a failure message with null text.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.MasterRecomendMoreBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.MasterRecomendModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.MasterRecomendMorePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IMasterRecomendMoreView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MasterRecomendMorePresenterImpl implements MasterRecomendMorePresenter {
    Context mContext;
    MasterRecomendModelImpl masterRecomendModelImpl;
    IMasterRecomendMoreView iMasterRecomendMoreView;

    public MasterRecomendMorePresenterImpl(Context context, IMasterRecomendMoreView iMasterRecomendMoreView) {
        this.mContext = context;
        this.iMasterRecomendMoreView = iMasterRecomendMoreView;
        masterRecomendModelImpl = new MasterRecomendModelImpl();
    }

    /**
     * pageNo is final because the Subscriber below reads it when the reply arrives, after this
     * method has returned.
     */
    @Override
    public void loadMasterRecomendMore(Context context, final int pageNo, int pageSize, String keyword, String order) {
        // Shown before the model call; onError and onNext each hide it.
        iMasterRecomendMoreView.showProgress();
        masterRecomendModelImpl.loadMasterRecomendMore(context, pageNo, pageSize, keyword, order, new Subscriber<MasterRecomendMoreBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                iMasterRecomendMoreView.hideProgress();
                iMasterRecomendMoreView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MasterRecomendMoreBean masterRecomendMoreBean) {
                iMasterRecomendMoreView.hideProgress();
                // The code check applies only to the first page. For example, pageNo 3 with code
                // 500 still goes to addMasterRecomendMoreList.
                if (pageNo <= 1) {
                    if (masterRecomendMoreBean.getCode() == 200) {
                        iMasterRecomendMoreView.hideProgress();
                        iMasterRecomendMoreView.addMasterRecomendData(masterRecomendMoreBean);
                    } else {
                        iMasterRecomendMoreView.showLoadFailMsg(null);
                    }

                } else {
                    iMasterRecomendMoreView.addMasterRecomendMoreList(masterRecomendMoreBean);
                }

            }
        });
    }
}
