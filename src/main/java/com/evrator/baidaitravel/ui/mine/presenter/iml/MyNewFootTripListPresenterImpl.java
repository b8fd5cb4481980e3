/*
 * Presenter for the foot-trip view, loading two things through MyNewFootModelImpl. The first is
 * the foot-trip data for a given token. The second is a paged community topic list, whose token is
 * read from the application instance. Both loads show progress on MyNewFootTripView first and hide
 * it in every callback. The topic list uses pageNo to choose between replacing and appending list
 * data. On a failed response it shows a fail message for the first page but only a toast for later
 * pages.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.community.bean.CommunityContentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFootTripBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewFootModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewFootTripListPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewFootTripView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class MyNewFootTripListPresenterImpl implements MyNewFootTripListPresenter {

    MyNewFootModelImpl nearPlayModleImpl;
    MyNewFootTripView myFootTripView;
    Context mContext;

    public MyNewFootTripListPresenterImpl(Context context, MyNewFootTripView myFootTripView) {
        mContext = context;
        this.myFootTripView = myFootTripView;
        this.nearPlayModleImpl = new MyNewFootModelImpl();
    }

    @Override
    public void loadDataFoot(Context context, String accessToken) {
        myFootTripView.showProgress();
        nearPlayModleImpl.loadDataFood(context, accessToken, new Subscriber<MyNewFootTripBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myFootTripView.hideProgress();
                myFootTripView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyNewFootTripBean dataBean) {
                myFootTripView.hideProgress();
                // Only code 200 reaches addData; any other code shows a fail message with null
                // text.
                if (dataBean.getCode() == 200) {
                    myFootTripView.hideProgress();
                    myFootTripView.addData(dataBean);
                } else {
                    myFootTripView.showLoadFailMsg(null);
                }
            }
        });
    }



    @Override
    public void getCommunityTopicList(int flag, String categoryId, String roleId, final int pageNo, final int pageSize) {
        myFootTripView.showProgress();
        // The token is read from EvraTorApp.mContext at call time rather than passed in by the
        // caller.
        String accessToken = EvraTorApp.mContext.getToken();
        // pageNo and pageSize become strings by concatenation because the model takes them as
        // String; for example, 2 becomes "2".
        nearPlayModleImpl.getCommunityTopicList(flag, accessToken, categoryId, roleId, pageNo + "", pageSize + "", new Subscriber<CommunityContentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myFootTripView.hideProgress();
                myFootTripView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(CommunityContentBean dataBean) {
                myFootTripView.hideProgress();
                if (dataBean.isSuccessful()) {
                    // For example, a successful response for pageNo 1 replaces the list with
                    // getData().getList(), and one for pageNo 2 appends that list instead.
                    if (pageNo <= 1) {
                        myFootTripView.setNewListData((dataBean.getData()).getList());
                    } else {
                        myFootTripView.addNewListData((dataBean.getData()).getList());
                    }
                } else {
                    // A failed first page shows the fail message, while a failed later page leaves
                    // the current list and toasts the server message.
                    if (pageNo <= 1) {
                        myFootTripView.showLoadFailMsg(null);
                    } else {
                        ToastUtil.showNormalShortToast(dataBean.getMsg());
                    }
                }
            }
        });
    }
}
