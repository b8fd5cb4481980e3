/*
 * Loads a paged "together happy" list for a view through a model built in the constructor, which
 * receives the page number, page size and an RxJava Subscriber. For a first page (pageNo of 1 or
 * lower), a bean with code 200 goes to addTogetherHappyData, and any other code shows a failure
 * message. A later page goes to addTogetherHappyMoreList whatever its code. A stream error is
 * logged, printed, hides progress and shows a failure message with null text.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.TogetherHappyBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.TogetherHappyModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.TogetherHappyPresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.TogetherHappyView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class TogetherHappyPresenterImpl implements TogetherHappyPresenter{
    Context mContext;
    TogetherHappyView togetherHappyView;
    TogetherHappyModelImpl togetherHappyModelImpl;

    public TogetherHappyPresenterImpl(Context context, TogetherHappyView togetherHappyView) {
        this.mContext = context;
        this.togetherHappyView = togetherHappyView;
        togetherHappyModelImpl = new TogetherHappyModelImpl();
    }

    /**
     * pageNo is final so the Subscriber can still read it when the reply arrives. For example,
     * pageNo 1 with code 200 fills the list, while pageNo 4 adds to it.
     */
    @Override
    public void loadTogetherHappy(Context context, final int pageNo, int pageSize) {
        togetherHappyModelImpl.loadTogetherHappy(context, pageNo, pageSize, new Subscriber<TogetherHappyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                togetherHappyView.hideProgress();
                togetherHappyView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(TogetherHappyBean togetherHappyBean) {
                togetherHappyView.hideProgress();
                // The page check comes before the code check, so only first-page replies are
                // tested against 200.
                if (pageNo <= 1) {
                    if (togetherHappyBean.getCode() == 200) {
                        togetherHappyView.hideProgress();
                        togetherHappyView.addTogetherHappyData(togetherHappyBean);
                    } else {
                        togetherHappyView.showLoadFailMsg(null);
                    }

                } else {
                    togetherHappyView.addTogetherHappyMoreList(togetherHappyBean);
                }

            }
        });
    }
}
