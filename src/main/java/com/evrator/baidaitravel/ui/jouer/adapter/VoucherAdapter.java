/*
 * ListView adapter for coupon entries. It shows at most three rows while collapsed and every row
 * once setExpend(true) has been called. Each row shows the name, the validity dates, the current
 * price with its number enlarged, and the old price struck through. Taps on the row and on its pay
 * area go to a MyItemClickListener along with the position. The owner supplies the list through
 * setTicket, which keeps the given list by reference, and is expected to set the listener before
 * any row is tapped.
 */
package com.evrator.baidaitravel.ui.jouer.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean.CouponsEntity;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;

import java.util.ArrayList;

public class VoucherAdapter extends BaseAdapter {
    private MyItemClickListener myItemClickListener;

    private AbsoluteSizeSpan sizeSpan;
    /**
     * Starts empty, so getCount returns 0 until setTicket supplies data.
     */
    private ArrayList<CouponsEntity> ticket = new ArrayList<>();
    private boolean isExpend;
    /**
     * Plain template used only to build priceStr.
     */
    String priceString = "%s元/人";
    /**
     * These two formats append the unit directly, so the rendered price ends with the per-person
     * suffix.
     */
    String floatPriceString = "%.2f元/人";
    String intPriceString = "%.0f元/人";
    private int itemCount = 3;
    String pruductId;
    private SpannableStringBuilder briefSpan;

    public VoucherAdapter(Context mContext, String pruductId) {

        ticket = new ArrayList<BusinesBean.CouponsEntity>();
        this.pruductId = pruductId;
        briefSpan = new SpannableStringBuilder();
        // 15 in dip units, because the second argument is true. One span instance is reused across
        // all rows.
        sizeSpan = new AbsoluteSizeSpan(15, true);
    }

    public boolean getExpend() {
        return isExpend;
    }

    public ArrayList<CouponsEntity> getTicket() {
        return ticket;
    }

    public void setTicket(ArrayList<CouponsEntity> ticket) {
        this.ticket = ticket;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    @Override
    public int getCount() {
        // Expanded shows every entry. Collapsed caps the count at 3, so 5 coupons show 3 rows and
        // 2 coupons show 2.
        if (isExpend) {
            return ticket.size();
        } else {
            if (ticket.size() > 3) {
                return 3;
            }
        }
        return ticket.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vouchers, null);
            viewHolder.tv_ticket_name = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            viewHolder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
            viewHolder.tv_original_price = (TextView) convertView.findViewById(R.id.tv_original_price);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.goto_play = (RelativeLayout) convertView.findViewById(R.id.goto_play);
            viewHolder.voucher_rl = (RelativeLayout) convertView.findViewById(R.id.rl_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The shared builder is reset so this row's price does not carry text or spans from the
        // previous row.
        briefSpan.clear();
        briefSpan.clearSpans();
        final String priceStr = String.format(priceString, ticket.get(position).getGoodPrice());
        String price;

        float _goodprice = ticket.get(position).getGoodPrice();

        // A fractional price keeps two decimals. For example, 9.9 gives "9.90元/人" and 10 gives
        // "10元/人".
        if (_goodprice > Math.floor(_goodprice)) {
            price = String.format(floatPriceString,_goodprice);
        } else {
            price = String.format(intPriceString,_goodprice);
        }
        briefSpan.append(price);
        // The enlarged span runs from 0 to the price length minus the length of the mine_yuan
        // string. Only the leading number is enlarged when that string is as long as the appended
        // unit.
        briefSpan.setSpan(sizeSpan, 0, price.length() - context.getString(R.string.mine_yuan).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tv_price.setText(briefSpan);
        viewHolder.tv_ticket_name.setText(ticket.get(position).getGoodName());

        float _oldprice = ticket.get(position).getOldPrice();

        if (_oldprice > Math.floor(_oldprice)){
            viewHolder.tv_original_price.setText(String.format(floatPriceString,_oldprice));
        }else {
            viewHolder.tv_original_price.setText(String.format(intPriceString,_oldprice));
        }

        //中划线
        viewHolder.tv_original_price.getPaint().setFlags(viewHolder.tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both dates are needed to show a start-end range. Otherwise the zan_no string is shown.
        if (ticket.get(position).getStartDate() != null && ticket.get(position).getEndDate() != null) {
            viewHolder.tv_detail.setText(ticket.get(position).getStartDate() + "-" + ticket.get(position).getEndDate());
        } else {
            viewHolder.tv_detail.setText(context.getString(R.string.zan_no));
        }

        // New listeners are created on every bind and capture this call's position, so recycled
        // rows report the row they currently show.
        viewHolder.voucher_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClickListener.onItemClick(v, position);
            }
        });

        viewHolder.goto_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClickListener.onItemClickGoPay(v, position);
            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView tv_ticket_name;
        TextView tv_detail;
        TextView tv_price;
        TextView tv_original_price;
        RelativeLayout goto_play;
        RelativeLayout voucher_rl;
    }

}
