/*
 * Shows activity entries in a RecyclerView as cards, each with a rounded image, a title, an intro
 * line and a price, and opens HuoDongDetailActivity for the tapped entry. updateItems fills the
 * shared item list. onBindViewHolder fills a recycled TravelLineHolder and stores the entry on its
 * clickable layout as the view tag. The single onClick reads the entry back from that tag to build
 * the Intent.
 */
package com.evrator.baidaitravel.ui.travelline.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelline.activity.HuoDongDetailActivity;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * One adapter instance is the click listener for every row, so each row's data has to travel
 * through the view tag.
 */
public class HuoDongAdapter extends BaseRecyclerAdapter<TravelLineData.DataBean> implements View.OnClickListener {
    private Context mContext;

    public HuoDongAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_travel_line, parent, false);
        return new HuoDongAdapter.TravelLineHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelLineData.DataBean dataBean = getItem(position);
        HuoDongAdapter.TravelLineHolder travelLineHolder = (HuoDongAdapter.TravelLineHolder) holder;
        // The image is loaded with a rounding argument of 3 and shown at a width-to-height ratio
        // of 1.5, so a row 300 px wide gets an image 200 px tall.
        HttpImageUtils.loadRoundingImg(travelLineHolder.spv,dataBean.getPicture(),mContext,3);
        travelLineHolder.spv.setAspectRatio(1.5f);
        travelLineHolder.nameTv.setText(dataBean.getTitle());
        travelLineHolder.dateTv.setText(dataBean.getIntro());
        // A positive price gets a yuan sign by string concatenation, so a value of 128.0 shows as
        // ¥128.0. Zero or a negative price shows the free label. Both branches set text, so a
        // recycled row never keeps an old price.
        if(dataBean.getPrice()>0.0){
            travelLineHolder.price.setText("¥"+dataBean.getPrice());
        }else{
            travelLineHolder.price.setText("免费");

        }
        // The tag is set on every bind because holders are reused, and onClick depends on it to
        // find the entry for the tapped row.
        travelLineHolder.percentRelativeLayout.setTag(dataBean);
        travelLineHolder.percentRelativeLayout.setOnClickListener(this);


    }


    public class TravelLineHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView spv;
        private TextView nameTv;
        private TextView dateTv;
        private TextView price;
        private RelativeLayout percentRelativeLayout;

        public TravelLineHolder(View itemView) {
            super(itemView);
            spv = (SimpleDraweeView) itemView.findViewById(R.id.item_travel_recommend_sdv);
            nameTv = (TextView) itemView.findViewById(R.id.travel_line__name_tv);
            dateTv = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            price = (TextView) itemView.findViewById(R.id.tv_price_now);
            percentRelativeLayout = (RelativeLayout)itemView.findViewById(R.id.percent_rl);
        }
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the items are fully replaced
     * and the whole list is redrawn.
     */
    public void updateItems(List<TravelLineData.DataBean> items,int type) {
        if (items == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The cast relies on onBindViewHolder having tagged this view with the entry. The article
        // id is turned into a string by concatenation before it is put under the journey id key.
        TravelLineData.DataBean dataBean = (TravelLineData.DataBean) v.getTag();
        Intent intent = new Intent(mContext, HuoDongDetailActivity.class);
        intent.putExtra("extra_intent_journey_id",dataBean.getArticleId()+"");
        mContext.startActivity(intent);
    }
}
