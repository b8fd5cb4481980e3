/*
 * Shows hot destination cards, each with a background image, an author avatar and name, and an
 * article title. When an item has a member id, the avatar and name come from that member; without
 * one, the row falls back to a fixed logo image and a fixed label. Taps on the avatar and on the
 * card go to two separate methods of a CityHomeTrAdapter.OnClick listener, and each receives the
 * row's current adapter position.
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

public class NationalHotDestinationAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {


    /**
     * Takes CityHomeTrAdapter's listener type, not the OnClick declared in this class. It must be
     * set before the avatar or the card can be tapped, because both handlers call it unchecked.
     */
    public void setOnClick(CityHomeTrAdapter.OnClick onClick) {
        this.onClick = onClick;
    }

    private CityHomeTrAdapter.OnClick onClick;
    private BackBaseActivity activity;

    public NationalHotDestinationAdapter(Context context) {
        super(context);
        // The context must be a BackBaseActivity or this cast throws; it is reused for every image
        // load.
        this.activity = (BackBaseActivity) context;
    }

    /**
     * Appends to the held items; nothing is cleared or notified here.
     */
    public void setData(List<NationalHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the root layout_* attributes of the item layout are ignored.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.national_home_hot_destionation_item, null);
        return new CityHomeHodler(contentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CityHomeHodler homeHodler = (CityHomeHodler) holder;
        // TextUtils.isEmpty treats null and "" alike. Either case sets Uri.EMPTY, so a recycled
        // holder does not keep the previous item's picture.
        if (!TextUtils.isEmpty(mItems.get(position).getAdvertImag()))
            HttpImageUtils.loadRoundingImg(homeHodler.expertRecommendBg, mItems.get(position).getAdvertImag(), activity, 0, false);
        else
            homeHodler.expertRecommendBg.setImageURI(Uri.EMPTY);
        // Worked case: memberId "42" with an empty icon gives a blank avatar plus that member's
        // nickname. A null or "" memberId takes the else branch whatever the icon and nickname
        // hold.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            if (!TextUtils.isEmpty(mItems.get(position).getMemberIcon()))
                HttpImageUtils.loadRoundingImg(homeHodler.experterHead, mItems.get(position).getMemberIcon(), activity, 0, true);
            else
                homeHodler.experterHead.setImageURI(Uri.EMPTY);
            homeHodler.tvTitleName.setText(mItems.get(position).getMemberNickName());
        } else {
            // Without a member, a fixed logo image is loaded as the avatar and the name is set to
            // a fixed label.
            HttpImageUtils.loadRoundingImg(homeHodler.experterHead, "http://oss.travel-app.example//logo.jpg@40q", activity, 0, true);
            homeHodler.tvTitleName.setText("官方账号");
        }
        // Shows the article title, not the advert title the other card adapters use.
        homeHodler.tvDetailName.setText(mItems.get(position).getArticleTitle());
        // Both listeners are replaced on every bind, so each one always refers to this holder's
        // current row.
        homeHodler.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // homeHodler and holder are the same object, so the avatar and card handlers read
                // the same tap-time position, and each drops the tap when it is NO_POSITION.
                if (homeHodler.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickHead(homeHodler.getAdapterPosition());
            }
        });
        homeHodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickBg(holder.getAdapterPosition());
            }
        });
    }

    public interface OnClick {
        void OnClickHead(int position);

        void OnClickBg(int position);
    }

    public class CityHomeHodler extends RecyclerView.ViewHolder {

        SimpleDraweeView expertRecommendBg;//达人推荐的背景图片
        SimpleDraweeView experterHead;//达人推荐的头像
        TextView tvDetailName;//达人推荐的详情
        TextView tvTitleName;//达人推荐的名字
        CardView cardView;

        public CityHomeHodler(View itemView) {
            super(itemView);
            expertRecommendBg = (SimpleDraweeView) itemView.findViewById(R.id.expert_recommend_bg);
            experterHead = (SimpleDraweeView) itemView.findViewById(R.id.experter_head);
            tvDetailName = (TextView) itemView.findViewById(R.id.tv_detaile_title);
            tvTitleName = (TextView) itemView.findViewById(R.id.tv_title_name);
            cardView = (CardView) itemView.findViewById(R.id.sdv_cardview);
        }
    }
}
