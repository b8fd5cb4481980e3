/*
 * Presenter for a master's detail screen. Each of its three actions shows progress on
 * IMasterActivityView and calls the matching IMasterModel method with the stored context, masterId
 * and type. Progress is hidden in both onNext and onError. Loaded data is unwrapped with getData()
 * before it reaches the view, while follow and unfollow results go to the view whole. An error
 * only hides the progress indicator and shows no message.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.ui.mine.model.IMasterModel;
import com.evrator.baidaitravel.ui.mine.model.iml.MaterInfoModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.IMasterInfoPresenter;
import com.evrator.baidaitravel.ui.mine.view.IMasterActivityView;

import rx.Subscriber;

public class MasterInfoPresenterImpl implements IMasterInfoPresenter {

    private Context context;
    private IMasterModel iMasterModel;
    private IMasterActivityView iMasterActivityView;

    public MasterInfoPresenterImpl(Context context, IMasterActivityView iMasterActivityView) {
        this.context = context;
        // The concrete model is fixed here as MaterInfoModelImpl, and it is reached only through
        // the IMasterModel interface.
        iMasterModel = new MaterInfoModelImpl();
        this.iMasterActivityView = iMasterActivityView;
    }


    @Override
    public void loadData(String masterId, int type) {
        iMasterActivityView.showProgress();

        iMasterModel.loadData(context, masterId, type, new Subscriber<MasterInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMasterActivityView.hideProgress();
            }

            @Override
            public void onNext(MasterInfoBean masterInfoBean) {
                iMasterActivityView.hideProgress();
                // Only the data part of the response is passed on, and the response code is not
                // checked first.
                iMasterActivityView.addData(masterInfoBean.getData());
            }
        });
    }

    @Override
    public void foucsMaster(String masterId, int type) {
        iMasterActivityView.showProgress();
        // Follow and unfollow share the MasterInfoBean response type and pass the whole bean to
        // the view, so any status check is left to the view.
        iMasterModel.foucsMaster(context, masterId, type, new Subscriber<MasterInfoBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMasterActivityView.hideProgress();
            }

            @Override
            public void onNext(MasterInfoBean masterInfoBean) {
                iMasterActivityView.hideProgress();
                iMasterActivityView.fouscMaster(masterInfoBean);
            }
        });
    }

    @Override
    public void unFoucsMaster(String masterId, int type) {
        iMasterActivityView.showProgress();
        iMasterModel.unFoucsMaster(context, masterId, type, new Subscriber<MasterInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iMasterActivityView.hideProgress();
            }

            @Override
            public void onNext(MasterInfoBean masterInfoBean) {
                iMasterActivityView.hideProgress();
                iMasterActivityView.unFouscMaster(masterInfoBean);
            }
        });
    }
}
