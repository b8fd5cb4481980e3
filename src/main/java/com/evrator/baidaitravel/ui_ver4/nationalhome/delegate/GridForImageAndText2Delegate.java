/*
 * Renders a home list row of live streams as a two-column grid and opens the chosen stream in the
 * in-app web page. The delegate claims any position holding an ItemGridForImageAndText2Bean and
 * inflates one container per holder. On each bind it clears that container and rebuilds every row
 * from the bean's list, so a recycled holder never keeps cells from an earlier item. Cells are
 * fixed at half the screen width. Each click builds a URL from the stream's live_type, id and
 * URL-encoded user token, then starts the web activity with share and logging extras.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemGridForImageAndText2Bean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * @详细描述:直播两列网格
 */

public class GridForImageAndText2Delegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflater;
    //间隔
    private int padding5;
    private int padding20;
    private int paddingtop;

    private int layoutwidth;

    public GridForImageAndText2Delegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

        // Paddings are converted from dp to pixels once here and reused for every cell on every
        // bind.
        this.padding5 = DeviceUtils.dip2px(activity, 5);
        this.padding20 = DeviceUtils.dip2px(activity, 20);
        this.paddingtop = DeviceUtils.dip2px(activity, 20);

        // Each cell gets half the screen width in pixels, so a 1080 px screen gives 540 px cells;
        // integer division drops an odd pixel.
        this.layoutwidth = DeviceUtils.getScreenWidth(activity) / 2;
    }


    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Only the row's type decides the match; the contents of its list are not checked here.
        return items.get(position) instanceof ItemGridForImageAndText2Bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nation_grid_for_image_and_text, parent, false);
        return new ItemGridForImageAndText2Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ItemGridForImageAndText2Bean itemBean = (ItemGridForImageAndText2Bean) items.get(position);
        ItemGridForImageAndText2Holder viewHolder = (ItemGridForImageAndText2Holder) holder;

        final List<NationalHomeZhiboBean.LivesBean> livesBean = itemBean.getLivesBean();
        // Bind rebuilds from scratch, so the container is emptied first; otherwise cells from an
        // earlier bind of this holder would pile up.
        viewHolder.llContainer.removeAllViews();


        // Even indexes open a new horizontal row, so five streams start rows at i = 0, 2 and 4,
        // giving rows of 2, 2 and 1. Index 0 always starts a row, so linearLayout is set before
        // its first addView; an empty list adds nothing.
        LinearLayout linearLayout = null;
        for (int i = 0; i < livesBean.size(); i++) {
            int j = i % 2;
            if (j == 0) {
                linearLayout = (LinearLayout) inflater.inflate(R.layout.item_linearlayout, null, false);
                viewHolder.llContainer.addView(linearLayout);
            }
            View view = inflater.inflate(R.layout.item_grid_image_and_text2, null, false);

            TextView tvDescription = (TextView) view.findViewById(R.id.tv_small_description);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_small_title);
            TextView tvsubTitle = (TextView) view.findViewById(R.id.tv_small_subtitle);
            ImageView ivicon = (ImageView) view.findViewById(R.id.iv_icon);


            tvTitle.setText(livesBean.get(i).getTitle());
            tvsubTitle.setText(livesBean.get(i).getSubtitle());
            tvDescription.setText(DateUtils.stampToMMddChinese(DateUtils.dateToStamp(livesBean.get(i).getStart_time())));

            ivicon.setVisibility(View.VISIBLE);
            ivicon.setImageResource(R.drawable.icon_old_live);
            SimpleDraweeView sdvImage = (SimpleDraweeView) view.findViewById(R.id.sdv_small_image);
            sdvImage.setImageURI(livesBean.get(i).getThumb());


            // The index is stored on the cell so the click handler can find the matching entry in
            // the captured list.
            view.setTag(i);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = (int) view.getTag();

                    Bundle bundle = new Bundle();
                    LogUtils.LOGI(livesBean.get(position).getLive_type() + "/?id=" + livesBean.get(position).getId());


                    try {
                        // The target URL depends on live_type. If it already contains '?', it is
                        // used unchanged. If it ends in .html or .htm, '?id=...&token=...' is
                        // appended. Otherwise, and also when live_type is empty,
                        // '/?id=...&token=...' is appended. For example, x.html with id 7 becomes
                        // x.html?id=7&token= followed by the encoded token.
                        if (!TextUtils.isEmpty(livesBean.get(position).getLive_type())) {
                            if (livesBean.get(position).getLive_type().contains("?")) {
                                bundle.putString("Bundle_key_1", livesBean.get(position).getLive_type());
                            } else if (livesBean.get(position).getLive_type().endsWith(".html")
                                    || livesBean.get(position).getLive_type().endsWith(".htm")) {
                                bundle.putString("Bundle_key_1", livesBean.get(position).getLive_type()
                                        + "?" + "id="
                                        + livesBean.get(position).getId()
                                        + "&token="
                                        + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            } else {
                                bundle.putString("Bundle_key_1", livesBean.get(position).getLive_type() + "/?id=" + livesBean.get(position).getId() + "&" + "token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                            }
                        } else {
                            bundle.putString("Bundle_key_1", livesBean.get(position).getLive_type() + "/?id=" + livesBean.get(position).getId() + "&" + "token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                    // The remaining extras give the page its title and share image and tag the
                    // visit as type 6, with code live_detail at level 3 for the log keys.
                    bundle.putString("Bundle_key_2", livesBean.get(position).getTitle());
                    bundle.putString("SHARE_ACTIVITY_IMAGEURL", livesBean.get(position).getShare_img());
                    bundle.putBoolean("isShare", true);

                    bundle.putString("sourceId", livesBean.get(position).getId() + "");
                    bundle.putString("title", livesBean.get(position).getTitle());
                    bundle.putString("subtitle", livesBean.get(position).getSubtitle());
                    bundle.putString("thumb", livesBean.get(position).getThumb());
                    bundle.putString("type", "6");
                    bundle.putString("typeCodeForLog", "live_detail");
                    bundle.putString("typeLevelForLog", "3");
                    InvokeStartActivityUtils.startActivity(activity, BadiDaiWebActivity.class, bundle, false);
                }
            });

            //设置localleft padding
            if (j == 0) {
                // The left cell has 20dp on its outer left edge and 5dp inside, the right cell
                // mirrors that, so the columns keep 20dp outer margins and a 10dp gap between
                // them.
                view.setPadding(padding20, paddingtop, padding5, 0);
            } else {
                view.setPadding(padding5, paddingtop, padding20, 0);
            }


            view.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The cell joins the row opened by the most recent even index.
            linearLayout.addView(view);
        }

    }


    /**
     * Holds only the outer container; the individual cells are created in onBindViewHolder, not
     * cached here.
     */
    private class ItemGridForImageAndText2Holder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;

        public ItemGridForImageAndText2Holder(View view) {
            super(view);

            llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        }
    }
}
