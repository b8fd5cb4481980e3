/*
 * Shows hot activity cards in a RecyclerView, each with a rounded image, a title and a price. The
 * price is formatted with a type string that all rows share. Items and that type arrive through
 * setData, and a tap on a card is reported to an OnClick listener with the card's current adapter
 * position.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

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
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NationalHotActivityAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {


    /**
     * Must be set before any card can be tapped, because the click handler calls this listener
     * without checking it.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;
    private BackBaseActivity activity;
    /**
     * Style key passed to CityHomeUtils.getPriceStyle for every row; it stays null until setData
     * runs.
     */
    private String type;

    public NationalHotActivityAdapter(Context context) {
        super(context);
        // The context must be a BackBaseActivity or this cast throws; the same object is used
        // later for image loading and price styling.
        this.activity = (BackBaseActivity) context;
    }

    /**
     * Appends to the items already held instead of replacing them, and sends no change
     * notification itself. A second call also replaces type for every row, including the earlier
     * ones.
     */
    public void setData(List<NationalHomeItemBean> data,String type) {
        this.type = type;
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_* attributes on the root of the item layout are
        // not applied.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.national_home_hot_item, null);
        return new CityHomeHodler(contentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CityHomeHodler hodler = (CityHomeHodler) holder;
        HttpImageUtils.loadRoundingImg(hodler.expertRecommendBg, mItems.get(position).getAdvertImag(),
                activity, 0, false);
        hodler.tvDetailName.setText(mItems.get(position).getAdvertTitle());
        hodler.priceView.setText(CityHomeUtils.getPriceStyle(activity,
            mItems.get(position).getPrice(), type));
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // item.
        hodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound position, since items may
                // have moved after binding. NO_POSITION means the holder is being removed or the
                // data changed before the next layout, so the tap is dropped.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnClick {
        void OnClick(int position);
    }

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
}
