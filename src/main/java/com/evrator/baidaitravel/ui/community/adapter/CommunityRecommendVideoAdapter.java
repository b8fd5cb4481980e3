/*
 * Binds recommended video entries to rows with author info, composed text, a video widget and a
 * praise/comment bar. The adapter mirrors the guide adapter, except that the media widget gets the
 * URL of the first brief picture, or an empty string when none is usable. The bean timestamp is
 * multiplied by 1000L, making the arithmetic long and converting seconds to milliseconds before
 * formatting. Widget callbacks and plain view clicks both pass the view unchanged to
 * OnItemListener. Rows are inflated only while the weakly held context survives.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendVideoItemBean;
import com.evrator.baidaitravel.ui.community.util.CommunityTalkAndContentUtils;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.community.widget.CommunityVideoView;
import com.evrator.baidaitravel.utils.DateUtils;

import java.lang.ref.WeakReference;

public class CommunityRecommendVideoAdapter extends BaseRecyclerAdapter<CommunityRecommendVideoItemBean> implements View.OnClickListener ,
        CommunityMasterInfoView.OnCommunityMasterInfoViewClickListener, CommunityVideoView.OnCommunityVideoViewClickListener , CommunityPraiseAndCommentView.OnCommunityPraiseAndCommentViewClickListener{
    private WeakReference<Context> context;
    private OnItemListener listener;

    public CommunityRecommendVideoAdapter(Context mContext,OnItemListener listener) {
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens only while the weak reference still yields a context; otherwise null
        // is returned.
        if (context != null && context.get() != null) {
            View itemView = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_video_list_item, parent, false);
            return new VideoHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            //获取条目数据
            CommunityRecommendVideoItemBean bean = mItems.get(position);
            // The cast holds because onCreateViewHolder only creates VideoHolder instances.
            VideoHolder videoHolder = (VideoHolder) holder;
            //设置个人简介组件点击事件
            videoHolder.infoView.setOnCommunityMasterInfoViewClickListener(this);
            //设置视频组件点击事件
            videoHolder.videoView.setOnCommunityVideoViewClickListener(this);
            //设置点赞评论组件点击事件
            videoHolder.praieView.setOnCommunityPraiseAndCommentViewClickListener(this);

            //为个人简介组件赋值
            videoHolder.infoView.setMasterData(bean.getExpert(), DateUtils.stampToDateMinDetail(bean.getTimeStamp() * 1000L),false ,position);
            //根据获取的信息，进行多项内容的一次性绘制
            CommunityTalkAndContentUtils.setContentDesc(mContext,videoHolder.contentView, bean.getTalkList(), bean.getText());//绘制文字字段，标题字段(文字+话题+@)
            //配置视频组件信息
            if(bean.getBriefPictureList() != null
                    && !bean.getBriefPictureList().isEmpty()
                    && bean.getBriefPictureList().get(0) != null){
                // Only the first brief picture is shown.
                videoHolder.videoView.setNewData(bean.getBriefPictureList().get(0).getPictureUrl(), position);
            }else{
                // Reached when the picture list is null or empty, or its first entry is null. The
                // checks run in that order, so get(0) is never called on a null or empty list.
                videoHolder.videoView.setNewData("", position);
            }
            //为点赞和评论组件赋值
            videoHolder.praieView.setData(bean.getLocationTitle(), bean.getPraiseState(), bean.getPraiseCount(), bean.getCommentCount(),position);


            //设置各个组件的tag值
            videoHolder.infoView.setTag(position);
            // These tags carry the row position, so the item listener can find the row from the
            // view alone.
            videoHolder.contentView.setTag(position);
            videoHolder.videoView.setTag(position);
            videoHolder.container.setTag(position);
            //设置点击事件
            videoHolder.infoView.setOnClickListener(this);
            // The author-info view and the video view get both a widget-specific listener and a
            // plain click listener, and both paths reach onItemClick.
            videoHolder.contentView.setOnClickListener(this);
            videoHolder.videoView.setOnClickListener(this);
            videoHolder.container.setOnClickListener(this);
            //设置分割线显示
            videoHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the constructor's listener; null stops click forwarding.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards author-info widget clicks unchanged to the item listener.
     */
    @Override
    public void OnCommunityMasterInfoViewClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Forwards praise/comment widget clicks; that widget is untagged here, so its position comes
     * only from setData.
     */
    @Override
    public void OnCommunityPraiseAndCommentViewClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Forwards video widget clicks unchanged to the item listener.
     */
    @Override
    public void OnCommunityVideoViewClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Handles plain clicks on the tagged views, routed the same way as widget callbacks.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        LinearLayout container;//容器
        CommunityMasterInfoView infoView;//作者信息
        CommunityVideoView videoView;//攻略视频
        TextView contentView;//标题+内容
        CommunityPraiseAndCommentView praieView;//点赞+评论
        /**
         * Private, but still readable by the enclosing adapter because VideoHolder is a nested
         * class.
         */
        private View bottomLine;
        View relativeLayout;
        int position;

        /**
         * Looks up each widget once from the inflated row; the casts depend on the layout ids
         * matching these widget types.
         */
        public VideoHolder(View relativeLayout) {
            super(relativeLayout);
            this.relativeLayout = relativeLayout;
            container = (LinearLayout) relativeLayout.findViewById(R.id.container);
            infoView = (CommunityMasterInfoView) relativeLayout.findViewById(R.id.info_view);
            contentView = (TextView) relativeLayout.findViewById(R.id.content);
            videoView = (CommunityVideoView) relativeLayout.findViewById(R.id.video_view);
            praieView = (CommunityPraiseAndCommentView) relativeLayout.findViewById(R.id.praise_comment_view);
            bottomLine = relativeLayout.findViewById(R.id.bottom_line);

        }
    }

    public interface OnItemListener {
        public void onItemClick(View v);
    }
}
