package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * The gallery row of a city detail: its pictures in a horizontal strip.
 */
public class AllTravelDetailPhotoDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {
    private Activity activity;

    public AllTravelDetailPhotoDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        return items.get(position) instanceof AllTravelDetailImageListBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(strip) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        AllTravelDetailPhotoAdapter adapter = new AllTravelDetailPhotoAdapter(activity);
        adapter.setData(((AllTravelDetailImageListBean) items.get(position)).getImgList());
        ((RecyclerView) holder.itemView).setAdapter(adapter);
    }
}
