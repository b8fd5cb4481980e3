/*
 * Shows a full-screen popup with a transparent background and a ListView of condition options,
 * highlighting the option whose value equals the selected option's value. Both constructors
 * inflate the layout, make the close view dismiss the window and install the inner
 * ListViewAdapter. setData then passes the list and the selected value to that adapter and
 * refreshes it. Item taps go straight to the AdapterView.OnItemClickListener given to
 * setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.nationalhome.window;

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
import com.evrator.baidaitravel.ui.nationalhome.bean.CommenConditonTypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SelectTagListWindow extends PopupWindow implements View.OnClickListener {
    private WeakReference<Context> mWeakContext;
    private ListView mListView;

    private SelectTagListWindow.ListViewAdapter mAdapter;

    /**
     * Read by the adapter to decide whether each row shows its count view.
     */
    private boolean isShowCount = true;


    public SelectTagListWindow(Context context, boolean isShowCount) {
        super(context);
        this.isShowCount = isShowCount;
        mWeakContext = new WeakReference<>(context);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的高
        this.setFocusable(true);    //设置弹出窗口可获得焦点
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View v = LayoutInflater.from(context).inflate(R.layout.listview, null);
        mListView = (ListView) v.findViewById(R.id.listview);
        v.findViewById(R.id.close_view).setOnClickListener(this);
        mListView.setAdapter(mAdapter = new SelectTagListWindow.ListViewAdapter());
        this.setContentView(v);
    }

    public SelectTagListWindow(Context context) {
        super(context);
        mWeakContext = new WeakReference<>(context);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);    //设置弹出窗口的高
        this.setFocusable(true);    //设置弹出窗口可获得焦点
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View v = LayoutInflater.from(context).inflate(R.layout.listview, null);
        mListView = (ListView) v.findViewById(R.id.listview);
        v.findViewById(R.id.close_view).setOnClickListener(this);
        mListView.setAdapter(mAdapter = new SelectTagListWindow.ListViewAdapter());
        this.setContentView(v);

    }

    /**
     * The listener is installed on the ListView itself; each row view carries its
     * CommenConditonTypeBean as its tag, so a handler can read the tapped option from the view.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
        mListView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
    }

    /**
     * mSelectedTag must be non-null, since its value is read directly; the adapter keeps the list
     * reference as given.
     */
    public void setData(ArrayList<CommenConditonTypeBean> mLists, CommenConditonTypeBean mSelectedTag){
        mAdapter.setListData(mLists,mSelectedTag.getValue());
        mAdapter.notifyDataSetChanged();
    }

    class ListViewAdapter extends BaseAdapter {

        private ArrayList<CommenConditonTypeBean> mLists;
        private String mSelectedTagId;

        public ListViewAdapter() {
        }

        public void setListData(ArrayList<CommenConditonTypeBean> list,String mSelectedTagId) {
            this.mLists = list;
            this.mSelectedTagId = mSelectedTagId;
        }

        @Override
        public int getCount() {
            // A null list gives an empty ListView instead of failing.
            return mLists != null ? mLists.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so the text, visibility and selection are set on each
            // call; this stops a row from keeping the previous row's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modulelist_cityarea_targer_spinner, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.item_modulelist_tag_textview);
            TextView favnumView = (TextView) convertView.findViewById(R.id.item_modulelist_tag_favnum_textview);
            CommenConditonTypeBean CommenConditonTypeBean = mLists.get(position);
            textView.setText(CommenConditonTypeBean.getMeaning());
            // The count view follows the row's selected state only when counts are shown;
            // otherwise it is set to GONE and removed from the layout.
            if (isShowCount){
                favnumView.setVisibility(View.VISIBLE);
                favnumView.setSelected(TextUtils.equals(mSelectedTagId, CommenConditonTypeBean.getValue()));
            }else{
                favnumView.setVisibility(View.GONE);
            }
            // TextUtils.equals treats two nulls as equal, so a null selected value highlights any
            // option whose value is null.
            textView.setSelected(TextUtils.equals(mSelectedTagId, CommenConditonTypeBean.getValue()));
            convertView.setTag(mLists.get(position));
            return convertView;
        }
    }

}
