/*
 * Shows a full-screen popup list of tags backed by an adapter. setData hands the adapter the tags
 * and the current one, then refreshes the list. Row taps go to the listener set with
 * setOnItemClickListener, and the close view dismisses the window.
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
import com.evrator.baidaitravel.ui.main.destination.adapter.TagListViewAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;

import java.util.ArrayList;

public class TextWindow extends PopupWindow implements View.OnClickListener{
    private TagListViewAdapter mAdapter;
    private ListView mListView;

    public TextWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The transparent background leaves the screen behind visible while outside taps can still
        // close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setOutsideTouchable(true);
        setTouchable(true);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View contentView = mLayoutInflater.inflate(R.layout.listview, null);
        mListView = (ListView) contentView.findViewById(R.id.listview);
        contentView.findViewById(R.id.close_view).setOnClickListener(this);
        // The adapter is bound once; setData replaces its content in place.
        mAdapter = new TagListViewAdapter();
        mListView.setAdapter(mAdapter);
        setContentView(contentView);
    }
    /**
     * The listener sits on the ListView, so callers receive the tapped row position and look up
     * the TagBean from it.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * notifyDataSetChanged must follow setListData, or the list keeps showing the previous tags
     * and selection.
     */
    public void setData(ArrayList<TagBean> datas, TagBean selectTag) {
        mAdapter.setListData(datas, selectTag);
        mAdapter.notifyDataSetChanged();
    }
}
