/*
 * Shows a single image-advert row in the national home list for each BannerBean item. The list
 * adapter asks isForViewType about each position, calls onCreateViewHolder to inflate the banner
 * layout, and then calls onBindViewHolder. Binding sets the image, shows or hides the row from the
 * bean's closed flag, and shows or hides the delete icon from its charge flag. A tap on the image
 * passes the bean's target fields to the shared NationDestinationClickModel, lets it act on the
 * target type, and records a statistics event. A tap on the delete icon marks the bean closed and
 * hides the row.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.bean.BannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 功能描述：全国首页广告适配器
 */
public class NationAdvertisementDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * One click model is created per delegate and reused for every banner. Its target value, value
     * type and merchant id are overwritten before each onClick, so all three must be set before
     * that call.
     */
    private NationDestinationClickModel destinationClickModel;


    public NationAdvertisementDelegate(Activity activity){
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof BannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.national_item_banner_ad,null,false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<INationalHomeBean> items, final int position, @NonNull RecyclerView.ViewHolder holder) {

        final BannerHolder viewHolder = (BannerHolder)holder;
        final BannerBean bannerBean = (BannerBean)items.get(position);

        // An empty or null image address falls back to Uri.EMPTY, so a recycled holder does not
        // keep showing the previous item's picture.
        if(!TextUtils.isEmpty(bannerBean.advertImage)) {
            ((BannerHolder) holder).sdvPictuer.setImageURI(bannerBean.advertImage);
        }else {
            ((BannerHolder) holder).sdvPictuer.setImageURI(Uri.EMPTY);
        }

        // The closed flag lives on the bean, not on the view, so a row that was dismissed earlier
        // stays hidden when its holder is rebound after scrolling.
        if (bannerBean.isClosed()){
            viewHolder.container.setVisibility(View.GONE);
        }else {
            viewHolder.container.setVisibility(View.VISIBLE);
        }

        if (bannerBean.getIsCharge() ==1){
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        //设置是否是收费广告
        viewHolder.ivType.setVisibility(View.GONE);

        // The position is stored on the view so the listener reads the index back at click time.
        // The statistic is sent with that index plus one, so the first item is reported as 1.
        viewHolder.sdvPictuer.setTag(position);
        viewHolder.sdvPictuer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = (int) v.getTag();
                final BannerBean bannerBean = (BannerBean)items.get(position);

                destinationClickModel.setTargetValue(bannerBean.getTargetValue() + "");
                destinationClickModel.setTargetvalueType(bannerBean.getTargetValueType());
                destinationClickModel.setMerchantId(bannerBean.getMerchantId());
                destinationClickModel.onClick(bannerBean.getTargetType());

                StatisticsUtil.nationHomeStatistics(activity, "05", destinationClickModel.getTargetType(bannerBean.getTargetType(),
                        bannerBean.getTargetValueType()),bannerBean.getMerchantId(),position + 1);

            }
        });

        viewHolder.ivDelete.setTag(position);

        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int tagPosition = (int) v.getTag();

                BannerBean bannerBean = (BannerBean)items.get(position);

                bannerBean.setClosed(true);

                viewHolder.container.setVisibility(View.GONE);
            }
        });


    }

    public class BannerHolder extends RecyclerView.ViewHolder{

        LinearLayout container;
        SimpleDraweeView sdvPictuer;
        ImageView ivDelete;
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
