/*
 * Fills the national home recommended-expert section for StarGuideBean items. The bean's kind
 * title and subtitle go to two text views, and its star guide list is handed to a
 * NationRecommendExpertViewPage, which handles the display of each entry. The section's "more"
 * link opens TogetherHappyActivity with no extras. It logs a statistics event with section code
 * "04", empty target fields and position 0, the same event the group-activity section logs for its
 * own link.
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.TogetherHappyActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.StarGuideBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationRecommendExpertViewPage;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 功能描述：全国首页推荐达人
 */
public class NationRecommendExpertDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private LayoutInflater inflater;
    private BackBaseActivity mActivity;


    private NationDestinationClickModel destinationClickModel;

    public NationRecommendExpertDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        // The activity must be a BackBaseActivity; otherwise this cast throws ClassCastException.
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new NationDestinationClickModel(mActivity);

    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof StarGuideBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = inflater.inflate(R.layout.national_home_recomment_expert, parent, false);

        return new NationalBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        NationalBannerViewHolder viewHolder = (NationalBannerViewHolder) holder;
        final StarGuideBean entity = (StarGuideBean) items.get(position);

        viewHolder.title.setText(entity.getKindTitle());
        viewHolder.subTitle.setText(entity.getKindSubTitle());
        // The whole list is passed to the pager on every bind, so a recycled holder shows the new
        // item's guides. How a null or empty list is shown is left to the pager.
        viewHolder.viewPage.setWelfareData(entity.getStarGuideList());

        // A fresh listener replaces the old one on each bind. It captures nothing from the item,
        // so every section bound to this holder behaves the same way when tapped.
        viewHolder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                InvokeStartActivityUtils.startActivity(mActivity, TogetherHappyActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(mActivity, "04", "", "",0);
            }
        });

    }

    class NationalBannerViewHolder extends RecyclerView.ViewHolder {


        private TextView title;
        private TextView subTitle;
        private TextView moreText;
        private NationRecommendExpertViewPage viewPage;


        public NationalBannerViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tv_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            viewPage = (NationRecommendExpertViewPage) itemView.findViewById(R.id.viewPager);

        }
    }
}
