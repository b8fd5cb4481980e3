/*
 * Adapter that shows ThemeListEntity items, held by the base adapter, as DestiantionThemeView rows
 * and wraps each row in the home screen's HomeViewHolder. The create step always inflates the
 * theme layout, and the bind step casts the holder and its view back to that type.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.ThemeListEntity;
import com.evrator.baidaitravel.ui.main.home.adapter.HomeAdapter;
import com.evrator.baidaitravel.widget.destination.DestiantionThemeView;

public class DestiantionThemeAdapter extends BaseRecyclerAdapter<ThemeListEntity> {

    public DestiantionThemeAdapter(Context context) {
        super(context);
    }
    @Override
    public int getItemViewType(int position) {
        // Only defers to the base class; onCreateViewHolder never reads viewType, so whatever this
        // returns, every row comes from the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the layout's root element to be a DestiantionThemeView; passing false
        // leaves attaching the row to the RecyclerView.
        DestiantionThemeView specialRecommendView = (DestiantionThemeView) LayoutInflater.from(mContext).inflate(R.layout.item_destiantion_theme_view, parent, false);
        return new HomeAdapter.HomeViewHolder(specialRecommendView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeListEntity entity = getItem(position);
        // A null item skips binding, so a recycled row keeps showing the data it last held.
        if (entity != null) {
            HomeAdapter.HomeViewHolder bannerViewHolder = (HomeAdapter.HomeViewHolder) holder;
            DestiantionThemeView specialRecommendView= (DestiantionThemeView) bannerViewHolder.destinationItemView;
            specialRecommendView.setData(entity);
        }
    }
}
