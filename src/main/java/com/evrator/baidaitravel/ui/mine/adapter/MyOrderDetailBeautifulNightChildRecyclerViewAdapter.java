/*
 * Fills each row of an order-detail list with one child item. It shows the picture, name, title,
 * normal and VIP starting prices, start and end times, room count and paid total.
 * onCreateViewHolder inflates a single row layout into MyOrderViewHolder, and onBindViewHolder
 * copies the item at that position into its text and image views.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.mine.bean.BeautifulNightOrderDetailSecondBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Has one view type, so every row uses the same layout.
 */
public class MyOrderDetailBeautifulNightChildRecyclerViewAdapter  extends BaseRecyclerAdapter<BeautifulNightOrderDetailSecondBean> {

    /**
     * Kept for inflation and image loading; it is a strong reference, alive as long as the
     * adapter.
     */
    private Context mContext;

    public MyOrderDetailBeautifulNightChildRecyclerViewAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View updateInfoItemView = mLayoutInflater.inflate(R.layout.orderdetail_beautiful_night_item, parent, false);
        return new MyOrderViewHolder(updateInfoItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyOrderViewHolder recyHolder = (MyOrderViewHolder) holder;
        // The item is taken through getItem, so the position must be within the base adapter's
        // list.
        BeautifulNightOrderDetailSecondBean item = getItem(position);
        // Hands the picture URL and context to HttpImageUtils.loadImg for the row's image view.
        HttpImageUtils.loadImg(((MyOrderViewHolder) holder).img, item.getCommdityPicrtue(), mContext);
        recyHolder.tv_child_title.setText(item.getCommdityName());
        recyHolder.item_modulelist_rv_title_TV.setText(item.getDetailTitle());
        // Both prices get a "￥" prefix and a "起" suffix. For example, a minimum price of 199 shows
        // as "￥199起", and a VIP price shows as "￥VIP …起".
        recyHolder.real_price.setText("￥"+item.getHostelMinPrice()+"起");
        recyHolder.region_price.setText("￥VIP "+item.getHostelVIPPrice()+"起");
        recyHolder.tv_start_time.setText(item.getStartTime());
        recyHolder.tv_leave_time.setText(item.getEndTime());
        // The count gets the "间" suffix, so 2 shows as "2间"; the paid total below gets only the
        // "￥" prefix.
        recyHolder.tv_num.setText(item.getNum()+"间");
        recyHolder.tv_total_price.setText("￥"+item.getPayPrice());
    }


    /**
     * Resolves each child view once per inflated row, so binding only sets values.
     */
    public class MyOrderViewHolder  extends RecyclerView.ViewHolder {
        private SimpleDraweeView img;
        private TextView tv_child_title;

        private TextView item_modulelist_rv_title_TV;

        private TextView real_price;
        private TextView region_price;
        private TextView tv_start_time;
        private TextView tv_leave_time;
        private TextView tv_num;
        private TextView tv_total_price;
        private RelativeLayout rl_child_order;


        public MyOrderViewHolder (View view) {
            super(view);
            // These ids must exist in orderdetail_beautiful_night_item, since each found view is
            // used during binding.
            img = (SimpleDraweeView) view.findViewById(R.id.goods_logo);
            tv_child_title = (TextView) view.findViewById(R.id.item_modulelist_rv_brief_TV);

            item_modulelist_rv_title_TV = (TextView) view.findViewById(R.id.item_modulelist_rv_title_TV);

            real_price = (TextView) view.findViewById(R.id.item_modulelist_price);
            region_price = (TextView) view.findViewById(R.id.item_modulelist_price1);


            tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
            tv_leave_time = (TextView) view.findViewById(R.id.tv_leave_time);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);

        }
    }
}
