/*
 * Binds rows for the ILessonMineBean list items that are ItemAlreadyPaidLessonBean, reusing the
 * lesson row layout of the other lesson delegates. isForViewType routes matching positions here,
 * onCreateViewHolder inflates and caches the row views, and onBindViewHolder fills route name,
 * date, head counts, price and image from a LessonAlreadyPaidMineBean.PageDataBean. The button
 * always reads "申请退款" and opens the refund rule page, while a tap on the content opens the order
 * info page. Both listeners capture the bound bean.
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
import com.evrator.baidaitravel.ui_ver4.mine.activity.OrderInfoLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.mine.activity.RefundRuleLessonActivityV42;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ItemAlreadyPaidLessonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonAlreadyPaidMineBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class AlreadyPaidLessonDelegate implements AdapterDelegate<List<ILessonMineBean>> {
    private final LayoutInflater inflater;
    /**
     * Kept to start the refund and order pages from the click listeners; the inflater is built
     * from it once.
     */
    private final Activity activity;
    public AlreadyPaidLessonDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<ILessonMineBean> items, int position) {
        // The match depends only on the runtime type, which lets onBindViewHolder cast the item
        // without checking again.
        return items.get(position) instanceof ItemAlreadyPaidLessonBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Same layout as the all and not-paid delegates, inflated with attachToRoot false so
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_lesson_all_tab, parent, false);


        return new ItemAlreadyPaidLessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ILessonMineBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final ItemAlreadyPaidLessonBean itemAlreadyPaidLessonBean = (ItemAlreadyPaidLessonBean) items.get(position);
        ItemAlreadyPaidLessonHolder itemHolder = (ItemAlreadyPaidLessonHolder) holder;
        // Other ItemAlreadyPaidLessonBean types bind nothing, so a recycled holder keeps the
        // content and listeners from its previous item.
        if(itemAlreadyPaidLessonBean instanceof LessonAlreadyPaidMineBean.PageDataBean){
            itemHolder.tvLessonTitle.setText(((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getRoute_name());
            itemHolder.tvLessonDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getStart_date())) + " 出发");
            itemHolder.tvLessonPnum1.setText("成人:"+((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getAdult_number());
            itemHolder.tvLessonPnum2.setText("儿童:"+((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getChildren_number());
            itemHolder.tvLessonPrice.setText("￥" + BDTextUtils.getPriceIntTextFormat(((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getActual_price()));
            itemHolder.sdvThumbnailImg.setImageURI(((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getEnter_img());
            // The label is fixed and no status is read, so every bound row offers the refund
            // action; button background and text colour stay as the layout sets them.
            itemHolder.tvLessonBtnText.setText("申请退款");
            itemHolder.rlLessonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //申请退款
                    Bundle bundle = new Bundle();
                    // The refund page takes both ids as strings built with + "", whereas the order
                    // info page below gets orderId as an int, so each target reads the key with a
                    // different type.
                    bundle.putString("orderId", ((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getId() + "");
                    bundle.putString("routeId", ((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getRouteId() + "");
                    InvokeStartActivityUtils.startActivity(activity,
                            RefundRuleLessonActivityV42.class, bundle, false);
                }
            });
            // Setting the listeners on every bind replaces the ones left by an earlier item, so
            // reused rows open the order now shown.
            itemHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看订单信息地接页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", ((LessonAlreadyPaidMineBean.PageDataBean) itemAlreadyPaidLessonBean).getId());
                    InvokeStartActivityUtils.startActivity(activity,
                            OrderInfoLessonActivityV41.class, bundle, false);
                }
            });
        }
    }

    /**
     * Looks up the row views once per holder; each cast must fit the view type in
     * item_lesson_all_tab or construction throws ClassCastException.
     */
    private class ItemAlreadyPaidLessonHolder extends RecyclerView.ViewHolder {
        LinearLayout llContent;
        TextView tvLessonTitle;
        TextView tvLessonDate;
        TextView tvLessonPnum1;
        TextView tvLessonPnum2;
        TextView tvLessonPrice;
        TextView tvLessonBtnText;
        SimpleDraweeView sdvThumbnailImg;
        RelativeLayout rlLessonBtn;

        public ItemAlreadyPaidLessonHolder(View itemView) {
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
