/*
 * Presenter for the master application screen. It sends two requests through a model it creates
 * itself and passes the replies to the view. Each request shows the view's progress first, and the
 * subscriber hides it on either a result or an error. Occupation data goes to addOccupationData,
 * and the reply to a submitted application goes to postApplyMaster. Errors are only logged, and
 * the view gets no failure message.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.ApplyMasterBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.ApplyMasterModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.ApplyMasterPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.ApplyMasterView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class ApplyMasterPresenterImpl implements ApplyMasterPresenter{
    private Context context;
    private ApplyMasterModelImpl applyMasterModelImpl;
    private ApplyMasterView applyMasterView;


    public ApplyMasterPresenterImpl(Context context, ApplyMasterView applyMasterView) {
        this.context = context;
        // The model is built here rather than passed in, so each presenter instance has its own
        // model.
        this.applyMasterModelImpl = new ApplyMasterModelImpl();
        this.applyMasterView = applyMasterView;
    }

    @Override
    public void loadOccupationData(Context context) {
       applyMasterView.showProgress();
       // Replies come back through an RxJava Subscriber. onCompleted does nothing, so every view
       // update happens in onNext or onError.
       applyMasterModelImpl.loadOccupationData(context, new Subscriber<ApplyMasterBean>() {
          @Override
           public void onCompleted() {

          }

          @Override
           public void onError(Throwable e) {
              applyMasterView.hideProgress();
              LogUtils.LOGD(e.getMessage());
          }

          @Override
           public void onNext(ApplyMasterBean masterBean) {
              applyMasterView.hideProgress();
              applyMasterView.addOccupationData(masterBean);
          }
       });
    }

    @Override
    public void loadInfosData(Context context,String nick,String userQQ,String userJob,String userDes,
                              String lable,String provence,String city,String area,String userName,
                              String sex,String userIcon,String pointAddress,String pointLocation,String pointName) {
        applyMasterView.showProgress();
        // The fourteen text fields are passed to the model unchanged and in this order. The
        // presenter does no checks, so empty or null values reach the model as given.
        applyMasterModelImpl.loadInfosData(context,  nick, userQQ, userJob, userDes,
                 lable, provence, city, area, userName,
                 sex, userIcon, pointAddress, pointLocation, pointName, new Subscriber<ApplyMasterBean>() {

            @Override
            public void onCompleted() {
               //暂时无用

            }

            @Override
            public void onError(Throwable e) {
                applyMasterView.hideProgress();
                LogUtils.LOGD(e.getMessage());
            }

            @Override
            public void onNext(ApplyMasterBean masterBean) {
                applyMasterView.hideProgress();
                // The whole bean is handed over, and this presenter reads nothing from it.
                applyMasterView.postApplyMaster(masterBean);
            }
        });
    }


}
