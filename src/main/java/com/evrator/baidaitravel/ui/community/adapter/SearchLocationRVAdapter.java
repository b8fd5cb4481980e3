/*
 * Shows scenic spot search results as rows, each with a title and an address. Each row view is
 * tagged with its holder and uses this adapter as click listener. Binding records the row position
 * in that holder, and onClick forwards the view and position to the MyItemClickListener given
 * through setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;

public class SearchLocationRVAdapter extends BaseRecyclerAdapter<ScenicSpotListBean>
        implements View.OnClickListener {

    MyItemClickListener listener;
    private final String[] typeName = {"景点", "住宿", "美食", "购物", "玩乐", "活动"};
    private String scenicFloatPriceString = "￥%.2f/起";
    private String scenicIntPriceString = "￥%.0f元/起";
    private String otherFloatPriceString = "￥%.2f/人均";
    private String typeString = "[%s]";
    private String otherIntPriceString = "￥%.0f/人均";

    public SearchLocationRVAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_search_activity, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHolder searchHolder = (SearchHolder) holder;
        // Reads the bean straight from mItems by position, so the position must lie within the
        // current list.
        ScenicSpotListBean scenicSpotListBean = mItems.get(position);
        searchHolder.position = position;

        // An empty article title clears the text instead of leaving a recycled row's old title in
        // place.
        if (TextUtils.isEmpty(scenicSpotListBean.getArticleTitle())) {
            searchHolder.titleView.setText("");
        } else {
            searchHolder.titleView.setText(scenicSpotListBean.getArticleTitle());
        }
        // Rows without an address hide the address view so the title stands alone; a present
        // address is shown exactly as stored.
        if (!TextUtils.isEmpty(scenicSpotListBean.getAddress())) {
            searchHolder.locationView.setVisibility(View.VISIBLE);
            searchHolder.locationView.
                    setText(scenicSpotListBean.getAddress());
        } else {
            searchHolder.locationView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because the holder constructor tags every row view with its SearchHolder.
        if (listener != null) {
            SearchHolder tag = (SearchHolder) v.getTag();
            listener.onItemClick(v, tag.position);
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        int position;
        TextView titleView; //！ 只需要填地点名字就行
        TextView locationView; //  具体位置

        /**
         * Click listener and tag are set once per inflated view; only position changes on each
         * bind, so a tap reports the index from the row's latest bind.
         */
        public SearchHolder(View v) {
            super(v);
            v.setOnClickListener(SearchLocationRVAdapter.this);
            v.setTag(this);
            titleView = (TextView) v.findViewById(R.id.item_search_title);
            locationView = (TextView) v.findViewById(R.id.item_search_address_tv);
        }
    }
}
