/*
 * Renders the national home group-activity section for NationalHappyBean items. The section has a
 * title, a subtitle, a "more" link, and one inflated card per entry in the bean's happyAdvertList,
 * added to a linear container in list order. Each card shows the member nickname, the title, a
 * background image with an overlay, a rounded avatar and a price label. Tapping a card routes
 * through the shared NationDestinationClickModel using that entry's target fields, tapping its
 * avatar opens NewMasterInfosActivity for the entry's member id, and tapping "more" opens
 * TogetherHappyActivity. Each of these taps also reports a statistics event under section code
 * "04".
 */
package com.evrator.baidaitravel.ui.nationalhome.destination;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.NewMasterInfosActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.TogetherHappyActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.HappyAdvertBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHappyBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * 功能描述：全国首页和乐行
 */
public class NationHappyTogether implements AdapterDelegate<List<INationalHomeBean>> {

    private LayoutInflater inflater;
    private BackBaseActivity mActivity;
    private RelativeLayout.LayoutParams lp;
    private NationDestinationClickModel destinationClickModel;

    public NationHappyTogether(Activity activity) {
        inflater = activity.getLayoutInflater();
        this.mActivity = (BackBaseActivity) activity;
        destinationClickModel = new NationDestinationClickModel(mActivity);
        lp = new RelativeLayout.LayoutParams(DeviceUtils.dip2px(mActivity,95), DeviceUtils.dip2px(mActivity,75));
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof NationalHappyBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = inflater.inflate(R.layout.national_home_happy, parent, false);

        return new NationalBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        NationalBannerViewHolder viewHolder = (NationalBannerViewHolder) holder;
        final NationalHappyBean entity = (NationalHappyBean) items.get(position);

        viewHolder.title.setText(entity.kindTitle);
        viewHolder.subTitle.setText(entity.kindSubTitle);
        // Holders are recycled, so the old cards are removed before the new ones are built.
        // Without this, a rebind would append the new cards after those of the earlier item.
        viewHolder.linearLayoutContent.removeAllViews();

        // An empty happyAdvertList leaves the container empty. A null list throws here, because
        // size() is called without a check.
        for (int i = 0; i < entity.happyAdvertList.size(); i++) {
            final List<HappyAdvertBean> happyAdvertList = entity.happyAdvertList;
            View view = inflater.inflate(R.layout.itme_national_happy, null, false);

            SimpleDraweeView expertRecommendBg = (SimpleDraweeView) view.findViewById(R.id.expert_recommend_bg);
            SimpleDraweeView expertHead = (SimpleDraweeView) view.findViewById(R.id.experter_head);
            TextView experterName = (TextView) view.findViewById(R.id.experter_name);
            TextView titleNmae = (TextView) view.findViewById(R.id.tv_title_name);
            TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);

            experterName.setText(happyAdvertList.get(i).memberNickName);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleNmae.getLayoutParams();
            // The title is made 20dp narrower than the background image's declared layout width.
            // For example, at a density of 2, an image width of 340px gives the title 340 - 40 =
            // 300px.
            layoutParams.width = expertRecommendBg.getLayoutParams().width - DeviceUtils.dip2px(mActivity, 20);

            LogUtils.LOGD("+++++++错了觉得是浪费了多少" + expertRecommendBg.getLayoutParams().width);
            titleNmae.setLayoutParams(layoutParams);
            titleNmae.setText(happyAdvertList.get(i).advertTitle);
            HttpImageUtils.loadOverLayImg(expertRecommendBg, happyAdvertList.get(i).advertImage, mActivity, mActivity.getResources().getDrawable(R.drawable.shape_blac_bg_activity), DeviceUtils.dip2px(mActivity, 169), R.drawable.zhanweitu_375_150);
            HttpImageUtils.loadRoundingImg(expertHead, happyAdvertList.get(i).memberIcon, mActivity, 0, true);
            // Null, empty, "0" and "0.0" all count as no charge and show 免费. Any other text is
            // shown without being parsed, so "99" becomes ￥99起 and "0.00" is still shown as a
            // price.
            if(!TextUtils.isEmpty(happyAdvertList.get(i).price) && !"0".equals(happyAdvertList.get(i).price) && !"0.0".equals(happyAdvertList.get(i).price)){
                tvMoney.setText("￥" + happyAdvertList.get(i).price + "起");
            }else{
                tvMoney.setText("免费");
            }

            // The card's index is kept in its tag and read back in the listener to fetch the
            // matching entry. The statistic adds one, so the first card is reported as position 1.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = (int) v.getTag();
                    HappyAdvertBean happyAdvertBean = entity.happyAdvertList.get(position);
                    // Target value and value type are set on the shared click model before
                    // onClick, because the same model instance serves every card and keeps the
                    // values from the previous tap.
                    destinationClickModel.setTargetValue(happyAdvertBean.getTargetValue());
                    destinationClickModel.setTargetvalueType(happyAdvertBean.getTargetvalueType());
                    destinationClickModel.onClick(happyAdvertBean.getTargetType());

                    StatisticsUtil.nationHomeStatistics(mActivity, "04", destinationClickModel.getTargetType(happyAdvertBean.getTargetType(),
                            happyAdvertBean.getTargetvalueType()),happyAdvertBean.getTargetValue(),position + 1);
                }
            });

            expertHead.setTag(i);
            expertHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    HappyAdvertBean happyAdvertBean = entity.getHappyAdvertList().get(position);

                    // A null entry in the list skips both the navigation and the statistic instead
                    // of failing.
                    if (happyAdvertBean != null) {

                        Bundle bundle = new Bundle();
                        // The member id is handed to NewMasterInfosActivity in a Bundle under the
                        // key mast_info_id, and the same id is logged as the statistic's target.
                        bundle.putString("mast_info_id", happyAdvertBean.getMemberId());
                        InvokeStartActivityUtils.startActivity(mActivity, NewMasterInfosActivity.class, bundle, false);
                        StatisticsUtil.nationHomeStatistics(mActivity, "04", "6", happyAdvertBean.getMemberId(),position + 1);
                    }
                }
            });

            viewHolder.linearLayoutContent.addView(view);


        }

        // The listener is reassigned on every bind. It opens the list screen with no extras and
        // logs empty target fields with position 0, which marks the tap as the section link rather
        // than a card.
        viewHolder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                InvokeStartActivityUtils.startActivity(mActivity, TogetherHappyActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(mActivity, "04", "", "",0);
            }
        });

    }

    class NationalBannerViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout linearLayoutContent;
        private TextView title;
        private TextView subTitle;
        private TextView moreText;


        public NationalBannerViewHolder(View itemView) {
            super(itemView);

            linearLayoutContent = (LinearLayout) itemView.findViewById(R.id.national_happy_linearlayout);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);

        }
    }
}
