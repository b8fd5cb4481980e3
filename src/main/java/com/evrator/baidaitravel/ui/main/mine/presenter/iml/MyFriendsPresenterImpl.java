/*
 * Shows the user's followed list through a MyFriendsView and lets the user unfollow an entry, both
 * through one MyFriendsModelImpl. Loading shows progress, and the Subscriber hides it on every
 * outcome, then either delivers the list on code 200 or shows a failure message. Unfollowing shows
 * no progress and answers with WinerDelete or ErrorDelete.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MasterFrandsBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyFriendsModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyFriendsPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyFriendsView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyFriendsPresenterImpl implements MyFriendsPresenter {
    Context mContext;
    /**
     * Holds the MyFriendsView passed to the constructor; both requests report to it.
     */
    MyFriendsView myFootTripView;
    MyFriendsModelImpl myFriendsModel;

    public MyFriendsPresenterImpl(Context context, MyFriendsView myFriendsView) {
        mContext = context;
        this.myFootTripView = myFriendsView;
        myFriendsModel = new MyFriendsModelImpl();
    }

    @Override
    public void loadDataFriends(Context context, String access_token) {
        myFootTripView.showProgress();
        // The list is requested without paging, so there is a single replace path and no append
        // path.
        myFriendsModel.loadDataFriends(context, access_token, new Subscriber<MasterFrandsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myFootTripView.hideProgress();
                // Unlike the non-200 branch below, this error path passes the exception's message
                // on to the view rather than null.
                myFootTripView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MasterFrandsBean loadMASterListBean) {
                if (loadMASterListBean.getCode() == 200) {   //成功返回
                    myFootTripView.hideProgress();
                    myFootTripView.addDataFood(loadMASterListBean);
                } else {//失败
                    myFootTripView.hideProgress();
                    myFootTripView.showLoadFailMsg(null);
                }
            }
        });
    }

    @Override
    public void cancelFollow(Context mContext, String access_token, int masterId) {
        // masterId identifies the entry to unfollow; the response is parsed as a MasterFrandsBean
        // and only its code is read.
        myFriendsModel.cancelFollow(mContext, access_token, masterId, new Subscriber<MasterFrandsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myFootTripView.ErrorDelete();
            }

            @Override
            public void onNext(MasterFrandsBean loadMasterCancelBean) {
                // Only a response with code 200 counts as a successful unfollow.
                // A transport error or any other code reaches ErrorDelete.
                if (loadMasterCancelBean.getCode() == 200) {
                    myFootTripView.WinerDelete();
                } else {
                    myFootTripView.ErrorDelete();
                }
            }
        });
    }
}
