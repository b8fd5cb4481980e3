/*
 * Fills a list of food-service coupons, one row per entry in the given list, each showing name,
 * struck-through old price and a current price whose number is enlarged. Each bind reuses one
 * shared span builder, so `getView` must clear it before writing a row's price. Tapping a row's
 * detail text opens `TickerDetailActivity` with the coupon's booking notes. Tapping the pay text
 * shows a toast with the coupon's id.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.bean.FoodBusinesBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.TickerDetailActivity;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Desc  美食服务券列表适配器
 */
public class VoucherAdapter extends BaseAdapter {
    /**
     * The coupon list is held by reference, so `getCount` and the click handlers read whatever the
     * list holds at call time.
     */
    ArrayList<FoodBusinesBean.CouponsEntity> ticket;
    /**
     * One builder is shared by every row; it is emptied at the start of each `getView` call.
     */
    private SpannableStringBuilder briefSpan;
    /**
     * A single 24dp size span (the `true` flag makes the size density-independent), moved onto
     * each new price string by `setSpan`.
     */
    private AbsoluteSizeSpan sizeSpan;
    String priceString = "￥%s元";

    public VoucherAdapter(ArrayList<FoodBusinesBean.CouponsEntity> list, Context context) {
        ticket = list;
        briefSpan = new SpannableStringBuilder();
        sizeSpan = new AbsoluteSizeSpan(24, true);
    }

    @Override
    public int getCount() {
        return ticket.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the coupon entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder;
        // Views are looked up only on first inflation and cached in the tag, so recycled rows skip
        // `findViewById`.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vouchers, null);
            holder.tv_ticket_name = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.tv_original_price = (TextView) convertView.findViewById(R.id.tv_original_price);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.bt_pay = (TextView) convertView.findViewById(R.id.bt_pay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both clears are needed: `clear` drops the previous row's text and `clearSpans` drops its
        // size span before this row's price is written.
        briefSpan.clear();
        briefSpan.clearSpans();

        String price = String.format(priceString, ticket.get(position).getGoodPrice());
        briefSpan.append(price);
        // The span covers only the digits between the currency sign and the unit, e.g. price 12
        // gives "￥12元", span from 1 to 4-1=3, enlarging "12".
        briefSpan.setSpan(sizeSpan, "￥".length(), price.length() - "元".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.tv_ticket_name.setText(ticket.get(position).getGoodName());
        holder.tv_original_price.setText("￥" + ticket.get(position).getOldPrice() + "元");
        // The strike-through bit is OR-ed into the existing paint flags, so the other flags are
        // kept and repeat binds on a recycled row leave it unchanged.
        holder.tv_original_price.getPaint().setFlags(holder.tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_price.setText(briefSpan);

        //订票须知
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TickerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "购票须知");
                bundle.putString("text", ticket.get(position).getBookInfo());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a toast with the coupon id is shown; no purchase request is made here.
                ToastUtil.showNormalLongToast("购买" + ticket.get(position).getGoodId());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_ticket_name, tv_price, tv_original_price, tv_detail, bt_pay;
    }
}
