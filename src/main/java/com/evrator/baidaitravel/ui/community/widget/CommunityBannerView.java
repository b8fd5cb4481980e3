/*
 * A paged image banner for community content, built on ConvenientBanner, that opens a different
 * screen depending on the tapped page's target type. init inflates the layout, makes the holder
 * creator and registers the click listener and page indicator once, while the list is still null.
 * setData then supplies the pages, sets looping and starts auto-turning through onResume. The
 * click handler, setData, onResume and onPause all read the same view_data field, so taps and
 * turning always follow whatever list setData last stored.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.AllTravelListActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.bean.CommunityBannerBean;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CommunityBannerView extends LinearLayout implements FragmentLifeCycle {
    private ConvenientBanner banner;
    /**
     * Null until setData receives a non-empty list; init hands it to setPages while it is still
     * null.
     */
    private List<CommunityBannerBean> view_data;
    /**
     * Kept so setData can reuse the same holder factory when it replaces the pages.
     */
    private CBViewHolderCreator creator;
    private Context mContext;
    private IBaseView baseView;

    public CommunityBannerView(Context context) {
        super(context, null);
        init(context);
    }

    public CommunityBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public CommunityBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflating with this as root attaches the layout to this view, and the banner is then
        // found inside it.
        banner = (ConvenientBanner) LayoutInflater.from(getContext()).inflate(R.layout.community_banner_delegate, this).findViewById(R.id.banner_view);
        creator = new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
        // The listener reads view_data only at tap time, so it sees the list from the latest
        // setData call.
        banner.setPages(creator, view_data).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // i is the page position the banner reports, and it indexes the stored list
                // directly.
                CommunityBannerBean bannerBean = view_data.get(i);
                if (bannerBean != null) {
                    Bundle bundle = new Bundle();
                    // Integer.parseInt throws for a non-numeric target value such as "abc"; the
                    // empty catch drops any such failure, so the tap opens nothing but is still
                    // logged below.
                    try {
                        // The target type picks the screen: 1, 2 and 3 send the parsed target
                        // value under their own key, 4 opens the web screen, 21 opens the travel
                        // list, and any other value does nothing.
                        switch (bannerBean.getTargetType()) {
                            case 1:
                                if (!TextUtils.isEmpty(bannerBean.getTargetValue())) {
                                    bundle.putInt("activitys_id", Integer.parseInt(bannerBean.getTargetValue()));
                                    // An activity type of 1 opens the voting screen; every other
                                    // value opens the entered screen with the same bundle.
                                    if (bannerBean.getActivityType() == 1) {
                                        InvokeStartActivityUtils.startActivity(mContext, MostPraiseVotingActivity.class, bundle, false);
                                    } else {
                                        InvokeStartActivityUtils.startActivity(mContext, MostPraiseEnteredActivity.class, bundle, false);
                                    }
                                }
                                break;
                            case 2:
                                if (!TextUtils.isEmpty(bannerBean.getTargetValue())) {
                                    bundle.putInt("talk_id", Integer.parseInt(bannerBean.getTargetValue()));
                                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseTopicActivity.class, bundle, false);
                                }
                                break;
                            case 3:
                                if (!TextUtils.isEmpty(bannerBean.getTargetValue())) {
                                    bundle.putInt("complexId", Integer.parseInt(bannerBean.getTargetValue()));
                                    InvokeStartActivityUtils.startActivity(mContext, LongArticleDetailActivity.class, bundle, false);
                                }
                                break;
                            case 4:
                                // Type 4 passes the target value as an unparsed string with no
                                // emptiness check, so an empty value still opens the web screen.
                                bundle.putString("Bundle_key_1", bannerBean.getTargetValue());
                                bundle.putString("Bundle_key_2", "");
                                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);

                                break;
                            case 21:
                                // Type 21 ignores the target value and starts the intent that
                                // AllTravelListActivity builds.
                                InvokeStartActivityUtils.startActivity(mContext, AllTravelListActivity.getIntent(mContext), false);
                                break;
                            default:

                                break;
                        }
                    } catch (Exception e) {
                    }
                }

                // The analytics event fires on every tap with the position as a string, even when
                // the bean is null, the type is unmatched or parsing failed.
                UmengUtils.communityBanner(mContext, String.valueOf(i));
            }
        }).setPageIndicator(new int[]{R.drawable.banner_unselect, R.drawable.banner_select});
    }

    /**
     * Each page gets its own holder; createView must run before UpdateUI because UpdateUI loads
     * into the imageView field that createView sets.
     */
    public class NetworkImageHolderView implements Holder<CommunityBannerBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {

            imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            return imageView;

        }

        @Override
        public void UpdateUI(Context context, int position, CommunityBannerBean data) {
            // Targets the device width by 225dp. The size comes from the passed context, while the
            // loader receives the outer view's mContext.
            HttpImageUtils.loadRoundingImg(imageView, data.getAdvertImage(), mContext, 0, DeviceUtils.getDeviceWidth(context), DeviceUtils.dip2px(context, 225));
        }
    }

    /**
     * A null or empty list is ignored and the previous pages stay, but baseView is replaced before
     * that check either way.
     */
    public void setData(List<CommunityBannerBean> data, IBaseView baseView) {
        this.baseView = baseView;
        if (data != null && data.size() > 0) {
            this.view_data = data;
            banner.setPages(creator, this.view_data);
            // With one page, looping is off, and onResume will not start turning because it needs
            // more than one page.
            if (data.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
            }
            // Starts auto-turning at once for multiple pages; onResume's isTurning check keeps a
            // running banner from being restarted.
            onResume();
        }
    }

    @Override
    public void onResume() {
        if (view_data != null && view_data.size() > 1 && !banner.isTurning()) {
            // Each page stays for 2000 ms before the banner advances.
            banner.startTurning(2000);
        }
    }

    @Override
    public void onPause() {
        // Uses the same more-than-one-page condition as onResume, so stopTurning is called only
        // when turning could have started.
        if (view_data != null && view_data.size() > 1) {
            banner.stopTurning();
        }
    }

    /**
     * Nothing is torn down here; onPause is the only place turning stops.
     */
    @Override
    public void onDestroy() {

    }
}
