/*
 * Renders a NationalWelfareBean row of the national home list as a header, a grid of discount
 * cards and a "more" link. The delegate manager calls isForViewType to pick this delegate, then
 * onCreateViewHolder, then onBindViewHolder. On bind, the holder's boundBean decides whether the
 * card views are built again. Each card starts its own CountDownView and, on click, opens
 * FoodGoodsDetailActivity with the card's target data and logs a statistic. The "more" view opens
 * WelfareActivity.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.WelfareActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalWelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareListBean;
import com.evrator.baidaitravel.ui.nationalhome.widget.CountDownView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * Builds the welfare section: at most four cards laid out two per row inside the holder's
 * welfareLayout.
 */
public class NationWelfareDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * The activity is used for inflating views, reading screen metrics, loading images and
     * starting activities from the click listeners.
     */
    private Activity activity;
    private LayoutInflater inflater;

    public NationWelfareDelegate(Activity activity){
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }
    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // Only rows whose bean is a NationalWelfareBean are claimed; each delegate in the manager
        // checks its own bean class the same way.
        return items.get(position) instanceof NationalWelfareBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with a null parent, so layout_ attributes on its root are not
        // applied.
        View view = inflater.inflate(R.layout.national_home_welfare, null);
        return new WelfareHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        final NationalWelfareBean nationalWelfareBean = (NationalWelfareBean) items.get(position);

        WelfareHolder viewHolder = (WelfareHolder) holder;

        viewHolder.tvTitle.setText(nationalWelfareBean.kindTitle);
        viewHolder.subTitle.setText(nationalWelfareBean.kindSubTitle);

        // Clamps the card count to four. For example, six items give 4, three items give 3, and an
        // empty list gives 0, so no rows or cards are built.
        int count = nationalWelfareBean.welfareList.size() <= 4 ? nationalWelfareBean.welfareList.size() : 4;
        LinearLayout welfareLl = null;
        // Cards are rebuilt whenever the holder is bound to a bean it does not already show, so a
        // new or recycled holder shows the current bean's items; a rebind of the same bean keeps them.
        if(viewHolder.boundBean != nationalWelfareBean) {
            viewHolder.boundBean = nationalWelfareBean;
            viewHolder.welfareLayout.removeAllViews();
            for (int i = 0; i < count; i++) {
                final WelfareListBean welfareBean = nationalWelfareBean.welfareList.get(i);
                // Even indexes start a new row, so indexes 0 and 2 each create one. With three
                // items, the second row holds a single card. welfareLl starts as null but index 0
                // always enters this branch, so the addView below always has a row.
                if (i % 2 == 0) {
                    welfareLl = (LinearLayout) inflater.inflate(R.layout.item_linearlayout, null, false);
                    viewHolder.welfareLayout.addView(welfareLl);
                }

                View child = inflater.inflate(R.layout.item_layout_welfare, null, false);
                // Each card is half of the screen width minus dip2px(10). On a 1080px screen where
                // dip2px returns 30, each card is (1080 - 30) / 2 = 525px wide.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((DeviceUtils.getScreenWidth(activity) - DeviceUtils.dip2px(activity, 10f)) / 2, RecyclerView.LayoutParams.WRAP_CONTENT);
                child.setLayoutParams(params);
                SimpleDraweeView sdvImg = (SimpleDraweeView) child.findViewById(R.id.sdv_img);
                TextView tvTitle = (TextView) child.findViewById(R.id.tv_title);
                TextView type = (TextView) child.findViewById(R.id.type);
                TextView tvDetail = (TextView) child.findViewById(R.id.tv_detail);
                TextView tvMoneyNow = (TextView) child.findViewById(R.id.tv_money_now);
                TextView tvMoney = (TextView) child.findViewById(R.id.tv_money);
                CountDownView countDownView = (CountDownView) child.findViewById(R.id.count_down_view);

                // The countdown is seeded from the bean's rest time and started again every time
                // the cards are rebuilt.
                countDownView.setData(Long.valueOf(welfareBean.restTime));
                countDownView.start();

                HttpImageUtils.loadRoundingImg(sdvImg, welfareBean.advertImage, activity, 0, false);
                type.setText(welfareBean.getTag());
                tvTitle.setText(welfareBean.advertTitle);

                // The subtitle is only hidden, never reset to visible, which holds because each
                // card view is freshly inflated.
                if (TextUtils.isEmpty(welfareBean.advertSubTitle)) {
                    tvDetail.setVisibility(View.GONE);
                } else {
                    tvDetail.setText(welfareBean.advertSubTitle);
                }
                tvMoneyNow.setText("￥" + welfareBean.getPriceNow());
                tvMoney.setText("￥" + welfareBean.getPrice());
                // Strike-through is added to the paint's flags to mark the original price.
                tvMoney.getPaint().setFlags(tvMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                welfareLl.addView(child);
                // The tag holds the card's index into welfareList, so the listener finds its bean
                // and can report a 1-based slot (index + 1).
                child.setTag(i);

                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        int index = (int) view.getTag();
                        WelfareListBean welfareBean = nationalWelfareBean.welfareList.get(index);
                        // The null check runs before equals. "dish" and "leisure" both put 1 under
                        // Bundle_key_5, and any other type, including null, puts 2.
                        if (welfareBean.getTargetValueType() != null && welfareBean.getTargetValueType().equals("dish")) {

                            bundle.putInt("Bundle_key_5", 1);

                        } else if (welfareBean.getTargetValueType() != null && welfareBean.getTargetValueType().equals("leisure")) {

                            bundle.putInt("Bundle_key_5", 1);
                        } else {

                            bundle.putInt("Bundle_key_5", 2);

                        }
                        // Target value, target type and merchant id go under keys 6, 1 and 2 for
                        // the detail screen.
                        bundle.putString("Bundle_key_6", welfareBean.getTargetValue());
                        bundle.putString("Bundle_key_1", welfareBean.getTargetValueType());
                        bundle.putString("Bundle_key_2", welfareBean.getMerchantId());

                        InvokeStartActivityUtils.startActivity(activity, FoodGoodsDetailActivity.class, bundle,
                                false);

                        //--------统计------------
                        StatisticsUtil.nationHomeStatistics(activity, "08",
                                welfareBean.getTargetValueType(), welfareBean.getMerchantId(), index + 1);
                    }
                });

            }
        }
        // This listener is set on every bind, even when the cards were not rebuilt. Its statistic
        // uses empty type and id strings and slot 0.
        viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvokeStartActivityUtils.startActivity(activity, WelfareActivity.class, null, false);

                //--------统计------------
                StatisticsUtil.nationHomeStatistics(activity, "08", "", "", 0);
            }
        });
    }

    /**
     * Caches the header views and the card container. boundBean is compared by reference, so an
     * equal but distinct bean object still triggers a rebuild.
     */
    class WelfareHolder extends RecyclerView.ViewHolder{
        public TextView tvTitle;
        public TextView subTitle;
        public TextView tvMore;
        public LinearLayout welfareLayout;
        NationalWelfareBean boundBean;

        public WelfareHolder(View view){
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            subTitle = (TextView) view.findViewById(R.id.sub_title);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            welfareLayout = (LinearLayout) view.findViewById(R.id.welfare_layout);
        }
    }
}
