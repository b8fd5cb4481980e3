/*
 * Shows one home-feed entry as a two-column grid of image-and-text cards and rebuilds that grid
 * each time the entry is bound. The adapter calls isForViewType to route
 * ItemGridForImageAndTextBean items here. onCreateViewHolder inflates an empty container, and
 * onBindViewHolder fills it with horizontal rows of two cards each. Tapping a card opens
 * BadiDaiWebActivity with a bundle. The bundle's URL comes from the card's own URL or, when that
 * is empty, from a detail URL held in SharedPreferenceHelper plus the card id and an encoded
 * token.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemGridForImageAndTextBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class GridForImageAndTextDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Pixel values derived from dp once in the constructor and reused by every bind, so binds
     * never convert units again.
     */
    private int padding5;
    private int padding20;
    private int paddingtop;
    private int layoutwidth;

    public GridForImageAndTextDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        padding5 = DeviceUtils.dip2px(activity, 5);
        padding20 = DeviceUtils.dip2px(activity, 20);
        paddingtop = DeviceUtils.dip2px(activity, 20);
        // Half the screen width gives every card a fixed width, so two cards fill a row; the card
        // padding is taken from inside this width.
        layoutwidth = DeviceUtils.getScreenWidth(activity) / 2;
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemGridForImageAndTextBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false yields layout params suited to the RecyclerView
        // without adding the view; the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_nation_grid_for_image_and_text, parent, false);
        return new ItemGridForImageAndTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ItemGridForImageAndTextBean gridBean = (ItemGridForImageAndTextBean) items.get(position);
        ItemGridForImageAndTextHolder holder = (ItemGridForImageAndTextHolder) viewHolder;

        final List<NationalHomeBangDanBean.OtherTopBean> otherTopBeans = gridBean.getOtherTopBeans();

        // A recycled holder still holds the rows of its previous item, so clearing first keeps
        // cards from piling up across binds.
        holder.llContainer.removeAllViews();
        // Stays null until index 0 creates the first row. Every even index makes a row before
        // adding its card, so each odd-index card lands in the row its even neighbour made. For
        // example, 5 cards give rows [0,1], [2,3] and [4], and the last row holds one half-width
        // card.
        LinearLayout linearLayout = null;
        for (int i = 0; i < otherTopBeans.size(); i++) {

            // two items per row: a new row starts at every even index
            int j = i % 2;
            if (j == 0) {
                linearLayout = (LinearLayout) inflater.inflate(R.layout.item_linearlayout, null, false);
                holder.llContainer.addView(linearLayout);
            }

            final NationalHomeBangDanBean.OtherTopBean otherTop = otherTopBeans.get(i);
            View view = inflater.inflate(R.layout.item_grid_image_and_text, null, false);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.sdv_small_image);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_small_title);
            TextView tv_subtitle = (TextView) view.findViewById(R.id.tv_small_subtitle);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_small_description);

            tv_title.setText(otherTop.getTitle());
            tv_subtitle.setText(otherTop.getSubtitle());
            // The start time string is turned into a timestamp and then formatted as a Chinese
            // month-day label.
            tv_time.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(otherTop.getStart_time())));
            simpleDraweeView.setImageURI(otherTop.getThumb());

            // The index is stored on the view and read back in onClick, so the listener can find
            // its card without capturing the changing loop variable.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position1 = (int) v.getTag();
                    // A non-empty card URL is opened as given. Otherwise the URL is built from the
                    // stored detail base in the else branch.
                    if (!TextUtils.isEmpty(otherTopBeans.get(position1).getUrl())) {
                        Bundle bundle = new Bundle();
                        LogUtils.LOGI(otherTopBeans.get(position1).getUrl() + "?");
                        // A "?" is appended only when the URL has none, so a URL "page" becomes
                        // "page?" and "page?a=1" is passed unchanged.
                        if (otherTopBeans.get(position1).getUrl().contains("?")) {
                            bundle.putString("Bundle_key_1", otherTopBeans.get(position1).getUrl());
                        } else {
                            bundle.putString("Bundle_key_1", otherTopBeans.get(position1).getUrl() + "?");
                        }
                        bundle.putString("Bundle_key_2", otherTopBeans.get(position1).getTitle());

                        // These extras, the share flag, the id as text, title, subtitle, thumb,
                        // the fixed type "5" and the two log codes, are repeated unchanged in the
                        // fallback branch below.
                        bundle.putBoolean("isShare", true);
                        bundle.putString("sourceId", otherTopBeans.get(position1).getId() + "");
                        bundle.putString("title", otherTopBeans.get(position1).getTitle());
                        bundle.putString("subtitle", otherTopBeans.get(position1).getSubtitle());
                        bundle.putString("thumb", otherTopBeans.get(position1).getThumb());
                        bundle.putString("type", "5");

                        bundle.putString("typeCodeForLog", "act_detail");
                        bundle.putString("typeLevelForLog", "4");
                        InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                    } else {
                        Bundle bundle = new Bundle();

                        LogUtils.LOGI(SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + otherTopBeans.get(position1).getId());
                        try {
                            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForTop20Detail())) {
                                // A base ending in .html or .htm gets "?id=" appended directly;
                                // any other base, including an empty one, gets "/?id=". For
                                // example, base "detail.html" with id 7 gives
                                // "detail.html?id=7&token=…&fullScreen=fullScreen", and base
                                // "detail" gives "detail/?id=7&token=…".
                                if (SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".html") || SharedPreferenceHelper.getUrlForTop20Detail().endsWith(".htm")) {
                                    // The token is URL-encoded as UTF-8 so that characters such as
                                    // & or = inside it cannot split the query string.
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "?id=" + otherTopBeans.get(position1).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                } else {
                                    bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + otherTopBeans.get(position1).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                                }
                            } else {
                                bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForTop20Detail() + "/?id=" + otherTopBeans.get(position1).getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8") + "&fullScreen=fullScreen");
                            }
                        } catch (UnsupportedEncodingException e) {
                            // When this path runs, Bundle_key_1 has not been put, and the activity
                            // still starts with the remaining extras.
                            e.printStackTrace();
                        }

                        bundle.putString("Bundle_key_2", otherTopBeans.get(position1).getTitle());

                        bundle.putBoolean("isShare", true);
                        bundle.putString("sourceId", otherTopBeans.get(position1).getId() + "");
                        bundle.putString("title", otherTopBeans.get(position1).getTitle());
                        bundle.putString("subtitle", otherTopBeans.get(position1).getSubtitle());
                        bundle.putString("thumb", otherTopBeans.get(position1).getThumb());
                        bundle.putString("type", "5");

                        bundle.putString("typeCodeForLog", "act_detail");
                        bundle.putString("typeLevelForLog", "4");
                        InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);

                    }
                }
            });
            // The left card gets 20dp on its outer left and 5dp on its inner side, and the right
            // card mirrors this. Cards therefore sit 10dp apart and 20dp from the screen edges,
            // and both get 20dp of top padding.
            if (j == 0) {
                view.setPadding(padding20, paddingtop, padding5, 0);
            } else {
                view.setPadding(padding5, paddingtop, padding20, 0);
            }
            // Width is fixed at half the screen rather than weighted, so a lone card in the last
            // row keeps the same size as the others.
            view.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(view);
        }
    }


    /**
     * Holds only the row container, which onBindViewHolder empties and refills on every bind.
     */
    private class ItemGridForImageAndTextHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;

        public ItemGridForImageAndTextHolder(View view) {
            super(view);
            llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        }
    }


}
