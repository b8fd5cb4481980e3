/*
 * Adapter that shows image URLs from a list, one image per cell, with at most four cells. Each
 * bind loads the URL into the holder's image view and attaches a click listener. That listener
 * opens BaseViewPagerActivity with the whole list as a string array and the tapped position.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MyPagerAdapter extends RecyclerView.Adapter {

    ArrayList<String> list;
    Context context;
    /**
     * Points only at the most recently created holder, because each onCreateViewHolder call
     * overwrites it.
     */
    PagerHolder pagerHolder;

    public MyPagerAdapter(Context context, ArrayList<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the item layout's root are
        // ignored.
        pagerHolder = new PagerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_pager, null));
        return pagerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PagerHolder pagerHolder = (PagerHolder) holder;
        final String s = list.get(position);
        LogUtils.LOGE(s);
        // A null entry skips image loading but still gets the click listener.
        if (s != null) {
            pagerHolder.sdvPager.setImageURI(Uri.parse(s));
        }
        pagerHolder.sdvPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseViewPagerActivity.class);
                // The array carries the full list, not just the four cells shown: with six URLs,
                // tapping cell 2 passes all six strings and index 2.
                String[] strings = list.toArray(new String[list.size()]);
                Bundle bundle = new Bundle();
                bundle.putStringArray("Bundle_key_2", strings);
                bundle.putInt("Bundle_key_3", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Seven URLs give four cells, and three URLs give three.
        if (list.size() > 4) {
            return 4;
        } else {
            return list.size();
        }
    }


    public class PagerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_pager)
        SimpleDraweeView sdvPager;

        public PagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
