/*
 * Fills a RecyclerView with NationalHomeItemBean cards and opens FoodGoodsDetailActivity when a
 * card's container is tapped. Each card shows a title, a subtitle, a yen price, a tag and a remote
 * image sized from the screen width. onBindViewHolder reads the bean for its position from the
 * base class's mItems list, using the base class's mContext. The tap handler puts the bean's
 * merchant type, ids and target value into a Bundle before starting the activity.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaoKuanAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {

    public BaoKuanAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row take layout params suited
        // to the RecyclerView without being added to it here; the RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.baokuan_item, parent, false);
        return new BaoKuanAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyHolder myHolder = (MyHolder) holder;
        final NationalHomeItemBean bean = mItems.get(position);
        myHolder.tv_title.setText(bean.getAdvertTitle());
        myHolder.tv_name.setText(bean.getAdvertSubtitle());
        myHolder.tv_price.setText("￥" + bean.getPrice());
        myHolder.travel_labs_name_tv.setText(bean.getTag());
        // The image is half the screen width wide, and the second size passed is that width less
        // 20dp. On a 1080-pixel-wide screen where 20dp is 60px, the call gets 540 and 480.
        int b = DeviceUtils.getDeviceWidth(mContext) / 2;
        int defaultImagePadding=DeviceUtils.dip2px(mContext, 20);
        HttpImageUtils.loadImg(myHolder.header_img,bean.getAdvertImage(),mContext,b,b - defaultImagePadding,R.drawable.zhanweitu_170_170);
        // A new listener is set on every bind and captures this position's bean, so a recycled
        // holder always opens the item it currently shows.
        myHolder.percent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This Bundle b lives in the listener's own scope and is unrelated to the int b
                // used for the image size above.
                Bundle b = new Bundle();
                // The checks are null-safe: "dish" and "leisure" both store 1, and any other type,
                // including null, stores 2; for example "hotel" gives 2.
                if (bean.getMerchantType() != null && bean.getMerchantType().equals("dish")){
                    b.putInt("Bundle_key_5",1);
                } else if (bean.getMerchantType() != null && bean.getMerchantType().equals("leisure")){
                    b.putInt("Bundle_key_5",1);
                }else {
                    b.putInt("Bundle_key_5",2);//详情页面 2详情 1列表
                }

                b.putString("Bundle_key_6",bean.getTargetValue());
                // merchantType goes in unchecked, so Bundle_key_1 may hold null when the bean has
                // no type.
                b.putString("Bundle_key_1",bean.getMerchantType());//类型
                b.putString("Bundle_key_2",bean.getMerchantId());
                InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, b, false);

            }
        });
    }

    /**
     * Holds the card's views, looked up once per inflated row; percent_rl is the view that
     * receives the tap.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout percent_rl;
        SimpleDraweeView header_img;
        TextView tv_title;
        TextView tv_name;
        TextView tv_price;
        TextView travel_labs_name_tv;
        public MyHolder(View view) {
            super(view);
            percent_rl=(LinearLayout)view.findViewById(R.id.percent_rl);
            header_img=(SimpleDraweeView)view.findViewById(R.id.item_travel_recommend_sdv);
            tv_title=(TextView)view.findViewById(R.id.travel_line__name_tv);
            tv_name=(TextView)view.findViewById(R.id.travel_line__date_tv);
            tv_price=(TextView)view.findViewById(R.id.tv_price);
            travel_labs_name_tv=(TextView)view.findViewById(R.id.travel_labs_name_tv);
        }

    }
}
