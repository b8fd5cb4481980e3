/*
 * Connects the travel list screen to AllTravelListModelImpl. Each public method starts one request
 * and turns its outcome into an AllTravelView callback or a toast. City and area lists use the
 * same endpoint and differ only in the type value sent, 1 or 2, and in which view method receives
 * the data. Vote and remove-vote show an image toast on success, the server message on a failed
 * flag, and a generic retry message on transport errors. Responses arrive on the main thread.
 */
package com.evrator.baidaitravel.ui.alltravel.presenter;

import android.app.Activity;
import android.content.Context;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelListBean;
import com.evrator.baidaitravel.ui.alltravel.modle.impl.AllTravelListModelImpl;
import com.evrator.baidaitravel.ui.alltravel.view.AllTravelView;
import com.evrator.baidaitravel.utils.ToastUtil;

import rx.Subscriber;

public class AllTravelListPresenterImpl {
    private Context mContext;
    private AllTravelView view;
    private AllTravelListModelImpl model;

    public AllTravelListPresenterImpl(Context context, AllTravelView view){
        this.mContext = context;
        this.view = view;
        this.model = new AllTravelListModelImpl(mContext,this);
    }

    public void loadCityListData(int pageNo, int pageSize, int type, String onlyCode, String token, String cityName) {
        // The type argument is not used; 1 is sent instead, and a successful list goes to
        // onAllList. The onError below is empty, so a network failure produces no toast and no
        // view callback.
        model.onLoadCityListFromHttp(pageNo, pageSize, 1, onlyCode, token, cityName, new Subscriber<AllTravelListBean>() {
            @Override
            public void onNext(AllTravelListBean bean) {
                if(bean.isSuccessful()){
                    view.onAllList(bean.getData());
                }else{
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void loadAreaListData(int pageNo, int pageSize, int type, String onlyCode, String token,String cityName) {
        // Same as loadCityListData, but it sends type 2 and delivers the list to onAllAreaList.
        model.onLoadCityListFromHttp(pageNo, pageSize, 2, onlyCode, token, cityName, new Subscriber<AllTravelListBean>() {
            @Override
            public void onNext(AllTravelListBean bean) {
                if(bean.isSuccessful()){
                    view.onAllAreaList(bean.getData());
                }else{
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void loadCityListTopData(){
        // The bean reaches loadTopData with no isSuccessful check, so the view must handle a
        // failed response itself.
        model.onLoadCityInfoFromHttp(new Subscriber<AllTravelBean>() {
            @Override
            public void onNext(AllTravelBean bean) {
                view.loadTopData(bean);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void voteCity(String token, String onlyCode, int cityId,
                         String channel, int type) {
        model.voteCity(token, onlyCode, cityId, channel, type, new Subscriber<AllTravelListBean>() {
            @Override
            public void onNext(AllTravelListBean allTravelListBean) {
                if(allTravelListBean.isSuccessful()){
                    view.voteCity();
                    // Casting mContext to Activity requires the presenter to be built with an
                    // Activity context.
                    ToastUtil.showImageToast((Activity) mContext, R.string.alltravel_toupiao_success);
                }else{
                    ToastUtil.showCenterToast(allTravelListBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenterToast(R.string.net_fail_retry);
            }
        });
    }

    public void removeVoteCity(String token, String onlyCode, int cityId,
                               String channel, int type) {
        model.removeVoteCity(token, onlyCode, cityId, channel, type, new Subscriber<AllTravelListBean>() {
            @Override
            public void onNext(AllTravelListBean allTravelListBean) {
                if(allTravelListBean.isSuccessful()){
                    // view.removeVoteCity receives no data, so the view must update its own vote
                    // state.
                    view.removeVoteCity();
                    ToastUtil.showImageToast((Activity) mContext, R.string.alltravel_toupiao_quxiao);
                }else{
                    ToastUtil.showCenterToast(allTravelListBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenterToast(R.string.net_fail_retry);
            }
        });
    }

}
