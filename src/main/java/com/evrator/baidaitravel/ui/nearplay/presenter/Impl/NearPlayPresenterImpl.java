/*
 * Connects the nearby play screen to its data source. loadData shows a progress indicator, asks
 * the model for one page, and sends the result or error back to the view on the main thread. The
 * page number chooses between the view's first page and load more callbacks.
 */
package com.evrator.baidaitravel.ui.nearplay.presenter.Impl;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.ui.nearplay.model.impl.NearPlayModleImpl;
import com.evrator.baidaitravel.ui.nearplay.presenter.NearPlayPresenter;
import com.evrator.baidaitravel.ui.nearplay.view.NearPlayView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class NearPlayPresenterImpl implements NearPlayPresenter {
    NearPlayView nearPlayView;
    Context mContext;
    NearPlayModleImpl nearPlayModleImpl;

    /**
     * The model is created here, not injected, so each presenter owns its own NearPlayModleImpl.
     */
    public NearPlayPresenterImpl(Context mContext, NearPlayView nearPlayView) {
        this.mContext = mContext;
        this.nearPlayView = nearPlayView;
        this.nearPlayModleImpl = new NearPlayModleImpl();
    }

    @Override
    public void loadData(final Context context, int productId, String articleType, String sort, final int pn, final int psize) {
        // Shown before the request starts. onNext and onError both hide it, but onCompleted does
        // nothing.
        nearPlayView.showProgress();
        nearPlayModleImpl.loadData(context, productId, articleType, sort, pn, psize, new Subscriber<NearRecommendBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress indicator is hidden and the exception message is passed
                // to the view; getMessage may return null.
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                nearPlayView.hideProgress();
                nearPlayView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(NearRecommendBean nearRecommendBean) {
                // A pn of 1 or less counts as the first page. For example, pn 0 or 1 is checked
                // with isSuccessful, while pn 2 goes straight to addDataMore with no success
                // check.
                if (pn <= 1) {
                    if (nearRecommendBean.isSuccessful()) {
                        nearPlayView.hideProgress();
                        nearPlayView.addData(nearRecommendBean);
                    } else {
                        // An unsuccessful first page shows a fixed message from string resources,
                        // read through the constructor's context rather than the loadData
                        // parameter.
                        nearPlayView.showLoadFailMsg(mContext.getResources().getString(R.string.the_current_network));
                    }
                } else {
                    nearPlayView.addDataMore(nearRecommendBean);//加载更多
                }
                // Runs after every branch, so progress is hidden even after a failed first page.
                // On success it is hidden twice, so the view must accept a repeated hide.
                nearPlayView.hideProgress();
            }

        });

    }
}
