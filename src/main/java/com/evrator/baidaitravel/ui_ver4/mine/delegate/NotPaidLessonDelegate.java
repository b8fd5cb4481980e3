/*
 * Binds rows for the ILessonMineBean list items that are ItemNotPaidLessonBean, in the shared
 * lesson row layout. The adapter sends a position here when isForViewType matches, creates holders
 * through onCreateViewHolder and fills them in onBindViewHolder from a
 * LessonNotPaidMineBean.PageDataBean: route name, start date, adult and child counts, price and
 * image. The button is labelled "立即支付", and both it and the row content open
 * OrderInfoEditLessonActivityV41 with the order id as an int under "orderId".
 */
package com.evrator.baidaitravel.ui_ver4.mine.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoEditLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ItemNotPaidLessonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonNotPaidMineBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class NotPaidLessonDelegate implements AdapterDelegate<List<ILessonMineBean>> {
    private final LayoutInflater inflater;
    /**
     * Used to start the edit page from the listeners; the inflater comes from it once, at
     * construction.
     */
    private final Activity activity;
    public NotPaidLessonDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<ILessonMineBean> items, int position) {
        // Matching on the runtime type is what lets onBindViewHolder cast the item to
        // ItemNotPaidLessonBean without another check.
        return items.get(position) instanceof ItemNotPaidLessonBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // attachToRoot is false, so the layout params come from parent while RecyclerView does the
        // adding.
        View view = inflater.inflate(R.layout.item_lesson_all_tab, parent, false);


        return new ItemNotPaidLessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ILessonMineBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ItemNotPaidLessonBean itemNotPaidLessonBean = (ItemNotPaidLessonBean) items.get(position);
        ItemNotPaidLessonHolder itemHolder = (ItemNotPaidLessonHolder) holder;
        // Items of another ItemNotPaidLessonBean type leave the holder as its previous bind left
        // it, listeners included.
        if(itemNotPaidLessonBean instanceof LessonNotPaidMineBean.PageDataBean){
            itemHolder.tvLessonTitle.setText(((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getRoute_name());
            // The start date goes through DateUtils to a timestamp and back to text, then " 出发" is
            // appended; the price below gets a fullwidth yen sign in front of the BDTextUtils
            // format.
            itemHolder.tvLessonDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getStart_date())) + " 出发");
            itemHolder.tvLessonPnum1.setText("成人:"+((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getAdult_number());
            itemHolder.tvLessonPnum2.setText("儿童:"+((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getChildren_number());
            itemHolder.tvLessonPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getActual_price()));
            itemHolder.sdvThumbnailImg.setImageURI(((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getEnter_img());
            // The label does not depend on status, and the button keeps the background and text
            // colour the layout gives it.
            itemHolder.tvLessonBtnText.setText("立即支付");
            itemHolder.rlLessonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //地接订单编辑页面
                    Bundle bundle = new Bundle();
                    // Button and content send the same int "orderId" to the same page, so either
                    // tap has the same outcome.
                    bundle.putInt("orderId", ((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getId());
                    InvokeStartActivityUtils.startActivity(activity,
                            OrderInfoEditLessonActivityV41.class, bundle, false);
                }
            });
            // Setting the listener again on each bind replaces the previous item's, so a recycled
            // row opens the order it now shows.
            itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑地接订单页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", ((LessonNotPaidMineBean.PageDataBean) itemNotPaidLessonBean).getId());
                    InvokeStartActivityUtils.startActivity(activity,
                            OrderInfoEditLessonActivityV41.class, bundle, false);
                }
            });
        }
    }

    /**
     * Caches the row views once; each cast must fit the type declared for that id in
     * item_lesson_all_tab, or construction throws ClassCastException.
     */
    public class ItemNotPaidLessonHolder extends RecyclerView.ViewHolder {
        LinearLayout llContent;
        TextView tvLessonTitle;
        TextView tvLessonDate;
        TextView tvLessonPnum1;
        TextView tvLessonPnum2;
        TextView tvLessonPrice;
        TextView tvLessonBtnText;
        SimpleDraweeView sdvThumbnailImg;
        RelativeLayout rlLessonBtn;

        public ItemNotPaidLessonHolder(View itemView) {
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
