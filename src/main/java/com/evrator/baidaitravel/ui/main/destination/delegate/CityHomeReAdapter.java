/*
 * Shows a list of recommendation cards, each with a picture and a title from a CityHomeItemBean.
 * setData appends to the inherited mItems list, onCreateViewHolder inflates one card and
 * onBindViewHolder fills it. A tap on the card goes to the caller's OnClick with the row's current
 * position.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 首页热门推荐adapter
 */
public class CityHomeReAdapter extends BaseRecyclerAdapter<CityHomeItemBean> {
    private OnClick onClick;
    private BackBaseActivity activity;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The context must be a BackBaseActivity; it is cast here and later passed to the image
     * loader.
     */
    public CityHomeReAdapter(Context context) {
        super(context);
        activity = (BackBaseActivity) context;
    }

    /**
     * Adds to the items already held rather than replacing them; no notify call is made here.
     */
    public void setData(List<CityHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_home_hot_recommend_item, null);
        return new CityHomeHodler(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CityHomeHodler hodler = (CityHomeHodler) holder;
        // Each bind reads the row's picture and title from mItems again, so a recycled holder
        // shows the content of its new position.
        HttpImageUtils.loadRoundingImg(hodler.expertRecommendBg, mItems.get(position).getPicUrl(), activity, 0, false);
        hodler.tvDetailName.setText(mItems.get(position).getTitle());
        // The position is read with getAdapterPosition() at tap time, so it follows item moves. It
        // is -1 while a layout change is pending, and a tap then is ignored.
        hodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClick(holder.getAdapterPosition());
            }
        });
    }


    /**
     * Holds the picture, title and card views of one row, looked up once per inflated layout.
     */
    public class CityHomeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView expertRecommendBg;
        TextView tvDetailName;
        CardView cardView;

        public CityHomeHodler(View itemView) {
            super(itemView);
            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            tvDetailName = (TextView) itemView.findViewById(R.id.tv_detaile_title);
            cardView = (CardView) itemView.findViewById(R.id.sdv_cardview);
        }
    }

    /**
     * Implemented by the caller to receive the position of a tapped card.
     */
    public interface OnClick {
        void OnClick(int position);
    }
}
