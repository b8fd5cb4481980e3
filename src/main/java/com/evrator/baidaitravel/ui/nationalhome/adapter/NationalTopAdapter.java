/*
 * Shows NationalHomeItemBean entries as cards with an advert image, a detail title, and either the
 * posting member's avatar and nickname or a fixed official-account avatar and label. Items enter
 * through setData, which adds them to the base adapter's mItems list, and each bind reads its
 * fields from that list by position. Taps on the avatar and on the card go to the
 * CityHomeTrAdapter.OnClick callback from setOnClick, with the holder's adapter position at tap
 * time, so that callback has to be set before any card can be tapped.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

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
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeTrAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NationalTopAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {
    private BackBaseActivity activity;
    private CityHomeTrAdapter.OnClick onClick;

    public void setOnClick(CityHomeTrAdapter.OnClick onClick) {
        this.onClick = onClick;
    }

    public NationalTopAdapter(Context context) {
        super(context);
        // The cast means this adapter can only be built from a BackBaseActivity; any other Context
        // throws ClassCastException. The activity is then handed to every image load.
        activity=(BackBaseActivity) context;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every item twice.
     */
    public void setData(List<NationalHomeItemBean> list){
        mItems.addAll(list);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_home_top_item, null);
        return new CityHomeHodler(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CityHomeHodler homeHodler = (CityHomeHodler) holder;
        // Holders are recycled, so an empty image path sets Uri.EMPTY to clear the previous item's
        // picture instead of leaving it visible.
        if (!TextUtils.isEmpty(mItems.get(position).getAdvertImag())) {
            HttpImageUtils.loadRoundingImg(homeHodler.expertRecommendBg, mItems.get(position).getAdvertImag(), activity, 0, false);
        } else {
            homeHodler.expertRecommendBg.setImageURI(Uri.EMPTY);
        }

        // A non-empty member id shows that member's avatar (cleared when the icon is empty) and
        // nickname; with no member id the card gets a fixed logo URL and a fixed title string
        // instead.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            if (!TextUtils.isEmpty(mItems.get(position).getMemberIcon())) {
                HttpImageUtils.loadRoundingImg(homeHodler.experterHead, mItems.get(position).getMemberIcon(), activity, 0, true);
            } else {
                homeHodler.experterHead.setImageURI(Uri.EMPTY);
            }
            homeHodler.tvTitleName.setText(mItems.get(position).getMemberNickName());
        } else {
            HttpImageUtils.loadRoundingImg(homeHodler.experterHead,"http://oss.travel-cdn.example//logo.jpg@40q", activity, 0, true);

            homeHodler.tvTitleName.setText("官方账号");
        }

        homeHodler.tvDetailName.setText(mItems.get(position).getAdvertTitle());
        homeHodler.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so it stays correct
                // after items shift; NO_POSITION means the holder was removed or not yet laid out,
                // and the tap is dropped.
                if (homeHodler.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickHead(homeHodler.getAdapterPosition() );
            }
        });
        homeHodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickBg(holder.getAdapterPosition());
            }
        });

    }

    /**
     * Looks its views up once per holder so rebinding only sets values.
     */
    public class CityHomeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView expertRecommendBg;
        SimpleDraweeView experterHead;
        TextView tvTitleName;
        TextView tvDetailName;

        CardView cardView;

        public CityHomeHodler(View itemView) {
            super(itemView);

            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            experterHead = (SimpleDraweeView) itemView.findViewById(R.id.experter_head);
            tvDetailName = (TextView) itemView.findViewById(R.id.tv_detaile_title);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            cardView= (CardView) itemView.findViewById(R.id.sdv_cardview);
        }
    }

    public interface OnClick {
        void OnClickHead(int position);

        void OnClickBg(int position);
    }
}
