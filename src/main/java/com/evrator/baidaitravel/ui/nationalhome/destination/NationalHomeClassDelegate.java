/*
 * Binds a category section of the national home list. A NationalClassBean supplies the title, the
 * subtitle and the class list handed to a NationClassViewPage pager, and the "more" label opens
 * TogetherHappyActivity and logs the tap.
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
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalClassBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.ui.nationalhome.widget.NationClassViewPage;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NationalHomeClassDelegate implements AdapterDelegate<List<INationalHomeBean>> {
    private NationDestinationClickModel destinationClickModel;
    private LayoutInflater inflater;
    private BackBaseActivity mActivity;

    public NationalHomeClassDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        // The constructor casts to BackBaseActivity, so the delegate can only be built with an
        // activity of that type; any other activity throws ClassCastException here.
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new NationDestinationClickModel(mActivity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Chooses rows whose item is a NationalClassBean, which the cast in onBindViewHolder
        // relies on.
        return items.get(position) instanceof NationalClassBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.national_home_class, parent, false);
        return new NationalBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        NationalBannerViewHolder bannerHolder = (NationalBannerViewHolder) holder;
        NationalClassBean bean = (NationalClassBean)items.get(position);
        bannerHolder.title.setText(bean.getKindTitle());
        bannerHolder.subTitle.setText(bean.getKindSubTitle());
        // The bean's whole class list is passed to the pager on every bind.
        bannerHolder.viewPage.setWelfareData(bean.getBdClassList());

        // A new listener replaces the previous one on each bind. It ignores the row's data, opens
        // TogetherHappyActivity with no extras, and logs event code 04 with empty fields and
        // position 0.
        bannerHolder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(mActivity, TogetherHappyActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(mActivity, "04", "", "", 0);
            }
        });
    }

    /**
     * Holds the section's title, subtitle, more link and pager, looked up once per inflated
     * layout.
     */
    class NationalBannerViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView subTitle;
        private TextView moreText;
        private NationClassViewPage viewPage;

        public NationalBannerViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            viewPage = (NationClassViewPage) itemView.findViewById(R.id.viewPager);
        }
    }
}
