/*
 * Loads and updates the user's profile through the model, and the view receives the replies as
 * MineIconBean objects. Both requests use the context stored at construction rather than one
 * passed per call, so that context must stay usable while a request is in flight. Progress is
 * shown before each request and hidden on both outcomes.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineIconBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineInfoModel;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MineInfoModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IMineInfoPresenter;
import com.evrator.baidaitravel.ui.main.mine.view.IMineInfoView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class MineInfoPresenterImpl implements IMineInfoPresenter{
    private Context context;
    private IMineInfoModel iMineModel;
    private IMineInfoView iMineView;

    public MineInfoPresenterImpl(Context context, IMineInfoView iMineView) {
        this.context = context;
        this.iMineModel = new MineInfoModelImpl();
        this.iMineView = iMineView;
    }


    @Override
    public void testAddData() {

    }

    @Override
    public void loadData(String userId,String unionId) {
        iMineView.showProgress();

        iMineModel.loadData(context, userId, unionId, new Subscriber<MineIconBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors on both requests are logged and hide the progress. The view gets no
                // message.
                LogUtils.LOGD(e.getMessage());
                iMineView.hideProgress();
            }

            @Override
            public void onNext(MineIconBean mineBean) {
                iMineView.hideProgress();
                // Only getData() of the reply reaches addData. loadInfosData, by contrast, hands
                // the whole bean to addInfosData.
                iMineView.addData(mineBean.getData());
            }
        });
    }

    @Override
    public void loadInfosData(String userName, String sex, String iconUrl,String nickName,
                              String label,String qq,String occupation,String self_desc,String city) {
        iMineView.showProgress();

        // The nine profile fields are passed unchanged and in this order, so the order must match
        // the model's loadInfosData parameters.
        iMineModel.loadInfosData(context, userName, sex, iconUrl, nickName,
                 label, qq, occupation, self_desc, city, new Subscriber<MineIconBean>() {
            @Override
            public void onCompleted() {
             //暂时无用

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGD(e.getMessage());
                iMineView.hideProgress();
            }

            @Override
            public void onNext(MineIconBean masterBean) {
                iMineView.hideProgress();
                iMineView.addInfosData(masterBean);
            }
        });
    }

}
