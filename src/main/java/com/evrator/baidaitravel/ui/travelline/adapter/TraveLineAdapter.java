/*
 * Shows travel-line entries as cards with a rounded image, a title, an intro line and a price, and
 * opens TravelLineDetailActivity for the tapped entry. It uses the same row layout and view ids as
 * the activity list adapter in this package. updateItems replaces the data, and each bind tags the
 * clickable layout with its entry for the shared onClick to read.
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
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.ui.travelline.bean.TravelLineData;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The adapter itself handles clicks for all rows, so per-row data is carried in the view tag.
 */
public class TraveLineAdapter extends BaseRecyclerAdapter<TravelLineData.DataBean> implements  View.OnClickListener {
    private Context mContext;

    public TraveLineAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot false keeps the parent's layout params while the RecyclerView adds the
            // row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_travel_line, parent,false);
            return new TravelLineHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelLineData.DataBean dataBean = getItem(position);
        TravelLineHolder travelLineHolder = (TravelLineHolder) holder;
        // Rounding argument 3, then a 1.5 aspect ratio: a row 240 px wide gets an image 160 px
        // tall.
        HttpImageUtils.loadRoundingImg(travelLineHolder.spv,dataBean.getPicture(),mContext,3);
        travelLineHolder.spv.setAspectRatio(1.5f);
        travelLineHolder.nameTv.setText(dataBean.getTitle());
        travelLineHolder.dateTv.setText(dataBean.getIntro());
        // Any price above 0 is prefixed with ¥, for example 99 becomes ¥99. Zero or less shows the
        // free label. Text is set on both paths so recycled rows do not show a stale price.
        if(dataBean.getPrice()>0){
            travelLineHolder.price.setText("¥"+dataBean.getPrice());
        }else{
            travelLineHolder.price.setText("免费");

        }
        // The entry is re-tagged on each bind since the same holder may now show a different
        // position.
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
     * Passing null keeps the current list. A non-null list clears the old items, copies in the new
     * ones and refreshes every row.
     */
    public void updateItems(List<TravelLineData.DataBean> items, int type) {
        if (items == null) {
            return;
        }
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the entry set during binding. Its article id is sent as a string extra
        // under the journey id key.
        TravelLineData.DataBean dataBean = (TravelLineData.DataBean) v.getTag();
        Intent intent = new Intent(mContext, TravelLineDetailActivity.class);
        intent.putExtra("extra_intent_journey_id",dataBean.getArticleId()+"");
        mContext.startActivity(intent);
    }
}
