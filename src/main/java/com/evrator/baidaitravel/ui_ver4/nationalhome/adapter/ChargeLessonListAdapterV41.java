/*
 * Renders a list of paid lessons using the shared item_national_image_and_text row layout,
 * switching off the parts of that layout this list does not use. Each bind shows the title,
 * subtitle and thumbnail image and hides the overlay, the third button, the description and the
 * video player. Tapping the image opens ChargeLessonActivityV41 with the lesson's title and id. A
 * divider and a top spacer are shown or removed per item from flags carried on the bean.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.JCVideoPlayer.JCVideoPlayerStandard;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.activity.ChargeLessonActivityV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChargeLessonListAdapterV41 extends BaseRecyclerAdapter<ChargeLessonListBean.PageDataBean> {

    public ChargeLessonListAdapterV41(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_national_image_and_text, parent, false);
        return new ChargeLessonListHolder(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem comes from the base adapter and reads the same list that getItemCount measures.
        final ChargeLessonListBean.PageDataBean bean = getItem(position);
        ChargeLessonListHolder holder1 = (ChargeLessonListHolder) holder;

        // Every visibility is set on each bind, so a recycled holder always ends in the same state
        // regardless of what it showed before.
        holder1.llFuceng.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the button's space in the row so the other buttons do not
        // shift.
        holder1.tvBtn3.setVisibility(View.INVISIBLE);

        holder1.tvTitle.setText(bean.getTitle());
        holder1.tvSubTitle.setText(bean.getSubtitle());
        holder1.tvDesc.setVisibility(View.GONE);

        holder1.sdvImage.setVisibility(View.VISIBLE);
        // This list only uses the static thumbnail; the video player view in the shared layout
        // stays hidden.
        holder1.jzvpsBgImage.setVisibility(View.GONE);

        holder1.sdvImage.setImageURI(bean.getThumb());
        // A new listener is attached on every bind and captures this position's bean, so a
        // recycled view opens the lesson it currently shows.
        holder1.sdvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", bean.getTitle());
                // The next screen receives the lesson id under the key "vid" and the title under
                // "title".
                bundle.putInt("vid", bean.getId());
                InvokeStartActivityUtils.startActivity(mContext, ChargeLessonActivityV41.class, bundle, false);
            }
        });

        // Both decorations are driven per item, e.g. an item with hasLine true and hasMarginTop20
        // false shows the divider but no top spacer.
        holder1.vLine1.setVisibility(bean.isHasLine() ? View.VISIBLE : View.GONE);
        holder1.vMarginTop20.setVisibility(bean.isHasMarginTop20() ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds every view of the shared row layout, found once when the holder is created.
     */
    private class ChargeLessonListHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvImage;
        private JCVideoPlayerStandard jzvpsBgImage;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvDesc;
        private ImageView ivTimeIcon;
        private ImageView ivIcon;
        private LinearLayout llFuceng;
        private TextView tvBtn1;
        private TextView tvBtn2;
        private TextView tvBtn3;
        private View vLine1;
        private View vMarginTop20;

        public ChargeLessonListHolder(View itemView) {
            super(itemView);
            sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
            vLine1 = itemView.findViewById(R.id.v_line1);
            vMarginTop20 = itemView.findViewById(R.id.v_margin_top_20);
            jzvpsBgImage = (JCVideoPlayerStandard) itemView.findViewById(R.id.jzvps_bg_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            ivTimeIcon = (ImageView) itemView.findViewById(R.id.iv_time_icon);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            llFuceng = (LinearLayout) itemView.findViewById(R.id.ll_fuceng);
            tvBtn1 = (TextView) itemView.findViewById(R.id.tv_btn_1);
            tvBtn2 = (TextView) itemView.findViewById(R.id.tv_btn_2);
            tvBtn3 = (TextView) itemView.findViewById(R.id.tv_btn_3);
        }
    }

}
