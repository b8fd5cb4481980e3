/*
 * Shows a full-width popup list of city areas that is only as tall as its content. Callers pass
 * the rows and the current area through setData, which hands both to the adapter and refreshes the
 * list. Row taps go to the listener registered with setOnItemClickListener. The window handles
 * only the close view itself, which dismisses it.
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
import com.evrator.baidaitravel.ui.main.destination.adapter.CityAreaWindowListViewAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;

import java.util.ArrayList;

public class CityAreaWindow extends PopupWindow implements View.OnClickListener{
    private CityAreaWindowListViewAdapter mAdapter;
    private ListView mListView;

    public CityAreaWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The background is fully transparent, so nothing is drawn behind the list while outside
        // taps can still close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View contentView = mLayoutInflater.inflate(R.layout.listview, null);
        mListView = (ListView) contentView.findViewById(R.id.listview);
        contentView.findViewById(R.id.close_view).setOnClickListener(this);
        // The adapter is created once and bound here; later setData calls replace its content
        // rather than the adapter.
        mAdapter = new CityAreaWindowListViewAdapter();
        mListView.setAdapter(mAdapter);
        setContentView(contentView);
    }
    /**
     * The listener is attached straight to the ListView, so it receives the row position and can
     * look up the tapped area in the adapter.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * notifyDataSetChanged is needed after the adapter data changes, or the ListView keeps drawing
     * the old rows and selection.
     */
    public void setData(ArrayList<TagCityAreaBean> datas, TagCityAreaBean selectTag) {
        mAdapter.setListData(datas, selectTag);
        mAdapter.notifyDataSetChanged();
    }
}
