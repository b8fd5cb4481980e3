/*
 * Renders one row of a travel-order list for the adapter-delegates RecyclerView adapter, taking
 * the items of the shared ILessonMineBean list that are ItemAllLessonBean. The adapter calls
 * isForViewType to route a position here, onCreateViewHolder for each new row view, and
 * onBindViewHolder for each position shown, which may reuse a holder that showed another item.
 * Binding copies route name, start date, adult and child counts, price and image from a
 * LessonAllMineBean.PageDataBean into the holder. It also turns the numeric status string into a
 * button label and picks which order page the row opens on tap.
 */
package com.evrator.baidaitravel.ui_ver4.mine.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoEditLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ItemAllLessonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAllMineBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

/**
 * The Activity is kept to read colour resources and to start order pages from the click listeners;
 * the inflater is built from it once, at construction.
 */
public class AllLessonDelegate implements AdapterDelegate<List<ILessonMineBean>> {
    private final LayoutInflater inflater;
    private final Activity activity;
    public AllLessonDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<ILessonMineBean> items, int position) {
        // The match rests only on the runtime type of the item at position, so onBindViewHolder
        // can cast it to ItemAllLessonBean without checking again.
        return items.get(position) instanceof ItemAllLessonBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // With attachToRoot false the layout params come from parent while RecyclerView adds the
        // view itself; the other two lesson delegates inflate this same layout.
        View view = inflater.inflate(R.layout.item_lesson_all_tab, parent, false);


        return new ItemAllLessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ILessonMineBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because isForViewType routed this position here; final lets the click
        // listeners below capture the bean.
        final ItemAllLessonBean itemAllLessonBean = (ItemAllLessonBean) items.get(position);
        ItemAllLessonHolder itemHolder = (ItemAllLessonHolder) holder;
        // Other ItemAllLessonBean types skip the whole body, so a reused holder keeps the text,
        // image and listener of whatever it showed before.
        if(itemAllLessonBean instanceof LessonAllMineBean.PageDataBean){
            itemHolder.tvLessonTitle.setText(((LessonAllMineBean.PageDataBean) itemAllLessonBean).getRoute_name());
            // The start date string is turned into a timestamp and formatted back to text by
            // DateUtils, then " 出发" is appended.
            itemHolder.tvLessonDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(((LessonAllMineBean.PageDataBean) itemAllLessonBean).getStart_date())) + " 出发");
            itemHolder.tvLessonPnum1.setText("成人:"+((LessonAllMineBean.PageDataBean) itemAllLessonBean).getAdult_number());
            itemHolder.tvLessonPnum2.setText("儿童:"+((LessonAllMineBean.PageDataBean) itemAllLessonBean).getChildren_number());
            // The price is formatted by BDTextUtils.getPriceIntTextFormat and gets a fullwidth yen
            // sign in front.
            itemHolder.tvLessonPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(((LessonAllMineBean.PageDataBean) itemAllLessonBean).getActual_price()));
            itemHolder.sdvThumbnailImg.setImageURI(((LessonAllMineBean.PageDataBean) itemAllLessonBean).getEnter_img());
            String status = ((LessonAllMineBean.PageDataBean) itemAllLessonBean).getStatus();
            // The label is cleared first, so a null or empty status, which skips the switch,
            // leaves the button blank.
            itemHolder.tvLessonBtnText.setText("");
            if(!TextUtils.isEmpty(status)){
                // Known codes are -1 and 0 to 5. Any other number matches no case and leaves the
                // button blank.
                switch (Integer.valueOf(status)){
                    case 0:
                        // 0x00FFFFFF has a zero alpha byte, so the button area is fully
                        // transparent; every case sets it, but an unmatched code leaves the
                        // background and text colour from the holder's previous bind.
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色

                        itemHolder.tvLessonBtnText.setText("未成团");
                        break;
                    case 1:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        // Status 1 ("待支付") alone uses the rgbFF4949 colour; every other label
                        // shares rgb999999.
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgbFF4949));

                        itemHolder.tvLessonBtnText.setText("待支付");
                        break;
                    case 2:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色

                        itemHolder.tvLessonBtnText.setText("待成团");
                        break;
                    case 3:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色

                        itemHolder.tvLessonBtnText.setText("待出行");
                        break;
                    case 4:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色

                        itemHolder.tvLessonBtnText.setText("行程中");
                        break;
                    case 5:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色

                        itemHolder.tvLessonBtnText.setText("已完成");
                        break;
                    case -1:
                        itemHolder.rlLessonBtn.setBackgroundColor(0x00FFFFFF);
                        itemHolder.tvLessonBtnText.setTextColor(activity.getResources().getColor(R.color.rgb999999));//淡灰色
                        itemHolder.tvLessonBtnText.setText("已取消");
                        break;
                }
            }
            // Only the exact string "1" sends the tap to the edit page; anything else, null
            // included, goes to OrderInfoLessonActivityV41. Because the switch parses numbers,
            // "01" shows "待支付" yet opens the info page.
            if("1".equals(status)){
                // setOnClickListener replaces any listener from an earlier bind, so a recycled row
                // opens the order it now shows. This delegate puts no listener on rlLessonBtn.
                itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //编辑地接订单页面
                        Bundle bundle = new Bundle();
                        // The edit page receives the order id as an int under "orderId".
                        bundle.putInt("orderId", ((LessonAllMineBean.PageDataBean) itemAllLessonBean).getId());
                        InvokeStartActivityUtils.startActivity(activity,
                                OrderInfoEditLessonActivityV41.class, bundle, false);
                    }
                });
            }else{
                //查看订单信息地接页面
                itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", ((LessonAllMineBean.PageDataBean) itemAllLessonBean).getId());
                        InvokeStartActivityUtils.startActivity(activity,
                                OrderInfoLessonActivityV41.class, bundle, false);
                    }
                });
            }
        }
    }

    /**
     * Caches the views of item_lesson_all_tab once per row so binding does not repeat
     * findViewById; each cast must match the view type declared for that id in the layout, or
     * construction throws ClassCastException.
     */
    private class ItemAllLessonHolder extends RecyclerView.ViewHolder {
        LinearLayout llContent;
        TextView tvLessonTitle;
        TextView tvLessonDate;
        TextView tvLessonPnum1;
        TextView tvLessonPnum2;
        TextView tvLessonPrice;
        TextView tvLessonBtnText;
        SimpleDraweeView sdvThumbnailImg;
        RelativeLayout rlLessonBtn;

        public ItemAllLessonHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            tvLessonTitle = (TextView) itemView.findViewById(R.id.tv_lesson_title);
            tvLessonDate = (TextView) itemView.findViewById(R.id.tv_lesson_date);
            tvLessonPnum1 = (TextView) itemView.findViewById(R.id.tv_lesson_pnum1);
            tvLessonPnum2 = (TextView) itemView.findViewById(R.id.tv_lesson_pnum2);
            tvLessonPrice = (TextView) itemView.findViewById(R.id.tv_lesson_price);
            tvLessonBtnText = (TextView) itemView.findViewById(R.id.tv_lesson_btn_text);
            sdvThumbnailImg = (SimpleDraweeView) itemView.findViewById(R.id.sdv_thumbnail_img);
            rlLessonBtn = (RelativeLayout) itemView.findViewById(R.id.rl_lesson_btn);

        }
    }
}
