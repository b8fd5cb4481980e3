/*
 * Shows advert images in a ConvenientBanner that autoplays when it holds more than one item.
 * setData stores the list, sets the pages and enables looping and turning for multiple items. A
 * tap copies the advert's target fields into NationDestinationClickModel, triggers its onClick and
 * logs the tap with a 1-based position. onResume and onPause start and stop turning, both guarded
 * by the item count.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NationBannerView extends LinearLayout implements FragmentLifeCycle {
    private ConvenientBanner banner;
    private CBViewHolderCreator creator;
    /**
     * Stays null until setData receives a non-empty list; the click listener and lifecycle methods
     * all read it.
     */
    private List<NationBannerBean> view_data;
    private NationDestinationClickModel destinationClickModel;
    private Context mContext;
    private IBaseView baseView;

    public NationBannerView(Context context) {
        this(context, null);
    }

    public NationBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context and click model are set before init, so the listener built there can use them
     * when a tap arrives.
     */
    public NationBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        destinationClickModel = new NationDestinationClickModel(context);
        init();
    }

    private void init() {

        this.banner = (ConvenientBanner) LayoutInflater.from(getContext())
                .inflate(R.layout.nation_banner_layout, this)
                .findViewById(R.id.convenientBanner);
        creator = new CBViewHolderCreator<NationBannerView.NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
        banner.setPages(creator, view_data)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // 广告跳转
                        NationBannerBean bean = view_data.get(position);
                        // String concatenation turns the target value into text; a null value
                        // becomes the text "null".
                        destinationClickModel.setTargetValue("" + bean.getTargetValue());
                        destinationClickModel.setTargetvalueType(bean.getTargetValueType());
                        destinationClickModel.setMerchantId(bean.getMerchantId());
                        // The target fields are copied first so the model already holds them when
                        // onClick runs with the target type.
                        destinationClickModel.onClick(bean.getTargetType());
                        //统计头部广告位点击
                        StatisticsUtil.nationHomeStatistics(mContext, "02",
                                destinationClickModel.getTargetType(bean.getTargetType(), bean.getTargetValueType()), bean.getTargetValue(), position + 1);
                    }
                })
                .setPageIndicator(new int[]{R.drawable.banner_unselect, R.drawable.banner_select});
    }

    public void setData(List<NationBannerBean> data, IBaseView baseView) {
        this.baseView = baseView;
        destinationClickModel.setBaseView(baseView);
        // Null or empty data keeps the previous pages and list, though the base view is still
        // replaced.
        if (data == null || data.size() <= 0) return;
        this.view_data = data;
        this.banner.setPages(creator, view_data);
        // A single advert does not loop; two or more loop.
        if (data.size() == 1) banner.setCanLoop(false);
        else banner.setCanLoop(true);
        // Starts autoplay right away for multi-item data rather than waiting for the next resume.
        onResume();
    }


    @Override
    public void onResume() {
        if (view_data == null || view_data.size() <= 1) return;
        // Skips the call if the banner is already turning, so autoplay is not restarted.
        if (banner.isTurning()) return;
        // Advances one page every 2000 ms.
        banner.startTurning(2000);
    }

    @Override
    public void onPause() {
        // Uses the same item-count guard as onResume, so stopping happens only where turning could
        // have started.
        if (view_data == null || view_data.size() <= 1) return;
        banner.stopTurning();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * holder item承载的view
     */
    public class NetworkImageHolderView implements Holder<NationBannerBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            // Each holder creates its own image view, scaled FIT_XY and sized to fill its page.
            imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, NationBannerBean data) {
            // Loads advertImage with a rounding value of 0, sized to the device width and 225dp
            // high.
            HttpImageUtils.loadRoundingImg(imageView, data.advertImage, mContext, 0, DeviceUtils.getDeviceWidth(context), DeviceUtils.dip2px(context, 225));
        }
    }
}
