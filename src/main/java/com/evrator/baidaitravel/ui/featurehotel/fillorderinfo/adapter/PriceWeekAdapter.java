/*
 * Shows dated prices in a RecyclerView, one row per PriceWeekBean with its date and a formatted
 * price. onBindViewHolder hands each row's price string to switchPrice. switchPrice chooses
 * between two string resources depending on whether the value has a fractional part. It writes the
 * result through a single SpannableStringBuilder that all rows share.
 */
package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.bean.PriceWeekBean;

import java.util.List;

/**
 * 按日期显示价格
 */
public class PriceWeekAdapter extends BaseRecyclerAdapter<PriceWeekBean> {

    /**
     * Appends without notifying, so rows appear only after the adapter is told the data changed.
     */
    public void setData(List<PriceWeekBean> list) {
        mItems.addAll(list);
    }
    /**
     * One builder is shared by every bind and is emptied at the start of each switchPrice call.
     */
    private SpannableStringBuilder briefSpan = new SpannableStringBuilder();

    public PriceWeekAdapter(Context context) {
        super(context);
        this.context = context;
    }

    Context context;

    @Override
    public PriceWeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_priceweek, null);
        return new PriceWeekHolder(view);
    }

    public class PriceWeekHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tv_price;

        public PriceWeekHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PriceWeekHolder priceWeekHolder = (PriceWeekHolder) holder;
        // Date text and price are both read from the item at the bind position.
        priceWeekHolder.tvDay.setText(mItems.get(position).getDate());
        switchPrice(priceWeekHolder.tv_price, mItems.get(position).getPrice(), context.getResources().getString(R.string.float_price_string1)
                , context.getResources().getString(R.string.int_price_string1), 0);
    }

    //价格
    public void switchPrice(TextView textView, String price, String float_price_string, String int_price_string, final int position) {
        briefSpan.clear();
        briefSpan.clearSpans();
        String formartPriceString = "";
        // A null price string makes Float.parseFloat throw a NullPointerException, and a
        // non-numeric one a NumberFormatException. For 88.5 the fractional check is true and the
        // float resource is used; for 88 the int resource is used. Both resources are given the
        // float value as their format argument.
        float priceFloat = Float.parseFloat(price);
        double priceInt = priceFloat;
        if (priceInt > Math.floor(priceInt)) {
            formartPriceString = String.format(float_price_string, priceFloat);
        } else {
            formartPriceString = String.format(int_price_string, priceFloat);
        }
        briefSpan.append(formartPriceString);
        textView.setText(briefSpan);
    }
}
