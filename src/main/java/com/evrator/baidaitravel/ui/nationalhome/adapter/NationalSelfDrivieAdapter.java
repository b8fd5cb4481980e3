/*
 * Shows self-drive cards with a background image, an author avatar and name, and the advert title.
 * The author comes from the item's member fields when a member id is present; otherwise a fixed
 * logo and label are shown. Avatar and card taps go to separate methods of this class's OnClick
 * listener with the row's position at tap time.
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

public class NationalSelfDrivieAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {


    /**
     * Needed before the first tap on an avatar or card, since both handlers call it directly.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;
    private BackBaseActivity activity;

    public NationalSelfDrivieAdapter(Context context) {
        super(context);
        // Requires a BackBaseActivity; any other context throws here, and the activity is later
        // passed to each image load.
        this.activity = (BackBaseActivity) context;
    }

    /**
     * Appends the given items after those already held; the adapter is not notified here.
     */
    public void setData(List<NationalHomeItemBean> data) {
        mItems.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given to inflate, so the root layout_* attributes of the item layout do not
        // take effect.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.national_home_self_drivie_item, null);
        return new CityHomeHodler(contentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CityHomeHodler homeHodler = (CityHomeHodler) holder;
        // Null and "" both count as empty. Setting Uri.EMPTY then blanks the background, so a
        // recycled holder cannot show the last row's image.
        if (!TextUtils.isEmpty(mItems.get(position).getAdvertImag()))
            HttpImageUtils.loadRoundingImg(homeHodler.expertRecommendBg, mItems.get(position).getAdvertImag(), activity, 0, false);
        else
            homeHodler.expertRecommendBg.setImageURI(Uri.EMPTY);
        // Example: memberId "15" with icon "" shows an empty avatar and the member's nickname.
        // memberId "" shows the fixed logo and label.
        if (!TextUtils.isEmpty(mItems.get(position).getMemberId())) {
            if (!TextUtils.isEmpty(mItems.get(position).getMemberIcon()))
                HttpImageUtils.loadRoundingImg(homeHodler.experterHead, mItems.get(position).getMemberIcon(), activity, 0, true);
            else
                homeHodler.experterHead.setImageURI(Uri.EMPTY);
            homeHodler.tvTitleName.setText(mItems.get(position).getMemberNickName());
        } else {
            // Fallback avatar and name for rows with no member.
            HttpImageUtils.loadRoundingImg(homeHodler.experterHead, "http://oss.travel-app.example//logo.jpg@40q", activity, 0, true);
            homeHodler.tvTitleName.setText("官方账号");
        }
        // Uses the advert title as the card text.
        homeHodler.tvDetailName.setText(mItems.get(position).getAdvertTitle());
        // Each bind installs new listeners, so taps always relate to the holder's current row,
        // never to an earlier one.
        homeHodler.experterHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time, since the row may have moved since it was
                // bound. NO_POSITION, while the holder is being removed or data is pending layout,
                // drops the tap.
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

    /**
     * Two callbacks: one for the avatar, one for the card, each with the tapped row's adapter
     * position.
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
