/*
 * Presenter for a scenic spot list screen, backed by SceneryDetailModelImpl and reporting to an
 * IModuleListView. It loads list pages, adds and removes favourites with toast feedback, fetches
 * filter tags and loads list advertisements. Each method gives the model an anonymous RxJava
 * subscriber whose callbacks drive the view. Between calls it keeps no state apart from the view
 * and model references.
 */
package com.evrator.baidaitravel.ui.scenicspot.presenter.iml;

import android.content.Context;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.main.destination.view.IModuleListView;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.ui.scenicspot.model.ISceneryDeailModel;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.SceneryDetailModelImpl;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

import rx.Subscriber;

public class ScenicSpotPresenter {
    private IModuleListView view;
    private ISceneryDeailModel module;

    public ScenicSpotPresenter(IModuleListView view) {
        this.view = view;
        module = new SceneryDetailModelImpl();
    }

    /**
     * console, pn and the filter arguments go to the model unchanged, and pn also decides whether
     * the result replaces the list or extends it.
     */
    public void viewLoadListData(Context context, final String console, final int pn, String tagIds, String sort, String lat, String lng, String distance, String filter) {
        // The token and city id are read from the app-wide EvraTorApp.mContext on each call, not
        // passed in.
        String token = EvraTorApp.mContext.getToken();
        module.loadScenicSpotListData(context, EvraTorApp.mContext.getCityID(), console, pn, token, tagIds, sort, lat, lng, distance, filter, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onNext(ScenicSpotListBean bean) {
                // A response that is not successful is reported through showLoadFailMsg(null), the
                // same way a transport error is handled in onError.
                if (bean.isSuccessful()) {
                    // Page numbers of 1 or below replace the list and later pages append to it.
                    // For example, pn=1 calls setListData and pn=2 calls addListData, each with
                    // the returned data cast to a raw ArrayList.
                    if (pn <= 1) {
                        view.setListData((ArrayList) bean.getData());
                    } else {
                        view.addListData((ArrayList) bean.getData());
                    }
                } else {
                    view.showLoadFailMsg(null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showLoadFailMsg(null);
            }
        });
    }

    public void favArticle(int id) {

        // Favouriting reports through toasts. A transport error shows a fixed failure text. A
        // successful response shows a success toast and notifies the view through onFavChanged.
        // Any other response shows the server's msg.
        module.favArticle(id, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showNormalShortToast("收藏失败");

            }

            @Override
            public void onNext(ScenicSpotListBean bean) {

                if (bean.isSuccessful()) {
                    ToastUtil.showNormalShortToast("收藏成功");
                    view.onFavChanged(bean);
                } else {
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }

            }
        });
    }

    public void cancelFav(int id) {

        // Mirrors favArticle for removing a favourite, with its own fixed toast texts.
        module.cancelFavArticle(id, new Subscriber<ScenicSpotListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showNormalShortToast("取消收藏失败");

            }

            @Override
            public void onNext(ScenicSpotListBean bean) {
                if (bean.isSuccessful()) {
                    ToastUtil.showNormalShortToast("取消收藏");
                    view.onFavChanged(bean);
                } else {
                    ToastUtil.showNormalShortToast(bean.getMsg());
                }

            }
        });
    }


    public void getTags(int tagId, String type, boolean isArea) {

        // Both subscribers are passed to the model together with isArea. Whichever one receives a
        // result forwards it to setTagsData, so the view gets either a ScenicSpotListTagsBean or a
        // TagCityAreaBean through the same method. Errors from either subscriber are ignored.
        module.getTagsBean(tagId, type, new Subscriber<ScenicSpotListTagsBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ScenicSpotListTagsBean t) {
                view.setTagsData(t);
            }

        }, new Subscriber<TagCityAreaBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(TagCityAreaBean t) {
                view.setTagsData(t);
            }

        }, isArea);

    }

    public void getListAdv(Context context, int tagId, String type) {
        // Advertisement errors are only logged, and the view is left unchanged.
        module.getListAdv(context, tagId, type, new Subscriber<AdvBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.LOGE(e.toString());
            }

            @Override
            public void onNext(AdvBean bean) {
                view.onGetListAdv(bean);
            }
        });
    }
}
