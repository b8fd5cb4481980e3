/*
 * Shows a theme's articles as cards in a RecyclerView, each with a darkened cover image, title,
 * want-to-go count, intro and type icon. The constructor fixes the image size from the screen
 * width. onBindViewHolder fills a holder from the article at that position, and the holder
 * forwards taps to a MyItemClickListener. Each holder receives the listener when it is created, so
 * the listener has to be set before the list first lays out rows.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.topic.bean.TopicDetailBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopicDetailAdapter extends BaseRecyclerAdapter<TopicDetailBean.Articles> {

    private MyItemClickListener mItemClickListener;
    /**
     * w and h are the screen width in pixels and a height at a 1.78 width-to-height ratio, both
     * passed to the image loader; a 1080-pixel width gives 1080 / 1.78 = 606.7, cast down to 606.
     */
    private int w;
    private int h;
    /**
     * Colour passed to loadOverLayImage for the overlay drawn over each cover image.
     */
    int overlayColor = Color.parseColor("#4c000000");

    public TopicDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
        w = DeviceUtils.getScreenWidth(context);
        h = (int) (w / 1.78);
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicReportViewHolder viewHolder = null;
        if (viewHolder == null) {
            // The holder keeps the listener from this moment, so a later setOnItemClickListener
            // call reaches only holders created afterwards.
            viewHolder = new TopicReportViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.item_topic_detail_layout, parent, false), mItemClickListener);
        }
        return viewHolder;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicReportViewHolder viewHolder = (TopicReportViewHolder) holder;

        TopicDetailBean.Articles articles = getList().get(position);

        viewHolder.tvNameTitle.setText(articles.getArticleName());
        // With a null or empty URL no load is made, and the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(articles.getImgUrl())){
            HttpImageUtils.loadOverLayImage(viewHolder.sdvTopicImage, articles.getImgUrl(), mContext, overlayColor, w, h);
        }

        // String.format inserts the integer count into the topic_detail_favor_num resource string.
        String favNum = String.format(mContext.getResources().getString(R.string.topic_detail_favor_num), articles.getWantToGo());
         viewHolder.tvWantNumber.setText(favNum);

         viewHolder.tvTopicBrief.setText(articles.getIntro());

         // A type outside these six cases leaves the icon background unchanged, and a null type
         // throws NullPointerException, as any switch on a null String does.
         switch (articles.getArticleType()){
             case "scenicSpot":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_sop_wite);
                 break;
             case "hotel":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_hotel_wite);
                 break;
             case "shop":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_shop_wite);
                 break;
             case "dish":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_food_wite);
                 break;
             case "leisure":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_player_wite);
                 break;
             case "activity":
                 viewHolder.ivType.setBackgroundResource(R.drawable.icon_activity_wite);
                 break;
         }


    }

    static class TopicReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sdv_topic_image)
        SimpleDraweeView sdvTopicImage;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_want_number)
        TextView tvWantNumber;
        @BindView(R.id.tv_topic_brief)
        TextView tvTopicBrief;
        private MyItemClickListener mListener;

        public TopicReportViewHolder(View view, MyItemClickListener listener) {
            super(view);
            this.mListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null){
                // getPosition is read at tap time, so the reported position follows the holder's
                // current place rather than a stored value.
                mListener.onItemClick(v, getPosition());
            }

        }
    }

}
