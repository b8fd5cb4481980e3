/*
 * Sends a praise request for an article through its own PraiseModeliml and reports back to
 * PraiseBackView, tagging the result with the list position the caller passed in. Success is
 * decided by isSuccessful() rather than by comparing a code. On success the server message is
 * toasted and the data goes to the view along with that position. On failure only the message is
 * toasted, and a thrown error is logged and hides the progress without showing a failure message.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityPraiseBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.PraiseModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.PraisePresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.PraiseBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class Praisepresenteriml implements PraisePresenter {
    private PraiseModeliml mPraiseModeliml;
    private Context context;
    private PraiseBackView mPraiseBackView;

    public Praisepresenteriml(Context context, PraiseBackView mPraiseBackView) {
        this.context = context;
        this.mPraiseBackView = mPraiseBackView;
        mPraiseModeliml = new PraiseModeliml();
    }

    @Override
    public void loadPraise(final Context contetxt, String articleId, int authorId, int status, final int position) {
        mPraiseModeliml.getPraise(contetxt, articleId, authorId,status, new Subscriber<ActicityPraiseBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===PraiseError===", e);
                mPraiseBackView.hideProgress();
            }

            @Override
            public void onNext(ActicityPraiseBean mActicityPraiseBean) {
                if (mActicityPraiseBean.isSuccessful()) {
                    ToastUtil.showNormalShortToast(contetxt, mActicityPraiseBean.getMsg());
                    mPraiseBackView.LoadbackPraise(mActicityPraiseBean.getData(), position);
                } else {
                    // This toast overload takes no context, unlike the one on the success path.
                    ToastUtil.showNormalShortToast(mActicityPraiseBean.getMsg());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
