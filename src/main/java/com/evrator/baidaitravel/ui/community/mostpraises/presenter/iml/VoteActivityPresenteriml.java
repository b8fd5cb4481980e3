/*
 * Submits a vote for an activity option through its own VoteActivityModeliml and reports to
 * VoteActivityBackView. The position goes to the model along with the activity id, status and
 * option id, and is not kept here. Progress is shown before the call and hidden in both callbacks.
 * Code 200 toasts fixed text and hands the data to the view, any other code is dropped silently,
 * and an error is logged and shown through showLoadFailMsg(null).
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.community.mostpraises.bean.ActicityVoteBean;
import com.evrator.baidaitravel.ui.community.mostpraises.model.iml.VoteActivityModeliml;
import com.evrator.baidaitravel.ui.community.mostpraises.presenter.VoteActivityPresenter;
import com.evrator.baidaitravel.ui.community.mostpraises.view.VoteActivityBackView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class VoteActivityPresenteriml implements VoteActivityPresenter {
    private VoteActivityModeliml mVoteActivityModeliml;
    private Context context;
    private VoteActivityBackView mVoteActivityBackView;

    public VoteActivityPresenteriml(Context context, VoteActivityBackView mVoteActivityBackView) {
        this.context = context;
        this.mVoteActivityBackView = mVoteActivityBackView;
        mVoteActivityModeliml = new VoteActivityModeliml();
    }

    @Override
    public void loadVoteActicity(Context contetxt, String activityId, int status, int optionId, int position) {
        // Shown first; each callback below hides it.
        mVoteActivityBackView.showProgress();
        mVoteActivityModeliml.getVoteAcitivity(contetxt, activityId, status, optionId, position, new Subscriber<ActicityVoteBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("===VotingError===", e);
                mVoteActivityBackView.hideProgress();
                mVoteActivityBackView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(ActicityVoteBean mActicityVoteBean) {
                mVoteActivityBackView.hideProgress();
                // For example, code 200 toasts the fixed text and then updates the view, while
                // code 409 only hides the progress.
                if (mActicityVoteBean.getCode() == 200) {
                    ToastUtil.showNormalLongToast(contetxt, "提交成功");
                    mVoteActivityBackView.LoadVoteActivity(mActicityVoteBean.getData());
                }

            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
