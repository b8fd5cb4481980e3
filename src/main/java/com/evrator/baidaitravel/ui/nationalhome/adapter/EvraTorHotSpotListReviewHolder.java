/*
 * Holds the views of one recommended hot-spot row for EvraTorHotSpotListAdapter. The constructor
 * binds the annotated fields through ButterKnife, which uses the matching _ViewBinding class, and
 * the adapter then fills the fields on each bind.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

class EvraTorHotSpotListReviewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_hotspotlist_recomment_item_img)
    SimpleDraweeView mHotSpotListReviewImgSdv;
    @BindView(R.id.tv_hotspotlist_recomment_item_mediaflag)
    ImageView mHotSpotMidiaFlag;
    @BindView(R.id.tv_hotspotlist_item_title)
    TextView mHotSpotListReviewTitleTv;
    @BindView(R.id.tv_hotspotlist_item_type)
    TextView mHotSpotListReviewItemTypeTv;
    @BindView(R.id.tv_hotspotlist_item_time)
    TextView mHotSpotListReviewItemTimeTv;
    @BindView(R.id.tv_hotspotlist_item_people_see)
    TextView mHotSpotListReviewItemPeopleSeeTv;
    @BindView(R.id.hotspotlist_reviewtitemview)
    RelativeLayout mHotSpotListReviewItemView;
    @BindView(R.id.hotspotlist_review_titlell)
    LinearLayout mHotSpotlistTitleLL;
    /**
     * Written by the adapter on each bind to the row's adapter position.
     */
    int position;
    public EvraTorHotSpotListReviewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before the adapter reads the fields in onBindViewHolder.
        ButterKnife.bind(this, itemView);
    }
}
