/*
 * Binds ChooseDestinationBean items to rows that show a province label, a city name and a banner
 * image, with a location icon on the first row only. A tap on the image is passed to the
 * TextViewClick callback given to the constructor, together with that row's bean.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseDestinationAdapter extends BaseRecyclerAdapter<ChooseDestinationBean> {
    private TextViewClick textViewClick;

    public ChooseDestinationAdapter(Context context, TextViewClick textViewClick) {
        super(context);
        this.textViewClick = textViewClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the item layout's root are ignored and
        // the RecyclerView applies its default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_online_destination_city, null, false);
        return new DestinationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChooseDestinationBean entity = getItem(position);
        // For a null item the holder is left untouched, so a recycled row keeps whatever it showed
        // before.
        if (entity == null) return;
        DestinationViewHolder destinationViewHolder = (DestinationViewHolder) holder;
        // Only position 0 shows the location icon. Other rows use INVISIBLE rather than GONE, so
        // every row keeps the same layout.
        if (position == 0) {
            destinationViewHolder.mLocaitonImg.setVisibility(View.VISIBLE);
        } else {
            destinationViewHolder.mLocaitonImg.setVisibility(View.INVISIBLE);
        }
        // The code is lower-cased before toUpperCaseFirstOne. When the code is empty, the province
        // text is cleared.
        if (!TextUtils.isEmpty(entity.getCode())) {
            destinationViewHolder.mOnLineDestinationProvince.setText(Utils.toUpperCaseFirstOne(entity.getCode().toLowerCase()));
        } else {
            destinationViewHolder.mOnLineDestinationProvince.setText("");
        }
        destinationViewHolder.mOnLineDestinationCity.setText(entity.getCityName());
        // The image is requested at the full device width and a height of 120dp converted to
        // pixels, with a placeholder drawable.
        HttpImageUtils.loadImg(destinationViewHolder.mImg, entity.getPicUrl(), mContext, DeviceUtils.getDeviceWidth(mContext), DeviceUtils.dip2px(mContext, 120.0F), R.drawable.zhanweitu_375_150);
        // A new listener is set on every bind and captures the final entity, so a recycled view
        // always reports the bean it was most recently bound to.
        destinationViewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewClick.onClick(entity);
            }
        });
    }

    private class DestinationViewHolder extends RecyclerView.ViewHolder {
        private TextView mOnLineDestinationProvince;
        private TextView mOnLineDestinationCity;
        private ImageView mLocaitonImg;
        private SimpleDraweeView mImg;
        private View mDestiantionView;

        public DestinationViewHolder(View itemView) {
            super(itemView);
            mDestiantionView = itemView;
            mOnLineDestinationProvince = (TextView) mDestiantionView.findViewById(R.id.online_destination_province_tv);
            mOnLineDestinationCity = (TextView) mDestiantionView.findViewById(R.id.online_destination_city_tv);
            mImg = (SimpleDraweeView) mDestiantionView.findViewById(R.id.sdv_img);
            mLocaitonImg = (ImageView) itemView.findViewById(R.id.location_img);

        }
    }

    /**
     * Receives the bean of the row whose image was tapped.
     */
    public interface TextViewClick {
        void onClick(ChooseDestinationBean Object);
    }
}
