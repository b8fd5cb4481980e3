/*
 * Renders home-page city entries as an image with a title and subtitle, and opens the native city
 * list screen when the image is tapped. The adapter claims positions through isForViewType,
 * inflates the row in onCreateViewHolder and fills it in onBindViewHolder, where only the
 * ReaderCitysBean implementation is bound.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.DuChengListActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndText3Bean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Describe: 国内游首页 大粒度图片+文字 组合布局 类型
 */

public class ImageAndText3Delegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * Created once from the activity and reused for every row this delegate inflates.
     */
    private LayoutInflater inflater;
    private Activity activity;

    public ImageAndText3Delegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Claims any ItemImageAndText3Bean item; a null item fails instanceof and is left to other
     * delegates.
     */
    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemImageAndText3Bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_national_image_and_text_3, parent, false);
        return new ItemImageAndText3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        // Final so the click listener can capture it; an item of another ItemImageAndText3Bean
        // type leaves the recycled row with its earlier content and listener.
        final ItemImageAndText3Bean itemImageAndText3Bean = (ItemImageAndText3Bean) items.get(position);
        ItemImageAndText3Holder itemHolder = (ItemImageAndText3Holder) holder;
        if (itemImageAndText3Bean instanceof NationalHomeDuChengBean.ReaderCitysBean) {
            itemHolder.sdvImage.setImageURI(((NationalHomeDuChengBean.ReaderCitysBean) itemImageAndText3Bean).getThumb());
            itemHolder.tvTitle.setText(((NationalHomeDuChengBean.ReaderCitysBean) itemImageAndText3Bean).getTitle());
            itemHolder.tvSubTitle.setText(((NationalHomeDuChengBean.ReaderCitysBean) itemImageAndText3Bean).getSubtitle());

            itemHolder.sdvImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转native的城市列表页
                    Bundle bundle = new Bundle();
                    // The city id goes in as an int and the title as a String, both read from the
                    // bean at tap time.
                    bundle.putInt("cityId", ((NationalHomeDuChengBean.ReaderCitysBean) itemImageAndText3Bean).getId());
                    bundle.putString("title", ((NationalHomeDuChengBean.ReaderCitysBean) itemImageAndText3Bean).getTitle());
                    InvokeStartActivityUtils.startActivity(activity, DuChengListActivityV41.class, bundle, false);


                }
            });

        }
    }

    /**
     * Holds three views and no price field, each found once when the holder is created.
     */
    private class ItemImageAndText3Holder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvImage;
        private TextView tvTitle;
        private TextView tvSubTitle;

        public ItemImageAndText3Holder(View itemView) {
            super(itemView);

            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
