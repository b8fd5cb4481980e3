/*
 * Holds the views of one top hot-spot row for EvraTorHotSpotListAdapter. The constructor binds the
 * annotated fields through ButterKnife from the row view, and the adapter fills them and reads
 * their positions on each bind.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

class EvraTorHotSpotListTopViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sdv_hotspotlist_itemimg)
    SimpleDraweeView mHotSpotListTopImgSdv;
    @BindView(R.id.tv_hotspotdetaillist_itemmedia_flag)
    ImageView mHotSpotListTopItemMediaFlagIv;
    @BindView(R.id.sdv_hotspotlist_itemtitle)
    TextView mHotSpotListTopTitleTv;
    @BindView(R.id.hotspotlisttop_itemview)
    LinearLayout mHotSpotListItemView;
    @BindView(R.id.tv_hotspotdetaillist_item_type)
    TextView mHotSpotListTopItemTypeTv;
    @BindView(R.id.tv_hotspotdetaillist_item_time)
    TextView mHotSpotListTopItemTimeTv;
    @BindView(R.id.tv_hotspotdetaillist_item_people_see)
    TextView mHotSpotListTopItemPeopleSeeTv;
    /**
     * Written by the adapter in onBindViewHolder with the row's position.
     */
    int position;
    public EvraTorHotSpotListTopViewHolder(View itemView) {
        super(itemView);
        // The fields must be bound before the adapter uses them, so binding happens in the
        // constructor.
        ButterKnife.bind(this, itemView);
    }
}
