/*
 * Changes a follow state through CommenNewFollowsModelImpl and reports the outcome to a
 * CommenNewFollowView. CommenFollowsMuster sends the token, attention value and target id. Its
 * RxJava Subscriber either returns the FollowsBean along with the caller's list position and
 * attention value, or shows a network toast. Success is judged by the bean's numeric code being
 * 200, not by an isSuccessful flag.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.FollowsBean;
import com.evrator.baidaitravel.ui.mine.model.iml.CommenNewFollowsModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.CommenNewFollowsPresenter;
import com.evrator.baidaitravel.ui.mine.view.CommenNewFollowView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class CommenNewFollowsPresenterImpl implements CommenNewFollowsPresenter {
    Context mContext;
    CommenNewFollowView commenNewFollowView;
    CommenNewFollowsModelImpl commenNewFollowsModelImpl;

    public CommenNewFollowsPresenterImpl(Context context, CommenNewFollowView view) {
        this.mContext = context;
        this.commenNewFollowView = view;
        commenNewFollowsModelImpl = new CommenNewFollowsModelImpl();

    }


    @Override
    public void CommenFollowsMuster(final Context context, String token, final int Attentionvalue, String alterid, final int Position) {
        // Position and Attentionvalue are final so the callback can capture them, and they come
        // back untouched: a call with Position 3 and Attentionvalue 1 ends in
        // addDataCommenFollow(bean, 3, 1).
        commenNewFollowsModelImpl.CommenFollowsMuster(context, token, Attentionvalue, alterid, new Subscriber<FollowsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and printed, then handled like a non-200 reply: progress
                // hidden and the same network toast shown.
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                commenNewFollowView.hideProgress();
                ToastUtil.showNormalShortToast(R.string.the_current_network);
            }

            @Override
            public void onNext(FollowsBean followsBean) {
                commenNewFollowView.hideProgress();
                if (followsBean.getCode() == 200) {
                    commenNewFollowView.addDataCommenFollow(followsBean,Position,Attentionvalue);
                } else {
                    ToastUtil.showNormalShortToast(R.string.the_current_network);
                }
            }
        });
    }
}
