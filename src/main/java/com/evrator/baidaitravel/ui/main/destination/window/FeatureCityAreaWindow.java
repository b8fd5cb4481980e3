/*
 * Shows a full-width popup list of city entries taken from the feature hotel tag data, only as
 * tall as its content. setData gives the adapter the list and the current entry, then refreshes
 * the ListView. Row taps reach the listener passed to setOnItemClickListener, while the close view
 * dismisses the window.
 */
package com.evrator.baidaitravel.ui.main.destination.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;
import com.evrator.baidaitravel.ui.main.destination.adapter.FeatureCityAreaWindowListViewAdapter;

import java.util.ArrayList;

public class FeatureCityAreaWindow extends PopupWindow implements View.OnClickListener{
    private FeatureCityAreaWindowListViewAdapter mAdapter;
    private ListView mListView;

    public FeatureCityAreaWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The transparent background keeps the area behind the list undrawn while letting outside
        // taps close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View contentView = mLayoutInflater.inflate(R.layout.listview, null);
        mListView = (ListView) contentView.findViewById(R.id.listview);
        contentView.findViewById(R.id.close_view).setOnClickListener(this);
        // The adapter is bound once; setData swaps its rows and selection in place.
        mAdapter = new FeatureCityAreaWindowListViewAdapter();
        mListView.setAdapter(mAdapter);
        setContentView(contentView);
    }
    /**
     * The listener is set on the ListView itself, so callers get the tapped position and map it
     * back to a CitysListBean.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
    /**
     * The adapter is told about the change right after new data arrives, so the list redraws with
     * the new rows and the new selected entry.
     */
    public void setData(ArrayList<FeatureHotelAllTagsBean.CitysListBean> datas, FeatureHotelAllTagsBean.CitysListBean selectTag) {
        mAdapter.setListData(datas, selectTag);
        mAdapter.notifyDataSetChanged();
    }
}
