/*
 * Loads a long article's detail for an article id and an author id. It shows progress, asks its
 * own LongArticleDetailModelIml for the data, and feeds the RxJava callbacks back into
 * LongArticleDetailBackView. Both the error and the data callbacks hide the progress first, so it
 * is cleared whatever the outcome. Code 200 passes the data to the view, any other code toasts the
 * server message, and a thrown error shows the view's failure message with a null argument.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.LongArticleDetailBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.LongArticleDetailModelIml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.LongArticleDetailPresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.LongArticleDetailBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class LongArticleDetailPresenerIml implements LongArticleDetailPresenter {
    private LongArticleDetailModelIml mLongArticleDetailModelIml;
    private Context context;
    private LongArticleDetailBackView mLongArticleDetailBackView;

    public LongArticleDetailPresenerIml(Context context, LongArticleDetailBackView mLongArticleDetailBackView) {
        this.context = context;
        this.mLongArticleDetailBackView = mLongArticleDetailBackView;
        mLongArticleDetailModelIml = new LongArticleDetailModelIml();
    }

    @Override
    public void loadLongArticleDetail(Context contetxt, int articleId, String authorId) {
        // Called before the request; each callback below hides it again.
        mLongArticleDetailBackView.showProgress();
        mLongArticleDetailModelIml.getLongArticleDetail(contetxt, articleId, authorId, new Subscriber<LongArticleDetailBean>() {
            @Override
            public void onError(Throwable e) {
                // Logged under the PraiseError tag, which the praise presenter also uses, so
                // filter the log with that tag.
                LogUtils.LOGE("===PraiseError===", e);
                mLongArticleDetailBackView.hideProgress();
                mLongArticleDetailBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(LongArticleDetailBean mLongArticleDetailBean) {
                mLongArticleDetailBackView.hideProgress();
                // For example, code 200 shows the article, while code 404 skips the view and
                // toasts getMsg.
                if (mLongArticleDetailBean.getCode() == 200) {
                    mLongArticleDetailBackView.LoadLongArticleDetail(mLongArticleDetailBean.getData());
                } else {
                    ToastUtil.showNormalLongToast(contetxt, mLongArticleDetailBean.getMsg());
                }


            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
