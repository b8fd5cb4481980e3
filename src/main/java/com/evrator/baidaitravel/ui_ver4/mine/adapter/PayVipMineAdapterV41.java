/*
 * Lists membership-card entries, each an icon and a text, with an optional header view above them
 * and an optional footer view below them. The header and footer are plain View fields, and setting
 * one shifts the adapter positions. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read those fields to map an adapter position to a view type and, for
 * ordinary rows, to an index in mItems. Header and footer rows are wrapped in ListHolder and are
 * not bound, while data rows use PayVipMineHolder.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.activity.PayVipMineActivityV41;

/**
 * Description：个人中心-会员卡
 */


public class PayVipMineAdapterV41 extends BaseRecyclerAdapter<PayVipMineActivityV41.VipInfoBean> {

    private View mFooterView;
    private View mHeaderView;

    public PayVipMineAdapterV41(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        // Adds one slot for each header or footer that is present to the data count; for example,
        // 3 items with both views gives 5 positions.
        if(mHeaderView == null && mFooterView == null){
            return  mItems.size();
        }else if(mHeaderView == null && mFooterView != null){
            return  mItems.size()+1;
        }else if(mHeaderView != null && mFooterView == null){
            return  mItems.size()+1;
        }else{
            return  mItems.size()+2;
        }
    }




    public static final int TYPE_HEADER = 0;  //Header类型
    public static final int TYPE_FOOTER = 1;  //Footer类型
    public static final int TYPE_NORMAL = 2;  //普通item类型


    //HeaderView和FooterView的get和set函数
    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header takes position 0, so every existing row shifts down by one.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is assigned first so getItemCount already includes the footer, which makes
        // getItemCount()-1 its new position.
        notifyItemInserted(getItemCount()-1);
    }

    @Override
    public int getItemViewType(int position) {
        if(mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null ) {
            // 第一个item应该加载Header
            return TYPE_HEADER;
        }
        // With 3 items plus a header and a footer, position 0 is the header, position 4 is the
        // footer and positions 1 to 3 are data rows.
        if(position == getItemCount() -1 && mFooterView != null) {
            // 最后一个item加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer views are handed to the holder as they are rather than inflated from a
        // layout.
        if(mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if(mFooterView != null && viewType == TYPE_FOOTER){
            return new ListHolder(mFooterView);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_vip_mine, parent, false);

        return new PayVipMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        if(viewType == TYPE_NORMAL) {
            if(holder instanceof PayVipMineHolder) {
                //如果有headerView，position需要-1才是数据的下标
                int realPos = mHeaderView != null ? position - 1 : position;

                PayVipMineHolder listHolder = (PayVipMineHolder) holder;

                // realPos removes the header offset, so with a header present, adapter position 1
                // reads mItems index 0. The footer position does not reach here because its view
                // type is TYPE_FOOTER.
                PayVipMineActivityV41.VipInfoBean infoBean = mItems.get(realPos);

                listHolder.ivItemIcon.setImageResource(infoBean.getImageRes());
                listHolder.tvItemText.setText(infoBean.getDesc());

            }
            return;
        } else if(viewType == TYPE_HEADER) {
            return;
        } else  {
            return;
        }



    }


    class ListHolder extends RecyclerView.ViewHolder {
        public ListHolder(View itemView) {
            super(itemView);
            if(itemView == mHeaderView) {

            }
            if(itemView == mFooterView) {

            }
        }
    }





    /**
     * 自定义ViewHolder
     */
    private class PayVipMineHolder extends RecyclerView.ViewHolder {


        private ImageView ivItemIcon;
        private TextView tvItemText;


        public PayVipMineHolder(View view) {

            super(view);

            ivItemIcon = view.findViewById(R.id.iv_item_icon);
            tvItemText = view.findViewById(R.id.tv_item_text);

        }


    }


}
