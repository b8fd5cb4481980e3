/*
 * Shows a list of scenic-spot cards with picture, title and price, each from a CityHomeItemBean.
 * setData appends items and records a price style key. onCreateViewHolder inflates a card and
 * onBindViewHolder fills it, formatting the price with that key. A card tap reports the row's
 * current position to the caller's OnClick.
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
import com.evrator.baidaitravel.ui.main.CityHomeUtils;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 首页景点adapter
 *
 */
public class CityHomeScAdapter extends BaseRecyclerAdapter<CityHomeItemBean> {
    private OnClick onClick;
    private BackBaseActivity activity;
    /**
     * Style key passed to CityHomeUtils.getPriceStyle for every row; it is null until setData is
     * called.
     */
    private String type;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The context must be a BackBaseActivity, since it is cast here and passed to the image loader
     * and price formatter.
     */
    public CityHomeScAdapter(Context context) {
        super(context);
        activity = (BackBaseActivity) context;
    }

    /**
     * Items are appended, but each call replaces type for all rows, including earlier ones; adding
     * with "a" and then with "b" formats every price with "b".
     */
    public void setData(List<CityHomeItemBean> data, String type) {
        this.type = type;
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_home_scenic_item, null);
        return new CityHomeHodler(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CityHomeHodler hodler = (CityHomeHodler) holder;
        HttpImageUtils.loadRoundingImg(hodler.expertRecommendBg, mItems.get(position).getPicUrl(), activity, 0,false);
        hodler.tvDetailName.setText(mItems.get(position).getTitle());
        // The price is formatted with the type from the latest setData call, not the type in
        // effect when this item was added.
        hodler.priceView.setText(CityHomeUtils.getPriceStyle(activity,mItems.get(position).getPrice(),type));
        // The position is read at tap time with getAdapterPosition(), so it tracks moved items. It
        // is -1 during a pending layout change, and a tap then is ignored.
        hodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClick(holder.getAdapterPosition());
            }
        });
    }


    /**
     * Holds the picture, title, card and price views of one row, looked up once per inflated
     * layout.
     */
    public class CityHomeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView expertRecommendBg;
        TextView tvDetailName;
        CardView cardView;
        TextView priceView;

        public CityHomeHodler(View itemView) {
            super(itemView);
            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            tvDetailName = (TextView) itemView.findViewById(R.id.tv_detaile_title);
            cardView = (CardView) itemView.findViewById(R.id.sdv_cardview);
            priceView = (TextView) itemView.findViewById(R.id.price);
        }
    }

    /**
     * Implemented by the caller to receive the position of a tapped card.
     */
    public interface OnClick {
        void OnClick(int position);
    }
}
