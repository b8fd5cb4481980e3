/*
 * Shows MeiSu cards laid out like the hot destination cards: a background image, an author avatar
 * and name, and the advert title. Rows with a member id show that member's avatar and nickname.
 * Other rows show a fixed logo and label. Avatar taps and card taps go to the two methods of this
 * class's own OnClick interface, each given the row's current adapter position.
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
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NationalMeiSuAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {


    /**
     * Must be set before the avatar or the card can be tapped, because neither handler checks it
     * for null.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;
    private BackBaseActivity activity;

    public NationalMeiSuAdapter(Context context) {
        super(context);
        // Cast to BackBaseActivity, so any other context fails here; it is used for loading
        // images.
        this.activity = (BackBaseActivity) context;
    }

    /**
     * Adds to the existing items rather than replacing them, with no change notification sent from
     * here.
     */
    public void setData(List<NationalHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the item's root view.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.national_home_meisu_item, null);
        return new CityHomeHodler(contentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CityHomeHodler homeHodler = (CityHomeHodler) holder;
        // A null or empty image url clears the view with Uri.EMPTY, so a reused holder shows no
        // stale picture.
        if (!TextUtils.isEmpty(mItems.get(position).getAdvertImag()))
            HttpImageUtils.loadRoundingImg(homeHodler.expertRecommendBg, mItems.get(position).getAdvertImag(), activity, 0, false);
        else
            homeHodler.expertRecommendBg.setImageURI(Uri.EMPTY);
        // The member id alone chooses the branch: "7" uses the member's icon and nickname, while
        // null or "" uses the fixed logo and label even if a nickname is present.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            // A member without an icon gets a cleared avatar, not the fixed logo.
            if (!TextUtils.isEmpty(mItems.get(position).getMemberIcon()))
                HttpImageUtils.loadRoundingImg(homeHodler.experterHead, mItems.get(position).getMemberIcon(), activity, 0, true);
            else
                homeHodler.experterHead.setImageURI(Uri.EMPTY);
            homeHodler.tvTitleName.setText(mItems.get(position).getMemberNickName());
        } else {
            HttpImageUtils.loadRoundingImg(homeHodler.experterHead, "http://oss.travel-app.example//logo.jpg@40q", activity, 0, true);
            homeHodler.tvTitleName.setText("官方账号");
        }
        // Title comes from the advert title.
        homeHodler.tvDetailName.setText(mItems.get(position).getAdvertTitle());
        // Listeners are set anew on each bind, replacing those attached for the holder's previous
        // row.
        homeHodler.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeHodler.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickHead(homeHodler.getAdapterPosition());
            }
        });
        // The position is read when the tap happens, and a tap is ignored while it is NO_POSITION
        // during removal or a pending data change.
        homeHodler.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    onClick.OnClickBg(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Head and card taps are reported separately, both with the adapter position at the moment of
     * the tap.
     */
    public interface OnClick {
        void OnClickHead(int position);

        void OnClickBg(int position);
    }

    public class CityHomeHodler extends RecyclerView.ViewHolder {

        SimpleDraweeView expertRecommendBg;
        SimpleDraweeView experterHead;
        TextView tvDetailName;
        TextView tvTitleName;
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
