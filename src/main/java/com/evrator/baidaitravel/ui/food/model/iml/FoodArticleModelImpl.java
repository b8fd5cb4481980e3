/*
 * Implements both article loads against BASE_URL, which comes from IApiConfig. Each load fetches
 * on the io scheduler and delivers to the subscriber on the Android main thread. The activity load
 * also rewrites its response in a map step, so the body reaches the subscriber as one entry per
 * string.
 */
package com.evrator.baidaitravel.ui.food.model.iml;

import android.content.Context;

import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.food.api.FoodArticleApi;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.NewActBean;
import com.evrator.baidaitravel.ui.food.model.FoodArticleModel;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FoodArticleModelImpl implements FoodArticleModel, IApiConfig {
    @Override
    public void loadData(Context context, String url, int cityid, Subscriber<FoodArticleBean> subscriber) {
        // Sends a fixed first argument plus cityid to getFoodArticleData, then runs the request on
        // the io scheduler and delivers on the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL, FoodArticleApi.class, context)
                .getFoodArticleData("1313836148", cityid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void loadDataForeAct(Context context, String id, int actid, Subscriber<NewActBean> subscriber) {

        // The map step sits before observeOn, so the flattening is done before results are
        // switched to the main thread.
        RestAdapterUtils.getRestAPI(BASE_URL, FoodArticleApi.class, context)
                .getFoodArticleDatas(id, actid)
                .map(new Func1<NewActBean, NewActBean>() {
                    @Override
                    public NewActBean call(NewActBean newActBean) {
                        // Flatten each content block's values into one entry per value
                        ArrayList<NewActBean.contents> contentses = newActBean.getDeta().getContents();
                        ArrayList<NewActBean.contentList> contentsListArrayList = new ArrayList<>();
                        // getDeta(), getContents() and every block's getValue() must be non-null
                        // here. For example, blocks {type 1, [a, b]} and {type 2, [u]} give three
                        // entries: (a,1), (b,1), (u,2). The value always goes into text, even for
                        // type 2.
                        if (contentses.size() > 0) {
                            for (int j = 0; j < contentses.size(); j++) {
                                for (int i = 0; i < contentses.get(j).getValue().size(); i++) {
                                    NewActBean.contentList contentsList = new NewActBean.contentList();
                                    contentsList.setText(contentses.get(j).getValue().get(i));
                                    contentsList.setType(contentses.get(j).getType());
                                    contentsListArrayList.add(contentsList);
                                }
                            }
                            // This is set only when there was at least one block; with none, the
                            // getter's lazy empty list stands in.
                            newActBean.getDeta().setContentListArryList(contentsListArrayList);
                        }
                        return newActBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
