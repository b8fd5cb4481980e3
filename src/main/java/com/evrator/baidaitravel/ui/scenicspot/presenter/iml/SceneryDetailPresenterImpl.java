/*
 * Connects the scenery detail view to SceneryDetailModelImpl. Each public method forwards to the
 * model with an anonymous RxJava subscriber whose callbacks update the view. loadData shows
 * progress first, then hands a non-empty result list to the view or reports failure. beenPlace
 * passes the model's MineBean straight to the view. Errors are always logged, but only loadData
 * reports them to the view.
 */
package com.evrator.baidaitravel.ui.scenicspot.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.model.ISceneryDeailModel;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.ui.scenicspot.presenter.ISceneryDetailPresenter;
import com.evrator.baidaitravel.ui.scenicspot.view.ISceneryDetailActivityView;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.List;

import rx.Subscriber;

public class SceneryDetailPresenterImpl implements ISceneryDetailPresenter {

    private ISceneryDetailActivityView iSceneryDetailActivityView;

    private ISceneryDeailModel iSceneryDeailModel;

    private Context context;

    public SceneryDetailPresenterImpl(Context context,ISceneryDetailActivityView iSceneryDetailActivityView) {
        this.context = context;
        // The model is created here rather than passed in, so each presenter owns its own
        // SceneryDetailModelImpl.
        this.iSceneryDeailModel = new SceneryDetailModelImpl();
        this.iSceneryDetailActivityView = iSceneryDetailActivityView;
    }

    @Override
    public void loadData(String cityID, int tagId, String token,int from) {

        // Progress is shown before the request starts, and only the non-empty branch of onNext
        // hides it again.
        iSceneryDetailActivityView.showProgress();

        iSceneryDeailModel.loadData(context,cityID,tagId,token,from,new Subscriber<List<ISceneryBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iSceneryDetailActivityView.showLoadFailMsg(null);
                LogUtils.LOGE("---loginAction---onError " + e);
                e.printStackTrace();
            }

            @Override
            public void onNext(List<ISceneryBean> isceneryBean) {
                // An empty list counts as a failure: zero items leads to showLoadFailMsg(null)
                // instead of addData.
                if (isceneryBean.size()>0){
                    iSceneryDetailActivityView.hideProgress();
                    iSceneryDetailActivityView.addData(isceneryBean);
                }else {
                    iSceneryDetailActivityView.showLoadFailMsg(null);
                }
            }
        });
    }

    @Override
    public void beenPlace(String token,int id,String type) {
        iSceneryDeailModel.beenPlace(context,token, id, type, new Subscriber<MineBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // beenPlace errors are only logged, and the view is not told.
                LogUtils.LOGE("---loginAction---onError " + e);
                e.printStackTrace();
            }

            @Override
            public void onNext(MineBean bean) {
                iSceneryDetailActivityView.beenPlace(bean);
            }
        });
    }
}
