/*
 * Fills RecyclerView rows with MyOrderVipCardChildBean entries from the base adapter's list. Each
 * row shows the name, card number, amount and an optional balance. Depending on useStatus, it also
 * shows either an activation code or a validity date range, plus zero to two action buttons. Every
 * bind sets each conditional view again, since holders are recycled across positions. The four
 * clickable views of a row share this adapter as their listener and carry the bound position as a
 * tag. onClick reads that tag and hands the view and position to the listener given to
 * setOnItemClickListener, which tells the actions apart by view id.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.giftcard.Utils.CardUtil;
import com.evrator.baidaitravel.ui.main.mine.bean.MyOrderVipCardChildBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyVipCardAdapter extends BaseRecyclerAdapter<MyOrderVipCardChildBean> implements View.OnClickListener {
    /**
     * Null until setOnItemClickListener is called; while it is null, onClick drops every click.
     */
    private MineCenterItemClickListener mItemClickListener;
    private Context context;

    public MyVipCardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root layout params of the row resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_vip_card_item, parent, false);
        return new MyVipCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyOrderVipCardChildBean myOrderVipCardBean = getList().get(position);
        final MyVipCardViewHolder myVipCardViewHolder = (MyVipCardViewHolder) holder;
        myVipCardViewHolder.position = position;
        myVipCardViewHolder.card_name.setText(myOrderVipCardBean.getName());
        // A non-empty follow card number is shown in place of the card's own number; whichever is
        // chosen goes through CardUtil.getCardNum before display.
        myVipCardViewHolder.tv_card_num.setText(CardUtil.getCardNum(TextUtils.isEmpty(myOrderVipCardBean.getFollowCardNum())?myOrderVipCardBean.getCardNum():myOrderVipCardBean.getFollowCardNum()));
        myVipCardViewHolder.card_price.setText("￥"+ myOrderVipCardBean.getAmount());
        // Visibility is set in both branches so that a recycled row which showed a balance for one
        // card hides it for a card whose balance is null or empty.
        if (TextUtils.isEmpty(myOrderVipCardBean.getBalance())){
            myVipCardViewHolder.card_price_balance.setVisibility(View.GONE);
        }else {
            myVipCardViewHolder.card_price_balance.setVisibility(View.VISIBLE);
            myVipCardViewHolder.card_price_balance.setText("余额：￥"+ myOrderVipCardBean.getBalance());
            myVipCardViewHolder.card_price_balance.setTextColor(mContext.getResources().getColor(R.color.rgbaf1e2cc));
        }
        // The emptiness test runs before Double.valueOf, so parsing only sees non-empty text.
        // Example: useStatus 2 with balance "30" shows only btn1, labelled 支付. useStatus 2 with
        // balance "0" fails this test, is not 1, and falls to the last branch, which hides both
        // buttons.
        if (myOrderVipCardBean.getUseStatus()==2&&!TextUtils.isEmpty(myOrderVipCardBean.getBalance())&&Double.valueOf(myOrderVipCardBean.getBalance())>0) {
            myVipCardViewHolder.tv_vip_dynamic_btn2.setVisibility(View.GONE);
            myVipCardViewHolder.tv_vip_dynamic_btn1.setVisibility(View.VISIBLE);
            myVipCardViewHolder.tv_vip_dynamic_btn1.setText("支付");
        } else if (myOrderVipCardBean.getUseStatus()==1){
            if (TextUtils.isEmpty(myOrderVipCardBean.getFollowCardNum())){
                myVipCardViewHolder.tv_vip_dynamic_btn2.setVisibility(View.VISIBLE);
                myVipCardViewHolder.tv_vip_dynamic_btn1.setVisibility(View.VISIBLE);
                myVipCardViewHolder.tv_vip_dynamic_btn2.setText("转赠");
                myVipCardViewHolder.tv_vip_dynamic_btn1.setText("激活");
            }else {
                myVipCardViewHolder.tv_vip_dynamic_btn2.setVisibility(View.INVISIBLE);
                myVipCardViewHolder.tv_vip_dynamic_btn1.setVisibility(View.VISIBLE);
                myVipCardViewHolder.tv_vip_dynamic_btn2.setText("转赠");
                myVipCardViewHolder.tv_vip_dynamic_btn1.setText("激活");
            }
        } else {
            //一般情况下需设置为GONE（隐藏），
            myVipCardViewHolder.tv_vip_dynamic_btn2.setVisibility(View.GONE);
            myVipCardViewHolder.tv_vip_dynamic_btn1.setVisibility(View.GONE);
        }

        // This reuses useStatus: status 1 shows the card's password under the activation-code
        // label, and any other status shows the validity range.
        if (myOrderVipCardBean.getUseStatus()==1){
            myVipCardViewHolder.card_time.setText("激活码");
            myVipCardViewHolder.card_time_value.setText(myOrderVipCardBean.getPassword());
            myVipCardViewHolder.card_time_value.setTextColor(mContext.getResources().getColor(R.color.rgbf1e2cc));
        }else {
            myVipCardViewHolder.card_time.setText("有效期：");
            // Both timestamps must be non-null. Each is formatted by DateUtils.stampToMyDate, its
            // hyphens become dots, and the two are joined as start - end.
            if (myOrderVipCardBean.getActivateTime()!=null&& myOrderVipCardBean.getActivateEndTime()!=null){
                myVipCardViewHolder.card_time_value.setText(DateUtils.stampToMyDate(myOrderVipCardBean.getActivateTime()).replace("-",".")+" - "+DateUtils.stampToMyDate(myOrderVipCardBean.getActivateEndTime()).replace("-","."));
                myVipCardViewHolder.card_time_value.setTextColor(mContext.getResources().getColor(R.color.rgbaf1e2cc));
            }else {
                // Clears the text so that a recycled row does not keep another card's dates.
                myVipCardViewHolder.card_time_value.setText("");
            }
        }

        // Listeners and tags are set again on every bind. Each tag is the position at bind time,
        // which onClick casts back to int.
        myVipCardViewHolder.rl_vip_card_item_parent.setOnClickListener(this);
        myVipCardViewHolder.rl_vip_card_item_parent.setTag(position);

        myVipCardViewHolder.tv_card_user_info.setOnClickListener(this);
        myVipCardViewHolder.tv_card_user_info.setTag(position);

        myVipCardViewHolder.tv_vip_dynamic_btn1.setOnClickListener(this);
        myVipCardViewHolder.tv_vip_dynamic_btn1.setTag(position);

        myVipCardViewHolder.tv_vip_dynamic_btn2.setOnClickListener(this);
        myVipCardViewHolder.tv_vip_dynamic_btn2.setTag(position);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int position = (int) v.getTag();
        if (mItemClickListener != null) {
            // All four ids forward the same way, and the listener tells the action apart by the
            // clicked view's id. Any other id is ignored.
            switch (v.getId()) {
                case R.id.rl_vip_card_item_parent:
                    mItemClickListener.onItemClick(v, position);
                    break;
                case R.id.tv_card_user_info:
                    mItemClickListener.onItemClick(v, position);
                    break;
                case R.id.tv_vip_dynamic_btn1:
                    mItemClickListener.onItemClick(v, position);
                    break;
                case R.id.tv_vip_dynamic_btn2:
                    mItemClickListener.onItemClick(v, position);
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnItemClickListener(MineCenterItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Looks up each child view once per inflated row; position is rewritten on every bind.
     */
    public class MyVipCardViewHolder extends RecyclerView.ViewHolder {
        int position;
        RelativeLayout rl_vip_card_item_parent;
        TextView tv_card_user_info;

        TextView tv_vip_dynamic_btn1;
        TextView tv_vip_dynamic_btn2;
        TextView tv_card_num;
        TextView card_name;
        TextView card_price;
        TextView card_price_balance;
        TextView card_time;
        TextView card_time_value;
        SimpleDraweeView card_logo;

        public MyVipCardViewHolder(View itemView) {
            super(itemView);
            rl_vip_card_item_parent = (RelativeLayout) itemView.findViewById(R.id.rl_vip_card_item_parent);
            tv_card_user_info = (TextView) itemView.findViewById(R.id.tv_card_user_info);
            tv_vip_dynamic_btn1 = (TextView) itemView.findViewById(R.id.tv_vip_dynamic_btn1);
            tv_vip_dynamic_btn2 = (TextView) itemView.findViewById(R.id.tv_vip_dynamic_btn2);

            tv_card_num = (TextView) itemView.findViewById(R.id.tv_card_num);
            card_name = (TextView) itemView.findViewById(R.id.card_name);
            card_price = (TextView) itemView.findViewById(R.id.card_price);
            card_price_balance = (TextView) itemView.findViewById(R.id.card_price_balance);
            card_time = (TextView) itemView.findViewById(R.id.card_time);
            card_time_value = (TextView) itemView.findViewById(R.id.card_time_value);
            card_logo = (SimpleDraweeView) itemView.findViewById(R.id.card_logo);
        }
    }


}
