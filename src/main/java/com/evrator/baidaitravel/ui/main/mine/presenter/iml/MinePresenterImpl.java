/*
 * Drives the profile summary screen. loadData requests a MineBean for a union id through the model
 * and passes its inner data to the view. testAddData builds a MineBean locally from a fixed JSON
 * text, with no request. Progress is shown before the network call and hidden on both outcomes.
 */
package com.evrator.baidaitravel.ui.main.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.main.mine.model.IMineModel;
import com.evrator.baidaitravel.ui.main.mine.model.iml.MineModelImpl;
import com.evrator.baidaitravel.ui.main.mine.presenter.IMinePresenter;
import com.evrator.baidaitravel.ui.main.mine.view.IMineView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.widget.contacts.util.GsonTools;

import rx.Subscriber;

public class MinePresenterImpl implements IMinePresenter{
    private Context context;
    private IMineModel iMineModel;
    private IMineView iMineView;

    public MinePresenterImpl(Context context, IMineView iMineView) {
        this.context = context;
        this.iMineModel = new MineModelImpl();
        this.iMineView = iMineView;
    }


    @Override
    public void testAddData() {
        // GsonTools.getBean turns the JSON text into a MineBean, and nothing goes over the
        // network.
        MineBean mineBean = GsonTools.getBean("{\n" +
                "    \"data\": {\n" +
                "        \"userId\": 123,\n" +
                "        \"nickName\": \"PaPi酱\",\n" +
                "        \"footprint\": 90,\n" +
                "        \"wantTo\": 100,\n" +
                "        \"avatarUrl\": \"http://203.0.113.1:2020/bdfile/file/getFile.do?filename=/20160203/e35ed5a48fc472a80fedfea892432cc2.jpg\",\n" +
                "        \"myActivies\": 10,\n" +
                "        \"myMaster\": 10\n" +
                "    },\n" +
                "    \"msg\": \"success\",\n" +
                "    \"code\": 0\n" +
                "}",MineBean.class);
        // The whole MineBean goes to addData here, whereas loadData passes only getData().
        // Progress is hidden afterwards even though this method never showed it.
        iMineView.addData(mineBean);
        iMineView.hideProgress();
    }

    @Override
    public void loadData(Context context, String unionId) {
        iMineView.showProgress();

        iMineModel.loadData(context, unionId, new Subscriber<MineBean>() {

            @Override
            public void onCompleted() {

            }

            // On failure the progress is hidden and the error message goes to the view.
            @Override
            public void onError(Throwable e) {
                iMineView.hideProgress();
                iMineView.showLoadFailMsg(e.getMessage());
            }

            @Override
            public void onNext(MineBean mineBean) {
                iMineView.hideProgress();
                // The icon is read only to log it. A null getData() throws here, before the view
                // is updated.
                LogUtils.LOGE(mineBean.getData().getIcon());
                iMineView.addData(mineBean.getData());
            }
        });
    }
}
