/*
 * Builds the rows of the city article list and opens the article page when a row's image is
 * tapped. Each row shows the large thumbnail, title and subtitle. On tap, a detail URL is made
 * from a base URL read from SharedPreferenceHelper, the article id and the URL-encoded login
 * token, and BadiDaiWebActivity is started with that URL plus the data it needs for sharing and
 * for statistics.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DuChengListAdapterV41 extends BaseRecyclerAdapter<DuChengListBean.PageDataBean> {

    public DuChengListAdapterV41(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_image_and_text_3, parent, false);
        return new DuChengListHolder(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DuChengListBean.PageDataBean bean = getItem(position);
        DuChengListHolder duChengListHolder = (DuChengListHolder) holder;
        // The row shows the large thumbnail, while the smaller thumb is what gets sent to the web
        // page for sharing.
        duChengListHolder.sdv_image.setImageURI(bean.getThumbBig());
        duChengListHolder.tv_title.setText(bean.getTitle());
        duChengListHolder.tv_sub_title.setText(bean.getSubtitle());
        duChengListHolder.sdv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Logs the "/?id=" form even when the base ends in .html or .htm, so the logged
                // URL can differ from the one actually opened.
                LogUtils.LOGI(SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + bean.getId());
                try {
                    // How the id is joined depends on the base: ".../page.html" with id 12 becomes
                    // ".../page.html?id=12&token=…", while ".../page" becomes
                    // ".../page/?id=12&token=…"; an empty base takes the last branch and yields a
                    // URL starting with "/?id=12".
                    if (!TextUtils.isEmpty(SharedPreferenceHelper.getUrlForCityReaderDetail())) {
                        if (SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".html") || SharedPreferenceHelper.getUrlForCityReaderDetail().endsWith(".htm")) {
                            // The token is URL-encoded as UTF-8 so characters such as "&" or "+"
                            // in it cannot break the query string.
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "?id=" + bean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        } else {
                            bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + bean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                        }
                    } else {
                        bundle.putString("Bundle_key_1", SharedPreferenceHelper.getUrlForCityReaderDetail() + "/?id=" + bean.getId() + "&token=" + URLEncoder.encode(EvraTorApp.mContext.getToken(), "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                bundle.putString("Bundle_key_2", bean.getTitle());
                // isShare together with sourceId, title, subtitle and thumb supply what the web
                // page needs to offer sharing of this article.
                bundle.putBoolean("isShare", true);
                bundle.putString("sourceId", "" + bean.getId());
                bundle.putString("title", bean.getTitle());
                bundle.putString("subtitle", bean.getSubtitle());
                bundle.putString("thumb", bean.getThumb());
                // Statistics tags for the detail page: code "city_article_detail" at level "4",
                // one level below the list screen's "3".
                bundle.putString("type", "1");
                bundle.putString("typeCodeForLog", "city_article_detail");
                bundle.putString("typeLevelForLog","4");
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);
            }
        });
    }

    /**
     * Looks up the image and the two text views once per holder.
     */
    private class DuChengListHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdv_image;
        private TextView tv_title;
        private TextView tv_sub_title;

        public DuChengListHolder(View itemView) {
            super(itemView);
            sdv_image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
