/*
 * Lists welfare offers as cards, where each card shows a title, a subtitle, a tag, the current
 * price, the original price struck through, a countdown and a picture. Items come from the base
 * adapter's mItems and are bound by position. Tapping a card opens the goods detail screen, and
 * the extras it passes depend on the offer's target type.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.WelfareBean;
import com.evrator.baidaitravel.ui.nationalhome.widget.CountDownView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The base adapter is used without a type argument, so each item is cast to WelfareBean.DataBean
 * when it is bound.
 */
public class WelfareAdapter extends BaseRecyclerAdapter {

    public WelfareAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.welfare_item, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolderBySrc = (MyHolder) holder;
        // mItems must hold only WelfareBean.DataBean objects, or this cast throws.
        final WelfareBean.DataBean bean = (WelfareBean.DataBean) mItems.get(position);
        myHolderBySrc.tv_title.setText(bean.getAdvertTitle());
        myHolderBySrc.tv_name.setText(bean.getAdvertSubTitle());
        myHolderBySrc.tv_price_now.setText("\uffe5" + bean.getPriceNow());

        myHolderBySrc.tv_price.setText("\uffe5" + bean.getPrice());
        myHolderBySrc.travel_labs_name_tv.setText(bean.getTag());

        // The original price is struck through; strike-through is added to the paint's flags.
        myHolderBySrc.tv_price.getPaint().setFlags(myHolderBySrc.tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        myHolderBySrc.countDownView.setRemove(false);
        // The remaining time is handed over before start() is called, so the countdown runs from
        // this item's value even when the holder is recycled.
        myHolderBySrc.countDownView.setData(bean.getRestTime());
        myHolderBySrc.countDownView.start();

        //加载网络图片
        int doubleWidth = DeviceUtils.getDeviceWidth(mContext) / 2;
        // The picture is sized from half the device width. On a 1080px screen where 20dp is 60px,
        // that gives 540 wide and 540 - 60 = 480 high, with the placeholder drawable shown until
        // it loads.
        HttpImageUtils.loadImg(myHolderBySrc.header_img, bean.getAdvertImage(), mContext
                , doubleWidth, doubleWidth - DeviceUtils.dip2px(mContext, 20f), R.drawable.zhanweitu_170_170);

        myHolderBySrc.percent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // A target type of "dish" or "leisure" sets Bundle_key_5 to 1. Any other type,
                // including null, sets it to 2. The null checks come before equals so a missing
                // type falls through to 2 instead of throwing.
                if (bean.getTargetValueType() != null && bean.getTargetValueType().equals("dish")) {
                    bundle.putInt("Bundle_key_5", 1);
                } else if (bean.getTargetValueType() != null && bean.getTargetValueType().equals("leisure")) {
                    bundle.putInt("Bundle_key_5", 1);
                } else {
                    bundle.putInt("Bundle_key_5", 2);
                }
                // The raw target value, target type and merchant id are also passed, whatever the
                // value of Bundle_key_5 is.
                bundle.putString("Bundle_key_6", bean.getTargetValue());
                bundle.putString("Bundle_key_1", bean.getTargetValueType());
                bundle.putString("Bundle_key_2", bean.getMerchantId());
                InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundle, false);

            }
        });
    }

    /**
     * Caches the card's views from welfare_item, including the clickable container percent_rl that
     * carries the tap handler.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout percent_rl;
        CountDownView countDownView;
        SimpleDraweeView header_img;
        TextView tv_title;
        TextView tv_name;
        TextView tv_price_now;
        TextView tv_price;

        TextView travel_labs_name_tv;

        public MyHolder(View itemView) {
            super(itemView);
            percent_rl = (LinearLayout) itemView.findViewById(R.id.percent_rl);
            countDownView = (CountDownView) itemView.findViewById(R.id. count_down_view);
            header_img = (SimpleDraweeView) itemView.findViewById(R.id.item_travel_recommend_sdv);
            tv_title = (TextView) itemView.findViewById(R.id.travel_line__name_tv);
            tv_name = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            tv_price_now = (TextView) itemView.findViewById(R.id.tv_price_now);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);

            travel_labs_name_tv = (TextView) itemView.findViewById(R.id.travel_labs_name_tv);
        }

    }
}
