/*
 * Connects a star-guide list screen to its data model. Each load passes its paging and filter
 * arguments to a model built in the constructor, along with an RxJava Subscriber whose callbacks
 * update the view. A first page (pageNo of 1 or lower) reaches addBigStarData only when the bean's
 * code is 200; any other code shows a failure message. A later page goes to addBigStarMoreList as
 * received. A stream error is logged, hides progress and shows a failure message with null text.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.nationalhome.bean.BigStarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.BigStarGudieModelImpl;
import com.evrator.baidaitravel.ui.nationalhome.presenter.BigStarGuidePresenter;
import com.evrator.baidaitravel.ui.nationalhome.view.IBigStarGuideView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class BigStarGuidePresenterImpl implements BigStarGuidePresenter {
    Context mContext;
    IBigStarGuideView bigStarGuideView;
    /**
     * Created once per presenter, so every load from this instance goes through the same model
     * object.
     */
    BigStarGudieModelImpl bigStarGudieModelImpl;

    public BigStarGuidePresenterImpl(Context context, IBigStarGuideView bigStarGuideView) {
        this.mContext = context;
        this.bigStarGuideView = bigStarGuideView;
        bigStarGudieModelImpl = new BigStarGudieModelImpl();
    }

    /**
     * pageNo is final so the anonymous Subscriber can read it when the reply arrives. For example,
     * pageNo 2 sends the bean to addBigStarMoreList without looking at its code.
     */
    @Override
    public void loadBigStarGuide(Context context, final int pageNo, int pageSize, String keyword, String order) {
        bigStarGudieModelImpl.loadBigStarGuide(context, pageNo, pageSize, keyword, order, new Subscriber<BigStarGuideBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                bigStarGuideView.hideProgress();
                bigStarGuideView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(BigStarGuideBean bigStarGuideBean) {
                bigStarGuideView.hideProgress();
                // A pageNo of 1, 0 or any negative value is treated as a first page.
                if (pageNo <= 1) {
                    if (bigStarGuideBean.getCode() == 200) {
                        bigStarGuideView.hideProgress();
                        bigStarGuideView.addBigStarData(bigStarGuideBean);
                    } else {
                        bigStarGuideView.showLoadFailMsg(null);
                    }

                } else {
                    bigStarGuideView.addBigStarMoreList(bigStarGuideBean);
                }
            }
        });
    }
}
