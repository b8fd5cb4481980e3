/*
 * Shows a paged strip of category tiles inside a ConvenientBanner. setData splits the incoming
 * beans into pages of at most four and registers them with the banner. Each page's holder then
 * rebuilds its icon-and-name tiles from the shared listAll. A tap on a tile switches on the bean's
 * value string to start an activity and record a statistics event. listAll is the state shared
 * between setData and the holder, so setData must run before pages show content. The
 * FragmentLifeCycle methods are empty.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.CityHomeActicleTypeBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CityHomeTypeBannerView extends LinearLayout implements FragmentLifeCycle {
    /**
     * Inflated from city_home_type_view in init; every setPages call goes through it.
     */
    private ConvenientBanner banner;
    /**
     * The same creator is passed to every setPages call, so each page gets a fresh
     * NetworkImageHolderView.
     */
    private CBViewHolderCreator creator;
    /**
     * Square size for each tile logo: a quarter of the screen width minus 40dp. For example, on a
     * 1080px-wide screen where dip2px gives 120, the side is 270 - 120 = 150px.
     */
    private LayoutParams lp;
    private NationDestinationClickModel destinationClickModel;
    private Context mContext;
    /**
     * Outer list is the pages and each inner list is one page's tiles; UpdateUI reads it by page
     * position rather than using its data argument.
     */
    private List<List<CityHomeActicleTypeBean>> listAll=new ArrayList<>();

    /**
     * Both shorter constructors chain into this one, so init runs exactly once whichever
     * constructor is used.
     */
    public CityHomeTypeBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CityHomeTypeBannerView(Context context) {
        this(context, null);
    }

    public CityHomeTypeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    /**
     * Builds the banner once with an empty listAll; real pages only appear after setData fills the
     * list and calls setPages again.
     */
    private void init(Context context) {
        mContext=context;
        this.banner = (ConvenientBanner) LayoutInflater.from(getContext())
                .inflate(R.layout.city_home_type_view, this)
                .findViewById(R.id.convenientBanner);
        destinationClickModel=new NationDestinationClickModel(context);
        // Computed once from the context, so the tile size does not follow later screen-width
        // changes.
        lp = new LinearLayout.LayoutParams(DeviceUtils.getScreenWidth(context) / 4 - DeviceUtils.dip2px(context, 40), DeviceUtils.getScreenWidth(context) / 4 - DeviceUtils.dip2px(context, 40));
        creator = new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        };
        banner.setPages(creator, listAll)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        listAll.get(position);
                    }
                })
                .setPageIndicator(new int[]{R.drawable.banner_unselect, R.drawable.banner_select});
    }

    /**
     * Groups the beans into pages: up to 3 items give one page, 4 to 8 give a first page of four
     * plus the rest, and 10 items give pages of items 0–3 and 4–7. Anything past the eighth item
     * is put on no page.
     */
    public void setData(List<CityHomeActicleTypeBean> data, IBaseView baseView) {
        // The base view is handed to the click model before the empty check, so even an empty
        // update replaces it.
        destinationClickModel.setBaseView(baseView);
        // The list is cleared before the null check, so null or empty data leaves listAll empty
        // and the pages are set again with no items.
        listAll.clear();
        if (data == null || data.size() <= 0) {
            banner.setPages(creator, listAll);
            return;
        }
        // Looping is turned off for any non-empty data. The empty path returns before this line
        // and leaves the setting as it was.
        banner.setCanLoop(false);
        // The first page always takes items 0–3 once there are at least four.
        if (data.size() >= 4) {
            List<CityHomeActicleTypeBean> listOne = new ArrayList<>();
            for (int i = 0; i < 4; i++)
                listOne.add(data.get(i));
            listAll.add(listOne);
            List<CityHomeActicleTypeBean> listTwo = new ArrayList<>();
            if (data.size() >= 8){
                for (int i = 4; i < 8; i++)
                    listTwo.add(data.get(i));
            }
            else if (data.size()>4&&data.size()<8){
                for (int i = 4; i < data.size(); i++)
                    listTwo.add(data.get(i));
            }
            // With exactly 4 items listTwo stays empty and is not added, so only one page appears.
            if (!listTwo.isEmpty())
                listAll.add(listTwo);
        } else  {
            // Fewer than four items go on one page, e.g. 3 beans give a single page of 3 tiles.
            List<CityHomeActicleTypeBean> listOne = new ArrayList<>();
            for (int i = 0; i < data.size(); i++)
                listOne.add(data.get(i));
            listAll.add(listOne);
        }
        // Re-registering the pages makes the banner pick up the rebuilt contents of listAll.
        banner.setPages(creator, listAll);
    }

    /**
     * No autoplay is started here, which fits the looping turned off in setData.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Typed on the whole page list, but each update takes only the page at its position from
     * listAll.
     */
    public class NetworkImageHolderView implements Holder<List<List<CityHomeActicleTypeBean>>> {
        View view;
        LinearLayout typeContainer;
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            // Inflated with a null root; the banner attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.city_home_type_view_item, null);
            typeContainer = (LinearLayout) view.findViewById(R.id.type_container);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, final List<List<CityHomeActicleTypeBean>> data) {
            typeContainer.removeAllViews();
            final List<CityHomeActicleTypeBean> articleType = listAll.get(position);
            // A missing or empty page leaves the container empty.
            if (articleType == null || articleType.size() <= 0) return;
            for (int i = 0; i < articleType.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.city_home_type_view_fun_item, null, false);
                SimpleDraweeView funLogo = (SimpleDraweeView) view.findViewById(R.id.fun_logo);
                TextView funText = (TextView) view.findViewById(R.id.fun_name);
                funText.setText(articleType.get(i).getMeaning());
                // Each tile gets its own hierarchy with a 20-unit corner radius, so logos are
                // drawn with rounded corners.
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadius(20);
                GenericDraweeHierarchy roundedHierarchy = new
                        GenericDraweeHierarchyBuilder(mContext.getResources()).build();
                roundedHierarchy.setRoundingParams(roundingParams);
                funLogo.setImageURI(articleType.get(i).getIcon());
                funLogo.setHierarchy(roundedHierarchy);
                typeContainer.addView(view);
                // The same lp instance is applied to every logo, giving all tiles the square size
                // computed in init.
                funLogo.setLayoutParams(lp);
                // The tag stores the tile's index within this page; the click handler reads it
                // back and looks up the bean in the captured articleType.
                view.setTag(i);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        // Matching is by exact string, and values not listed do nothing. A null
                        // value would throw NullPointerException, because a switch on a null
                        // String does.
                        switch (articleType.get(pos).getValue()) {
                            // The five module types all go through gotoModuleListActivity with
                            // their own type string. The statistics codes are activity 3, hotel 5,
                            // shop 6, dish 1 and scenicSpot 2.
                            case "activity":
                                gotoModuleListActivity("activity");
                                StatisticsUtil.homeType(mContext,"activity",3);
                                break;
                            case "hotel":
                                gotoModuleListActivity("hotel");
                                StatisticsUtil.homeType(mContext,"hotel",5);
                                break;
                            case "shop":
                                gotoModuleListActivity("shop");
                                StatisticsUtil.homeType(mContext,"shop",6);
                                break;
                            case "dish":
                                gotoModuleListActivity("dish");
                                StatisticsUtil.homeType(mContext,"dish",1);
                                break;
                            case "scenicSpot":
                                gotoModuleListActivity("scenicSpot");
                                StatisticsUtil.homeType(mContext,"scenicSpot",2);
                                break;
                            // travelLine opens TravelRecommendActivity. tourStudy and trip both
                            // open TravelLineActivity, trip adding a "trip" extra. All three log
                            // "travelLine" with code 4.
                            case "travelLine":
                                InvokeStartActivityUtils.startActivity(mContext, TravelRecommendActivity.class, null, false);
                                StatisticsUtil.homeType(mContext,"travelLine",4);
                                break;
                            case "tourStudy":
                                InvokeStartActivityUtils.startActivity(mContext, TravelLineActivity.class, null, false);
                                StatisticsUtil.homeType(mContext,"travelLine",4);
                                break;
                            case "trip":
                                Bundle bundle = new Bundle();
                                bundle.putString("trip", "trip");
                                InvokeStartActivityUtils.startActivity(mContext, TravelLineActivity.class, bundle, false);
                                StatisticsUtil.homeType(mContext,"travelLine",4);
                                break;

                        }
                    }
                });
            }
        }
    }


    /**
     * Resets the stored module latitude and longitude keys to empty strings, then opens
     * ModuleListActivity with the type under "Bundle_key_1".
     */
    private void gotoModuleListActivity(String type) {
        SharedPreferenceHelper.setModuleLatitudeKey("");
        SharedPreferenceHelper.setModuleLongitudeKey("");
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_key_1", type);
        InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
    }
}
