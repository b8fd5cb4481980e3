package com.evrator.baidaitravel.ui.topic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.topic.bean.NewTopicListBean;
import com.evrator.baidaitravel.ui.topic.view.OnAdapterItemClicks;

import java.util.ArrayList;

/**
 * Rows of the theme-kind popup: one title per kind, the current kind marked; a tap reports the
 * row's position.
 */
public class TopicSpinnerAdatpter extends BaseAdapter {

    private ArrayList<NewTopicListBean.DataEntity.AdvertThemeKindListEntity> data;
    private String kindTitle;
    private OnAdapterItemClicks listener;

    public TopicSpinnerAdatpter(ArrayList<NewTopicListBean.DataEntity.AdvertThemeKindListEntity> data, String kindTitle, OnAdapterItemClicks listener) {
        this.data = data;
        this.kindTitle = kindTitle;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView title = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
        String name = data.get(position).getKindTitle();
        title.setText(name);
        title.setTextColor(parent.getResources().getColor(name != null && name.equals(kindTitle) ? R.color.rgbff6047 : R.color.rgb222222));
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        return title;
    }
}
