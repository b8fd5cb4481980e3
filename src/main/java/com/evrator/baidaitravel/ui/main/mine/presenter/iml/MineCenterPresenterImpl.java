/*
 * Loads the user's center data for a user id and union id through the model, then hands the bean's
 * inner data object to the view. Progress is shown before the request and hidden on either
 * outcome. On error, the exception's message is passed to showLoadFailMsg.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineCenterModel;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MineCenterModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IMineCenterPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.IMineCenterView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MineCenterPresenterImpl implements IMineCenterPresenter {
    private Context context;
    private IMineCenterModel iMineModel;
    private IMineCenterView iMineView;

    public MineCenterPresenterImpl(Context context, IMineCenterView iMineView) {
        this.context = context;
        this.iMineModel = new MineCenterModelImpl();
        this.iMineView = iMineView;
    }



    @Override
    public void loadData(Context context, String userId, String unionId) {
        iMineView.showProgress();
        iMineModel.loadData(context, userId, unionId, new Subscriber<MineBean>() {
            @Override
            public void onCompleted() {
                //暂时无用

            }

            @Override
            public void onError(Throwable e) {
                iMineView.hideProgress();
                iMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MineBean mineBean) {
                iMineView.hideProgress();
                // getIcon is read only for logging. A reply whose getData() is null throws here,
                // before addData runs.
                LogUtils.LOGE(mineBean.getData().getIcon());
                iMineView.addData(mineBean.getData());
            }
        });
    }

}
