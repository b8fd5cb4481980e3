/*
 * Binds the reply entries of one comment to list rows and reports row clicks to a listener as item
 * positions. For each row, onBindViewHolder builds the reply text in the shared StringBuilder sb.
 * That text is an optional "回复" + replied-to nickname + "：" prefix and then the reply content. It
 * colors part of the text and loads the round avatar. sb is reset at the end of each bind, so the
 * next row starts empty. The clicked row's item rides on the view tag, and onClick turns it back
 * into a list index.
 */
package com.evrator.baidaitravel.ui.comment.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter.WonderScenicAdapter;
import com.evrator.baidaitravel.utils.BDTextUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 评论回复列表的适配器
 */
public class ReplyCommentRVAdapter extends BaseRecyclerAdapter<CommentDetailBean.ReplyList>
        implements View.OnClickListener{
    private final int typeComment = 1;
    private final int typeReply = 2;
    private WonderScenicAdapter.OnItemListener listener;
    public ReplyCommentRVAdapter(Context context) {
        super(context);
    }
    public interface OnItemListener {
        void onItemClick(View v, int pos);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_reply_new, null);
        return new ReplyHolder(view);

    }

    @Override
    public int getItemCount() {
        // The count comes from the same list onBindViewHolder and onClick read, so positions stay
        // aligned with it.
        return getList().size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentDetailBean.ReplyList item = getList().get(position);
        if (holder instanceof ReplyHolder) {
                ReplyHolder vh = (ReplyHolder) holder;
            vh.tvUserName.setText(item.getNickName());
            // The prefix is added only when a replied-to nickname exists. Otherwise the text is
            // the reply content alone.
            if (!TextUtils.isEmpty(item.getReplayNickName())) {
                sb.append("回复");
                sb.append(item.getReplayNickName());
                sb.append("：");
            }
            if (!TextUtils.isEmpty(item.getReplyContent())) {
                sb.append(item.getReplyContent());
            }
            // The range starts after the two-character "回复". For nickname "Tom" it is 2 to 5,
            // covering "Tom" in "回复Tom：…". With no nickname, both bounds are 2.
            BDTextUtils.setPartTextColor(vh.commentBrief, sb.toString(), 2,
                    TextUtils.isEmpty(item.getReplayNickName()) ? 2 : 2 + item.getReplayNickName().length(),
                    mContext.getResources().getColor(R.color.rgbfc592a));
            if (!TextUtils.isEmpty(item.getIcon())){
                HttpImageUtils.loadRoundingImg(vh.ivUsericon, item.getIcon(),
                        vh.ivUsericon.getContext(),0,true,25,25);
            }else {
                // Clears the avatar when there is no icon, so a reused row does not keep the
                // previous reply's picture.
                vh.ivUsericon.setImageURI(Uri.EMPTY);
            }

            // sb is a field shared by all binds, so without this reset each row would keep the
            // text of the rows bound before it.
            sb.setLength(0);
            // The tag carries the bound item so onClick can find its position without keeping the
            // adapter position.
            vh.rlCommentReplyContent.setTag(item);
            vh.rlCommentReplyContent.setOnClickListener(this);
        }
    }
    /**
     * Reused across binds to avoid a new builder per row. It must be empty at the start of each
     * bind.
     */
    StringBuilder sb = new StringBuilder();
    class ReplyHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivUsericon;
        TextView tvUserName;
        TextView commentBrief;
        TextView tvCommentReplyDate;

        RelativeLayout rlCommentReplyContent;
        public ReplyHolder(View v) {
            super(v);
            ivUsericon = (SimpleDraweeView) v.findViewById(R.id.iv_usericon);
            tvUserName = (TextView) v.findViewById(R.id.tv_user_name);
            commentBrief = (TextView) v.findViewById(R.id.comment_brief);
            tvCommentReplyDate = (TextView) v.findViewById(R.id.tv_comment_reply_date);
            rlCommentReplyContent = (RelativeLayout) v.findViewById(R.id.rl_reply_content);
        }
    }

    public void setListener(WonderScenicAdapter.OnItemListener listener){
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        // Only clicks on the reply-content layout are forwarded, and only when a listener has been
        // set through setListener.
        if (listener != null && view.getId() == R.id.rl_reply_content){
            listener.onItemClick(view,
                    mItems.indexOf(view.getTag()));
            return;
        }
    }
}
