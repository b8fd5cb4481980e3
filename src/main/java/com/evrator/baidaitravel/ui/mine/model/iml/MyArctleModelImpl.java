/*
 * Fetches an ArctleBean for an id from MasterInfoApi.getDestination and reshapes it into a list
 * before it reaches the caller. loadData delegates to strloadData, which does the work and returns
 * the Subscription. The fetch and the mapping run on the IO scheduler, and the observer is called
 * on the main thread.
 */
package com.evrator.baidaitravel.ui.mine.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.mine.api.MasterInfoApi;
import com.evrator.baidaitravel.ui.mine.bean.ArctleBean;
import com.evrator.baidaitravel.ui.mine.bean.MyArctleBean;
import com.evrator.baidaitravel.ui.mine.model.MyArctleModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyArctleModelImpl implements MyArctleModel,IApiConfig{
    @Override
    public void loadData(Context context, int id, Subscriber<ArrayList<MyArctleBean>> subscriber) {
        // The Subscriber is accepted as an Observer. The Subscription is ignored, but the caller
        // can still unsubscribe the Subscriber itself.
        strloadData(context,id,subscriber);
    }

    @Override
    public Subscription strloadData(Context context, int id, Observer<ArrayList<MyArctleBean>> subscriber) {
        return RestAdapterUtils.getRestAPI(BASE_URL, MasterInfoApi.class,context)
                .getDestination(id)
                .map(new Func1<ArctleBean, ArrayList<MyArctleBean>>(){
                    @Override
                    public ArrayList<MyArctleBean> call(ArctleBean dstinationBean) {
                        ArrayList<MyArctleBean> list=new ArrayList<>();
                        // When getData() is null, onNext gets an empty list, otherwise a
                        // one-element list holding getData(). A null response would throw here and
                        // reach onError.
                        if (dstinationBean.getData()!=null){
                            dstinationBean=dstinationBean.getData();
                            list.add(dstinationBean);
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
