/*
 * Supplies ListView rows for city area tags, each with the area name and a count, and highlights
 * the row whose area id matches the stored selected id. setListData replaces the list and the
 * selection together. getCount reports 0 until a list is set, so no rows are drawn before then.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;

import java.util.ArrayList;

public class FeatureCityAreaWindowListViewAdapter extends BaseAdapter {
    private ArrayList<FeatureHotelAllTagsBean.CitysListBean> mLists;
    /**
     * With the default "-1", no row is highlighted unless an area id is itself "-1".
     */
    private String selectenTagId = "-1";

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
        // Every row reports the same id 0.
        return 0;
    }

    /**
     * Stores the caller's list by reference. A null citys leaves the previous selection in place.
     */
    public void setListData(ArrayList<FeatureHotelAllTagsBean.CitysListBean> mLists, FeatureHotelAllTagsBean.CitysListBean citys) {
        this.mLists = mLists;
        if((citys != null)){
            selectenTagId = citys.getAreaId();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeatureHotelAllTagsBean.CitysListBean citysListBean = mLists.get(position);
        Holder holder = null;
        // New rows inflate the layout and cache their two text views in the tag, so recycled rows
        // skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
            holder.num = (TextView) convertView.findViewById(R.id.item_modulelist_tag_favnum_textview);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        holder.name.setText(citysListBean.getAreaName());
        holder.num.setText(String.valueOf(citysListBean.getCount()));
        // TextUtils.equals handles nulls, and the selected state lets the row's selector drawables
        // mark the chosen area on both texts.
        holder.name.setSelected(TextUtils.equals(citysListBean.getAreaId(), selectenTagId));
        holder.num.setSelected(TextUtils.equals(citysListBean.getAreaId(), selectenTagId));
        // A count of 0 hides the number but keeps its space, because INVISIBLE is used.
        if(citysListBean.getCount() != 0){
            holder.num.setVisibility(View.VISIBLE);
        }else{
            holder.num.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    private class Holder{
        TextView name;
        TextView num;
    }
}
