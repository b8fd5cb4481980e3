/*
 * Loads two kinds of paged lists through a WelfareModelImpl and hands them to the IWelfareView
 * given at construction. Both loaders hide progress once a result or an error arrives. They then
 * pass the bean on when its code is 200, and otherwise show the view's failure message. They
 * differ in the view method they feed and in whether progress is shown up front.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.model.WelfareModel;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.WelfareModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.view.IWelfareView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class WelfarePresenter {
    IWelfareView welfareView;
    Context mContext;
    WelfareModel welfareModel;

    public WelfarePresenter(Context context, IWelfareView welfareView) {
        this.mContext = context;
        this.welfareView = welfareView;
        welfareModel = new WelfareModelImpl();
    }

    /**
     * Shows progress before the request, so each call must end in onNext or onError for the
     * indicator to be hidden. The filter strings go to the model unchanged.
     */
    public void loadWelfare(int page, int pageSize, String cityId, String productType, String condition) {
        welfareView.showProgress();
        welfareModel.loadWelfare(mContext, page, pageSize, cityId, productType, condition, new Subscriber<WelfareBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                welfareView.hideProgress();
                welfareView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(WelfareBean welfareBean) {
                welfareView.hideProgress();
                if (welfareBean.getCode() == 200) {
                    welfareView.addWelfare(welfareBean);
                } else {
                    welfareView.showLoadFailMsg(null);
                }
            }
        });
    }
    /**
     * The page size is fixed at 10 and no progress is shown before the request. Results go to
     * addNewWelfare rather than addWelfare.
     */
    public void loadBaoKuan(int pageindex) {

        welfareModel.loadBaoKuan(mContext, pageindex, 10, new Subscriber<BaoKuanBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                welfareView.hideProgress();
                welfareView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(BaoKuanBean baoKuanBean) {
                welfareView.hideProgress();
                if (baoKuanBean.getCode() == 200) {
                    welfareView.addNewWelfare(baoKuanBean);
                } else {
                    welfareView.showLoadFailMsg(null);
                }
            }
        });
    }
}
