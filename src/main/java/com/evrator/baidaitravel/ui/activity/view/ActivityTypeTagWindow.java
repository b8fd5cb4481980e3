/*
 * Full-screen popup that lists tag beans and highlights the current one. The caller supplies the
 * list and current tag through setData and attaches a listener through setOnItemClickListener. The
 * inner adapter renders each bean's name and count and stores the bean on its row. Tapping the
 * close view dismisses the window.
 */
package com.evrator.baidaitravel.ui.activity.view;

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

/**
 * @describe 热门标签
 */

public class ActivityTypeTagWindow extends PopupWindow implements View.OnClickListener {

    private WeakReference<Context> mWeakContext;
    private ListViewAdapter mAdapter;
    private ListView mListView;

    public ActivityTypeTagWindow(Context context) {
        super(context);
        mWeakContext = new WeakReference<Context>(context);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable, so a touch outside the content dismisses the popup.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        View view = LayoutInflater.from(context).inflate(R.layout.listview, null);
        mListView = (ListView) view.findViewById(R.id.listview);
        view.findViewById(R.id.close_view).setOnClickListener(this);
        mAdapter = new ListViewAdapter();
        mListView.setAdapter(mAdapter);
        this.setContentView(view);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        mListView.setOnItemClickListener(itemClickListener);
    }

    /**
     * It is registered only on close_view, so each click it receives dismisses the window.
     */
    @Override
    public void onClick(View v) {

        dismiss();
    }

    public void setData(ArrayList<HotelStartBean> lists, HotelStartBean currentTag) {
        // currentTag must not be null because its id is read straight away. The adapter keeps the
        // list reference it is given.
        mAdapter.setListData(lists, (currentTag.getTagId()));
        mAdapter.notifyDataSetChanged();
    }

    class ListViewAdapter extends BaseAdapter {

        private ArrayList<HotelStartBean> mLists;
        /**
         * Tag id compared with each row's bean to choose which row is highlighted.
         */
        private int mSelectedTagId = 0;

        @Override
        public int getCount() {
            // A null list gives zero rows, so the window can be shown before setData runs.
            return mLists != null ? mLists.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mLists.get(position);
        }



        public void setListData(ArrayList<HotelStartBean> lists, int selectedTagId) {
            mLists = lists;
            mSelectedTagId = selectedTagId;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are not used, and every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; a row layout is inflated only when none is offered.
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                convertView = mInflater.inflate(R.layout.activity_wimdow_type_tag_item, parent, false);
            }

            TextView textView = (TextView) (convertView.findViewById(R.id.item_modulelist_tag_textview));
            TextView countView = (TextView) convertView.findViewById(R.id.item_modulelist_tag_favnum_textview);
            HotelStartBean tagBean = mLists.get(position);

            textView.setText(tagBean.getTagName());
            countView.setText(String.valueOf(tagBean.getCount()));
            // Both text views get the selected state when the row's tag id equals mSelectedTagId.
            // For example, with current tag 3, only rows whose bean has id 3 are highlighted.
            countView.setSelected(mSelectedTagId == tagBean.getTagId());
            textView.setSelected(mSelectedTagId == tagBean.getTagId());
            // Storing the bean as the view tag lets an OnItemClickListener read it from the
            // clicked view.
            convertView.setTag(mLists.get(position));

            return convertView;
        }
    }
}
