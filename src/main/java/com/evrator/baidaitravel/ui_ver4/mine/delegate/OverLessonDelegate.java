/*
 * Builds and fills the lesson order rows of an adapter-delegate RecyclerView. isForViewType claims
 * positions holding an ItemOverLessonBean, and onCreateViewHolder inflates the shared lesson row
 * layout into an ItemOverLessonHolder. onBindViewHolder fills that holder from a
 * LessonOverMineBean.PageDataBean. Tapping a bound row opens OrderInfoLessonActivityV41 for that
 * order, using the Activity kept from construction.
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
import com.evrator.baidaitravel.ui_ver4.mine.bean.ILessonMineBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.ItemOverLessonBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.LessonOverMineBean;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class OverLessonDelegate implements AdapterDelegate<List<ILessonMineBean>> {

    /**
     * The inflater is derived once from the activity and reused by every onCreateViewHolder call;
     * the activity is also the context for starting the detail screen.
     */
    private final LayoutInflater inflater;
    private final Activity activity;

    public OverLessonDelegate (Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<ILessonMineBean> items, int position) {
        // This is only a type test. The delegate manager hands a position to this delegate when it
        // returns true, and that is what makes the casts in onBindViewHolder hold.
        return items.get(position) instanceof ItemOverLessonBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the XML layout params are applied.
        View view = inflater.inflate(R.layout.item_lesson_all_tab, parent, false);
        return new ItemOverLessonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<ILessonMineBean> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {
        // The cast is backed by isForViewType having returned true for this same position.
        final ItemOverLessonBean itemOverLessonBean = (ItemOverLessonBean) items.get(position);
        ItemOverLessonHolder vh = (ItemOverLessonHolder) holder;
        // Only PageDataBean items are filled in; any other ItemOverLessonBean leaves the holder's
        // views as they were.
        if (itemOverLessonBean instanceof LessonOverMineBean.PageDataBean) {
            LessonOverMineBean.PageDataBean bean = (LessonOverMineBean.PageDataBean) itemOverLessonBean;
            vh.tvLessonTitle.setText(bean.getRoute_name());
            // The start_date string is first turned into a timestamp by dateToStamp, then
            // formatted by stampToyyyyMMddChinese, and a fixed suffix is appended.
            vh.tvLessonDate.setText(DateUtils.stampToyyyyMMddChinese(DateUtils.dateToStamp(bean.getStart_date())) + " 出发" );
            vh.tvLessonPnum1.setText("成人:"+bean.getAdult_number());
            vh.tvLessonPnum2.setText("儿童:"+bean.getChildren_number());
            // BDTextUtils formats the actual price as integer text, and the yuan sign is put in
            // front.
            vh.tvLessonPrice.setText("￥"+BDTextUtils.getPriceIntTextFormat(bean.getActual_price()));
            vh.sdvThumbnailImg.setImageURI(bean.getEnter_img());
            // The row layout is shared, so its button block is hidden for this item type.
            vh.rlLessonBtn.setVisibility(View.GONE);
            // A fresh listener is set on every bind and replaces the one from the holder's
            // previous item, so a recycled row opens the order it currently shows.
            vh.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    // The order id travels to the detail activity in a Bundle under the key
                    // "orderId".
                    b.putInt("orderId",
                            ((LessonOverMineBean.PageDataBean) itemOverLessonBean).getId());
                    InvokeStartActivityUtils.startActivity(activity,OrderInfoLessonActivityV41.class,
                            b,false);
                }
            });
        }
    }

    /**
     * Caches the row's child views, found once per inflated row, so binding does no findViewById
     * lookups.
     */
    private class ItemOverLessonHolder extends RecyclerView.ViewHolder {

        LinearLayout llContent;
        TextView tvLessonTitle;
        TextView tvLessonDate;
        TextView tvLessonPnum1;
        TextView tvLessonPnum2;
        TextView tvLessonPrice;
        TextView tvLessonBtnText;
        SimpleDraweeView sdvThumbnailImg;
        RelativeLayout rlLessonBtn;

        public ItemOverLessonHolder(View view) {
            super(view);
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);
            tvLessonTitle = (TextView) view.findViewById(R.id.tv_lesson_title);
            tvLessonDate = (TextView) view.findViewById(R.id.tv_lesson_date);
            tvLessonPnum1 = (TextView) view.findViewById(R.id.tv_lesson_pnum1);
            tvLessonPnum2 = (TextView) view.findViewById(R.id.tv_lesson_pnum2);
            tvLessonPrice = (TextView) view.findViewById(R.id.tv_lesson_price);
            tvLessonBtnText = (TextView) view.findViewById(R.id.tv_lesson_btn_text);
            sdvThumbnailImg = (SimpleDraweeView) view.findViewById(R.id.sdv_thumbnail_img);
            rlLessonBtn = (RelativeLayout) view.findViewById(R.id.rl_lesson_btn);
        }
    }
}
