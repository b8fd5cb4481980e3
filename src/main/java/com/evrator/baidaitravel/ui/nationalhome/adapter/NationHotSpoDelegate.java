/*
 * Renders the hot-spot row of the national home list from a NationBaseHotSpotBean that holds a
 * list of entries. With more than one entry, the list goes to a VerticalMarqueeContainer and the
 * single-entry layout is hidden. With one entry, that layout shows the entry's title and icon. A
 * tap there either opens EvraTorHotSpotListActivity or goes through a shared
 * NationDestinationClickModel, and each tap also reports a statistics event under code "03". Views
 * are refilled only when a holder receives a different bean object, which the holder's boundBean
 * field tracks.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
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
import com.evrator.baidaitravel.ui.nationalhome.activity.EvraTorHotSpotListActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseHotSpotBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.widget.VerticalMarqueeContainer;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationHotSpoDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflate;
    private NationDestinationClickModel destinationClickModel;

    public NationHotSpoDelegate(Activity activity) {
        this.activity = activity;
        this.inflate = LayoutInflater.from(activity);
        // One click model serves every row this delegate binds; its target fields are set just
        // before each onClick call.
        this.destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Subclasses of NationBaseHotSpotBean are handled here too, since the check uses
        // instanceof.
        return items.get(position) instanceof NationBaseHotSpotBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with no parent view; the RecyclerView attaches it.
        View view = inflate.inflate(R.layout.national_home_switch, null);
        return new HotSpoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        HotSpoHolder hotSpoHolder = (HotSpoHolder) holder;
        final NationBaseHotSpotBean nationBaseHotSpotBean = (NationBaseHotSpotBean) items.get(position);
        // Views are filled whenever the holder is bound to a bean it does not already show.
        // Rebinding the same bean to the same holder leaves the holder as it is.
        if (hotSpoHolder.boundBean != nationBaseHotSpotBean) {
            hotSpoHolder.boundBean = nationBaseHotSpotBean;
            // More than one entry, say three, selects the marquee, which receives the whole list;
            // a smaller list falls to the static layout below.
            if (nationBaseHotSpotBean.getHotSpotBeens().size() > 1) {
                hotSpoHolder.hotSwitchSdv.setVisibility(View.VISIBLE);
                hotSpoHolder.container.setVisibility(View.GONE);
                hotSpoHolder.hotSwitchSdv.setData(nationBaseHotSpotBean.getHotSpotBeens());
            } else {
                // This branch is reached with a size of 0 or 1 and reads entry 0, so the list
                // needs at least one entry.
                hotSpoHolder.hotSwitchSdv.setVisibility(View.GONE);
                hotSpoHolder.container.setVisibility(View.VISIBLE);
                hotSpoHolder.content.setText(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertTitle());
                if (!TextUtils.isEmpty(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertImage())) {
                    hotSpoHolder.icon.setImageURI(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertImage());
                }
                // Listeners are set only in this branch and only when the bean changes; each one
                // captures this bean through the final local.
                hotSpoHolder.bdHotdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InvokeStartActivityUtils.startActivity(activity, EvraTorHotSpotListActivity.class, null, false);
                        // This call reports empty type and value with position 0, unlike the entry
                        // tap below, which reports position 1.
                        StatisticsUtil.nationHomeStatistics(activity, "03", "", "", 0);
                    }
                });


                hotSpoHolder.textContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Target value, value type and merchant id must be set before onClick,
                        // which receives entry 0's target type; the statistics call then asks the
                        // same model for a type string built from entry 0's target type and value
                        // type.
                        destinationClickModel.setTargetValue(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValue());
                        destinationClickModel.setTargetvalueType(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValueType());
                        destinationClickModel.setMerchantId(nationBaseHotSpotBean.getHotSpotBeens().get(0).getMerchantId());
                        destinationClickModel.onClick(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetType());
                        StatisticsUtil.nationHomeStatistics(activity, "03", destinationClickModel.getTargetType(
                                nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetType(), nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValueType()),
                                nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValue(), 1);
                    }
                });
            }
        }
    }

    class HotSpoHolder extends RecyclerView.ViewHolder {

        private VerticalMarqueeContainer hotSwitchSdv;
        /**
         * The bean that last filled this holder. It is compared by reference in onBindViewHolder,
         * so an equal but distinct bean object still causes a refill.
         */
        NationBaseHotSpotBean boundBean;
        LinearLayout textContainer;
        /**
         * The single-entry layout, shown for one entry and hidden while the marquee is in use.
         */
        View container;
        private SimpleDraweeView icon;
        private TextView content;
        ImageView bdHotdetail;

        public HotSpoHolder(View itemView) {
            super(itemView);
            hotSwitchSdv = (VerticalMarqueeContainer) itemView.findViewById(R.id.hot_title_text);
            bdHotdetail = (ImageView) itemView.findViewById(R.id.bd_hotdetail);
            textContainer = (LinearLayout) itemView.findViewById(R.id.text_container);
            container = itemView.findViewById(R.id.default_container);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.hot_icon);
            content = (TextView) itemView.findViewById(R.id.hot_content);
        }
    }
}
