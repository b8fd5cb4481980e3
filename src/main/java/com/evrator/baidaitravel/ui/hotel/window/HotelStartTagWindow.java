/*
 * Shows a full-screen popup with one list of star tags, where each row has a name and an optional
 * count, and highlights the row whose int tag id equals the current choice. The caller registers a
 * row handler, then calls setData, which passes the list and chosen id to the inner adapter and
 * redraws. The close view dismisses the popup, and each row carries its bean as the view tag.
 */
package com.evrator.baidaitravel.ui.hotel.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.hotel.bean.HotelStartBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HotelStartTagWindow extends PopupWindow implements View.OnClickListener {
    private ListView mListView;
    private ListViewAdapter mAdapter;
    private WeakReference<Context> mWeakContext;
    /**
     * When false, rows hide the count; the one-argument constructor passes true.
     */
    private boolean isShowCount = true;

    public HotelStartTagWindow(Context context) {
        this(context, true);
    }

    public HotelStartTagWindow(Context context, boolean isShowCount) {
        super(context);
        this.isShowCount = isShowCount;
        mWeakContext = new WeakReference<>(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Without a background a PopupWindow may ignore outside touches and back presses on older
        // platform versions. A fully transparent color avoids drawing anything.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View root = LayoutInflater.from(context).inflate(R.layout.listview, null);
        mListView = (ListView) root.findViewById(R.id.listview);
        root.findViewById(R.id.close_view).setOnClickListener(this);
        mAdapter = new ListViewAdapter();
        mListView.setAdapter(mAdapter);
        setContentView(root);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * select must be non-null because its id is read immediately. A null list is allowed and shows
     * no rows.
     */
    public void setData(ArrayList<HotelStartBean> list, HotelStartBean select) {
        this.mAdapter.setListData(list, select.getTagId());
        mAdapter.notifyDataSetChanged();
    }

    class ListViewAdapter extends BaseAdapter {


        private ArrayList<HotelStartBean> mLists;
        /**
         * Compared with == against each row's int id. The value 0 is used only until the first
         * setData.
         */
        private int mSelectedTagId = 0;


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
            // Every row reports id 0, so handlers must use the position or the row's tag.
            return 0;
        }

        public void setListData(ArrayList<HotelStartBean> lists, int id) {
            mLists = lists;
            mSelectedTagId = id;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep the last row's text, visibility and selected state, so each
            // branch below resets all of them.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
            TextView count = (TextView) convertView.findViewById(R.id.item_modulelist_tag_favnum_textview);
            HotelStartBean data = mLists.get(position);
            title.setText(data.getTagName());
            if (isShowCount) {
                count.setVisibility(View.VISIBLE);
                count.setText(String.valueOf(data.getCount()));
                count.setSelected(mSelectedTagId == data.getTagId());
            } else {
                count.setVisibility(View.GONE);
            }
            title.setSelected(mSelectedTagId == data.getTagId());
            // Lets a click handler get the bean back from the row view.
            convertView.setTag(mLists.get(position));

            return convertView;
        }
    }
}
