package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a theme's picture block, one row each. The urls are copied, because the caller
 * reuses its list for the next block.
 */
public class NewTopicImageAdapter extends BaseAdapter {
    private final List<String> urls;
    private final Context mContext;

    public NewTopicImageAdapter(List<String> urls, Context context) {
        this.urls = new ArrayList<>(urls);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_act_imagelist_inage, parent, false);
        }
        SimpleDraweeView image = (SimpleDraweeView) convertView.findViewById(R.id.item_sdv_new_topic_pager);
        image.setImageURI(urls.get(position));
        return convertView;
    }
}
