package com.evrator.baidaitravel.ui_ver4.pay.adapter;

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
import com.evrator.baidaitravel.utils.CouponSelectEventBean;
import com.evrator.baidaitravel.utils.DateUtils;

import de.greenrobot.event.EventBus;

/**
 * 选择优惠券列表: the rows of the member's coupons; tapping one hands it to the pay screen
 * and the picker (CouponSelectEventBean).
 */
public class CouponListAdapterV41 extends BaseRecyclerAdapter<MyCardsBean> {

    public CouponListAdapterV41(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cards_mine_v41, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponHolder couponHolder = (CouponHolder) holder;
        final MyCardsBean cardsBean = getItem(position);
        if (TextUtils.equals("1", cardsBean.getType())) {
            couponHolder.tvType.setText("视频代金券");
        } else if (TextUtils.equals("2", cardsBean.getType())) {
            couponHolder.tvType.setText("线路代金券");
        } else {
            couponHolder.tvType.setText("代金券");
        }
        couponHolder.tvPrice.setText(new Double(cardsBean.getAmount()).intValue() + "");
        couponHolder.tvDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(cardsBean.getStart_time()))
                + " 至 " + DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(cardsBean.getEnd_time())));
        couponHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CouponSelectEventBean(cardsBean.getId(), cardsBean.getAmount()));
            }
        });
    }

    private class CouponHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice;
        private TextView tvDate;
        private TextView tvType;

        public CouponHolder(View itemView) {
            super(itemView);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
