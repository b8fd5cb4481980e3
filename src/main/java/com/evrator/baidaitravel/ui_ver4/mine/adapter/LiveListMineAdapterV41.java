/*
 * Shows the user's viewing history. Each row has a thumbnail, a title and how long the video was
 * watched, plus a header for today, this week or earlier where a new group starts. getSubTitleFlag
 * turns an item's created time into one of three buckets, and onBindViewHolder compares that
 * bucket with the previous item's to decide whether to show the header. Tapping a row plays the
 * video. It picks the free or full URL from the item's state and the stored VIP title, then plays
 * directly on Wi-Fi or goes through VideoPlayUtils.remindVideo otherwise.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCUtils;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.util.VideoPlayUtils;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LiveListInfoBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.TimeZone;

public class LiveListMineAdapterV41 extends BaseRecyclerAdapter<LiveListInfoBean> {


    public LiveListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Returns the item one position above. Callers must pass a position of at least 1, which
     * onBindViewHolder ensures by handling position 0 on its own.
     */
    public LiveListInfoBean getBeforeItem(int position) {
        return getItem(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_list_mine, parent, false);
        return new LiveListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LiveListMineHolder lt = (LiveListMineHolder) holder;
        final LiveListInfoBean info = getItem(position);
        // The first row always shows its header; later rows hide it when the previous item is in the
        // same day bucket.
        if (position == 0) {
            lt.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            LiveListInfoBean beforeItem = getBeforeItem(position);
            if (getSubTitleFlag(DateUtils.dateToStamp(info.getCreated_time()))
                    == getSubTitleFlag(DateUtils.dateToStamp(beforeItem.getCreated_time()))) {
                lt.tvSubTitle.setVisibility(View.GONE);
            } else {
                lt.tvSubTitle.setVisibility(View.VISIBLE);
            }
        }


        // The label text is set on every bind, even when the header is hidden, so a recycled row
        // never keeps the label of an earlier item.
        int subTitleFlag = getSubTitleFlag(DateUtils.dateToStamp(info.getCreated_time()));

        switch (subTitleFlag) {
            case 1:
                lt.tvSubTitle.setText("今天");
                break;
            case 2:
                lt.tvSubTitle.setText("一周内");
                break;
            case 3:
                lt.tvSubTitle.setText("很久以前");
                break;
        }

        lt.tvName.setText(info.getTitle());
        // Example: getMins 125 gives m = 2 and s = 5, shown as "您已观看2分5秒". A value of 120 gives
        // "您已观看2分钟", and anything under 60 gives the under-one-minute text.
        if (info.getMins() < 60) {
            lt.tvTime.setText(" 观看不足1分钟");
        } else {
            //多于1分钟，显示分和秒，整分时只显示分钟
            int s = info.getMins() % 60;
            int m = info.getMins() / 60;
            if (s == 0) {
                lt.tvTime.setText(" 您已观看" + m + "分钟");
            } else {
                lt.tvTime.setText(" 您已观看" + m + "分" + s + "秒");
            }
        }
        lt.sdvThumbnailImg.setImageURI(info.getThumb());
        lt.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放视频
                Bundle bundle = new Bundle();
                if (JCUtils.isWifiConnected(mContext)) {
                    // A user with an empty stored VIP title gets the free URL only for items whose
                    // state is 0. Any other state, or any VIP title, plays the full video URL.
                    if (info.getState() == 0 && TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {//非会员
                        bundle.putString("Bundle_key_1", info.getFree_video_url());
                    } else {
                        bundle.putString("Bundle_key_1", info.getVideo_url());
                    }
                    bundle.putString("Bundle_key_2", info.getThumb());
                    bundle.putString("Bundle_key_3", info.getTitle());
                    bundle.putInt("Bundle_key_4", info.getVid());
                    bundle.putLong("Bundle_key_5", info.getMins());
                    bundle.putInt("Bundle_key_6", info.getState());
                    // The six bundle keys carry the URL, thumbnail, title, vid, the getMins value
                    // as a long and the state. These match the arguments passed to remindVideo
                    // when not on Wi-Fi.
                    InvokeStartActivityUtils.startActivity(mContext, VideoActivity.class, bundle, false);
                } else {
                    if (info.getState() == 0 && TextUtils.isEmpty(SharedPreferenceHelper.getUserVipTitleV4())) {//非会员
                        VideoPlayUtils.remindVideo(mContext, info.getFree_video_url(), info.getThumb(),
                                info.getTitle(), info.getVid(), info.getMins(), info.getState());
                    } else {
                        VideoPlayUtils.remindVideo(mContext, info.getVideo_url(), info.getThumb(),
                                info.getTitle(), info.getVid(), info.getMins(), info.getState());
                    }
                }
            }
        });
    }

    private int getSubTitleFlag(long stamp) {
        // Shifts now into local time using the zone's current offset, rounds down to a whole day,
        // then shifts back, giving the instant of local midnight today.
        long now = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getOffset(now);
        // Example: the offset is 8 hours (28,800,000 ms) and now + offset = 5 × 86,400,000 +
        // 36,000,000. Integer division drops the 36,000,000, leaving 432,000,000. Subtracting the
        // offset gives 403,200,000, the UTC instant of that local midnight.
        long todayDateStamp = (now + offset) / (1000 * 3600 * 24) * (1000 * 3600 * 24) - offset;
        // Any stamp after today's midnight is bucket 1. An earlier stamp is bucket 2 if it falls
        // after DateUtils.getWeekStartDateStamp(), otherwise bucket 3.
        if (stamp > todayDateStamp) {
            return 1;
        } else if (stamp < todayDateStamp) {
            if (stamp > DateUtils.getWeekStartDateStamp()) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 3;
        }
    }

    private class LiveListMineHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItem;
        private TextView tvSubTitle;
        private SimpleDraweeView sdvThumbnailImg;
        private TextView tvName;
        private TextView tvTime;

        public LiveListMineHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            sdvThumbnailImg = (SimpleDraweeView) itemView.findViewById(R.id.sdv_thumbnail_img);
        }
    }
}
