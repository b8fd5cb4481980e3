package com.evrator.baidaitravel.ui.comment.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.comment.bean.CommentBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.ScenicsPotListRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 评论列表适配器: one row per comment; tapping a row hands its position to the listener.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentBean> implements View.OnClickListener {

    private int articleId;
    private ScenicsPotListRVAdapter.OnItemListener mOnItemClickListener;

    public CommentAdapter(Context context, int articleId) {
        super(context);
        this.articleId = articleId;
    }

    public void setmOnItemClickListener(ScenicsPotListRVAdapter.OnItemListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentBean item = getItem(position);
        CommentHolder vh = (CommentHolder) holder;
        vh.userName.setText(item.getNickName());
        if (!TextUtils.isEmpty(item.getIcon())) {
            vh.userIcon.setImageURI(Uri.parse(item.getIcon()));
        } else {
            vh.userIcon.setImageURI(Uri.EMPTY);
        }
        vh.commentBrief.setText(item.getContent());
        vh.commentTime.setText(item.getCommentTime());
        vh.ratingBar.setRating(item.getCommentLevel());
        if (item.getReplyCount() > 0) {
            vh.commentReply.setText(item.getReplyCount() < 100 ? item.getReplyCount() + " 回复" : "99+ 回复");
        } else {
            vh.commentReply.setText("回复");
        }
        vh.itemView.setTag(position);
        vh.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder {

        TextView userName;
        SimpleDraweeView userIcon;
        TextView commentBrief;
        TextView commentTime;
        RatingBar ratingBar;
        TextView commentReply;

        CommentHolder(View v) {
            super(v);
            userName = (TextView) v.findViewById(R.id.tv_user_name);
            userIcon = (SimpleDraweeView) v.findViewById(R.id.iv_usericon);
            commentBrief = (TextView) v.findViewById(R.id.comment_brief);
            commentTime = (TextView) v.findViewById(R.id.tv_comment_time);
            ratingBar = (RatingBar) v.findViewById(R.id.commetn_ratingBar_item);
            commentReply = (TextView) v.findViewById(R.id.tv_comment_reply);
        }
    }
}
