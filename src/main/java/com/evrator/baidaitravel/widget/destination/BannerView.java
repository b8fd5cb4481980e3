/*
 * Shows a carousel of destination banner images and turns a tapped banner into a navigation action
 * plus a statistics event. The constructor inflates the layout and wires a holder creator and a
 * click listener. setData later supplies the list, and the click listener reads that list by
 * position. The lifecycle methods start and stop automatic paging, but only when more than one
 * banner is present. Each page's image is loaded by NetworkImageHolderView at the device width and
 * 225 dp high.
 */
package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationBannerBean;
import com.evrator.baidaitravel.ui.main.destination.model.impl.DestinationClickModel;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BannerView extends LinearLayout implements FragmentLifeCycle {
    private ConvenientBanner banner;
    /**
     * Banner list shown on the pages and read by the click listener. It stays null until setData
     * receives a non-empty list, and a null or empty list later leaves the earlier data in place.
     */
    private List<DestinationBannerBean> view_data;
    private Context mContext;
    private IBaseView baseView;
    /**
     * One instance is shared by all clicks. Each click overwrites its target, product type and
     * advert fields before calling onClick.
     */
    private DestinationClickModel destinationClickModel;
    /**
     * Kept as a field so setData can pass the same holder factory each time it replaces the pages.
     */
    private CBViewHolderCreator creator;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        destinationClickModel = new DestinationClickModel(context);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches banner_layout as its child, so the
        // findViewById below searches the inflated views.
        View view = inflater.inflate(R.layout.banner_layout, this);

        banner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        creator = new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
        // The listener's position indexes view_data directly, so it relies on setData giving the
        // banner and the field the same list.
        banner.setPages(creator, view_data).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DestinationBannerBean bean = view_data.get(position);
                destinationClickModel.setTarget(bean.getTargetValue() + "");
                // The product type is cleared first, so one from an earlier click does not carry
                // over. Only the first param is read.
                destinationClickModel.setProductType(null);
                if (bean.getParam() != null && bean.getParam().size() > 0) {
                    destinationClickModel.setProductType(bean.getParam().get(0).getArticleType());
                }
                destinationClickModel.setAdvertName(bean.getAdvertTitle());
                destinationClickModel.setAdvertIntro(bean.getTargetValue());
                destinationClickModel.setAdvertId(bean.getAdvertId());
                // After the model handles the click, the statistics call reports the position
                // one-based, so the first banner is sent as 1. It reuses the product type set
                // above to derive the target type.
                destinationClickModel.onClick(bean.getTargetType());
                //统计点击
                StatisticsUtil.homeBanner(getContext(), destinationClickModel.getTargetType(bean.getTargetType(), destinationClickModel.getProductType()), bean.getTargetValue(), position + 1);
            }
        });
        // The indicator shows banner_unselect for the other pages and banner_select for the
        // current page.
        banner.setPageIndicator(new int[]{R.drawable.banner_unselect, R.drawable.banner_select});
    }

    /**
     * The view is stored for the click model even when the list is null or empty. Only a non-empty
     * list replaces the pages.
     */
    public void setData(List<DestinationBannerBean> view_data, IBaseView baseView) {
        this.baseView = baseView;
        destinationClickModel.setBaseView(baseView);
        if (view_data != null && view_data.size() > 0) {
            this.view_data = view_data;
            banner.setPages(creator, this.view_data);
            // With one banner there is nothing to cycle to, so looping is off. For example, a list
            // of 1 gives a static page and a list of 3 loops.
            if (view_data.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
            }
            // Starts auto-paging right away when there is more than one item. For a single item
            // onResume does nothing.
            onResume();
        }
    }


    /**
     * Inner, non-static class, so UpdateUI can reach the outer mContext when loading the image.
     */
    public class NetworkImageHolderView implements Holder<DestinationBannerBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, DestinationBannerBean data) {
            // Requests the advert image sized to the full device width and 225 dp converted to
            // pixels.
            HttpImageUtils.loadRoundingImg(imageView, data.getAdvertImage(), mContext, 0, DeviceUtils.getDeviceWidth(context), DeviceUtils.dip2px(context, 225));
        }
    }


    @Override
    public void onResume() {
        // A single banner never turns, so both onResume and onPause skip it. The isTurning check
        // keeps a repeated resume from restarting the timer, and 2000 is the paging interval in
        // milliseconds.
        if (view_data != null && view_data.size() > 1) {
            //开始自动翻页
            if (!banner.isTurning()) {
                banner.startTurning(2000);
            }
        }
    }

    @Override
    public void onPause() {
        if (view_data != null && view_data.size() > 1) {
            //停止自动翻页
            banner.stopTurning();
        }
    }

    /**
     * Nothing is released here; paging is stopped only through onPause.
     */
    @Override
    public void onDestroy() {

    }

}
