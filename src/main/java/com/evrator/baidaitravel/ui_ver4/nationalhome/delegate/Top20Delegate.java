/*
 * Renders one "TOP20" section of the national home list and opens web detail pages from it. The
 * list adapter asks isForViewType which rows hold an ItemTop20Bean, then creates a Top20Holder and
 * binds the row. Binding fills a headline image and title from the bean's activity, and a
 * horizontal GalleryAdapter over its activity items. Taps on the headline or on a gallery card
 * build a detail URL carrying ids and an encoded token, then start BadiDaiWebActivity with a
 * Bundle. The "more" text posts an event on the default EventBus instead of navigating.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemTop20Bean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.NationalHomeMoreClickBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * TOP20 专栏
 */
public class Top20Delegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Created once from the Activity passed to the constructor and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    /**
     * Host used to start the web page and, from GalleryAdapter, to convert dp margins to pixels.
     */
    private final Activity activity;

    /**
     * Inflater and host come from the same Activity, so inflated views use that Activity's theme.
     */
    public Top20Delegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Claims a position only when the element there is an ItemTop20Bean; onBindViewHolder relies
     * on this for its unchecked cast.
     */
    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemTop20Bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent is
        // passed only so layout params are resolved.
        View view = inflater.inflate(R.layout.item_national_top20, parent, false);
        return new Top20Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {


        final ItemTop20Bean itemTop20Bean = (ItemTop20Bean) items.get(position);
        Top20Holder top20Holder = (Top20Holder) holder;
        // This local `activity` shadows the field, which is why the Activity is reached below as
        // Top20Delegate.this.activity.
        final ItemTop20Bean.ActivityBean activity = itemTop20Bean.getActivity();

        // With no activity data, the title, image and tap listener are left as they are.
        if (activity != null) {
            top20Holder.tvTitle.setText(activity.getTitle());
            top20Holder.sdvImage.setImageURI(activity.getThumb());
            top20Holder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // URL choice: a blank activity URL falls back to the stored Top20 detail base;
                    // a URL that already contains "?" is used unchanged; otherwise id, encoded
                    // token and fullScreen are appended.
                    if (TextUtils.isEmpty(activity.getUrl())) {
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForTop20Detail())) {
                                // A base ending in ".html" or ".htm" gets the query directly, e.g.
                                // "detail.html" with id 7 becomes
                                // "detail.html?id=7&token=…&fullScreen=fullScreen"; any other base
                                // becomes "base/?id=7&…".
                                if (SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".html") || SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".htm")) {
                                    b.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "?id=" + activity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                } else {
                                    b.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + activity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                }
                            } else {
                                // Reached when the stored base is also empty, so the result begins
                                // with "/?id=" and has no host.
                                b.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + activity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                            }
                        } catch (UnsupportedEncodingException e) {
                            // URLEncoder.encode with a charset name declares this checked
                            // exception; if it were thrown, "Bundle_key_1" would stay unset and
                            // the page would still be launched.
                            e.printStackTrace();
                        }
                    } else {
                        // URLs that already carry a query string get no id or token appended.
                        if (activity.getUrl().contains("?")) {
                            b.putString("Bundle_key_1", activity.getUrl());
                        } else {
                            try {
                                if (activity.getUrl().endsWith(".html") || activity.getUrl().endsWith(".htm")) {
                                    b.putString("Bundle_key_1", activity.getUrl() + "?id=" + activity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                } else {
                                    b.putString("Bundle_key_1", activity.getUrl() + "/?id=" + activity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The remaining extras are set on every path, whatever URL branch ran above.
                    b.putString("Bundle_key_2", activity.getTitle());
                    b.putBoolean("isShare", true);
                    b.putString("sourceId", activity.getId() + "");
                    b.putString("title", activity.getTitle());
                    b.putString("subtitle", activity.getSubtitle());
                    b.putString("thumb", activity.getThumb());
                    // "type", "typeCodeForLog" and "typeLevelForLog" are fixed literals, and the
                    // gallery cards send the same three values.
                    b.putString("type", "5");
                    b.putString("typeCodeForLog", "act_detail");
                    b.putString("typeLevelForLog", "4");
                    // The final false argument is passed through to InvokeStartActivityUtils; its
                    // meaning lives in that helper.
                    InvokeStartActivityUtils.startActivity(Top20Delegate.this.activity, BadiDaiWebActivity.class, b, false);
                }
            });
        }


        // The gallery data and the vote setting are read on every bind, because a recycled holder
        // may have shown another bean.
        final List<ItemTop20Bean.ActivityItemBean> activityItem = itemTop20Bean.getActivityItem();
        ItemTop20Bean.SubConfigBean subConfig = itemTop20Bean.getSubConfig();
        // Votes are shown by default; only a non-blank show_vote overrides this, and a non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        int showVote = 1;
        if (subConfig != null && !TextUtils.isEmpty(subConfig.getShow_vote())) {
            showVote = Integer.valueOf(subConfig.getShow_vote());
        }
        // An empty or null item list hides the gallery with GONE, so it takes no space in the row.
        if (activityItem != null && activityItem.size() > 0) {
            top20Holder.rvListHorizontal.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and adapter are made on each bind, replacing
            // whatever the recycled holder had.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Top20Delegate.this.activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            top20Holder.rvListHorizontal.setLayoutManager(linearLayoutManager);


            GalleryAdapter adapter = new GalleryAdapter(Top20Delegate.this.activity, activityItem, showVote);
            top20Holder.rvListHorizontal.setAdapter(adapter);
        } else {
            top20Holder.rvListHorizontal.setVisibility(View.GONE);
        }

        // The listener does not depend on the bound item; it only posts a
        // NationalHomeMoreClickBean built with 1 for whoever subscribes on the default bus.
        top20Holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NationalHomeMoreClickBean(1));
            }
        });
    }

    /**
     * Inner (non-static) class, so it reads the outer activity field for dp conversion and for
     * starting the web page.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<ItemTop20Bean.ActivityItemBean> mDatas;

        /**
         * 1 shows each card's vote count; any other value hides it.
         */
        private int mShowVote;

        /**
         * Keeps the given list as is; getItemCount and binding read it directly, so it must not be
         * null.
         */
        public GalleryAdapter(Context context, List<ItemTop20Bean.ActivityItemBean> datats, int showVote) {
            mInflater = LayoutInflater.from(context);
            mDatas = datats;
            mShowVote = showVote;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each card uses the item_small_top20 layout, and ViewHolder looks up its views once
            // here.
            View view = mInflater.inflate(R.layout.item_small_top20, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GalleryAdapter.ViewHolder holder, int position) {

            final ItemTop20Bean.ActivityItemBean activityItemBean = mDatas.get(position);


            // Edge margins: the first card gets 20dp left and 5dp right, the last 5dp left and
            // 20dp right, and middle cards 5dp each side, so neighbours sit 10dp apart. A one-item
            // list matches only the first branch, giving 20dp left and 5dp right.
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
            holder.tvSmallTitle.setText(activityItemBean.getTitle());
            holder.tvSmallSubtitle.setText(activityItemBean.getReason());

            // With votes shown, 42 votes renders as "42票".
            if (mShowVote == 1) {
                holder.tvSmallDesc.setVisibility(View.VISIBLE);
                holder.tvSmallDesc.setText(activityItemBean.getVotes() + "票");
            } else {
                holder.tvSmallDesc.setVisibility(View.GONE);
            }
                holder.sdvsmallImage.setImageURI(activityItemBean.getThumb());


            // Tapping a card opens its vote detail instead of the headline's detail page.
            holder.sdvsmallImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // Logs the path with the "/?id=" separator, whatever URL is built below.
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForActivityItemDetail() + "/?id=" + activityItemBean.getId());
                    try {
                        // Same rule as the headline: a stored base ending in ".html" or ".htm"
                        // gets "?activityId=…", any other base, including an empty one, gets
                        // "/?activityId=…". The query carries aid, id as voteId, itemId as
                        // voteDataId, a fixed leaderBoards flag and the encoded token.
                        if (!TextUtils.isEmpty(
                                SharedPreferenceHelper.getUrlForActivityItemDetail())) {
                            if (SharedPreferenceHelper.getUrlForActivityItemDetail()
                                    .endsWith(".html") || SharedPreferenceHelper
                                    .getUrlForActivityItemDetail().endsWith(".htm")) {
                                b.putString("Bundle_key_1",
                                        SharedPreferenceHelper
                                                .getUrlForActivityItemDetail() + "?activityId="
                                                + activityItemBean.getAid() + "&voteId="
                                                + activityItemBean
                                                .getId() + "&voteDataId="
                                                + activityItemBean.getItemId()
                                                + "&leaderBoards=leaderBoards&token="
                                                + URLEncoder.encode(
                                                EvraTorApp.mContext.getToken(),
                                                "utf-8"));
                            } else {
                                b.putString("Bundle_key_1",
                                        SharedPreferenceHelper
                                                .getUrlForActivityItemDetail() + "/?activityId="
                                                + activityItemBean.getAid() + "&voteId="
                                                + activityItemBean
                                                .getId() + "&voteDataId="
                                                + activityItemBean.getItemId()
                                                + "&leaderBoards=leaderBoards&token="
                                                + URLEncoder.encode(
                                                EvraTorApp.mContext.getToken(),
                                                "utf-8"));
                            }
                        } else {
                            // An empty base yields a URL that starts with "/?activityId=".
                            b.putString("Bundle_key_1",
                                    SharedPreferenceHelper
                                            .getUrlForActivityItemDetail() + "/?activityId="
                                            + activityItemBean.getAid() + "&voteId="
                                            + activityItemBean
                                            .getId() + "&voteDataId="
                                            + activityItemBean.getItemId()
                                            + "&leaderBoards=leaderBoards&token="
                                            + URLEncoder.encode(
                                            EvraTorApp.mContext.getToken(),
                                            "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // If encoding failed here, the Bundle would still be sent without
                        // "Bundle_key_1".
                        e.printStackTrace();
                    }
                    // The sourceId for a card is the item's id, the same value sent as voteId in
                    // the URL.
                    b.putString("Bundle_key_2", activityItemBean.getTitle());
                    b.putBoolean("isShare", true);
                    b.putString("sourceId", activityItemBean.getId() + "");
                    b.putString("title", activityItemBean.getTitle());
                    b.putString("subtitle", activityItemBean.getSubtitle());
                    b.putString("thumb", activityItemBean.getThumb());
                    b.putString("type", "5");
                    b.putString("typeCodeForLog", "act_detail");
                    b.putString("typeLevelForLog", "4");
                    InvokeStartActivityUtils.startActivity(Top20Delegate.this.activity, BadiDaiWebActivity.class, b, false);
                }
            });


            // Rank is position plus one, zero-padded below ten: position 0 shows "01", position 8
            // shows "09", position 9 shows "10".
            if(position + 1 < 10 && position + 1 > 0) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText("0" + (position + 1));
            }else if(position + 1 >= 10){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText((position + 1) + "");
            }else {
                holder.tvNum.setVisibility(View.GONE);
            }
        }

        /**
         * Holds the card's views, found once when the holder is created so binding does no
         * lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            // 图片
            SimpleDraweeView sdvsmallImage;
            // 标题
            TextView tvSmallTitle;
            // 副标题
            TextView tvSmallSubtitle;
            // 票数
            TextView tvSmallDesc;
            // 排名序号
            TextView tvNum;
            // 条目布局
            LinearLayout llItem;

            public ViewHolder(View view) {
                super(view);
                sdvsmallImage = (SimpleDraweeView) view.findViewById(R.id.sdv_small_image);
                tvSmallTitle = (TextView) view.findViewById(R.id.tv_small_title);
                tvSmallSubtitle = (TextView) view.findViewById(R.id.tv_small_subtitle);
                tvSmallDesc = (TextView) view.findViewById(R.id.tv_small_desc);
                // llItem's layout params are cast to RecyclerView.LayoutParams during binding, so
                // ll_item must be the card's root view.
                llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                tvNum = (TextView) view.findViewById(R.id.tv_num);
            }
        }


    }


    /**
     * Holds the section's headline views and the nested horizontal list; its layout comes from
     * item_national_top20.
     */
    private class Top20Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvSubTitle;
        SimpleDraweeView sdvImage;
        RecyclerView rvListHorizontal;
        TextView tvMore;

        /**
         * IDs are looked up once per inflated row; tvSubTitle is found here but binding never sets
         * it.
         */
        public Top20Holder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            rvListHorizontal = (RecyclerView) itemView.findViewById(R.id.rv_list_horizontal);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
