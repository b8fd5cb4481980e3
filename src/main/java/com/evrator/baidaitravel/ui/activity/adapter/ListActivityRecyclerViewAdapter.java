/*
 * Binds a list of ScenicSpotListBean activity entries to RecyclerView rows. onCreateViewHolder
 * inflates a row, and its holder looks up the child views once. onBindViewHolder then fills the
 * image, introduction, purchase badge, date range, title, host, type and fee for a position. Each
 * row view carries its position as a tag, and the adapter is the click listener for every row, so
 * onClick reads that tag and forwards it to the listener given through setOnItemListener.
 */
package com.evrator.baidaitravel.ui.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class ListActivityRecyclerViewAdapter extends BaseRecyclerAdapter<ScenicSpotListBean> implements View.OnClickListener {

    /**
     * Must be set through setOnItemListener before any row is clicked, because onClick calls it
     * directly.
     */
    ScenicsPotListRVAdapter.OnItemListener listener;
    /**
     * Used for prices with a fractional part, so 12.5 becomes "12.50元".
     */
    private String priceString = "%.2f元";
    /**
     * Used for whole prices, so 30.0 becomes "30元".
     */
    private String priceString2 = "%.0f元";
    /**
     * Scratch builder shared by every showPrice call; it is cleared at the start of each call, so
     * it only ever holds the latest price.
     */
    private SpannableStringBuilder briefSpan = new SpannableStringBuilder();

    public ListActivityRecyclerViewAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_new_activity_rv_item, parent, false);
        return new ActivityListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityListViewHolder holder1 = (ActivityListViewHolder) holder;
        // Recorded on the holder, but clicks rely on the itemView tag set below.
        holder1.position = position;

        holder1.simpleDraweeView.setImageURI(Uri.parse(mItems.get(position).getTopImageUrl()));
        if (!TextUtils.isEmpty(mItems.get(position).activityIntroduction)) {
            holder1.textDetailView.setVisibility(View.VISIBLE);
            holder1.textDetailView.setText(mItems.get(position).activityIntroduction);
        } else {
            holder1.textDetailView.setVisibility(View.GONE);
        }
        // The badge shows only when isBuy is exactly "yes"; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(mItems.get(position).isBuy) && mItems.get(position).isBuy.equals("yes")) {
            holder1.isbuy.setVisibility(View.VISIBLE);
        } else {
            holder1.isbuy.setVisibility(View.GONE);
        }
        // Holders are recycled, so this tag must be rewritten on every bind or onClick would
        // report a stale position.
        holder1.itemView.setTag(position);
        String startDate = "";
        // The value is split on '-' and needs at least three parts; parts 1 and 2 become month and
        // day with their labels, and a trailing dash is added to join the end date.
        if (!mItems.get(position).getActivityStartDate().isEmpty()) {
            String[] sr = mItems.get(position).getActivityStartDate().split("-");
            startDate = sr[1] + mContext.getString(R.string.pickerview_month) + sr[2] + mContext.getString(R.string.pickerview_day) + "-";
        }

        String endDate = "";
        if (!mItems.get(position).getActivityEndDate().isEmpty()) {
            String[] sr1 = mItems.get(position).getActivityEndDate().split("-");
            endDate = sr1[1] + mContext.getString(R.string.pickerview_month) + sr1[2] + mContext.getString(R.string.pickerview_day);
        }
        // With only the start date this shows it with its trailing dash, with only the end date it
        // shows that alone, and with neither it is empty.
        holder1.timeView.setText(startDate + endDate);
        holder1.titleView.setText(mItems.get(position).getActivityTitle());
        holder1.address.setText(mItems.get(position).getActivityHost());
        if (TextUtils.isEmpty(mItems.get(position).activityType)) {
            holder1.tvType.setVisibility(View.GONE);
        } else {
            holder1.tvType.setVisibility(View.VISIBLE);
            holder1.tvType.setText(mItems.get(position).activityType);
        }
        // Fee type 1 shows the noprice string, type 2 one starting price, and type 3 a range such
        // as "10元~25.50元"; type 4 and any other value show the uncertain_money string.
        if (mItems.get(position).getActivityFeeType() == 1) {
            holder1.fee.setText(R.string.noprice);
        } else if (mItems.get(position).getActivityFeeType() == 2) {
            holder1.fee.setText(showPrice(mItems.get(position).getActivityFeeStart()));
        } else if (mItems.get(position).getActivityFeeType() == 3) {
            holder1.fee.setText(showPrice(mItems.get(position).getActivityFeeStart()) + "~" + showPrice(mItems.get(position).getActivityFeeEnd()));

        } else if (mItems.get(position).getActivityFeeType() == 4) {
            holder1.fee.setText(R.string.uncertain_money);
        } else {
            holder1.fee.setText(R.string.uncertain_money);
        }
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with an Integer in onBindViewHolder are forwarded, along with the
        // position they had at their last bind.
        if (v.getTag() instanceof Integer) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemListener(ScenicsPotListRVAdapter.OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the format by comparing the value with its floor, so 3.5 is above 3.0 and gives
     * "3.50元", while 3.0 equals its floor and gives "3元".
     */
    public String showPrice(float floatPrice) {
        briefSpan.clear();
        briefSpan.clearSpans();
        String price = "";
        if ((double) floatPrice > Math.floor(floatPrice)) {
            price = String.format(priceString, floatPrice);
        } else {
            price = String.format(priceString2, floatPrice);
        }
        briefSpan.append(price);

        return briefSpan.toString();
    }

    class ActivityListViewHolder extends RecyclerView.ViewHolder {
        int position;
        View itemView;
        SimpleDraweeView simpleDraweeView;
        TextView titleView;
        TextView textDetailView;
        TextView timeView;
        TextView address;
        TextView fee;
        TextView tvType;
        TextView isbuy;

        public ActivityListViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // All rows share this adapter as their listener, so the clicked position has to travel
            // in the view tag.
            itemView.setOnClickListener(ListActivityRecyclerViewAdapter.this);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.item_activit_recommend_sdv);
            titleView = (TextView) itemView.findViewById(R.id.item_activit_name_tv);
            textDetailView = (TextView) itemView.findViewById(R.id.item_activit_detail_tv);
            address = (TextView) itemView.findViewById(R.id.item_activit_address_tv);
            timeView = (TextView) itemView.findViewById(R.id.item_activit_time_tv);
            fee = (TextView) itemView.findViewById(R.id.tv_fee);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            isbuy = (TextView) itemView.findViewById(R.id.isbuy);
        }
    }


}
