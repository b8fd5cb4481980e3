/*
 * Binds theme rows of the destination feed to a custom DestiantionThemeView. The delegate claims
 * items that are ThemeListEntity and inflates a layout whose root must be that view. Binding hands
 * the whole entity to the view's setData, so all drawing and clicks are done by the view.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ThemeListEntity;
import com.evrator.baidaitravel.widget.destination.DestiantionThemeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * <b>主题Delegate</b><br/>
 */
public class ThemeAdapterDelegate implements AdapterDelegate<List<IDestinationBean>> {
    LayoutInflater inflater;

    private BackBaseActivity mActivity;

    public ThemeAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        // The activity must be a BackBaseActivity, or this cast throws ClassCastException.
        mActivity = (BackBaseActivity) activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int i) {
        return items.get(i) instanceof ThemeListEntity;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The root of item_destiantion_theme_view must be a DestiantionThemeView, or this cast
        // fails.
        DestiantionThemeView destiantionViewItem = (DestiantionThemeView) LayoutInflater.from(mActivity).inflate(R.layout.item_destiantion_theme_view, viewGroup, false);
        return new BannerViewHolder(destiantionViewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int i, @NonNull RecyclerView.ViewHolder viewHolder) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        ThemeListEntity activitesEntity = (ThemeListEntity) items.get(i);
        // The entity is passed as is; the view alone decides how to show it on each rebind.
        bannerViewHolder.destinationItemView.setData(activitesEntity);
    }

    /**
     * The holder keeps the root view typed as DestiantionThemeView, so binding needs no lookup or
     * cast.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public DestiantionThemeView destinationItemView;


        public BannerViewHolder(DestiantionThemeView itemView) {
            super(itemView);
            this.destinationItemView = itemView;
        }
    }
}
