/*
 * Deletes an article through MyArctileDeleteModelImpl and reports the result to
 * MyArctileDeleteView. Progress is shown before the request and hidden on either outcome. The view
 * is told of the deletion only when the response code is 200. Other codes and errors produce no
 * callback beyond hiding progress.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyArctileDeleteBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyArctileDeleteModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyArctileDeletePresenter;
import com.evrator.baidaitravel.ui.mine.view.MyArctileDeleteView;

import rx.Subscriber;

public class MyArctileDeletePresenterImpl implements MyArctileDeletePresenter {

    MyArctileDeleteModelImpl myArctileDeleteModelImpl;
    MyArctileDeleteView myArctileDeleteView;
    Context context;

    public MyArctileDeletePresenterImpl(Context context, MyArctileDeleteView myArctileDeleteView) {
        this.context = context;
        this.myArctileDeleteView = myArctileDeleteView;
        this.myArctileDeleteModelImpl = new MyArctileDeleteModelImpl();
    }

    @Override
    public void deleteArctile(final Context context, String accessToken, int articleType, int articleId) {

        myArctileDeleteView.showProgress();
        myArctileDeleteModelImpl.deleteArctile(context,accessToken,articleType,articleId,new Subscriber<MyArctileDeleteBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                myArctileDeleteView.hideProgress();
            }

            @Override
            public void onNext(MyArctileDeleteBean dataBean) {
                myArctileDeleteView.hideProgress();
                if (dataBean.getCode() == 200){
                    myArctileDeleteView.deleteArctileData(context,dataBean);

                }
            }
        });
    }
}
