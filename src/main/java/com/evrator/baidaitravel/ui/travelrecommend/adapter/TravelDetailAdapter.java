/*
 * Adapter for the day-by-day lines of a travel detail, showing each entry as a day label, a title,
 * body text and a horizontally scrolling strip of its pictures. Entries arrive through setData
 * into the mItems list inherited from BaseRecyclerAdapter, and onBindViewHolder reads that same
 * list by position. The picture strip is a nested RecyclerView fed by MyPagerAdapter, so it shows
 * at most four pictures per day.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;

import java.util.List;

public class TravelDetailAdapter extends BaseRecyclerAdapter<TravelRecommendDetailInfo.DataEntity.LineArrayListEntity> {

    private Context mContext;

    public TravelDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Appends to any entries already held instead of replacing them, and does not itself notify
     * the adapter of the change.
     */
    public void setData(List<TravelRecommendDetailInfo.DataEntity.LineArrayListEntity> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TravelDetailHolder(LayoutInflater.from(mContext).inflate(R.layout.item_travel_detail, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelDetailHolder travelDetailHolder = (TravelDetailHolder) holder;
        TravelRecommendDetailInfo.DataEntity.LineArrayListEntity item = mItems.get(position);
        // A null entry leaves the holder's views showing whatever they were last bound to.
        if (item != null) {
            // The label is one-based: position 0 shows "DAY.1" and position 2 shows "DAY.3".
            travelDetailHolder.tvDay.setText("DAY." + (position + 1));
            travelDetailHolder.tvTitleName.setText(item.getLineTitle());
            travelDetailHolder.tvDetailText.setText(item.getContent());
            if (item.getPictures() != null && item.getPictures().size() > 0) {
                // Each bind builds a new adapter and a new layout manager for the nested list.
                MyPagerAdapter pagerAdapter = new MyPagerAdapter(mContext, item.getPictures());
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                travelDetailHolder.rvPager.setLayoutManager(manager);
                travelDetailHolder.rvPager.setAdapter(pagerAdapter);
                // a recycled holder may have been hidden for an item without pictures
                travelDetailHolder.rvPager.setVisibility(View.VISIBLE);
            } else {
                // A null or empty picture list hides the strip entirely.
                travelDetailHolder.rvPager.setVisibility(View.GONE);
            }
        }
    }


    public class TravelDetailHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvTitleName;
        TextView tvDetailText;
        RecyclerView rvPager;

        public TravelDetailHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            tvDetailText = (TextView) itemView.findViewById(R.id.tv_detail_text);
            rvPager = (RecyclerView) itemView.findViewById(R.id.rv_pager);
        }
    }
}
