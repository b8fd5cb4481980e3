package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.ArrayList;

/**
 * Drop-down list of a city's areas, highlighting the selected area.
 */
public class CityAreaWindowListViewAdapter extends BaseAdapter {
    private ArrayList<TagCityAreaBean> mLists;
    private String selectedAreaId = "-1";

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

    public void setListData(ArrayList<TagCityAreaBean> mLists, TagCityAreaBean selectTag) {
        this.mLists = mLists;
        if (selectTag != null) {
            selectedAreaId = selectTag.getAreaId();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            convertView.findViewById(R.id.item_modulelist_tag_favnum_textview).setVisibility(View.GONE);
        }
        TextView name = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
        TagCityAreaBean area = mLists.get(position);
        name.setText(area.getAreaName());
        name.setSelected(TextUtils.equals(area.getAreaId(), selectedAreaId));
        return convertView;
    }
}
