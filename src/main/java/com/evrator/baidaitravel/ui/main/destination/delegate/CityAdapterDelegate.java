/*
 * Shows the city info card in the destination list for a DestinationCityBean. The card is a
 * CityInfoView built in code rather than inflated from a layout. The delegate keeps the last view
 * it created, so the host can ask for fresh weather through refreshWeatherData without going
 * through the adapter.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationCityBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.widget.destination.CityInfoView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityAdapterDelegate implements AdapterDelegate<List<IDestinationBean>> {

    LayoutInflater inflater;
    /**
     * Set on every onCreateViewHolder call, so it points at the most recently created card; it
     * stays null until the first one is made.
     */
    private CityInfoView mCityInfoView;
    private BackBaseActivity mActivity;

    public CityAdapterDelegate(BackBaseActivity activity) {
        inflater = activity.getLayoutInflater();
        mActivity = activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        return items.get(position) instanceof DestinationCityBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup coll) {
        mCityInfoView = new CityInfoView(mActivity);
        return new BannerViewHolder(mCityInfoView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // setData takes no arguments, so the item at this position is not handed to the view; the
        // card fills itself.
        bannerViewHolder.destinationItemView.setData();
    }

    public void refreshWeatherData() {
        // Before any holder has been created there is no view, and the call does nothing.
        if (mCityInfoView != null) {
            mCityInfoView.refreshWeatherData();
        }
    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {
        // init your views

        public CityInfoView destinationItemView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The item view is the CityInfoView itself, so this cast holds for every holder made
            // by onCreateViewHolder.
            destinationItemView = (CityInfoView) itemView;

        }


    }
}
