/*
 * Shows a full-screen popup with one list of topic tags, where each row has a name and an optional
 * count, and highlights the row whose tag id matches the current choice. The caller builds the
 * window, registers a row handler through setOnItemClickListener, then calls setData, which passes
 * the list and chosen id to the inner adapter and redraws. The close view dismisses the popup. The
 * caller's handler picks the chosen row by position or by the bean stored on each row view.
 */
package com.evrator.baidaitravel.ui.hotel.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.hotel.bean.FeatureHotelAllTagsBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FeatureHotelStartTagWindow extends PopupWindow implements View.OnClickListener {
    private ListView mListView;
    private ListViewAdapter mAdapter;
    private WeakReference<Context> mWeakContext;
    /**
     * When false, rows hide the count text; the one-argument constructor passes true.
     */
    private boolean isShowCount = true;

    public FeatureHotelStartTagWindow(Context context) {
        this(context, true);
    }

    public FeatureHotelStartTagWindow(Context context, boolean isShowCount) {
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
     * select must be non-null because its id is read at once. A null list is allowed and shows no
     * rows. The list is kept by reference, so the adapter reads the caller's own list.
     */
    public void setData(ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> list, FeatureHotelAllTagsBean.TopicTagsListBean select) {
        this.mAdapter.setListData(list, select.getTagId());
        mAdapter.notifyDataSetChanged();
    }

    class ListViewAdapter extends BaseAdapter {


        private ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> mLists;
        /**
         * Compared through TextUtils.equals, which also handles null ids on either side.
         */
        private String mSelectedTagId = "";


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
            // Every row reports id 0, so handlers must use the position or the row's tag instead.
            return 0;
        }

        public void setListData(ArrayList<FeatureHotelAllTagsBean.TopicTagsListBean> lists, String id) {
            mLists = lists;
            mSelectedTagId = id;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep the last row's text, visibility and selected state, so each
            // branch below sets all of them again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
            TextView count = (TextView) convertView.findViewById(R.id.item_modulelist_tag_favnum_textview);
            FeatureHotelAllTagsBean.TopicTagsListBean data = mLists.get(position);
            title.setText(data.getTagName());
            if (isShowCount) {
                count.setVisibility(View.VISIBLE);
                count.setText(String.valueOf(data.getCount()));
                count.setSelected(TextUtils.equals(mSelectedTagId, data.getTagId()));
            } else {
                count.setVisibility(View.GONE);
            }
            title.setSelected(TextUtils.equals(mSelectedTagId, data.getTagId()));
            // Stores the bean on the row so a click handler can read it back with getTag.
            convertView.setTag(mLists.get(position));

            return convertView;
        }
    }
}
