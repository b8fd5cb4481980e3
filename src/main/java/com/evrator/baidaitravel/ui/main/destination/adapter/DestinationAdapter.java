/*
 * Drives the destination home list with the same delegate pattern: nine delegates handle the
 * IDestinationBean row types, from the city header to the banner ad. View type, holder creation
 * and binding are each passed to an AdapterDelegatesManager along with the whole list. The city
 * delegate is also kept in a field so that refreshWeather can ask it to reload its weather data.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.delegate.AdvertThemeCategorysDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.BannerAdDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.ChoiceRecommendAdapterDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.ChoiceRecommendTitleDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityAdapterDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.ExpertRecommendAdapterDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.FunAdapterDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.RecommendExpertAdapterDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.SecKillOrThemeAdvertsDelegate;
import com.evrator.baidaitravel.ui.main.destination.presenter.impl.DestinationPresenterImpl;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class DestinationAdapter extends BaseRecyclerAdapter<IDestinationBean> {
    private AdapterDelegatesManager<List<IDestinationBean>> delegatesManager;
    private WeakReference<Context> mContext;
    /**
     * Kept separately from the manager because refreshWeather needs direct access to this
     * delegate.
     */
    private CityAdapterDelegate mCityAdapterDelegate;

    public DestinationAdapter(Context context, DestinationPresenterImpl presenter, IBaseView iBaseView) {
        super(context);
        mContext = new WeakReference<Context>(context);
        delegatesManager = new AdapterDelegatesManager<>();
        //city
        mCityAdapterDelegate = new CityAdapterDelegate((BackBaseActivity) mContext.get());
        // Registered first, so the city rows get view type 0.
        delegatesManager.addDelegate(mCityAdapterDelegate);
        //fun
        delegatesManager.addDelegate(new FunAdapterDelegate((Activity) mContext.get(),iBaseView));
        //专家推荐
        delegatesManager.addDelegate(new ExpertRecommendAdapterDelegate((Activity) mContext.get()));
//        推荐专家
        delegatesManager.addDelegate(new RecommendExpertAdapterDelegate((Activity) mContext.get()));
//        灵感头条
        delegatesManager.addDelegate(new ChoiceRecommendAdapterDelegate((Activity) mContext.get()));
//        title
        delegatesManager.addDelegate(new ChoiceRecommendTitleDelegate((Activity) mContext.get()));
//        SecKillAdvertsBean
        delegatesManager.addDelegate(new SecKillOrThemeAdvertsDelegate((Activity) mContext.get()));
//        ThemeAdvertsBean
        delegatesManager.addDelegate(new AdvertThemeCategorysDelegate((Activity) mContext.get()));
        //Banner广告
        delegatesManager.addDelegate(new BannerAdDelegate((Activity)mContext.get()));

    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks the delegates in registration order which one claims the item at this
        // position.
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

    @Override
    public int getItemCount() {
        // Assumes getList() is never null.
        return getList().size();
    }

    public void refreshWeather() {
        // Does nothing until the city delegate exists. Whether visible rows redraw depends on
        // refreshWeatherData.
        if(mCityAdapterDelegate!=null){
            mCityAdapterDelegate.refreshWeatherData();
        }
    }
}
