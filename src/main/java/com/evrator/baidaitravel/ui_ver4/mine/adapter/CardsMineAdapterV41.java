/*
 * Shows the user's vouchers as a list, one row per MyCardsBean in the base adapter's item list.
 * onCreateViewHolder inflates a row and caches its three text views in a holder, and
 * onBindViewHolder fills them with a type label, a whole-number amount and a validity range built
 * from the item's start and end times.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.MyCardsBean;
import com.evrator.baidaitravel.utils.DateUtils;

public class CardsMineAdapterV41 extends BaseRecyclerAdapter<MyCardsBean> {

    public CardsMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cards_mine_v41, parent, false);
        return new CardsMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardsMineHolder cardsMineHolder = (CardsMineHolder) holder;
        MyCardsBean cardsBean = getItem(position);
        // TextUtils.equals returns false when only one side is null, so a null or unrecognised
        // type such as "3" or "" falls through to the generic voucher label.
        if (TextUtils.equals("1", cardsBean.getType())) {
            //视频代金券
            cardsMineHolder.tvType.setText("视频代金券");
        } else if (TextUtils.equals("2", cardsBean.getType())) {
            //线路代金券
            cardsMineHolder.tvType.setText("线路代金券");
        } else {
            cardsMineHolder.tvType.setText("代金券");
        }
        // intValue drops the fraction instead of rounding, so an amount of 49.9 is shown as "49".
        // The empty-string concatenation turns the int into text.
        cardsMineHolder.tvPrice.setText(new Double(cardsBean.getAmount()).intValue() + "");
        // Each date string goes through dateToStamp and back through stampToMyDate, so both ends
        // share one display format, joined by " 至 ".
        cardsMineHolder.tvDate.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(cardsBean.getStart_time())) + " 至 " + DateUtils.stampToMyDate(DateUtils.dateToStamp(cardsBean.getEnd_time())));

    }

    private class CardsMineHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice;
        private TextView tvDate;
        private TextView tvType;

        public CardsMineHolder(View itemView) {
            super(itemView);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
