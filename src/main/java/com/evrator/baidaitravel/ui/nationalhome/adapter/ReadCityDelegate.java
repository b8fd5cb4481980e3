/*
 * Renders ReadCityBean entries inside a list of mixed INationalHomeBean items for the
 * adapterdelegates2 library, with a title, subtitle, "more" text and a picture. The delegate is
 * chosen per position by isForViewType, then onCreateViewHolder and onBindViewHolder build and
 * fill the row. Tapping either the "more" text or the picture runs the same choice: a dtype of "2"
 * posts a ReadCityEvent on the default EventBus, and any other dtype opens BadiDaiWebActivity on
 * the bean's URL with sharing enabled.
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
import com.evrator.baidaitravel.ui.main.home.bean.ReadCityEvent;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.ReadCityBean;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ReadCityDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflater;
    private int layoutwidth;
    private int paddingleft;
    private int paddingtop;

    public ReadCityDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.paddingleft = DeviceUtils.dip2px(activity, 10);
        this.paddingtop = DeviceUtils.dip2px(activity, 10);
        // Half the screen width after taking 10dp off; for example a 1080px screen where 10dp
        // converts to 30px gives (1080 - 30) / 2 = 525.
        layoutwidth = (DeviceUtils.getScreenWidth(activity) - DeviceUtils.dip2px(activity, 10)) / 2;
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Only ReadCityBean items claim this delegate, so a list of mixed bean types can share one
        // RecyclerView.
        return items.get(position) instanceof ReadCityBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_read_city, null);
        return new ReadCityHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ReadCityHolder cityHolder = (ReadCityHolder) holder;
        // The cast holds because this delegate is only picked for positions where isForViewType
        // found a ReadCityBean.
        final ReadCityBean hotDestinationBean = (ReadCityBean) items.get(position);
        // Empty titles and subtitles are set to "" so a recycled row never keeps the previous
        // item's text.
        if (!TextUtils.isEmpty(hotDestinationBean.getTitle())) {
            cityHolder.tvTitle.setText(hotDestinationBean.getTitle());
        } else {
            cityHolder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(hotDestinationBean.getSubtitle())) {
            cityHolder.subTitle.setText(hotDestinationBean.getSubtitle());
        } else {
            cityHolder.subTitle.setText("");
        }
        cityHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The string literal is on the left, so a null dtype takes the web-page branch
                // rather than throwing.
                if ("2".equals(hotDestinationBean.getDtype())) {
                    EventBus.getDefault().post(new ReadCityEvent());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", hotDestinationBean.getUrl());
                    bundle.putString("Bundle_key_2", " ");
                    bundle.putBoolean("isShare", true);
                    // The page type is sent as an ordinal, so reordering EVRATOR_TYPE constants
                    // changes the value the web activity receives.
                    bundle.putInt("type", BadiDaiWebActivity.EVRATOR_TYPE.READ_CITY.ordinal());
                    InvokeStartActivityUtils.startActivity(view.getContext(), BadiDaiWebActivity.class, bundle, false);

                }


            }
        });
        // Same routing as the "more" text, so both targets lead to the same place for a given
        // bean.
        cityHolder.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("2".equals(hotDestinationBean.getDtype())) {

                    EventBus.getDefault().post(new ReadCityEvent());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", hotDestinationBean.getUrl());
                    bundle.putString("Bundle_key_2", " ");
                    bundle.putBoolean("isShare", true);
                    bundle.putInt("type", BadiDaiWebActivity.EVRATOR_TYPE.READ_CITY.ordinal());
                    InvokeStartActivityUtils.startActivity(view.getContext(), BadiDaiWebActivity.class, bundle, false);

                }

            }
        });

        // The picture is requested at the full device width and 225dp high, whatever the path
        // holds.
        HttpImageUtils.loadRoundingImg(cityHolder.simpleDraweeView, hotDestinationBean.getPicturePath(), activity, 0, DeviceUtils.getDeviceWidth(activity), DeviceUtils.dip2px(activity,225));
    }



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
