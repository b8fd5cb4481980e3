/*
 * Loads the earned-experience record for the MyEarnExperienceView: loadData shows progress and
 * passes the token and page to a MyEarnExperienceModelImpl. The Subscriber hides progress before
 * reporting either data or failure. Unlike the paged list presenters, every response goes through
 * the same code check, with no separate path for later pages.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyEarnExperienceBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyEarnExperienceModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyEarnExperiencePresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyEarnExperienceView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyEarnExperiencePresenterImpl implements MyEarnExperiencePresenter {
    Context mContext;
    MyEarnExperienceView myEarnExperienceView;
    MyEarnExperienceModelImpl myEarnExperienceModelImpl;

    public MyEarnExperiencePresenterImpl(Context context, MyEarnExperienceView myEarnExperienceView) {
        mContext = context;
        this.myEarnExperienceView = myEarnExperienceView;
        myEarnExperienceModelImpl = new MyEarnExperienceModelImpl();
    }

    @Override
    public void loadData(Context context, String token, int page) {
        myEarnExperienceView.showProgress();
        // The page is forwarded as given; no page size is passed from here.
        myEarnExperienceModelImpl.loadData(context, token, page, new Subscriber<MyEarnExperienceBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and printed before the view is told, so the cause stays in the
                // log while the user only sees a failure message with null text.
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myEarnExperienceView.hideProgress();
                myEarnExperienceView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyEarnExperienceBean my) {
                myEarnExperienceView.hideProgress();
                if (my.getCode() == 200) {   //成功返回
                    myEarnExperienceView.addData(my);
                } else {//失败
                    myEarnExperienceView.showLoadFailMsg(null);
                }
            }
        });
    }
}
