/*
 * Loads one route's details and feeds them to the detail view. The method shows a progress
 * indicator, hands the request to the model together with an RxJava subscriber, and reacts to what
 * comes back. Completion or failure hides the progress again. A successful response passes its
 * data to the view; an unsuccessful one, or an error, shows a failure message instead.
 */
package com.evrator.baidaitravel.ui_ver4.route.presenter;

import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.route.bean.RouteDetailBean;
import com.evrator.baidaitravel.ui_ver4.route.model.IRouteModelImpl;
import com.evrator.baidaitravel.ui_ver4.route.view.IRouteDetailView;
import com.evrator.baidaitravel.utils.LogUtils;

import rx.Subscriber;

public class IRoutePresenterImpl implements IRoutePresenter, IApiConfig {

    private Context context;
    private IRouteDetailView view;
    private IRouteModelImpl model;

    public IRoutePresenterImpl(Context context,IRouteDetailView view) {
        this.context = context;
        this.view = view;
        this.model = new IRouteModelImpl();
    }

    @Override
    public void selectRouteDetailsAction(Context context, String routeId) {
        //显示进度
        view.showProgress();

        // The method's own context parameter shadows the field, so both this call and the string
        // lookup in onNext use the caller's context rather than the one given to the constructor.
        model.selectRouteDetailsAction(context, routeId, new Subscriber<RouteDetailBean>() {
            @Override
            public void onCompleted() {
                //隐藏进度
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                //隐藏进度
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(RouteDetailBean bean) {
                LogUtils.LOGE("selectRouteDetailsAction:"+bean.getErrCode());
                // A response can arrive yet still be unsuccessful; that case shows the
                // network-message string resource instead of adding data.
                if (bean.isSuccessful()) {
                    view.addData(bean.getData());
                }else{
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));

                }
            }
        });
    }
}
