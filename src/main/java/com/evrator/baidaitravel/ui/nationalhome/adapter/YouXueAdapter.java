/*
 * Lists study-tour items as cards with a title, a date line, a price or a "免费" label, and a
 * picture. The typed base adapter supplies NationalHomeItemBean items by position, so no cast is
 * needed. Tapping a card opens the travel line detail screen for that item's article id.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 描述：  游学
 */

public class YouXueAdapter extends BaseRecyclerAdapter<NationalHomeItemBean> {

    public YouXueAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, so the RecyclerView can add it and
        // its layout params still come from the parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.youxue_item, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolderBySrc = (MyHolder) holder;
        final NationalHomeItemBean bean = mItems.get(position);
        myHolderBySrc.tv_title.setText(bean.getAdvertTitle());
        // The second text line shows the item's date and time, not a name.
        myHolderBySrc.tv_name.setText(bean.getDateTime());
        if (StringUtil.parseDouble(bean.getPrice()) > 0) {
            myHolderBySrc.tv_price.setText("\uffe5" + bean.getPrice());
        }else{
            myHolderBySrc.tv_price.setText("免费");
        }
        //加载网络图片
        int doubleWidth = DeviceUtils.getDeviceWidth(mContext) / 2;
        // The picture uses the same sizing as the welfare cards: half the device width, and that
        // width minus 20dp for the height.
        HttpImageUtils.loadImg(myHolderBySrc.header_img, bean.getAdvertImage(), mContext
                , doubleWidth, doubleWidth - DeviceUtils.dip2px(mContext, 20f), R.drawable.zhanweitu_170_170);

        myHolderBySrc.percent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, TravelLineDetailActivity.class);
                // The article id is turned into a String by concatenation, because the detail
                // screen reads the journey id extra as text.
                intent.putExtra("extra_intent_journey_id", "" + bean.getArticleId());
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * Caches the container, picture, title, date and price views from youxue_item.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout percent_rl;
        SimpleDraweeView header_img;
        TextView tv_title;
        TextView tv_name;
        TextView tv_price;


        public MyHolder(View itemView) {
            super(itemView);
            percent_rl = (LinearLayout) itemView.findViewById(R.id.percent_rl);
            header_img = (SimpleDraweeView) itemView.findViewById(R.id.item_travel_recommend_sdv);
            tv_title = (TextView) itemView.findViewById(R.id.travel_line__name_tv);
            tv_name = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }

    }
}
