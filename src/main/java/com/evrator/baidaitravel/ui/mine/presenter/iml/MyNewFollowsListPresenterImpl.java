/*
 * Presenter for the current user's follow, fan and recommended lists, plus a follow action. Each
 * method forwards the token and paging values to MyNewFollowsModelImpl with a Subscriber that
 * hides progress on MyNewFollowView and routes the response. For the three list loads, a page
 * number pn of one or lower goes through a code 200 check and then a list-specific callback. Later
 * pages all go to the shared addMoreList without that check. The fan and recommendation loads show
 * progress before the request, while loadDataFollows and FollowsMuster only hide it.
 */
package com.evrator.baidaitravel.ui.mine.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.ui.mine.bean.MyFollowsParentBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewFollowsBean;
import com.evrator.baidaitravel.ui.mine.model.iml.MyNewFollowsModelImpl;
import com.evrator.baidaitravel.ui.mine.presenter.MyNewFollowsListPresenter;
import com.evrator.baidaitravel.ui.mine.view.MyNewFollowView;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class MyNewFollowsListPresenterImpl implements MyNewFollowsListPresenter {

    MyNewFollowsModelImpl myNewFollowsModelImpl;
    MyNewFollowView myNewFollowView;
    Context mContext;

    public MyNewFollowsListPresenterImpl(Context context, MyNewFollowView myNewFollowView) {
        mContext = context;
        this.myNewFollowView = myNewFollowView;
        this.myNewFollowsModelImpl = new MyNewFollowsModelImpl();
    }

    @Override
    public void loadDataFollows(Context context, String accessToken, final String pn, String pageSize) {
        myNewFollowsModelImpl.loadDataFollows(context, accessToken, pn, pageSize, new Subscriber<MyFollowsParentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myNewFollowView.hideProgress();
                myNewFollowView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFollowsParentBean dataBean) {
                myNewFollowView.hideProgress();
                // For example, pn "1" with code 200 calls addData, pn "1" with any other code
                // shows a fail message, and pn "3" calls addMoreList with the response as it is.
                if (Integer.valueOf(pn) <=1) {
                    if (dataBean.getCode() == 200) {
                        myNewFollowView.addData(dataBean);
                    } else {
                        myNewFollowView.showLoadFailMsg(null);
                    }
                }else {
                    myNewFollowView.addMoreList(dataBean);
                }
            }
        });
    }

    @Override
    public void FollowsMuster(Context context, String accessToken, final String ids) {
        myNewFollowsModelImpl.FollowsMuster(context, accessToken, ids, new Subscriber<MyNewFollowsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myNewFollowView.hideProgress();
            }

            @Override
            public void onNext(MyNewFollowsBean dataBean) {
                myNewFollowView.hideProgress();
                if (dataBean.isSuccessful()) {
                    myNewFollowView.addDataMuster(dataBean,ids);
                }
                // The server message is toasted on every response, successful or not, but an error
                // skips the toast.
                ToastUtil.showNormalShortToast(dataBean.getMsg());
            }
        });
    }

    /**
     * Follows the same paging rule as loadDataFollows, but first pages go to addFansData.
     */
    @Override
    public void loadDataFans(Context context, String accessToken, final String pn, String pageSize) {
        myNewFollowView.showProgress();
        myNewFollowsModelImpl.loadDataFans(context, accessToken, pn, pageSize, new Subscriber<MyFollowsParentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myNewFollowView.hideProgress();
                myNewFollowView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFollowsParentBean dataBean) {
                myNewFollowView.hideProgress();
                if (Integer.valueOf(pn) <=1) {
                    if (dataBean.getCode() == 200) {
                        myNewFollowView.addFansData(dataBean);
                    } else {
                        myNewFollowView.showLoadFailMsg(null);
                    }
                }else {
                    // Follows, fans and recommendations all send their later pages to the same
                    // addMoreList callback.
                    myNewFollowView.addMoreList(dataBean);
                }
            }
        });
    }

    /**
     * Follows the same paging rule again, but first pages go to addRecomendData.
     */
    @Override
    public void loadDataRecomend(Context context, String accessToken, final String pn, String pageSize) {
        myNewFollowView.showProgress();
        myNewFollowsModelImpl.loadDataRecomend(context, accessToken, pn, pageSize, new Subscriber<MyFollowsParentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE("---onError---", e);
                e.printStackTrace();
                myNewFollowView.hideProgress();
                myNewFollowView.showLoadFailMsg(null);
            }

            @Override
            public void onNext(MyFollowsParentBean dataBean) {
                myNewFollowView.hideProgress();
                if (Integer.valueOf(pn) <=1) {
                    if (dataBean.getCode() == 200) {
                        myNewFollowView.addRecomendData(dataBean);
                    } else {
                        myNewFollowView.showLoadFailMsg(null);
                    }
                }else {
                    myNewFollowView.addMoreList(dataBean);
                }
            }
        });
    }
}
