/*
 * A LinearLayout that inflates a ConvenientBanner and a page counter, shows a list of image URLs
 * as pages and auto-scrolls them while resumed. setData stores the list and total, sets the
 * counter and enables looping only for more than one image. It then calls onResume to start
 * turning and installs a page listener that keeps the counter current. onResume and onPause start
 * and stop turning only when there is more than one image, and onDestroy does nothing.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FoodGoodsDetailBannerView extends LinearLayout implements FragmentLifeCycle {
    private ConvenientBanner banner;
    private Context mContext;
    private TextView pagerNumber;
    private CBViewHolderCreator creator;
    private List<String> view_data;
    private int pageTotal;
    private IBaseView baseView;

    public FoodGoodsDetailBannerView(Context context) {
        super(context, null);
        init(context);
    }

    public FoodGoodsDetailBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public FoodGoodsDetailBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Called from every constructor. The creator builds a new NetworkImageHolderView for each
     * banner page.
     */
    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.goodsdetail_banner, this);
        banner = (ConvenientBanner) view.findViewById(R.id.goodsdetail_banner_view);
        pagerNumber = (TextView) view.findViewById(R.id.tv_pager_number);
        creator = new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
    }

    public void setData(List<String> detailPictures, IBaseView baseView) {
        this.baseView = baseView;
        if (detailPictures != null && detailPictures.size() > 0) {
            view_data = detailPictures;
            pageTotal = detailPictures.size();
            // Shows the current index plus one over the total, for example "1/3" on the first of
            // three pictures.
            pagerNumber.setText((banner.getCurrentItem() + 1) + "/" + pageTotal);
            banner.getCurrentItem();
            banner.setPages(creator, view_data);
            // With a single image looping is off, and onResume will not start turning because it
            // requires more than one image.
            if (detailPictures.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
            }
            onResume();
        }
        // The listener is set even for a null or empty list. The counter then uses whatever
        // pageTotal was last set, which is 0 before any data.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Uses the banner's current item rather than the callback argument to compute the
                // one-based page number.
                pagerNumber.setText((banner.getCurrentItem() + 1) + "/" + pageTotal);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * A non-static inner class, so UpdateUI can read the outer view's mContext.
     */
    public class NetworkImageHolderView implements Holder<String> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the URL with a corner radius of 0 and a target size of device width by 225 dp
            // converted to pixels.
            HttpImageUtils.loadRoundingImg(imageView, data, mContext, 0f, DeviceUtils.getDeviceWidth(context), DeviceUtils.dip2px(context, 225f));
        }

    }

    @Override
    public void onResume() {
        // The isTurning check keeps repeated resume calls, including the one from setData, from
        // restarting the timer.
        if (view_data != null && view_data.size() > 1 && !banner.isTurning()) {
            // Advances one page every 2000 milliseconds.
            banner.startTurning(2000L);
        }
    }

    @Override
    public void onPause() {
        if (view_data != null && view_data.size() > 1) {
            banner.stopTurning();
        }
    }

    @Override
    public void onDestroy() {

    }

}
