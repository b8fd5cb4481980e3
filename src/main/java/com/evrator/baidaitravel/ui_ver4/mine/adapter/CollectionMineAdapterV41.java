/*
 * Lists the user's saved items, each with a thumbnail, title and subtitle, and opens the item's
 * web page when its row is tapped. Items come from the base adapter's list. onBindViewHolder fills
 * the cached views of a CollectionMineHolder and attaches a click listener that packs the item's
 * fields into a Bundle for BadiDaiWebActivity.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CollectionBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectionMineAdapterV41 extends BaseRecyclerAdapter<CollectionBean.PageDataBean> {

    public CollectionMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collection_list, parent, false);
        return new CollectionMineHolder(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CollectionBean.PageDataBean bean = getItem(position);
        CollectionMineHolder mineHolder = (CollectionMineHolder) holder;
        mineHolder.sdvThumbnailImg.setImageURI(bean.getThumb());
        mineHolder.tvTitle.setText(bean.getTitle());
        mineHolder.tvDesc.setText(bean.getSubtitle());
        // A new listener is set on every bind, so a recycled row always opens the item it
        // currently shows. The final bean is what the anonymous class captures.
        mineHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                LogUtils.LOGI(bean.getUrl());
                // The URL and title go under the generic "Bundle_key_1" and "Bundle_key_2" keys,
                // and the title is stored again under "title" next to the share fields. A renamed
                // key must still match what the web activity reads.
                bundle.putString("Bundle_key_1", bean.getUrl());
                bundle.putString("Bundle_key_2", bean.getTitle());
                // isShare is always true here, so every saved page is opened with sharing
                // requested.
                bundle.putBoolean("isShare", true);
                bundle.putString("sourceId", bean.getSourceId());
                bundle.putString("title", bean.getTitle());
                bundle.putString("subtitle", bean.getSubtitle());
                bundle.putString("thumb", bean.getThumb());
                bundle.putString("type", bean.getType());
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);
            }
        });
    }

    private class CollectionMineHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView sdvThumbnailImg;
        private TextView tvTitle;
        private TextView tvDesc;
        private LinearLayout llContent;

        public CollectionMineHolder(View itemView) {
            super(itemView);
            sdvThumbnailImg = (SimpleDraweeView) itemView.findViewById(R.id.sdv_thumbnail_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_collection_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_collection_desc);
            llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }
}
