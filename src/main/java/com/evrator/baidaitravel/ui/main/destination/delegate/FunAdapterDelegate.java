/*
 * Renders one section of the destination list as a row of category shortcuts, one per
 * ArticleTypeBean of a DestinationFunBean, each with a rounded icon and a name. onBindViewHolder
 * clears and rebuilds the row on every bind. It gives each entry a click listener that looks up
 * its category by index. The category's value string decides the action: five values open
 * ModuleListActivity with that value through gotoModuleListActivity, and three others open the
 * travel-recommend or travel-line screens directly. Each of these actions also logs a statistics
 * event.
 */
package com.evrator.baidaitravel.ui.main.destination.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.bean.ArticleTypeBean;
import com.evrator.baidaitravel.ui.main.destination.bean.DestinationFunBean;
import com.evrator.baidaitravel.ui.main.destination.bean.IDestinationBean;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 游玩
 */
public class FunAdapterDelegate implements AdapterDelegate<List<IDestinationBean>> {

    private LayoutInflater inflater;
    private Context context;
    private IBaseView baseView;
    /**
     * Shared by every entry: wrap-content width and a fixed height of 110 dp converted to pixels.
     */
    private RelativeLayout.LayoutParams lp;

    public FunAdapterDelegate(Activity act, IBaseView baseView) {
        inflater = act.getLayoutInflater();
        context = (Context) act;
        this.baseView = baseView;
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.dip2px(context, 110));
    }

    @Override
    public boolean isForViewType(@NonNull List<IDestinationBean> items, int position) {
        // Claims a position only for DestinationFunBean items, so onBindViewHolder can cast
        // without a check.
        return items.get(position) instanceof DestinationFunBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.destination_fun, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IDestinationBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        final DestinationFunBean funBean = (DestinationFunBean) items.get(position);
        final List<ArticleTypeBean> articleTypes = funBean.getAeticleTyes();
        // A recycled holder still holds the entries of its previous item, so they are removed
        // before the new ones are added.
        viewHolder.linearLayoutContent.removeAllViews();
        for (int i = 0; i < articleTypes.size(); i++) {
            ArticleTypeBean articleTypeBean = articleTypes.get(i);
            View view = inflater.inflate(R.layout.destination_fun_item, null, false);
            SimpleDraweeView fun_logo = (SimpleDraweeView) view.findViewById(R.id.fun_logo);
            TextView fun_name = (TextView) view.findViewById(R.id.fun_name);
            fun_name.setText(articleTypeBean.getMeaning());
            // Each entry gets its own hierarchy with rounded corners of radius 20, which Fresco
            // reads in pixels rather than dp. It replaces the view's default hierarchy.
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(20);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).build();
            hierarchy.setRoundingParams(roundingParams);
            fun_logo.setImageURI(articleTypeBean.getIcon());
            fun_logo.setHierarchy(hierarchy);
            view.setLayoutParams(lp);
            viewHolder.linearLayoutContent.addView(view);
            // The index tag, read by the listener below, lets the listener find its
            // ArticleTypeBean in the list captured at bind time.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values not listed match no case, and the tap does nothing. A null value
                    // would throw, since a switch on a String calls its hashCode.
                    switch (articleTypes.get((int) v.getTag()).getValue()) {
                        case "scenicSpot":
                            gotoModuleListActivity("scenicSpot");
                            StatisticsUtil.homeType(context,"scenicSpot",2);
                            break;
                        case "hotel":
                            gotoModuleListActivity("hotel");
                            StatisticsUtil.homeType(context,"hotel",5);
                            break;
                        case "dish":
                            gotoModuleListActivity("dish");
                            StatisticsUtil.homeType(context,"dish",1);
                            break;
                        case "shop":
                            gotoModuleListActivity("shop");
                            StatisticsUtil.homeType(context,"shop",6);
                            break;
                        case "activity":
                            gotoModuleListActivity("activity");
                            StatisticsUtil.homeType(context,"activity",3);
                            break;
                        // The line, study and trip entries skip ModuleListActivity; they also send
                        // a Umeng event with a fixed label.
                        case "travelLine":
                            InvokeStartActivityUtils.startActivity(context, TravelRecommendActivity.class, null, false);
                            UmengUtils.onProduceEvent(context, "线路");
                            StatisticsUtil.homeType(context,"travelLine",4);
                            break;
                        case "tourStudy":
                            InvokeStartActivityUtils.startActivity(context, TravelLineActivity.class, null, false);
                            UmengUtils.onProduceEvent(context, "研学");
                            StatisticsUtil.homeType(context,"travelLine",4);
                            break;
                        // Opens the same screen as tourStudy, told apart only by the "trip" extra
                        // in the bundle.
                        case "trip":
                            Bundle mBundle = new Bundle();
                            mBundle.putString("trip", "trip");
                            InvokeStartActivityUtils.startActivity(context, TravelLineActivity.class, mBundle, false);
                            UmengUtils.onProduceEvent(context, "行程");
                            StatisticsUtil.homeType(context,"travelLine",4);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Clears the saved module latitude and longitude to empty strings before each launch, then
     * passes the module type under "Bundle_key_1".
     */
    private void gotoModuleListActivity(String moduleType) {
        SharedPreferenceHelper.setModuleLatitudeKey("");
        SharedPreferenceHelper.setModuleLongitudeKey("");
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_key_1", moduleType);
        InvokeStartActivityUtils.startActivity(context, ModuleListActivity.class, bundle, false);
    }

    /**
     * Static, since it needs nothing from the delegate; it only holds the LinearLayout that
     * receives the entries.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayoutContent;

        public BannerViewHolder(View itemView) {
            super(itemView);
            linearLayoutContent = (LinearLayout) itemView.findViewById(R.id.recommend_fun_container);
        }
    }
}
