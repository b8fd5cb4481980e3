/*
 * Wraps a YouXueModel to fetch paged list data and a separate conditions payload, passing both to
 * the IYouXueView given at construction. Each subscriber checks the bean's code for 200 before
 * handing the bean to the view method of the same name.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.BaoKuanBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ConditionsBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.YouXueModel;
import com.evrator.baidaitravel.ui.nationalhome.view.IYouXueView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class YouXuePresenter {
    IYouXueView youXueView;
    Context mContext;
    YouXueModel youXueModel;

    public YouXuePresenter(Context context, IYouXueView youXueView) {
        this.mContext = context;
        this.youXueView = youXueView;
        youXueModel = new YouXueModel();
    }

    /**
     * Fetches the given page with a fixed page size of 10. A non-200 code or a stream error both
     * end in the view's failure message after progress is hidden.
     */
    public void loadData(int page, String cityId, String travelOrStudy) {
        youXueModel.loadData(mContext, page, 10, cityId, travelOrStudy, new Subscriber<BaoKuanBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                youXueView.hideProgress();
                youXueView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(BaoKuanBean baoKuanBean) {
                youXueView.hideProgress();
                if (baoKuanBean.getCode() == 200) {
                    youXueView.loadData(baoKuanBean);
                } else {
                    youXueView.showLoadFailMsg(null);
                }
            }
        });
    }

    /**
     * A stream error here is only logged, and a non-200 code is dropped without notice, so the
     * view receives nothing in those cases.
     */
    public void loadConditions() {
        youXueModel.loadConditions(mContext, new Subscriber<ConditionsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
            }

            @Override
            public void onNext(ConditionsBean conditionsBean) {
                youXueView.hideProgress();
                if (conditionsBean.getCode() == 200) {
                    youXueView.loadConditions(conditionsBean);
                }
            }
        });
    }
}
