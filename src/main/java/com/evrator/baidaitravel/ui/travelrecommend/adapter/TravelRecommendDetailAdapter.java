/*
 * Supplies RecyclerView rows for TravelRecommendDetailInfo items, building on BaseRecyclerAdapter,
 * which provides the mContext used for inflation. Every row, whatever its view type, is inflated
 * from the same text-item layout. Each row is wrapped in a TravelRecommendDetailTextHolder, whose
 * fields ButterKnife fills when the holder is constructed.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendDetailInfo;

public class TravelRecommendDetailAdapter extends BaseRecyclerAdapter<TravelRecommendDetailInfo> {
    private boolean first = true;
    public TravelRecommendDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // the actual attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_travelrecommenddetail_text, parent, false);
        return new TravelRecommendDetailTextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class TravelRecommendDetailTextHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_titlename)
        TextView tv_titlename;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.ll_photo)
        LinearLayout ll_photo;
        public TravelRecommendDetailTextHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView through the matching ViewBinder, so
            // they are usable once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public class TravelRecommendDetailPotoHolder extends RecyclerView.ViewHolder{

        public TravelRecommendDetailPotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
