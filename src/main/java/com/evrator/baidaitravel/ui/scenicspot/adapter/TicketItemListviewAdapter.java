/*
 * Renders ticket price entries as rows of the item_vouchers layout and turns a tap on a row into a
 * visit to an in-app web page. getView reuses row views through a ViewHolder stored in each view's
 * tag. It writes the row's price, name and struck-through original price. For a logged-in user,
 * its click listener builds a redirect link from shId and the row's good id and passes it to
 * BadiDaiWebActivity. The briefSpan builder and the price and oldPrice fields are adapter-wide and
 * are overwritten on every getView call.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.bean.NewTicketDetailReponse;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class TicketItemListviewAdapter extends BaseAdapter {
    /**
     * Held by reference and never copied; getCount and getView read it directly, so it must be
     * non-null and every position must stay within its size.
     */
    ArrayList<NewTicketDetailReponse.PricesEntity> ticket;
    private AbsoluteSizeSpan sizeSpan;
    /**
     * One builder is reused for every row: it is emptied at the start of each getView and refilled
     * with that row's price.
     */
    private SpannableStringBuilder briefSpan;
    /** float类型字符串格式*/
    String floatPriceString = "%.2f"+"元";
    /** int类型字符串格式*/
    String intPriceString = "%.0f"+"元";
    String price;
    float oldPrice;
    /**
     * The same for all rows; it is the first value formatted into each row's redirect link.
     */
    private String shId;

    public TicketItemListviewAdapter(ArrayList<NewTicketDetailReponse.PricesEntity> ticket, Context context,String shId) {
        this.ticket = ticket;
        briefSpan = new SpannableStringBuilder();
        this.shId=shId;
    }

    @Override
    public int getCount() {
        return ticket.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than the PricesEntity at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        TicketItemListviewAdapter.ViewHolder holder;
        // A null convertView means a fresh row, so the layout is inflated, its views are looked up
        // once and the holder is stored in the tag; a recycled row reuses the stored holder.
        if (convertView == null) {
            holder = new TicketItemListviewAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vouchers, parent, false);
            holder.tv_ticket_name = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.tv_original_price = (TextView) convertView.findViewById(R.id.tv_original_price);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.goto_play=(RelativeLayout)convertView.findViewById(R.id.goto_play);

            convertView.setTag(holder);
        } else {
            holder = (TicketItemListviewAdapter.ViewHolder) convertView.getTag();
        }
        //价格
        briefSpan.clear();
        briefSpan.clearSpans();
        float price1 = ticket.get(position).getGoodPrice();
        double floatPoint = price1;
        // A price with a fractional part keeps two decimals and a whole price shows none: 12.5
        // becomes "12.50元" and 30.0 becomes "30元".
        if(floatPoint>Math.floor(floatPoint)){

            price=String.format(floatPriceString,Float.valueOf(price1));
        }else{
            price=String.format(intPriceString,Float.valueOf(price1));
        }
        briefSpan.append(price);
        holder.tv_price.setText(briefSpan);
        holder.tv_ticket_name.setText(ticket.get(position).getGoodName());
        oldPrice=ticket.get(position).getOldPrice();
        // An original price of zero or less hides the struck-through view, and GONE also removes
        // its space from the row.
        if(oldPrice>0){
            if(oldPrice>Math.floor(oldPrice)){
                holder.tv_original_price.setText(String.format(floatPriceString,Float.valueOf(oldPrice)));
            }else{
                holder.tv_original_price.setText(String.format(intPriceString,Float.valueOf(oldPrice)));
            }
            // The strike-through flag is ORed into the existing paint flags, so other flags
            // survive, and setting it again on a recycled row changes nothing.
            holder.tv_original_price.getPaint().setFlags(holder.tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_original_price.setVisibility(View.VISIBLE);
        }else{
            holder.tv_original_price.setVisibility(View.GONE);
        }
        // A new listener replaces the one a recycled row held, so the captured position always
        // matches the row now shown.
        holder.goto_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = LoginUtils.isLoginByTokenAndMemberId(context);
                // When the user is not logged in, the tap does nothing.
                if (isLogin) {//登录跳转
                    String url = context.getString(R.string.tongChengScenicspotTicket);
                    try {
                        String linkUrl = String.format(context.getString(R.string.tongcheng_rediret_url), shId, ticket.get(position).getGoodId(), context.getString(R.string.tongchengRefId));
                        String callbackData = "uid=" + SharedPreferenceHelper.getUserMemberId() + "&refid=" + context.getString(R.string.tongchengRefId);
                        LogUtils.LOGD(SharedPreferenceHelper.getUserMemberId());
                        // The link and the callback data are URL-encoded so their own & and =
                        // characters stay inside one parameter of the base URL; if encoding
                        // throws, url keeps the bare base string from the resource.
                        url = url + URLEncoder.encode(linkUrl, "utf-8") + "&callbackData=" + URLEncoder.encode(callbackData, "utf-8");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    LogUtils.LOGE("跳转链接 :"+url);
                    bundle.putString("Bundle_key_1", url);
                    InvokeStartActivityUtils.startActivity(context, BadiDaiWebActivity.class, bundle, false);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_ticket_name;
        TextView tv_detail;
        TextView tv_original_price;
        TextView tv_price;
        View view_lines;
        RelativeLayout goto_play;
    }

}
