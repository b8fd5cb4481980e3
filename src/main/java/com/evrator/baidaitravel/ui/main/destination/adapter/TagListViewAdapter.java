package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;

import java.util.ArrayList;

/**
 * Drop-down list of tags (the sort orders), highlighting the selected one.
 */
public class TagListViewAdapter extends BaseAdapter {
    private ArrayList<TagBean> mLists;
    private TagBean mSelectTag;

    @Override
    public int getCount() {
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setListData(ArrayList<TagBean> mLists, TagBean selectTag) {
        this.mLists = mLists;
        this.mSelectTag = selectTag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            convertView.findViewById(R.id.item_modulelist_tag_favnum_textview).setVisibility(View.GONE);
        }
        TextView name = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
        TagBean tag = mLists.get(position);
        name.setText(tag.getTagName());
        name.setSelected(mSelectTag != null && mSelectTag.getTagId() == tag.getTagId());
        return convertView;
    }
}
