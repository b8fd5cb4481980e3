/*
 * Draws city home banner ads of type CityHomeBannerBean and handles two taps. A tap on the picture
 * hands the banner's target to a NationDestinationClickModel, and a tap on the delete icon hides
 * the banner. Closing is recorded on the bean, so a closed banner stays hidden when its row is
 * bound again. The click model is made once, with the base view passed to the constructor, and is
 * reused for every banner. Each tap therefore sets the target value, value type and merchant
 * before calling onClick.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeBannerBean;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class CityHomeAdvertisementDelegate implements AdapterDelegate<List<ICityHomeBean>> {
    private LayoutInflater inflater;
    private Activity activity;
    private NationDestinationClickModel destinationClickModel;

    public CityHomeAdvertisementDelegate(Activity activity, IBaseView baseView) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
        destinationClickModel.setBaseView(baseView);
    }

    @Override
    public boolean isForViewType(@NonNull List<ICityHomeBean> items, int position) {
        // Banner 广告
        return items.get(position) instanceof CityHomeBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup coll) {
        // The layout is inflated with no parent, so at this point the root view gets no
        // LayoutParams from the RecyclerView.
        View view = inflater.inflate(R.layout.national_item_banner_ad, null, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ICityHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final BannerHolder vh = (BannerHolder) holder;
        final CityHomeBannerBean cityHomeBannerBean = (CityHomeBannerBean) items.get(position);
        //banner广告
        vh.sdvPictuer.setImageURI(cityHomeBannerBean.getPicUrl());
        if (cityHomeBannerBean.isClosed()) {
            vh.container.setVisibility(View.GONE);
        } else {
            vh.container.setVisibility(View.VISIBLE);
        }
        // Only a charge flag of exactly 1 shows the delete icon; with any other value the icon is
        // hidden and the banner cannot be closed from here.
        if (cityHomeBannerBean.getIsCharge() == 1) {
            vh.ivDelete.setVisibility(View.VISIBLE);
        } else {
            vh.ivDelete.setVisibility(View.GONE);
        }
        vh.ivType.setVisibility(View.VISIBLE);
        // Both tappable views carry the position, and each listener reads the bean from items at
        // tap time.
        vh.sdvPictuer.setTag(position);
        vh.sdvPictuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                CityHomeBannerBean cityHomeBannerBean = (CityHomeBannerBean) items.get(position);
                destinationClickModel.setTargetValue(cityHomeBannerBean.getTargetValue());
                destinationClickModel.setTargetvalueType(cityHomeBannerBean.getTargetValueType());
                destinationClickModel.setMerchantId(cityHomeBannerBean.getMerchantId());
                destinationClickModel.onClick(cityHomeBannerBean.getTargetType());
            }
        });
        vh.ivDelete.setTag(position);
        vh.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                CityHomeBannerBean cityHomeBannerBean = (CityHomeBannerBean) items.get(position);
                // The flag makes later binds hide the container, and hiding it here updates the
                // row at once without a rebind.
                cityHomeBannerBean.setClosed(true);
                // vh is the holder that was bound when this listener was set, the same holder that
                // owns the tapped icon.
                vh.container.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Holds the container, picture, delete icon and type label, looked up once for each inflated
     * layout.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdvPictuer;
        ImageView ivDelete;
        LinearLayout container;
        TextView ivType;

        public BannerHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.bannner_container);
            sdvPictuer = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pictuer);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            ivType = (TextView) itemView.findViewById(R.id.iv_type);
        }
    }
}
