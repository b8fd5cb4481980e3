/*
 * Lists PoiItem search results as rows, each with a title and an address line. Every row view
 * carries its holder as tag and this adapter as click listener. Binding stores the row position in
 * the holder, and onClick reads it back and forwards the view and position to the
 * MyItemClickListener set through setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

public class SearchLocationGDRVAdapter extends BaseRecyclerAdapter<PoiItem>
        implements View.OnClickListener {

    MyItemClickListener listener;

    public SearchLocationGDRVAdapter(Context context) {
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
        PoiItem poiItem = mItems.get(position);
        searchHolder.position = position;

        // An empty title is written as an empty string so a recycled row never keeps an earlier
        // POI's name.
        if (TextUtils.isEmpty(poiItem.getTitle())) {
            searchHolder.titleView.setText("");
        } else {
            searchHolder.titleView.setText(poiItem.getTitle());
        }
        // The address line appears only when the district name is set. It joins city, district and
        // snippet with no separator, e.g. city C, district D and snippet S give CDS.
        if (!TextUtils.isEmpty(poiItem.getAdName())) {
            searchHolder.locationView.setVisibility(View.VISIBLE);
            searchHolder.locationView.
                    setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        } else {
            searchHolder.locationView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            SearchHolder tag = (SearchHolder) v.getTag();
            listener.onItemClick(v, tag.position);
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        int position;
        TextView titleView; //！ 只需要填地点名字就行
        TextView locationView; //  具体位置

        public SearchHolder(View v) {
            super(v);
            // Set once per inflated view; only the stored position changes on each bind.
            v.setOnClickListener(SearchLocationGDRVAdapter.this);
            v.setTag(this);
            titleView = (TextView) v.findViewById(R.id.item_search_title);
            locationView = (TextView) v.findViewById(R.id.item_search_address_tv);
        }
    }

}
