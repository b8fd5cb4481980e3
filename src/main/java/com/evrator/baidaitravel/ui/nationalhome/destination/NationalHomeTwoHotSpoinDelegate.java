/*
 * Binds the hot-spot row of the national home list from a NationBaseHotSpotBean. With more than
 * one entry, the list goes to a VerticalMarqueeTwoContainer and the static row is hidden. With one
 * entry, the static row shows that entry's title and icon and gets two click targets. The detail
 * button opens the hot-spot list screen, while the text area routes the entry's target through the
 * shared NationDestinationClickModel and then logs the tap.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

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
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHotSpotBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.widget.VerticalMarqueeTwoContainer;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationalHomeTwoHotSpoinDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private Activity activity;
    private LayoutInflater inflate;
    /**
     * Shared by every row this delegate binds, so the target fields on it must be set immediately
     * before each onClick call.
     */
    private NationDestinationClickModel destinationClickModel;

    public NationalHomeTwoHotSpoinDelegate(Activity activity) {
        this.activity = activity;
        this.inflate = LayoutInflater.from(activity);
        destinationClickModel = new NationDestinationClickModel(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof NationBaseHotSpotBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null root, so the layout_ attributes on the XML root are not applied
        // when it is inflated.
        View view = inflate.inflate(R.layout.national_home_switch_two, null);
        return new HotSpoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        HotSpoHolder hotSpoHolder = (HotSpoHolder) holder;
        final NationBaseHotSpotBean nationBaseHotSpotBean = (NationBaseHotSpotBean)items.get(position);
        // A holder's views are filled whenever it is bound to a bean it does not already show.
        if(hotSpoHolder.boundBean != nationBaseHotSpotBean) {
            hotSpoHolder.boundBean = nationBaseHotSpotBean;
            // Two or more entries go to the marquee; exactly one entry takes the else branch,
            // which reads index 0 and so needs a non-empty list.
            if (nationBaseHotSpotBean.getHotSpotBeens().size() > 1) {
                hotSpoHolder.hotSwitchSdv.setVisibility(View.VISIBLE);
                hotSpoHolder.container.setVisibility(View.GONE);
                hotSpoHolder.hotSwitchSdv.setData(nationBaseHotSpotBean.getHotSpotBeens());
            } else {
                hotSpoHolder.hotSwitchSdv.setVisibility(View.GONE);
                hotSpoHolder.container.setVisibility(View.VISIBLE);
                hotSpoHolder.content.setText(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertTitle());
                // An empty image URL leaves the icon as it was rather than clearing it.
                if (!TextUtils.isEmpty(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertImage())) {
                    hotSpoHolder.icon.setImageURI(nationBaseHotSpotBean.getHotSpotBeens().get(0).getAdvertImage());
                }
                // The detail button ignores the entry, opens the hot-spot list screen through that
                // activity's static getIntent, and logs code 03 with position 0.
                hotSpoHolder.bdHotdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InvokeStartActivityUtils.startActivity(activity, EvraTorHotSpotListActivity.getIntent(activity), false);
                        StatisticsUtil.nationHomeStatistics(activity, "03", "", "", 0);
                    }
                });
                hotSpoHolder.textContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Value, value type and merchant id are copied into the shared model
                        // before onClick(targetType), since the model keeps them between calls.
                        // The log entry uses the model's getTargetType of type and value type,
                        // with a fixed position of 1.
                        destinationClickModel.setTargetValue(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValue());
                        destinationClickModel.setTargetvalueType(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValueType());
                        destinationClickModel.setMerchantId(nationBaseHotSpotBean.getHotSpotBeens().get(0).getMerchantId());
                        destinationClickModel.onClick(nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetType());
                        StatisticsUtil.nationHomeStatistics(activity, "03",
                                destinationClickModel.getTargetType(
                                        nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetType(),
                                        nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValueType()),
                                nationBaseHotSpotBean.getHotSpotBeens().get(0).getTargetValue(), 1);
                    }
                });
            }
        }
    }

    /**
     * Caches the marquee, the static-row views and the click targets once per inflated layout.
     */
    class HotSpoHolder extends RecyclerView.ViewHolder {
        private VerticalMarqueeTwoContainer hotSwitchSdv;
        ImageView bdHotdetail;
        private SimpleDraweeView icon;
        private TextView content;

        LinearLayout textContainer;
        View container;
        /**
         * The bean last written into the views, compared by identity in onBindViewHolder; it is
         * null until the first bind.
         */
        NationBaseHotSpotBean boundBean;

        public HotSpoHolder(View itemView) {
            super(itemView);

            hotSwitchSdv = (VerticalMarqueeTwoContainer) itemView.findViewById(R.id.hot_title_text);
            bdHotdetail = (ImageView) itemView.findViewById(R.id.bd_hotdetail);
            textContainer = (LinearLayout) itemView.findViewById(R.id.text_container);
            container = itemView.findViewById(R.id.default_container);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.hot_icon);
            content = (TextView) itemView.findViewById(R.id.hot_content);
        }
    }
}
