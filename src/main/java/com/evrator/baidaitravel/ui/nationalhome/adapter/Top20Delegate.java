/*
 * Shows one home-feed card for a Top20Bean item: a picture, a title, a subtitle and a "more" link,
 * all inside a list built from AdapterDelegates. The adapter asks isForViewType which delegate
 * owns a position, then calls onCreateViewHolder to inflate the card and onBindViewHolder to fill
 * it. Binding fills the text, sets the same navigation on the "more" link and the picture, and
 * loads the picture. Navigation opens the full travel list when the item has no URL, and otherwise
 * opens the in-app web page for that URL.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.AllTravelListActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.Top20Bean;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 新阅读的城市
 */

public class Top20Delegate implements AdapterDelegate<List<INationalHomeBean>> {
    private LayoutInflater inflater;
    private Activity activity;
    private int paddingleft;
    private int paddingtop;
    private int layoutwidth;

    /**
     * Pixel sizes are worked out once here from the activity's display rather than on every bind;
     * the activity is kept for the image loader in onBindViewHolder.
     */
    public Top20Delegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        paddingleft = DeviceUtils.dip2px(activity, 10.0f);
        paddingtop = DeviceUtils.dip2px(activity, 10.0f);

        // Half the screen width after taking 10dp off, e.g. a 1080px screen where 10dp is 30px
        // gives (1080 - 30) / 2 = 525px.
        layoutwidth = (DeviceUtils.getScreenWidth(activity) - DeviceUtils.dip2px(activity, 10f)) / 2;
    }


    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // The delegate claims a position only when its item is a Top20Bean, which is what makes
        // the cast in onBindViewHolder hold.
        return items.get(position) instanceof Top20Bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The holder looks up all of its child views once at creation, so binding only sets values
        // on them.
        View view = inflater.inflate(R.layout.layout_read_city, null);
        return new ReadCityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ReadCityHolder readCityHolder = (ReadCityHolder) holder;
        // The bean is final so both click listeners can capture it. Because the listeners are set
        // again on every bind, a recycled holder always acts on the item it currently shows.
        final Top20Bean hotDestinationBean = (Top20Bean) items.get(position);
        if (!TextUtils.isEmpty(hotDestinationBean.getTitle())) {
            readCityHolder.tvTitle.setText(hotDestinationBean.getTitle());
        }
        if (!TextUtils.isEmpty(hotDestinationBean.getSubtitle())) {
            readCityHolder.subTitle.setText(hotDestinationBean.getSubtitle());
        }
        readCityHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both an empty and a null URL take this branch and open the full travel list
                // instead of a web page.
                if (TextUtils.isEmpty(hotDestinationBean.getUrl())) {
                    InvokeStartActivityUtils.startActivity(v.getContext(), AllTravelListActivity.getIntent(v.getContext()), false);
                } else {
                    Bundle bundle = new Bundle();
                    // The URL goes under Bundle_key_1 and the fixed "TOP20" label under
                    // Bundle_key_2. Sharing is switched on for the page that opens.
                    bundle.putString("Bundle_key_1", hotDestinationBean.getUrl());
                    bundle.putString("Bundle_key_2", "TOP20");
                    bundle.putBoolean("isShare", true);
                    // The type is sent as the enum ordinal, so reordering the EVRATOR_TYPE
                    // constants changes the number the web activity gets.
                    bundle.putInt("type", BadiDaiWebActivity.EVRATOR_TYPE.READ_CITY.ordinal());
                    InvokeStartActivityUtils.startActivity(v.getContext(), BadiDaiWebActivity.class, bundle, false);

                }
            }
        });
        //普通的h5
        readCityHolder.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            // Tapping the picture behaves exactly like the "more" link; the bundle is built the
            // same way, so a change to one should be made to both.
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(hotDestinationBean.getUrl())) {
                    InvokeStartActivityUtils.startActivity(v.getContext(), AllTravelListActivity.getIntent(v.getContext()), false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", hotDestinationBean.getUrl());
                    bundle.putString("Bundle_key_2", "TOP20");
                    bundle.putBoolean("isShare", true);
                    bundle.putInt("type", BadiDaiWebActivity.EVRATOR_TYPE.READ_CITY.ordinal());
                    InvokeStartActivityUtils.startActivity(v.getContext(), BadiDaiWebActivity.class, bundle, false);

                }
            }
        });
        // The picture is requested at the full device width and a fixed 225dp height.
        HttpImageUtils.loadRoundingImg(readCityHolder.simpleDraweeView, hotDestinationBean.getPicturePath(),
                activity, 0, DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity, 225f));
    }

    /**
     * Caches the title, subtitle, "more" text and picture views found in layout_read_city.
     */
    public class ReadCityHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView subTitle;
        TextView tvMore;
        SimpleDraweeView simpleDraweeView;

        public ReadCityHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.image);
        }
    }
}
