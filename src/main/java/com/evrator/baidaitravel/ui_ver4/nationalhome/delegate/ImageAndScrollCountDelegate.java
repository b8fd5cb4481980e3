/*
 * Binds one home-feed row that shows the first entry of a live list as a large image and the other
 * entries as a horizontal strip of small cards. The delegate claims rows whose item is an
 * ItemImageAndScrollCountBean and inflates the row. On bind it splits the bean's list: index 0
 * goes to the large image, with a status badge from getLiveStatus, and indexes 1 onward feed a new
 * GalleryAdapter. Tapping the large image or a small card builds the same kind of Bundle, with a
 * web URL and item details, and opens BadiDaiWebActivity. Each GalleryAdapter maps each count
 * TextView to its CountDownUtil, so the timer is cancelled when a card is rebound, recycled or
 * detached, and restarted when the card is attached again.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollCountBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.utils.CountDownUtil;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter delegate for List<INationalHomeBean>; it keeps the hosting Activity so click handlers
 * and the nested adapter can start activities and convert dp to px.
 */
public class ImageAndScrollCountDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private final LayoutInflater inflater;
    private final Activity activity;

    /**
     * The inflater is taken from the activity once and reused for every row this delegate creates.
     */
    public ImageAndScrollCountDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Matches only on the runtime type of the item at position, so only
        // ItemImageAndScrollCountBean rows reach onCreateViewHolder and onBindViewHolder here.
        return items.get(position) instanceof ItemImageAndScrollCountBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View inflater = this.inflater.inflate(R.layout.item_national_image_and_scroll, parent, false);
        return new ItemImageAndScrollCountHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // These casts rely on isForViewType having accepted this position and on the holder having
        // been created by this delegate.
        ItemImageAndScrollCountBean textBean = (ItemImageAndScrollCountBean) items.get(position);
        ItemImageAndScrollCountHolder h = (ItemImageAndScrollCountHolder) holder;
        List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLiveBeanList = textBean.getUnderWayLiveBeanList();
        // A null or empty list returns before any view is touched, so a recycled holder keeps
        // whatever its previous bind set.
        if (underWayLiveBeanList == null || underWayLiveBeanList.size() <= 0) {
            return;
        }
        //第一个大图
        NationalHomeJingXuanBean.UnderWayLiveBean underWayLiveBean = underWayLiveBeanList.get(0);
        h.sdvImage.setImageURI(underWayLiveBean.getThumb_big());
        // The listener captures this bean; GalleryAdapter repeats the same URL-building steps for
        // the small cards.
        h.sdvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                LogUtils.LOGI(underWayLiveBean.getLive_type() + "?id=" + underWayLiveBean.getId());
                try {
                    // The web address comes from getLive_type(): a value that already contains "?"
                    // is used unchanged; one ending in .html or .htm gets "?id=...&token=..."
                    // appended; any other value, including an empty one, gets "/?id=...&token=..."
                    // appended. For example, live_type "a/b.html" with id 7 gives
                    // "a/b.html?id=7&token=" plus the encoded token, while live_type "a/b" gives
                    // "a/b/?id=7&token=...".
                    if (!TextUtils.isEmpty(underWayLiveBean.getLive_type())) {
                        if (underWayLiveBean.getLive_type().contains("?")) {
                            bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type());
                        } else if (underWayLiveBean.getLive_type().endsWith(".html") || underWayLiveBean.getLive_type().endsWith(".htm")) {
                            // The token is URL-encoded as UTF-8 so characters such as "+" or "="
                            // in it do not break the query string.
                            bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "/?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } else {
                        bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "/?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                    }

                } catch (UnsupportedEncodingException e) {
                    // If encoding throws, Bundle_key_1 is never put, but the remaining extras are
                    // still added and the activity is still started.
                    e.printStackTrace();
                }

                // Besides the URL, the title, share flag, id, subtitle and thumbnail are passed as
                // extras for BadiDaiWebActivity to read.
                bundle.putString("Bundle_key_2", underWayLiveBean.getTitle());
                bundle.putBoolean("isShare", true);

                bundle.putString("sourceId", "" + underWayLiveBean.getId());
                bundle.putString("title", underWayLiveBean.getTitle());
                bundle.putString("subtitle", underWayLiveBean.getSubtitle());
                bundle.putString("thumb", underWayLiveBean.getThumb());

                // type, typeCodeForLog and typeLevelForLog are fixed strings, the same for the
                // large image and the small cards.
                bundle.putString("type", "6");
                bundle.putString("typeCodeForLog", "live_detail");
                bundle.putString("typeLevelForLog", "3");

                InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
            }
        });
        // Made visible first because the default branch below may have hidden it during an earlier
        // bind of this recycled holder.
        h.tvIcon.setVisibility(View.VISIBLE);
        // DateUtils.dateToStamp turns the start and end times into stamps, and getLiveStatus
        // compares them with the current time; status 1, 2 or 3 picks the past, current or
        // upcoming badge.
        int liveStatus = getLiveStatus(DateUtils.dateToStamp(underWayLiveBean.getStart_time()), DateUtils.dateToStamp(underWayLiveBean.getEnd_time()));
        switch (liveStatus) {
            case 1:
                h.tvIcon.setImageResource(R.drawable.icon_old_live);
                break;
            case 2:
                h.tvIcon.setImageResource(R.drawable.icon_curr_live);
                break;
            case 3:
                h.tvIcon.setImageResource(R.drawable.icon_will_live);
                break;
            default:
                h.tvIcon.setVisibility(View.GONE);
                break;
        }

        // Copies entries 1 to size-1 into a new list. With four entries the strip gets entries 1,
        // 2 and 3; with a single entry the list stays empty and the strip is hidden.
        List<NationalHomeJingXuanBean.UnderWayLiveBean> smallImageBeanList = new ArrayList<>();
        for (int i = 1; i < underWayLiveBeanList.size(); i++) {
            smallImageBeanList.add(underWayLiveBeanList.get(i));
        }
        if (smallImageBeanList != null && smallImageBeanList.size() > 0) {
            //设置RecycleView
            h.rvListHorizontal.setVisibility(View.VISIBLE);
            // A new layout manager and GalleryAdapter are made on every bind, so each bind
            // replaces the strip's adapter and, with it, its timer map.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            h.rvListHorizontal.setLayoutManager(linearLayoutManager);
            GalleryAdapter adapter = new GalleryAdapter(activity, smallImageBeanList);
            h.rvListHorizontal.setAdapter(adapter);

        } else {
            h.rvListHorizontal.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 3 when now is at or before the start, 2 when now is strictly between start and end,
     * and 1 when now is at or after the end. With start 1000 and end 5000: now 1000 gives 3, now
     * 3000 gives 2, now 5000 gives 1. Here the start instant counts as upcoming, unlike the card
     * logic in GalleryAdapter.
     */
    private int getLiveStatus(long startTime, long endTime) {
        long currTime = DateUtils.getCurrTime();
        if (currTime <= startTime) {
            //未直播
            return 3;
        } else if (currTime > startTime && currTime < endTime) {
            //正在直播
            return 2;
        } else if (currTime >= endTime) {
            //往期回顾
            return 1;
        }
        //直播无效
        return 0;
    }

    /**
     * Horizontal adapter for the small cards; it keeps the list passed to its constructor and the
     * timer map for its cards.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<NationalHomeJingXuanBean.UnderWayLiveBean> mDatas;


        public GalleryAdapter(Context context, List<NationalHomeJingXuanBean.UnderWayLiveBean> datas) {
            mInflater = LayoutInflater.from(context);
            mDatas = datas;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Keyed by each card's count TextView, which lives as long as its holder, so a recycled
         * holder maps to at most one timer. Rebinding, recycling, detaching and reattaching each
         * cancel the stored timer before doing anything else.
         */
        private Map<TextView, CountDownUtil> leftTimeMap = new HashMap<>();


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = mInflater.inflate(
                    R.layout.item_small_image_scroll_count, parent,
                    false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final NationalHomeJingXuanBean.UnderWayLiveBean underWayLiveBean = mDatas.get(position);
            // The adapter position is stored on the item layout so onViewAttachedToWindow can
            // later find the bean for this holder.
            holder.llItem.setTag(position);
            // Margins are 20dp on the strip's outer left and outer right edges and 5dp on every
            // other side. With three cards, card 0 gets 20/5, card 1 gets 5/5 and card 2 gets
            // 5/20; with a single card, position 0 matches first and gets 20/5.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 20), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(layoutParams);
            } else if (position == mDatas.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 20), 0);
                holder.llItem.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(layoutParams);
            }
            holder.tvSmallTitle.setText(underWayLiveBean.getTitle());
            holder.tvSmallSubtitle.setText(underWayLiveBean.getSubtitle());
            holder.sdvsmallImage.setImageURI(underWayLiveBean.getThumb());
            // Same URL rules and extras as the large image's listener, but using this card's bean.
            holder.sdvsmallImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(underWayLiveBean.getLive_type() + "?id=" + underWayLiveBean.getId());
                    try {
                        if (!TextUtils.isEmpty(underWayLiveBean.getLive_type())) {
                            if (underWayLiveBean.getLive_type().contains("?")) {
                                bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type());
                            } else if (underWayLiveBean.getLive_type().endsWith(".html") || underWayLiveBean.getLive_type().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "/?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            bundle.putString("Bundle_key_1", underWayLiveBean.getLive_type() + "/?id=" + underWayLiveBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bundle.putString("Bundle_key_2", underWayLiveBean.getTitle());
                    bundle.putBoolean("isShare", true);

                    bundle.putString("sourceId", "" + underWayLiveBean.getId());
                    bundle.putString("title", underWayLiveBean.getTitle());
                    bundle.putString("subtitle", underWayLiveBean.getSubtitle());
                    bundle.putString("thumb", underWayLiveBean.getThumb());

                    bundle.putString("type", "6");
                    bundle.putString("typeCodeForLog", "live_detail");
                    bundle.putString("typeLevelForLog", "3");

                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
            // Reset to visible because the final else branch may have hidden it on an earlier
            // bind.
            holder.ivIcon.setVisibility(View.VISIBLE);
            // Cancels any timer still tied to this TextView from the bean bound here before, so
            // two timers never write into one view.
            if (leftTimeMap.get(holder.tvSmallCount) != null) {
                leftTimeMap.get(holder.tvSmallCount).cancel();
            }
            // An upcoming live gets a CountDownUtil built from the start and end stamps, a 1000 ms
            // interval, the count view and two labels. It is stored in the map so later callbacks
            // can cancel it.
            if (DateUtils.getCurrTime() < DateUtils.dateToStamp(underWayLiveBean.getStart_time())) {
                CountDownUtil dowmTimer = new CountDownUtil(DateUtils.dateToStamp(underWayLiveBean.getStart_time()),
                        DateUtils.dateToStamp(underWayLiveBean.getEnd_time()), 1000, holder.tvSmallCount, "正在直播", "往期回顾");
                dowmTimer.start();
                leftTimeMap.put(holder.tvSmallCount, dowmTimer);
                holder.ivIconClock.setVisibility(View.VISIBLE);

                holder.ivIcon.setImageResource(R.drawable.icon_will_live);
            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(underWayLiveBean.getStart_time()) && DateUtils.getCurrTime() < DateUtils.dateToStamp(underWayLiveBean.getEnd_time())) {
                // Current and past lives show the start time formatted by
                // DateUtils.stampToMMddHHmmChinese instead of a countdown, and the clock icon is
                // hidden.
                holder.tvSmallCount.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(underWayLiveBean.getStart_time())));
                holder.ivIcon.setImageResource(R.drawable.icon_curr_live);
                holder.ivIconClock.setVisibility(View.GONE);
            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(underWayLiveBean.getEnd_time())) {
                holder.tvSmallCount.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(underWayLiveBean.getStart_time())));
                holder.ivIcon.setImageResource(R.drawable.icon_old_live);
                holder.ivIconClock.setVisibility(View.GONE);
            } else {
                // Reached when now equals the start or end stamp exactly, because the branches
                // above use strict comparisons; both icons are hidden and the count text keeps its
                // old value.
                holder.ivIconClock.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.GONE);
            }
        }


        /**
         * Stops the timer for a holder returning to the pool; the map entry stays and is cancelled
         * or overwritten on the next bind.
         */
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (leftTimeMap.get(holder.tvSmallCount) != null) {
                leftTimeMap.get(holder.tvSmallCount).cancel();
            }
            super.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            // Relies on the Integer tag set in onBindViewHolder, which RecyclerView calls before
            // attaching the view.
            int position = (Integer) holder.llItem.getTag();

            if (leftTimeMap.get(holder.tvSmallCount) != null) {
                leftTimeMap.get(holder.tvSmallCount).cancel();
            }
            // Restarts the countdown that onViewDetachedFromWindow cancelled, using the same
            // strict comparisons as onBindViewHolder; the icons are left as the bind set them.
            if (DateUtils.getCurrTime() < DateUtils.dateToStamp(mDatas.get(position).getStart_time())) {
                CountDownUtil dowmTimer = new CountDownUtil(DateUtils.dateToStamp(mDatas.get(position).getStart_time()),
                        DateUtils.dateToStamp(mDatas.get(position).getEnd_time()), 1000, holder.tvSmallCount, "正在直播", "往期回顾");
                dowmTimer.start();
                leftTimeMap.put(holder.tvSmallCount, dowmTimer);

            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(mDatas.get(position).getStart_time()) && DateUtils.getCurrTime() < DateUtils.dateToStamp(mDatas.get(position).getEnd_time())) {
                holder.tvSmallCount.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(mDatas.get(position).getStart_time())));

            } else if (DateUtils.getCurrTime() > DateUtils.dateToStamp(mDatas.get(position).getEnd_time())) {
                holder.tvSmallCount.setText(DateUtils.stampToMMddHHmmChinese(DateUtils.dateToStamp(mDatas.get(position).getStart_time())));

            }
            super.onViewAttachedToWindow(holder);
        }

        /**
         * Cancels the timer when the card leaves the window; onViewAttachedToWindow builds a new
         * one if the card comes back while still upcoming.
         */
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {

            if (leftTimeMap.get(holder.tvSmallCount) != null) {
                leftTimeMap.get(holder.tvSmallCount).cancel();
            }
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Looks up the card's child views once per holder so binding does no view lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIconClock;
            SimpleDraweeView sdvsmallImage;
            TextView tvSmallTitle, tvSmallSubtitle, tvSmallCount;
            LinearLayout llItem;
            ImageView ivIcon;


            public ViewHolder(View itemView) {
                super(itemView);
                ivIconClock = (ImageView) itemView.findViewById(R.id.iv_icon_clock);
                sdvsmallImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_small_image);
                tvSmallTitle = (TextView) itemView.findViewById(R.id.tv_small_title);
                tvSmallSubtitle = (TextView) itemView.findViewById(R.id.tv_small_subtitle);
                tvSmallCount = (TextView) itemView.findViewById(R.id.tv_small_count);
                llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);

            }

        }
    }


    /**
     * Holds the large image, its status badge and the nested horizontal RecyclerView for one row.
     */
    private class ItemImageAndScrollCountHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView sdvImage;
        private RecyclerView rvListHorizontal;
        private ImageView tvIcon;

        public ItemImageAndScrollCountHolder(View itemView) {
            super(itemView);
            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            rvListHorizontal = (RecyclerView) itemView.findViewById(R.id.rv_list_horizontal);
            tvIcon = (ImageView) itemView.findViewById(R.id.tv_icon);
        }
    }
}
