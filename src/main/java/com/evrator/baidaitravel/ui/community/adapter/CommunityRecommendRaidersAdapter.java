/*
 * Binds recommended guide entries to rows made of three custom widgets plus a text view. The
 * widgets show author info with a formatted time, a head picture, and a praise/comment bar. The
 * text is composed by CommunityTalkAndContentUtils from the talk list and head description. The
 * bean timestamp is multiplied by 1000L, which makes the arithmetic long and converts seconds to
 * milliseconds before formatting. The adapter listens both to each widget's own click callback and
 * to plain view clicks, and all four routes forward the view unchanged to OnItemListener.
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
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendRaidersItemBean;
import com.evrator.baidaitravel.ui.community.util.CommunityTalkAndContentUtils;
import com.evrator.baidaitravel.ui.community.widget.CommunityMasterInfoView;
import com.evrator.baidaitravel.ui.community.widget.CommunityPraiseAndCommentView;
import com.evrator.baidaitravel.ui.community.widget.CommunityRaidiersView;
import com.evrator.baidaitravel.utils.DateUtils;

import java.lang.ref.WeakReference;

public class CommunityRecommendRaidersAdapter extends BaseRecyclerAdapter<CommunityRecommendRaidersItemBean> implements View.OnClickListener,
        CommunityMasterInfoView.OnCommunityMasterInfoViewClickListener, CommunityPraiseAndCommentView.OnCommunityPraiseAndCommentViewClickListener, CommunityRaidiersView.OnCommunityRaidiersViewClickListener{

    private WeakReference<Context> context;
    private OnItemListener listener;

    public CommunityRecommendRaidersAdapter(Context mContext,OnItemListener listener) {
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens only while the weak reference still yields a context; otherwise null
        // is returned.
        if (context != null && context.get() != null) {
            View itemView = LayoutInflater.from(context.get()).inflate(R.layout.community_recommend_raiders_list_item, parent, false);
            return new RaidersHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            //获取条目数据
            CommunityRecommendRaidersItemBean bean = mItems.get(position);
            // The cast holds because onCreateViewHolder only creates RaidersHolder instances.
            RaidersHolder raidersHolder = (RaidersHolder) holder;
            //设置个人简介组件点击事件
            raidersHolder.infoView.setOnCommunityMasterInfoViewClickListener(this);
            //设置头像组件点击事件
            raidersHolder.raidiersView.setOnCommunityRaidiersViewClickListener(this);
            //设置点赞评论组件点击事件
            raidersHolder.praieView.setOnCommunityPraiseAndCommentViewClickListener(this);

            //为个人简介组件赋值
            raidersHolder.infoView.setMasterData(bean.getExpert(), DateUtils.stampToDateMinDetail(bean.getTimeStamp() * 1000L),false ,position);
            //根据获取的信息，进行多项内容的一次性绘制
            CommunityTalkAndContentUtils.setContentDesc(mContext,raidersHolder.contentView, bean.getTalkList(), bean.getHeadDesc());//绘制文字字段，标题字段(文字+话题+@)
            //配置头像组件信息
            raidersHolder.raidiersView.setRaidersData(bean.getHeadPicture(), position);
            //为点赞和评论组件赋值
            raidersHolder.praieView.setData(bean.getLocationTitle(), bean.getPraiseState(), bean.getPraiseCount(), bean.getCommentCount(),position);


            //设置各个组件的tag值
            raidersHolder.infoView.setTag(position);
            // The position is also given to the widgets through their data setters above; these
            // tags let the listener recover it from whichever view is clicked.
            raidersHolder.contentView.setTag(position);
            raidersHolder.raidiersView.setTag(position);
            raidersHolder.container.setTag(position);
            //设置点击事件
            raidersHolder.infoView.setOnClickListener(this);
            // The author-info view and the head-picture view get both a widget-specific listener
            // and a plain click listener, and both paths reach the same onItemClick.
            raidersHolder.contentView.setOnClickListener(this);
            raidersHolder.raidiersView.setOnClickListener(this);
            raidersHolder.container.setOnClickListener(this);
            //设置分割线显示
            raidersHolder.bottomLine.setVisibility(View.VISIBLE);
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
     * Forwards praise/comment widget clicks unchanged; that widget gets no tag here, so its
     * position comes only from setData.
     */
    @Override
    public void OnCommunityPraiseAndCommentViewClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Forwards head-picture widget clicks unchanged to the item listener.
     */
    @Override
    public void onCommunityRaidiersViewClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    /**
     * Handles plain clicks on the tagged views and forwards them the same way as widget callbacks.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    class RaidersHolder extends RecyclerView.ViewHolder {
        LinearLayout container;//容器
        CommunityMasterInfoView infoView;//作者信息
        CommunityRaidiersView raidiersView;//攻略头像
        TextView contentView;//标题+内容
        CommunityPraiseAndCommentView praieView;//点赞+评论
        View bottomLine;
        /**
         * Keeps the inflated root item view passed to the constructor.
         */
        View relativeLayout;
        int position;

        /**
         * Looks up each widget once from the inflated row; the casts depend on the layout ids
         * matching these widget types.
         */
        public RaidersHolder(View relativeLayout) {
            super(relativeLayout);
            this.relativeLayout = relativeLayout;
            container = (LinearLayout) relativeLayout.findViewById(R.id.container);
            infoView = (CommunityMasterInfoView) relativeLayout.findViewById(R.id.info_view);
            contentView = (TextView) relativeLayout.findViewById(R.id.content);
            raidiersView = (CommunityRaidiersView) relativeLayout.findViewById(R.id.raiders_view);
            praieView = (CommunityPraiseAndCommentView) relativeLayout.findViewById(R.id.praise_comment_view);
            bottomLine = relativeLayout.findViewById(R.id.bottom_line);

        }
    }

    public interface OnItemListener {
        public void onItemClick(View v);
    }
}
