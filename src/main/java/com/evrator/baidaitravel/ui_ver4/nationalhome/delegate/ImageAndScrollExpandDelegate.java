/*
 * Binds home-feed entries of type ItemImageAndScrollExpandBean into a card with the series title
 * and icon, the first route as a large image with its departure date and adult price, and the
 * remaining routes in a horizontal list run by the inner GalleryAdapter. The adapter-delegate
 * framework calls isForViewType to send a position here, then onCreateViewHolder to inflate the
 * card and onBindViewHolder to fill it. Tapping the large image or any small image builds the same
 * kind of Bundle: a detail-page URL carrying the route id and the encoded login token, plus title,
 * subtitle, thumbnail and logging tags. That Bundle opens BadiDaiWebActivity. The Activity passed
 * at construction is shared by both list levels for inflation, dp conversion and starting that
 * page.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollExpandBean;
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
 * 图片＋可滑动展开列表  Display item
 */
public class ImageAndScrollExpandDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private final LayoutInflater inflater;
    /**
     * Kept for launching the detail page from click listeners and for dp-to-pixel conversion in
     * the inner adapter, not only for inflation.
     */
    private final Activity activity;

    public ImageAndScrollExpandDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Claims only positions holding an ItemImageAndScrollExpandBean, which is what makes the
        // unchecked casts in onBindViewHolder hold.
        return items.get(position) instanceof ItemImageAndScrollExpandBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView itself attaches the row and its
        // layout params come from the parent.
        View root = inflater.inflate(R.layout.item_national_image_and_scroll_expand, parent, false);
        return new ItemImageAndScrollExpandHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull final RecyclerView.ViewHolder holder) {

        // The cast is valid only because the framework binds here just for positions that
        // isForViewType accepted.
        final ItemImageAndScrollExpandBean imageAndScrollExpandBean = (ItemImageAndScrollExpandBean) items.get(position);
        ItemImageAndScrollExpandHolder vh = (ItemImageAndScrollExpandHolder) holder;

        vh.tvTitle.setText(imageAndScrollExpandBean.getSeriesName());
        vh.sdvTitleIcon.setImageURI(imageAndScrollExpandBean.getSeriesThumb());
        List<ItemImageAndScrollExpandBean.RoutesBean> routesBean = imageAndScrollExpandBean.getRoutes();
        // A null or empty route list hides both the top block and the horizontal list. This also
        // clears any visible content a recycled holder kept from an earlier item.
        if (routesBean != null && routesBean.size() > 0) {
            vh.rlTopContent.setVisibility(View.VISIBLE);
            // The first route gets the large image; every later route goes to the horizontal list
            // built below.
            final ItemImageAndScrollExpandBean.RoutesBean topRouteBean = routesBean.get(0);
            // The start time string is turned into a timestamp and then formatted as a
            // Chinese-style date, with a fixed suffix appended.
            vh.tvDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(topRouteBean.getStart_time())) + "出发");
            vh.tvPrice.setText("￥" + topRouteBean.getAdult_price());
            vh.sdvImage.setImageURI(topRouteBean.getEnter_img_big());
            // A new listener is set on every bind, so a recycled holder always opens the route it
            // currently shows.
            vh.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle itemBundle = new Bundle();
                    // Always logs the stored default base with the "/?id=" form, even when the
                    // route's own URL is the one actually used below.
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + topRouteBean.getId());

                    // The route's own URL wins; the stored default detail base is used only when
                    // the route has none.
                    if (TextUtils.isEmpty(topRouteBean.getUrl())) {
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                                // Page-file bases get "?id=" directly. For example, a base ending
                                // "detail.html" with id 12 becomes "detail.html?id=12&token=…",
                                // while a base ending "route" becomes "route/?id=12&token=…".
                                if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                    itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id="
                                            + topRouteBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                } else {
                                    itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id="
                                            + topRouteBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                }

                            } else {
                                // With an empty stored base the "/?id=" form is still appended to
                                // whatever the getter returns, so a URL string is always
                                // attempted.
                                itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id="
                                        + topRouteBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }

                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always available on Java platforms, so in practice this is
                            // not reached. If it were, "Bundle_key_1" would simply be missing from
                            // the Bundle.
                            e.printStackTrace();
                        }
                    } else {
                        // Same ".html"/".htm" rule as for the stored base, applied to the route's
                        // own URL.
                        try {
                            if (topRouteBean.getUrl().endsWith(".html") || topRouteBean.getUrl().endsWith(".htm")) {
                                itemBundle.putString("Bundle_key_1", topRouteBean.getUrl() + "?id=" + topRouteBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            } else {
                                itemBundle.putString("Bundle_key_1", topRouteBean.getUrl() + "/?id=" + topRouteBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // Besides the URL, the page receives the route name, share flag, id, subtitle,
                    // thumbnail and the fixed logging codes for a route detail at level 3.
                    itemBundle.putString("Bundle_key_2", topRouteBean.getName());
                    itemBundle.putBoolean("isShare", true);
                    itemBundle.putString("sourceId", topRouteBean.getId() + "");
                    itemBundle.putString("title", topRouteBean.getName());
                    itemBundle.putString("subtitle", topRouteBean.getSub_title());
                    itemBundle.putString("thumb", topRouteBean.getEnter_img());
                    itemBundle.putString("type", "2");
                    itemBundle.putString("typeCodeForLog", "route_detail");
                    itemBundle.putString("typeLevelForLog", "3");

                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, itemBundle, false);
                }
            });

            // Children are copied out from index 1 onward. For example, 4 routes give 3 children,
            // and a single route gives none, which hides the list.
            List<ItemImageAndScrollExpandBean.RoutesBean> childrenItems = new ArrayList<>();

            for (int i = 1; i < routesBean.size(); i++) {
                childrenItems.add(routesBean.get(i));
            }

            if (childrenItems != null && childrenItems.size() > 0) {

                vh.rvListHorizontal.setVisibility(View.VISIBLE);

                // A fresh horizontal layout manager and adapter are created on every bind,
                // replacing whatever a recycled holder held before.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                vh.rvListHorizontal.setLayoutManager(layoutManager);
                GalleryAdapter adapter = new GalleryAdapter(activity, childrenItems);
                vh.rvListHorizontal.setAdapter(adapter);

            } else {
                vh.rvListHorizontal.setVisibility(View.GONE);
            }

        } else {
            // Both parts are hidden together; only the title and icon set above remain for an item
            // without routes.
            vh.rlTopContent.setVisibility(View.GONE);
            vh.rvListHorizontal.setVisibility(View.GONE);
        }

    }

    /**
     * Inner (non-static) class, so it reaches the enclosing delegate's activity for dp conversion
     * and for starting the detail page.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

        /**
         * Holds the list it is given directly; the delegate builds a new child list per bind, so
         * nothing else changes it afterward.
         */
        private List<ItemImageAndScrollExpandBean.RoutesBean> mDatas;
        private LayoutInflater mInflater;

        public GalleryAdapter(Context context, List<ItemImageAndScrollExpandBean.RoutesBean> datats) {
            mInflater = LayoutInflater.from(context);
            mDatas = datats;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_small_image_scroll_expand, parent,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            final ItemImageAndScrollExpandBean.RoutesBean routesBean = mDatas.get(position);
            // Margins are reset on every bind because recycled holders move between positions and
            // would otherwise keep the wrong edge spacing.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                // The first card gets a 20dp left and 5dp right margin. With exactly one child,
                // position 0 is also the last, and this branch wins, so it gets 20dp left and 5dp
                // right.
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 20), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(layoutParams);
            } else if (position == mDatas.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                // The last card mirrors the first, with 5dp left and 20dp right, so the list has
                // wider outer padding at both ends.
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 20), 0);
                holder.llItem.setLayoutParams(layoutParams);

            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                // Middle cards get 5dp on each side, giving 10dp between neighbors.
                layoutParams.setMargins(DeviceUtils.dip2px(activity, 5), 0, DeviceUtils.dip2px(activity, 5), 0);
                holder.llItem.setLayoutParams(layoutParams);
            }

            holder.tvSmallTitle.setText(routesBean.getName());
            holder.tvSmallSubtitle.setText(routesBean.getSub_title());
            // Prices are shown with a "￥" prefix, as on the large card.
            holder.tvSmallPrice.setText("￥" + routesBean.getAdult_price());
            // Small cards use the enter_img image, while the large card uses enter_img_big.
            holder.sdvsmallImage.setImageURI(routesBean.getEnter_img());
            // Builds the same URL and Bundle as the large image's listener, but for the tapped
            // child route.
            holder.sdvsmallImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle itemBundle = new Bundle();
                    LogUtils.LOGI(SharedPreferenceHelper.getUrlForRouteDetail() + "/?id=" + routesBean.getId());

                    // Same URL choice as the top card: the route's own URL first, otherwise the
                    // stored default detail base, each with the ".html"/".htm" rule for "?id="
                    // versus "/?id=".
                    if (TextUtils.isEmpty(routesBean.getUrl())) {
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForRouteDetail())) {
                                if (SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForRouteDetail().endsWith(".htm")) {
                                    itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "?id="
                                            + routesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                                } else {
                                    itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id="
                                            + routesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                                }

                            } else {
                                itemBundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForRouteDetail() + "/?id="
                                        + routesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (routesBean.getUrl().endsWith(".html") || routesBean.getUrl().endsWith(".htm")) {
                                // The token is URL-encoded so that characters in it cannot break
                                // the query string.
                                itemBundle.putString("Bundle_key_1", routesBean.getUrl() + "?id=" + routesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));

                            } else {
                                itemBundle.putString("Bundle_key_1", routesBean.getUrl() + "/?id=" + routesBean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    itemBundle.putString("Bundle_key_2", routesBean.getName());
                    itemBundle.putBoolean("isShare", true);
                    itemBundle.putString("sourceId", routesBean.getId() + "");
                    itemBundle.putString("title", routesBean.getName());
                    itemBundle.putString("subtitle", routesBean.getSub_title());
                    itemBundle.putString("thumb", routesBean.getEnter_img());
                    itemBundle.putString("type", "2");
                    itemBundle.putString("typeCodeForLog", "route_detail");
                    itemBundle.putString("typeLevelForLog", "3");

                    // Started from the outer activity rather than the inflater's context, so the
                    // web page opens on top of the hosting screen.
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, itemBundle, false);
                }
            });

        }

        /**
         * Looks up the child card's views by id once per inflation so that rebinding avoids
         * repeated searches.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView sdvsmallImage;
            TextView tvSmallTitle;
            TextView tvSmallSubtitle;
            TextView tvSmallPrice;
            LinearLayout llItem;

            public ViewHolder(View view) {
                super(view);
                sdvsmallImage = (SimpleDraweeView) view.findViewById(R.id.sdv_small_image);
                tvSmallTitle = (TextView) view.findViewById(R.id.tv_small_title);
                tvSmallSubtitle = (TextView) view.findViewById(R.id.tv_small_subtitle);
                tvSmallPrice = (TextView) view.findViewById(R.id.tv_small_price);
                // llItem must be the card's root, because its layout params are cast to
                // RecyclerView.LayoutParams when margins are set.
                llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            }
        }
    }

    /**
     * Caches the top card's views. rlTopContent and rvListHorizontal are toggled between VISIBLE
     * and GONE on each bind depending on the route count.
     */
    public class ItemImageAndScrollExpandHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlTopContent;
        SimpleDraweeView sdvTitleIcon;
        TextView tvTitle;
        TextView tvDate;
        TextView tvPrice;
        SimpleDraweeView sdvImage;

        RecyclerView rvListHorizontal;

        public ItemImageAndScrollExpandHolder(View itemView) {
            super(itemView);
            rlTopContent = (RelativeLayout) itemView.findViewById(R.id.rl_top_content);
            sdvTitleIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdv_title_icon);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);

            rvListHorizontal = (RecyclerView) itemView.findViewById(R.id.rv_list_horizontal);
        }
    }
}
