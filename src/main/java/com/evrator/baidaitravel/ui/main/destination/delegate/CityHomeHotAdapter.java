/*
 * Shows a list of experience cards in a RecyclerView, one per CityHomeItemBean, each with a
 * background picture, an author avatar and name, a title and a formatted price. setData appends
 * items to the inherited mItems list. onCreateViewHolder inflates a row and onBindViewHolder fills
 * it. Taps on the avatar or the card go to an OnClick listener set by the caller, along with the
 * row's current adapter position.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * 首页热门体验adapter
 *
 */
public class CityHomeHotAdapter extends BaseRecyclerAdapter<CityHomeItemBean> {
    /**
     * Receives avatar and card taps; it is read only when a tap happens, so it must be set before
     * rows can be clicked.
     */
    private OnClick onClick;
    private BackBaseActivity activity;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The context must be a BackBaseActivity, since it is cast here and later passed to the image
     * loader and price formatter; any other Context throws ClassCastException.
     */
    public CityHomeHotAdapter(Context context) {
        super(context);
        activity = (BackBaseActivity) context;
    }

    /**
     * Adds to the items already held instead of replacing them, and calls no notify method itself,
     * so the list on screen changes only once the adapter is notified.
     */
    public void setData(List<CityHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_home_hot_apply_item, null);
        return new CityHomeHodler(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CityHomeHodler homeHodler = (CityHomeHodler) holder;
        // An empty picture URL clears the image with Uri.EMPTY, so a recycled holder does not keep
        // the previous row's picture.
        if (TextUtils.isEmpty(mItems.get(position).getPicUrl())) {
            homeHodler.expertRecommendBg.setImageURI(Uri.EMPTY);
        } else {
            HttpImageUtils.loadRoundingImg(homeHodler.expertRecommendBg, mItems.get(position).getPicUrl(), activity, 0, false);
        }
        // Rows with a member id show that member's avatar (cleared when empty) and name; rows
        // without one fall back to a fixed logo image and a fixed official-account label.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            if (!TextUtils.isEmpty(mItems.get(position).getExpertIcon())) {
                HttpImageUtils.loadRoundingImg(homeHodler.experterHead, mItems.get(position).getExpertIcon(), activity, 0, true);
            } else {
                homeHodler.experterHead.setImageURI(Uri.EMPTY);
            }
            homeHodler.tvTitleName.setText(mItems.get(position).getExpertName());
        } else {
            HttpImageUtils.loadRoundingImg(homeHodler.experterHead, "http://oss.travel.example//logo.jpg@40q", activity, 0, true);
            homeHodler.tvTitleName.setText("官方账号");
        }
        // Every row formats its price with the fixed style key "dish".
        homeHodler.priceView.setText(CityHomeUtils.getPriceStyle(activity, mItems.get(position).getPrice(), "dish"));
        homeHodler.tvDetailName.setText(mItems.get(position).getTitle());
        // Both listeners read getAdapterPosition() at tap time, so they report where the row is
        // now rather than the position it was bound at.
        homeHodler.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.OnClickHead(homeHodler.getAdapterPosition());
            }
        });
        homeHodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.OnClickBg(holder.getAdapterPosition());
            }
        });

    }


    /**
     * Caches the six child views of one row, looked up once per inflated layout so binding does
     * not search the view tree again.
     */
    public class CityHomeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView expertRecommendBg;
        SimpleDraweeView experterHead;
        TextView tvDetailName;
        TextView tvTitleName;
        TextView priceView;
        CardView cardView;

        public CityHomeHodler(View itemView) {
            super(itemView);
            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            experterHead = (SimpleDraweeView) itemView.findViewById(R.id.experter_head);
            tvDetailName = (TextView) itemView.findViewById(R.id.tv_detaile_title);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            cardView = (CardView) itemView.findViewById(R.id.sdv_cardview);
            priceView = (TextView) itemView.findViewById(R.id.price);
        }
    }

    /**
     * Implemented by the caller: OnClickHead fires for avatar taps and OnClickBg for taps on the
     * card itself.
     */
    public interface OnClick {
        void OnClickHead(int position);

        void OnClickBg(int position);
    }
}
