/*
 * Loads one page of the destination home screen and flattens the server's DestinationBean into an
 * ordered list of IDestinationBean rows for display. The request and the mapping run on an IO
 * thread, the mapping builds the rows in a fixed order, and the list reaches the observer on the
 * main thread. It also records in SharedPreferenceHelper the row index where the article section
 * starts.
 */
package com.evrator.baidaitravel.ui.main.destination.model.impl;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.main.destination.api.DestinationApi;
import com.evrator.baidaitravel.ui.main.destination.bean.AdvertThemeCategorysBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationChoiceTitleBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationCityBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationFunBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.StickyNoteAdvertsBean;
import com.evrator.baidaitravel.ui.main.destination.model.IDestinationModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DestinationModelImpl implements IDestinationModel, IApiConfig {

    public DestinationModelImpl() {

    }

    /**
     * Delegates to strloadData and drops the returned Subscription, so the Subscriber itself is
     * the only handle for cancelling.
     */
    @Override
    public void loadData(Context context, int page, Subscriber<ArrayList<IDestinationBean>> subscriber) {
        strloadData(context, page, subscriber);
    }

    @Override
    public Subscription strloadData(Context context, int page, Observer<ArrayList<IDestinationBean>> observer) {
        DestinationApi mDestinationApi = RestAdapterUtils.getRestAPI(BASE_URL, DestinationApi.class, context);
        SharedPreferenceHelper.getDefLocationForMap();
        // The two middle arguments are sent as empty strings; the token is read from stored
        // preferences.
        return mDestinationApi.getHomepage(page, "", "", SharedPreferenceHelper.getUserToken())
                .map(new Func1<DestinationBean, ArrayList<IDestinationBean>>() {
                    @Override
                    public ArrayList<IDestinationBean> call(DestinationBean destinationBean) {
                        ArrayList<IDestinationBean> datas = new ArrayList<>();
                        // When the response has no data object, the observer gets an empty list,
                        // not an error.
                        if (destinationBean.getData() != null) {
                            DestinationBean data = destinationBean.getData();
                            // The data object itself serves as the carousel row; the list is still
                            // empty at this point, so inserting at index 0 is the same as
                            // appending.
                            if (data.getCarouselAdverts() != null && data.getCarouselAdverts().size() > 0)
                                datas.add(0, data);
                            if (data.getArticleIconList() != null && data.getArticleIconList().size() > 0) {
                                DestinationFunBean mDestinationFunBean = new DestinationFunBean();
                                mDestinationFunBean.setAeticleTyes(data.getArticleIconList());
                                datas.add(mDestinationFunBean);
                            }
                            // A city row is added whenever data is present, with no fields set
                            // here.
                            DestinationCityBean mDestinationCityBean = new DestinationCityBean();
                            datas.add(mDestinationCityBean);
                            StickyNoteAdvertsBean mStickyNoteAdvertsBean = new StickyNoteAdvertsBean();
                            List list = new ArrayList<>();
                            // The sticky row appears only when a seckill or theme advert exists;
                            // it holds the first of those followed by every sticky-note advert, so
                            // one seckill advert and three notes give a list of four.
                            if (data.getSecKillOrThemeAdverts() != null && data.getSecKillOrThemeAdverts().size() > 0) {
                                list.add(data.getSecKillOrThemeAdverts().get(0));
                                if (data.getStickyNoteAdverts() != null)
                                    list.addAll(data.getStickyNoteAdverts());
                                mStickyNoteAdvertsBean.setStickNoteAdverts(list);
                                datas.add(mStickyNoteAdvertsBean);
                            }
                            // Each recommend row needs a non-null param, or it is left out.
                            if (data.getExpertRecommendAdverts() != null && data.getExpertRecommendAdverts().getParam() != null) {
                                datas.add(data.getExpertRecommendAdverts());
                            }
                            if (data.getRecommendExpert() != null && data.getRecommendExpert().getParam() != null) {
                                datas.add(data.getRecommendExpert());
                            }
                            if (data.getAdvertThemeCategorys() != null) {
                                List<AdvertThemeCategorysBean> advertThemeCategorys = data.getAdvertThemeCategorys();
                                // Categories keep server order, and only those with at least one
                                // advert become rows.
                                for (int i = 0; i < advertThemeCategorys.size(); i++) {
                                    AdvertThemeCategorysBean categortsBean = advertThemeCategorys.get(i);
                                    if (categortsBean.getAdvertisment() != null && categortsBean.getAdvertisment().size() > 0) {
                                        datas.add(categortsBean);
                                    }
                                }
                            }
                            if (data.getBannerAd() != null) {
                                datas.add(data.getBannerAd());
                            }
                            // selected is the index the title row will take: with carousel, fun,
                            // city and sticky rows present it is 4, and it is stored before the
                            // title and every article are appended.
                            if (data.getArticlesList() != null && data.getArticlesList().size() > 0) {
                                int selected = datas.size();
                                SharedPreferenceHelper.setHomeSelected(selected);
                                DestinationChoiceTitleBean choiceTitleBean = new DestinationChoiceTitleBean();
                                datas.add(choiceTitleBean);
                                datas.addAll(data.getArticlesList());
                            }

                        }
                        return datas;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
