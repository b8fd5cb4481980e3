/*
 * Renders one home-list row that pairs a large image with a horizontal strip of small cards, for
 * two kinds of item. The delegate claims any ItemImageAndScrollBean. At bind time a ranking item
 * (FristDatasBean) shows its lead activity as the big image and its ranked entries through
 * FristActivityDatasGalleryAdapter. Any other item shows its first city article big and the
 * remaining articles through CityArticlesGalleryAdapter. Each tap fills a Bundle, mostly a detail
 * address built from a base URL, item ids and the URL-encoded token, plus title and share fields,
 * and opens BadiDaiWebActivity with it. The inner adapters are non-static, so they reuse the
 * delegate's activity for dp conversion and navigation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * One delegate among several on a shared List<INationalHomeBean>. It owns only rows whose item is
 * an ItemImageAndScrollBean, and it inflates item_national_image_and_scroll for them.
 */
public class ImageAndScrollDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Built once from the activity in the constructor and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    /**
     * Kept for the inner adapters and click listeners: it is the context for DeviceUtils.dip2px
     * margins and the starting point for BadiDaiWebActivity.
     */
    private final Activity activity;


    /**
     * Only the Activity is passed in; the inflater is derived from it, and both fields are final
     * for the delegate's life.
     */
    public ImageAndScrollDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Dispatch is by instanceof alone, so ranking items and plain city-article items both land
        // here; a null entry returns false.
        return items.get(position) instanceof ItemImageAndScrollBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so the layout root's LayoutParams are resolved.
        return new ItemImageAndScrollHolder(inflater.inflate(R.layout.item_national_image_and_scroll, parent, false));
    }


    /**
     * Binds one row in place. Holders are recycled, so each visibility, image, listener and
     * adapter set here overwrites what an earlier item left in the same holder.
     */
    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        // Both casts rely on this delegate's own checks: isForViewType accepted the item as an
        // ItemImageAndScrollBean, and onCreateViewHolder created an ItemImageAndScrollHolder.
        final ItemImageAndScrollBean bean = (ItemImageAndScrollBean) items.get(position);
        ItemImageAndScrollHolder itemHolder = (ItemImageAndScrollHolder) holder;

        // Ranking rows take this branch. Everything else goes to the city-article branch below,
        // which reads getCityArticlesBeanList from the same bean.
        if (bean instanceof NationalHomeBangDanBean.FristDatasBean) {
            final NationalHomeBangDanBean.FristDatasBean.FristActivityBean fristActivity = ((NationalHomeBangDanBean.FristDatasBean) bean).getFristActivity();
            // Without a lead activity the whole big-image block is hidden, but the ranked strip
            // below is still bound.
            if (fristActivity == null) {
                itemHolder.rlBigContent.setVisibility(View.GONE);
            } else {
                itemHolder.rlBigContent.setVisibility(View.VISIBLE);
                itemHolder.sdvImage.setImageURI(fristActivity.getThumb());
                // A new listener is set on every bind, replacing the one from the holder's
                // previous item; it captures this row's fristActivity.
                itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Bundle bundle = new Bundle();
                        // Logs the default detail address without the token; the address actually
                        // opened is chosen below.
                        LogUtils.LOGI(SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + fristActivity.getId());

                        // With no own URL, the top-20 detail base is used; an own URL containing
                        // '?' opens unchanged; any other own URL gets id, token and fullScreen
                        // appended. A base ending in .html or .htm is followed by '?', and any
                        // other base by '/?'. Example: base detail.html and id 7 give
                        // detail.html?id=7&token=<encoded>&fullScreen=fullScreen, while base
                        // detail gives detail/?id=7&token=<encoded>&fullScreen=fullScreen.
                        if (TextUtils.isEmpty(fristActivity.getUrl())) {
                            // URLEncoder.encode with "utf-8" declares
                            // UnsupportedEncodingException, but every Java platform must support
                            // UTF-8. If the catch did run, Bundle_key_1 would stay unset.
                            try {

                                if (TextUtils.isEmpty(SharedPreferenceHelper.getUrlForTop20Detail())) {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + fristActivity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                } else {
                                    if (SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".html") || SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".htm")) {
                                        bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "?id=" + fristActivity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                    } else {
                                        bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + fristActivity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                    }
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A URL that already has a query is passed through as is, so no id,
                            // token or fullScreen parameter is added to it.
                            if (fristActivity.getUrl().contains("?")) {
                                bundle.putString("Bundle_key_1", fristActivity.getUrl());
                            } else {
                                try {
                                    if (fristActivity.getUrl().endsWith(".html") || fristActivity.getUrl().endsWith(".htm")) {
                                        bundle.putString("Bundle_key_1", fristActivity.getUrl() + "?id=" + fristActivity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                    } else {
                                        bundle.putString("Bundle_key_1", fristActivity.getUrl() + "/?id=" + fristActivity.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Bundle_key_2 carries the page title. The keys after it are grouped by
                        // the inline comments as share info and share-source statistics, and
                        // sourceId is the id turned into a string.
                        bundle.putString("Bundle_key_2", fristActivity.getTitle());
                        //分享信息
                        bundle.putBoolean("isShare", true);
                        //统计分享来源id

                        bundle.putString("sourceId", "" + fristActivity.getId());
                        bundle.putString("title", fristActivity.getTitle());
                        bundle.putString("subtitle", fristActivity.getSubtitle());
                        bundle.putString("thumb", fristActivity.getThumb());
                        bundle.putString("type", "5");
                        bundle.putString("typeCodeForLog", "act_detail");
                        bundle.putString("typeLevelForLog", "4");
                        // Navigation uses the delegate's activity rather than the clicked view's
                        // context.
                        InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                    }
                });

                // Only a row with a lead activity shows the icon, set to icon_new_live.
                itemHolder.ivIcon.setVisibility(View.VISIBLE);
                itemHolder.ivIcon.setImageResource(R.drawable.icon_new_live);

            }
            List<NationalHomeBangDanBean.FristDatasBean.FristActivityDatasBean> list = ((NationalHomeBangDanBean.FristDatasBean) bean).getFristActivityDatas();
            NationalHomeBangDanBean.FristDatasBean.SubConfigBean subConfig = ((NationalHomeBangDanBean.FristDatasBean) bean).getSubConfig();
            // Defaults to 1, which shows vote counts; only a non-empty show_vote overrides it.
            // show_vote must be an integer string, since Integer.valueOf throws
            // NumberFormatException otherwise. Example: "0" gives 0 and hides the vote line on
            // every card in the strip.
            int showVote = 1;
            if (subConfig != null && !TextUtils.isEmpty(subConfig.getShow_vote())) {
                showVote = Integer.valueOf(subConfig.getShow_vote());
            }
            // A fresh horizontal LinearLayoutManager and adapter are installed on each bind, so
            // the strip never shows the previous row's list; a null or empty list hides the strip.
            if (list != null && list.size() > 0) {
                itemHolder.rvListHorizontal.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                itemHolder.rvListHorizontal.setLayoutManager(linearLayoutManager);
                FristActivityDatasGalleryAdapter adapter = new FristActivityDatasGalleryAdapter(activity, list, showVote);
                itemHolder.rvListHorizontal.setAdapter(adapter);
            } else {
                itemHolder.rvListHorizontal.setVisibility(View.GONE);
            }
        } else {

            // City branch: index 0 becomes the big image and indexes 1 to n-1 form the strip. A
            // null or empty list skips the whole branch, so the holder's views are left as an
            // earlier bind set them.
            List<NationalHomeJingXuanBean.CityArticlesBean> listAll = bean.getCityArticlesBeanList();
            if (listAll != null && listAll.size() > 0) {
                // The big image uses thumb_big, while the small cards use thumb.
                final NationalHomeJingXuanBean.CityArticlesBean cityArticlesBean = listAll.get(0);
                itemHolder.sdvImage.setImageURI(cityArticlesBean.getThumb_big());

                itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Bundle bundle = new Bundle();
                        // Same base-URL rule as the ranking branch, but with the city-reader base
                        // and no fullScreen parameter. Example: reader.htm and id 3 give
                        // reader.htm?id=3&token=<encoded>; a base without that suffix gives
                        // base/?id=3&token=<encoded>.
                        LogUtils.LOGI(SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId());

                        try {

                            if (TextUtils.isEmpty(SharedPreferenceHelper.getUrlForCityReaderDetail())) {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                if (SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".htm")) {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                } else {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        bundle.putString("Bundle_key_2", cityArticlesBean.getTitle());
                        // City articles also pass a dedicated share image under
                        // SHARE_ACTIVITY_IMAGEURL, which the ranking paths do not set.
                        bundle.putString("SHARE_ACTIVITY_IMAGEURL", cityArticlesBean.getShare_img());
                        //分享信息
                        bundle.putBoolean("isShare", true);
                        //统计分享来源id

                        bundle.putString("sourceId", "" + cityArticlesBean.getId());
                        bundle.putString("title", cityArticlesBean.getTitle());
                        bundle.putString("subtitle", cityArticlesBean.getSubtitle());
                        bundle.putString("thumb", cityArticlesBean.getThumb());
                        bundle.putString("type", "1");
                        bundle.putString("typeCodeForLog", "city_article_detail");
                        bundle.putString("typeLevelForLog", "4");
                        InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                    }
                });
                // Copies every article after the first. Example: five articles give one big image
                // and a strip of four. A single article gives an empty copy, and the strip is
                // hidden.
                List<NationalHomeJingXuanBean.CityArticlesBean> listSmall = new ArrayList<>();
                for (int i = 1; i < listAll.size(); i++) {
                    listSmall.add(listAll.get(i));
                }
                if (listSmall != null && listSmall.size() > 0) {
                    itemHolder.rvListHorizontal.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    itemHolder.rvListHorizontal.setLayoutManager(linearLayoutManager);
                    CityArticlesGalleryAdapter adapter = new CityArticlesGalleryAdapter(activity, listSmall);
                    itemHolder.rvListHorizontal.setAdapter(adapter);
                } else {
                    itemHolder.rvListHorizontal.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Holds the row's views, looked up once per inflation. The icon is an ImageView found under
     * the id tv_icon.
     */
    private class ItemImageAndScrollHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlBigContent;
        private SimpleDraweeView sdvImage;
        private RecyclerView rvListHorizontal;
        private ImageView ivIcon;


        public ItemImageAndScrollHolder(View itemView) {
            super(itemView);
            rlBigContent = (RelativeLayout) itemView.findViewById(R.id.rl_big_content);
            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            rvListHorizontal = (RecyclerView) itemView.findViewById(R.id.rv_list_horizontal);
            ivIcon = (ImageView) itemView.findViewById(R.id.tv_icon);

        }
    }

    /**
     * Strip adapter for the city articles after the first. It reads the enclosing delegate's
     * activity for dp sizes and navigation, so it can only be created through a delegate instance.
     */
    public class CityArticlesGalleryAdapter extends RecyclerView.Adapter<CityArticlesGalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        /**
         * The list reference is stored as given, without copying, and getItemCount reads its size
         * directly, so it must be non-null.
         */
        private List<NationalHomeJingXuanBean.CityArticlesBean> mDatas;

        public CityArticlesGalleryAdapter(Context context,
                                          List<NationalHomeJingXuanBean.CityArticlesBean> datas) {
            mInflater = LayoutInflater.from(context);
            mDatas = datas;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both strip adapters inflate item_small_image_scroll, so their holders look up the
            // same ids; only the ranking holder also uses tv_num.
            View view = mInflater.inflate(R.layout.item_small_image_scroll, parent,
                    false);


            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,final int position) {
            // A null entry fails instanceof, so it binds nothing and the recycled card keeps
            // whatever it showed before.
            Object o = mDatas.get(position);
            if (!(o instanceof NationalHomeJingXuanBean.CityArticlesBean)) {
                return;
            }

            final NationalHomeJingXuanBean.CityArticlesBean cityArticlesBean = mDatas.get(position);
            // The first card gets 20dp left and 5dp right, the last 5dp left and 20dp right, and
            // the rest 5dp on each side, so neighbours sit 10dp apart. A one-card list matches
            // only position 0, giving 20dp left and 5dp right. Setting margins in all three cases
            // on each bind replaces those left from a holder's earlier position.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 20), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(params);
            } else if (position == mDatas.size() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 20), 0);
                holder.llItem.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(params);
            }
            holder.tvSmallTitle.setText(cityArticlesBean.getTitle());
            holder.tvSmallSubtitle.setText(cityArticlesBean.getSubtitle());

            // created_time is turned into a timestamp by DateUtils.dateToStamp and back into
            // month-day text by stampToMMddChinese.
            holder.tvSmallDesc.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(cityArticlesBean.getCreated_time())));

            holder.sdvsmallImage.setImageURI(cityArticlesBean.getThumb());
            // Builds the same city-reader address as the big image's listener; this bundle has no
            // type key.
            holder.sdvsmallImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId());

                    try {

                        if (TextUtils.isEmpty(SharedPreferenceHelper.getUrlForCityReaderDetail())) {
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            if (SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + cityArticlesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    bundle.putString("Bundle_key_2", cityArticlesBean.getTitle());
                    bundle.putString("SHARE_ACTIVITY_IMAGEURL", cityArticlesBean.getShare_img());
                    //分享信息
                    bundle.putBoolean("isShare", true);
                    //统计分享来源id

                    bundle.putString("sourceId", "" + cityArticlesBean.getId());
                    bundle.putString("title", cityArticlesBean.getTitle());
                    bundle.putString("subtitle", cityArticlesBean.getSubtitle());
                    bundle.putString("thumb", cityArticlesBean.getThumb());
                    bundle.putString("typeCodeForLog", "city_article_detail");
                    bundle.putString("typeLevelForLog", "4");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
        }


        /**
         * Caches the card views of item_small_image_scroll. ll_item's LayoutParams are cast to
         * RecyclerView.LayoutParams during binding, so it must be the view RecyclerView lays out
         * directly.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView sdvsmallImage;
            TextView tvSmallTitle;
            TextView tvSmallSubtitle;
            TextView tvSmallDesc;
            LinearLayout llItem;

            public ViewHolder(View itemView) {
                super(itemView);
                sdvsmallImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_small_image);
                tvSmallTitle = (TextView) itemView.findViewById(R.id.tv_small_title);
                tvSmallSubtitle = (TextView) itemView.findViewById(R.id.tv_small_subtitle);
                tvSmallDesc = (TextView) itemView.findViewById(R.id.tv_small_desc);
                llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            }
        }
    }

    /**
     * Strip adapter for ranked entries. Beyond the shared card fields it adds a rank number and a
     * vote line, whose visibility follows the showVote value passed in.
     */
    public class FristActivityDatasGalleryAdapter extends RecyclerView.Adapter<FristActivityDatasGalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<NationalHomeBangDanBean.FristDatasBean.FristActivityDatasBean> mDatas;

        /**
         * 1 shows each entry's vote count; any other value hides the vote line.
         */
        private int mShowVote;

        public FristActivityDatasGalleryAdapter(Context context,
                                                List<NationalHomeBangDanBean.FristDatasBean.FristActivityDatasBean> datas, int showVote) {
            mInflater = LayoutInflater.from(context);
            mDatas = datas;
            mShowVote = showVote;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_small_image_scroll, parent,
                    false);


            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Entries are read without a null check, so each one must be non-null.
            final NationalHomeBangDanBean.FristDatasBean.FristActivityDatasBean fristActivityDatasBean = mDatas.get(position);
            // Same first, last and middle margin rule as the city strip.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 20), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(params);
            } else if (position == mDatas.size() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 20), 0);
                holder.llItem.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                params.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(params);
            }
            holder.tvSmallTitle.setText(fristActivityDatasBean.getTitle());
            // The card's second line shows getReason, while the share subtitle in the click bundle
            // uses getSubtitle.
            holder.tvSmallSubtitle.setText(fristActivityDatasBean.getReason());

            // Visibility is set in both branches, so a recycled card never keeps the state from
            // another row. Example: 128 votes display as 128票.
            if (mShowVote != 1) {
                holder.tvSmallDesc.setVisibility(View.GONE);
            } else {
                holder.tvSmallDesc.setVisibility(View.VISIBLE);
                holder.tvSmallDesc.setText(fristActivityDatasBean.getVotes() + "票");
            }

            holder.sdvsmallImage.setImageURI(fristActivityDatasBean.getThumb());
            // Opens the activity-item detail page. The address carries activityId from getAid,
            // voteId from getId, voteDataId from getItemId, a leaderBoards flag and the encoded
            // token. It uses '?' after an .html or .htm base and '/?' otherwise, and the logged
            // line shows only the simpler id form.
            holder.sdvsmallImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForActivityItemDetail() + "/?id=" + fristActivityDatasBean.getId());


                    try {

                        if (TextUtils.isEmpty(SharedPreferenceHelper.getUrlForActivityItemDetail())) {
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForActivityItemDetail() + "/?activityId=" + fristActivityDatasBean.getAid() + "&voteId=" + fristActivityDatasBean.getId() + "&voteDataId=" + fristActivityDatasBean.getItemId() + "&leaderBoards=leaderBoards&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            if (SharedPreferenceHelper.getUrlForActivityItemDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForActivityItemDetail().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForActivityItemDetail() + "?activityId=" + fristActivityDatasBean.getAid() + "&voteId=" + fristActivityDatasBean.getId() + "&voteDataId=" + fristActivityDatasBean.getItemId() + "&leaderBoards=leaderBoards&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForActivityItemDetail() + "/?activityId=" + fristActivityDatasBean.getAid() + "&voteId=" + fristActivityDatasBean.getId() + "&voteDataId=" + fristActivityDatasBean.getItemId() + "&leaderBoards=leaderBoards&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                    bundle.putString("Bundle_key_2", fristActivityDatasBean.getTitle());
                    //分享信息
                    bundle.putBoolean("isShare", true);
                    //统计分享来源id

                    bundle.putString("sourceId", "" + fristActivityDatasBean.getId());
                    bundle.putString("title", fristActivityDatasBean.getTitle());
                    bundle.putString("subtitle", fristActivityDatasBean.getSubtitle());
                    bundle.putString("thumb", fristActivityDatasBean.getThumb());
                    bundle.putString("type", "5");
                    bundle.putString("typeCodeForLog", "act_detail");
                    bundle.putString("typeLevelForLog", "4");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });
            // 1-based rank, zero-padded below 10
            int lPosition = position + 1;
            // Positions 0 to 8 show 01 to 09, and position 9 onward shows 10, 11 and so on. The
            // last branch runs only if lPosition is not positive.
            if (lPosition < 10 && lPosition > 0) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText("0" + lPosition);
            } else if (lPosition >= 10) {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(lPosition + "");
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
        }


        /**
         * Same views as the city card, plus tv_num for the rank.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView sdvsmallImage;
            TextView tvSmallTitle;
            TextView tvSmallSubtitle;
            TextView tvSmallDesc;
            LinearLayout llItem;
            TextView tvNum;

            public ViewHolder(View itemView) {
                super(itemView);
                sdvsmallImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_small_image);
                tvSmallTitle = (TextView) itemView.findViewById(R.id.tv_small_title);
                tvSmallSubtitle = (TextView) itemView.findViewById(R.id.tv_small_subtitle);
                tvSmallDesc = (TextView) itemView.findViewById(R.id.tv_small_desc);
                llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
                tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
