/*
 * Feeds an expert card's product rows into a ListView, each showing a description and a yuan
 * price, and opens a goods detail screen when a row is tapped. Items arrive either through the
 * two-argument constructor, which keeps the caller's list, or through UpDateList, which copies
 * them into the adapter's own list. An adapter built with the no-argument constructor needs
 * UpDateList before the ListView asks for its count. getView reuses recycled row views through a
 * ViewHolder stored in the view tag.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicDetailBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

public class NewTopicMasterListViewAdapter extends BaseAdapter {
    private ArrayList<NewTopicDetailBean.DataEntity.ContentsEntity.MsterItem> masterItem;
    private String articleType;

    public void UpDateList(ArrayList<NewTopicDetailBean.DataEntity.ContentsEntity.MsterItem> masterItem, String articleType) {
        // The argument is copied first so that clearing this.masterItem cannot empty it when a
        // caller passes the adapter's own list back in.
        masterItem = new ArrayList<>(masterItem);
        if (this.masterItem != null) {
            this.masterItem.clear();
        } else {
            this.masterItem = new ArrayList<>();
        }

        this.masterItem.addAll(masterItem);
        this.articleType = articleType;
    }

    public NewTopicMasterListViewAdapter(ArrayList<NewTopicDetailBean.DataEntity.ContentsEntity.MsterItem> masterItem, String articleType) {
        this.masterItem = masterItem;
        this.articleType = articleType;
    }

    public NewTopicMasterListViewAdapter() {
    }

    @Override
    public int getCount() {
        return masterItem.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        Context context = parent.getContext();
        // A new row inflates the layout and caches its two TextViews in the tag; a recycled row
        // takes them back from the tag and skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_new_topic_master_listview, parent, false);
            viewHolder.item_new_topic_master_list_title = (TextView) view.findViewById(R.id.item_new_topic_master_list_title);
            viewHolder.tv_new_topic_maset_list_price = (TextView) view.findViewById(R.id.tv_new_topic_maset_list_price);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();

        }

        viewHolder.item_new_topic_master_list_title.setText(masterItem.get(position).getDescription());

        viewHolder.tv_new_topic_maset_list_price.setText(masterItem.get(position).getPrice() + "元");

        // A fresh listener is attached on each call, so a recycled row opens the product at its
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries the product id, good type, merchant type and merchant id, and
                // the merchant id is made a string by concatenating it with an empty string.
                Bundle args = new Bundle();
                args.putString("Bundle_key_6", masterItem.get(position).getProductId());
                args.putInt("Bundle_key_5", masterItem.get(position).getGoodType());
                args.putString("Bundle_key_1", masterItem.get(position).getMerchantType());
                args.putString("Bundle_key_2", masterItem.get(position).getMerchantId() + "");

                InvokeStartActivityUtils.startActivity(parent.getContext(), FoodGoodsDetailActivity.class, args, false);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView item_new_topic_master_list_title;
        TextView tv_new_topic_maset_list_price;
    }
}
