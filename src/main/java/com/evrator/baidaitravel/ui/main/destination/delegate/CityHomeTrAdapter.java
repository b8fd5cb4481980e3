/*
 * Binds a list of CityHomeItemBean items into card rows of a RecyclerView, each showing a
 * background picture, an author avatar, an author name and a title. Items are appended through
 * setData, and onBindViewHolder reads mItems by position to fill a CityHomeHodler. Taps on the
 * avatar or on the card are passed to the OnClick callback registered with setOnClick, as the
 * adapter position at the time of the tap. That callback must be set before the list can be
 * tapped, since both listeners call it directly.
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
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CityHomeTrAdapter extends BaseRecyclerAdapter<CityHomeItemBean> {

    private OnClick onClick;
    /**
     * Cast from the constructor's context, so the adapter must be created with a BackBaseActivity;
     * it is handed to the image loader for every picture.
     */
    private BackBaseActivity activity;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public CityHomeTrAdapter(Context mContext) {
        super(mContext);
        activity = (BackBaseActivity) mContext;
    }

    /**
     * Appends to the existing items rather than replacing them, and sends no change notice, so the
     * caller has to trigger the RecyclerView refresh itself.
     */
    public void setData(List<CityHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.city_home_travel_guide_item, null);
        return new CityHomeHodler(headView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        final CityHomeHodler holder = (CityHomeHodler) holder1;
        // An empty URL clears the image, so a recycled holder never keeps the previous item's
        // picture.
        if (!TextUtils.isEmpty(mItems.get(position).getPicUrl())){
            HttpImageUtils.loadRoundingImg(holder.expertRecommendBg,mItems.get(position).getPicUrl(),activity,0,false);
        }else {
            holder.expertRecommendBg.setImageURI(Uri.EMPTY);
        }
        // Items with no member id are shown as the official account: a fixed avatar image and a
        // fixed label instead of the expert's icon and name.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            if (!TextUtils.isEmpty(mItems.get(position).getExpertIcon())){
                HttpImageUtils.loadRoundingImg(holder.experterHead,mItems.get(position).getExpertIcon(),activity,0,true);
            }else {
                holder.experterHead.setImageURI(Uri.EMPTY);
            }
            holder.tvTitleName.setText(mItems.get(position).getExpertName());
        } else {
            HttpImageUtils.loadRoundingImg(holder.experterHead,"http://oss.travel.example//logo.jpg@40q",activity,0,true);
            holder.tvTitleName.setText("官方账号");
        }
        holder.tvDetailName.setText(mItems.get(position).getTitle());

        holder.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, so it stays correct
                // after items move. NO_POSITION means the row is being removed or not yet laid
                // out, and the tap is dropped.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickHead(holder.getAdapterPosition());
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickBg(holder.getAdapterPosition());
            }
        });

    }


    public class CityHomeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView expertRecommendBg;
        SimpleDraweeView experterHead;
        TextView tvTitleName;
        TextView tvDetailName;

        CardView cardView;
        public CityHomeHodler(View headView) {
            super(headView);
            expertRecommendBg = (SimpleDraweeView) headView.findViewById(R.id.expert_recommend_bg);
            experterHead = (SimpleDraweeView) headView.findViewById(R.id.experter_head);
            tvDetailName = (TextView) headView.findViewById(R.id.tv_detaile_title);
            tvTitleName = (TextView)headView.findViewById(R.id.tv_title_name);
            cardView = (CardView)headView.findViewById(R.id.sdv_cardview);
        }
    }

    /**
     * Implemented by the screen that hosts the list; both methods receive the adapter position of
     * the tapped row.
     */
    public interface OnClick {
        void OnClickHead(int position);
        void OnClickBg(int position);
    }

}
