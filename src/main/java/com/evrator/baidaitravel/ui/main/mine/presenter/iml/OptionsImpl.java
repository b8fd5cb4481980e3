/*
 * Loads option-wheel data for a picker. getAll, getProvince and getChildren each show progress and
 * hand one shared observer to the model. That observer hides progress and passes each result to
 * the view, tagged with the current action.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import com.evrator.baidaitravel.ui.main.mine.bean.OptionsWheelBean;
import com.evrator.baidaitravel.ui.main.mine.model.iml.OptionsModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IOptionsContract;

import rx.Observer;

public class OptionsImpl implements IOptionsContract.Presenter {
    private IOptionsContract.OptionsView<OptionsWheelBean> view;

    private OptionsModelImpl optionsModel;
    /**
     * action is read when onNext runs, not when a request starts. Set it before calling a loader;
     * changing it while a request is pending relabels that result.
     */
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public OptionsImpl(IOptionsContract.OptionsView<OptionsWheelBean> view) {

        this.view = view;
        this.optionsModel = new OptionsModelImpl();
    }

    Observer<OptionsWheelBean> observer = new Observer<OptionsWheelBean>() {
        @Override
        public void onCompleted() {

        }

        // An error only hides the progress, and the view gets no data call.
        @Override
        public void onError(Throwable e) {
            view.hideProgress();
        }

        @Override
        public void onNext(OptionsWheelBean optionsWheelBean) {
            view.hideProgress();

            view.addOptionsData(optionsWheelBean, action);
        }
    };

    @Override
    public void getAll() {
        view.showProgress();
        optionsModel.getAll(observer);
    }

    @Override
    public void getProvince() {
        view.showProgress();
        optionsModel.getProvince(observer);
    }

    @Override
    public void getChildren(String id) {
        view.showProgress();
        optionsModel.getChildren(id, observer);
    }


}
