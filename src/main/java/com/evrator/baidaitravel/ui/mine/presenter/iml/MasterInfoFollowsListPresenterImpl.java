/*
 * Presenter for a master's follow and fan lists and a follow action. Each call shows a progress
 * indicator on MasterInfoFollowAndFansView, then hands the request and an RxJava Subscriber to
 * MasteInfosFollowsModelImpl. The subscriber hides the progress indicator and sends the response
 * back to the view. The two list loads use the page number pn to decide whether a response
 * replaces the list or is appended to it. FollowsMuster passes ids back with a successful result
 * and toasts the server message on every response. One model instance and one view are shared by
 * all three calls for the presenter's whole life.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MasteInfosFollowsModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MasterInfosFollowsListPresenter;
import com.evrator.baidaitravel.ui.mine.view.MasterInfoFollowAndFansView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class MasterInfoFollowsListPresenterImpl implements MasterInfosFollowsListPresenter {

    /**
     * Created once in the constructor and reused by every request this presenter makes.
     */
    MasteInfosFollowsModelImpl masteInfosFollowsModelImpl;
    MasterInfoFollowAndFansView masterInfoFollowAndFansView;
    Context mContext;

    public MasterInfoFollowsListPresenterImpl(Context context, MasterInfoFollowAndFansView masterInfoFollowAndFansView) {
        mContext = context;
        this.masterInfoFollowAndFansView = masterInfoFollowAndFansView;
        masteInfosFollowsModelImpl = new MasteInfosFollowsModelImpl();
    }

    /**
     * pn is final because the anonymous subscriber reads it when the response arrives, to choose
     * between first-page and appended results.
     */
    @Override
    public void loadDataFollows(Context context, String accessToken, String memberId, final String pn, String pageSize) {
        masterInfoFollowAndFansView.showProgress();
        masteInfosFollowsModelImpl.loadDataFollows(context, accessToken, memberId, pn, pageSize, new Subscriber<MyFollowsParentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the view gets a fail message with null text, for first and later
                // pages alike.
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                masterInfoFollowAndFansView.hideProgress();
                masterInfoFollowAndFansView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFollowsParentBean dataBean) {
                masterInfoFollowAndFansView.hideProgress();
                // pn must parse as a decimal integer or Integer.valueOf throws here. For example,
                // pn "0" or "1" takes the first-page branch and pn "2" appends. Only first-page
                // responses are checked for code 200; later pages go to addMasterFollowDataMore
                // whatever their code.
                if (Integer.valueOf(pn) <= 1) {
                    if (dataBean.getCode() == 200) {
                        masterInfoFollowAndFansView.addMasterFollowData(dataBean);
                    } else {
                        masterInfoFollowAndFansView.showLoadFailMsg(null);
                    }
                } else {
                    masterInfoFollowAndFansView.addMasterFollowDataMore(dataBean);
                }
            }
        });
    }

    @Override
    public void FollowsMuster(Context context, String accessToken, final String ids) {

        masterInfoFollowAndFansView.showProgress();
        masteInfosFollowsModelImpl.FollowsMuster(context, accessToken, ids, new Subscriber<MyNewFollowsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                masterInfoFollowAndFansView.hideProgress();
            }

            @Override
            public void onNext(MyNewFollowsBean dataBean) {
                masterInfoFollowAndFansView.hideProgress();
                // ids is passed back unchanged with a successful result. The toast below runs
                // whether or not the call succeeded, but not on error.
                if (dataBean.isSuccessful()) {
                    masterInfoFollowAndFansView.addDataMuster(dataBean,ids);
                }
                ToastUtil.showNormalShortToast(dataBean.getMsg());
            }
        });
    }

    /**
     * Follows the same paging rule as loadDataFollows, but first pages go to addMasterFansData and
     * later pages go to addMasterFansDataMore.
     */
    @Override
    public void loadDataFans(Context context, String accessToken, String memberId, final String pn, String pageSize) {
        masterInfoFollowAndFansView.showProgress();
        masteInfosFollowsModelImpl.loadDataFans(context, accessToken, memberId, pn, pageSize, new Subscriber<MyFollowsParentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                masterInfoFollowAndFansView.hideProgress();
                masterInfoFollowAndFansView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFollowsParentBean dataBean) {
                masterInfoFollowAndFansView.hideProgress();
                if (Integer.valueOf(pn) <= 1) {
                    if (dataBean.getCode() == 200) {
                        masterInfoFollowAndFansView.addMasterFansData(dataBean);
                    } else {
                        masterInfoFollowAndFansView.showLoadFailMsg(null);
                    }
                } else {
                    masterInfoFollowAndFansView.addMasterFansDataMore(dataBean);
                }
            }
        });
    }
}
