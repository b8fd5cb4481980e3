/*
 * Loads the user's score records in pages for the MyScoreView via a MyScoreModelImpl. A load shows
 * progress. The Subscriber hides it, then fills the list from page 1, appends later pages, or
 * shows a failure message on an error or a non-200 first page.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MyScoreBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MyScoreModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.MyScorePresenter;
import com.evrator.baidaitravel.ui.main.mine.view.MyScoreView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MyScorePresenterImpl implements MyScorePresenter {
    Context mContext;
    MyScoreView myScoreView;
    MyScoreModelImpl myScoreModelImpl;

    public MyScorePresenterImpl(Context context, MyScoreView myScoreView) {
        mContext = context;
        this.myScoreView = myScoreView;
        myScoreModelImpl = new MyScoreModelImpl();
    }

    @Override
    public void loadData(Context context, String token, final int page, int page_size) {
        myScoreView.showProgress();
        // Requests are sent with a page size of 10; page is final because the Subscriber compares
        // it later.
        myScoreModelImpl.loadData(context, token, page, 10, new Subscriber<MyScoreBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myScoreView.hideProgress();
                myScoreView.showLoadFailMsg(null);

            }

            @Override
            public void onNext(MyScoreBean my) {
                myScoreView.hideProgress();
                // With page 1 or 0 the code must be 200 for addData; with page 3, say, the
                // response goes straight to addDataMore.
                if (page <= 1) {
                    if (my.getCode() == 200) {   //成功返回
                        myScoreView.hideProgress();
                        myScoreView.addData(my);
                    } else {//失败
                        myScoreView.showLoadFailMsg(null);
                    }
                } else {
                    myScoreView.addDataMore(my);
                }
            }
        });
    }
}
