/*
 * Places a fixed section header for the featured recommendations wherever a
 * DestinationChoiceTitleBean appears in the destination list. The header layout is inflated as it
 * is, and binding fills in nothing. Every header therefore looks the same, and the bean's contents
 * are never read.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationChoiceTitleBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class ChoiceRecommendTitleDelegate implements AdapterDelegate<List<IDestinationBean>> {

    LayoutInflater inflater;
    private BackBaseActivity mActivity;

    public ChoiceRecommendTitleDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        this.mActivity = (BackBaseActivity) activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        return items.get(position) instanceof DestinationChoiceTitleBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup coll) {
        return new BannerViewHolder(inflater.inflate(R.layout.destination_choice_recommend_title, coll, false));
    }

    /**
     * Binding leaves the header as inflated; all of its text and images come from the layout
     * itself.
     */
    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final BannerViewHolder vh = (BannerViewHolder) holder;

    }


    /**
     * The holder keeps no view references because nothing in the header changes from item to item.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);

        }


    }
}
