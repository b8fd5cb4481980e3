/*
 * Renders a destination-list item that is a DestinationBannerBean as one banner image and sends
 * taps on it to a DestinationClickModel. The adapter calls isForViewType to pick this delegate and
 * inflates item_banner_ad once per holder. Each bind then either loads the banner image or hides
 * the view when there is no image. One click model, made in the constructor, serves every banner
 * this delegate binds, so each tap writes all the model's fields before calling onClick and then
 * reads them back for the click statistics.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBannerBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class BannerAdDelegate implements AdapterDelegate<List<IDestinationBean>> {

    LayoutInflater inflater;
    private BackBaseActivity mActivity;
    private DestinationClickModel destinationClickModel;

    public BannerAdDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        // The cast means the activity passed in must be a BackBaseActivity, or construction fails
        // with a ClassCastException.
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new DestinationClickModel(mActivity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        return items.get(position) instanceof DestinationBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_banner_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        BannerViewHolder vh = (BannerViewHolder) holder;
        DestinationBannerBean destinationBannerBean = (DestinationBannerBean) items.get(position);
        //banner广告
        if (destinationBannerBean.getAdvertImage() != null) {
            vh.simpleDraweeView.setVisibility(View.VISIBLE);
            // The requested size is the device width less dip2px(20) wide by dip2px(150) tall, and
            // zhanweitu_375_150 is passed as the placeholder resource.
            HttpImageUtils.loadImg(vh.simpleDraweeView, destinationBannerBean.getAdvertImage(), mActivity, DeviceUtils.getDeviceWidth(mActivity) - DeviceUtils.dip2px(mActivity, 20), DeviceUtils.dip2px(mActivity, 150), R.drawable.zhanweitu_375_150);
            // The bean rides on the view's tag, so the listener reads the bean bound at the time
            // of the tap rather than one captured when the listener was made.
            vh.simpleDraweeView.setTag(destinationBannerBean);
            vh.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DestinationBannerBean destinationBannerBean = (DestinationBannerBean) v.getTag();
                    // Every setter below must run before onClick, because the model is shared and
                    // still holds the values from the previous tap.
                    destinationClickModel.setTarget("" + destinationBannerBean.getTargetValue());
                    // Only the first param entry sets the product type. With a null or empty
                    // list, the type left from an earlier click is cleared from the shared model
                    // and none is set.
                    destinationClickModel.setProductType(null);
                    if (destinationBannerBean.getParam() != null && destinationBannerBean.getParam().size() > 0) {
                        destinationClickModel.setProductType(destinationBannerBean.getParam().get(0).getArticleType());
                    }
                    destinationClickModel.setAdvertName(destinationBannerBean.getAdvertTitle());
                    // The intro field gets the target value, the same value that set the target
                    // above.
                    destinationClickModel.setAdvertIntro(destinationBannerBean.getTargetValue());
                    destinationClickModel.setAdvertId(destinationBannerBean.getAdvertId());
                    // The statistics call that follows reads the target and product type back from
                    // the model, so it must stay after these setters.
                    destinationClickModel.onClick(destinationBannerBean.getTargetType());
                    //统计目的地精品->banner的点击
                    StatisticsUtil.homeBDbestSellers(mActivity, destinationClickModel.getTargetType(destinationBannerBean.getTargetType(), destinationClickModel.getProductType()), destinationClickModel.getTarget(), 1);
                }
            });
        } else {
            vh.simpleDraweeView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps only the banner image view, which is looked up once for each inflated layout.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        // init your views
        private SimpleDraweeView simpleDraweeView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pictuer);

        }


    }
}
