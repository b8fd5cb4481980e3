/*
 * Shows a user's purchase records in a RecyclerView, where each row holds a thumbnail, a title, a
 * purchase date and a viewing-expiry date. The item list is held by BaseRecyclerAdapter as mItems.
 * onCreateViewHolder inflates one row layout into a PayListMineHolder that caches its child views.
 * onBindViewHolder reads the VideoBuyBean at the position and writes its fields into those cached
 * views.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PayListMineBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Description：个人中心-购买记录
 */


public class PayListMineAdapterV41 extends BaseRecyclerAdapter<PayListMineBean.VideoBuyBean> {


    public PayListMineAdapterV41(Context context) {
        super(context);
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the parent's layout params apply while RecyclerView itself adds
        // the row to the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_list_mine_v41, parent, false);

        return new PayListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder builds a PayListMineHolder for every view
        // type, since this adapter has a single row type.
        PayListMineHolder listHolder = (PayListMineHolder) holder;

        PayListMineBean.VideoBuyBean videoBuyBean = getItem(position);

        listHolder.sdvThumbnailImg.setImageURI(videoBuyBean.getThumb());

        listHolder.tvTitle.setText(videoBuyBean.getTitle());
        // Each date string is turned into a timestamp and back into a display string by DateUtils.
        // The purchase date then gets a trailing label and the expiry date a leading one.
        listHolder.tvDateStart.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(videoBuyBean.getCreated_time())) + "购买");
        listHolder.tvDateEnd.setText("观看有效期至"+DateUtils.stampToMyDate(DateUtils.dateToStamp(videoBuyBean.getEnd_time())));



    }







    /**
     * 自定义ViewHolder
     */
    private class PayListMineHolder extends RecyclerView.ViewHolder {


        SimpleDraweeView sdvThumbnailImg;
        private TextView tvTitle;
        private TextView tvDateStart;
        private TextView tvDateEnd;
        LinearLayout llPayListItem;

        public PayListMineHolder(View view) {

            super(view);

            sdvThumbnailImg = view.findViewById(R.id.sdv_thumbnail_img);
            llPayListItem = view.findViewById(R.id.ll_pay_list_item);

            tvTitle = view.findViewById(R.id.tv_title);
            tvDateStart = view.findViewById(R.id.tv_date_start);
            tvDateEnd = view.findViewById(R.id.tv_date_end);

        }


    }


}
