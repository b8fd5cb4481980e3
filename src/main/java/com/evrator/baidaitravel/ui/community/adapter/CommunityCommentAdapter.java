/*
 * Binds comment items into community_share_detail_item rows showing an avatar, a nickname, a time
 * and the content text. For a reply, the text is prefixed with "回复", the replied-to name in red
 * and a full-width colon. The avatar and the comment container carry the row position as a tag,
 * and their clicks are passed with that position to one OnItemListener.
 */
package com.evrator.baidaitravel.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.util.StyleBuilder;
import com.evrator.baidaitravel.ui.community.util.TextStyleItem;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

/**
 * CommunityCommentAdapter
 * 评论适配器
 */

public class CommunityCommentAdapter extends BaseRecyclerAdapter<CommentInfoItemBean> implements View
        .OnClickListener {

    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder returns null
     * once it is cleared.
     */
    private WeakReference<Context> context;
    private OnItemListener listener;

    public CommunityCommentAdapter(Context context) {
        super(context);
        this.context = new WeakReference<Context>(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context != null && context.get() != null) {
            View view = LayoutInflater.from(context.get()).inflate(R.layout.community_share_detail_item, parent, false);
            return new CommentHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            // Reads the list directly through the base class field mItems.
            CommentInfoItemBean item = mItems.get(position);
            CommentHolder viewHolder = (CommentHolder) holder;

            // An empty icon loads Uri.EMPTY, so a reused holder does not keep showing the previous
            // row's avatar.
            if (!TextUtils.isEmpty(item.getIcon())) {
                viewHolder.imageView.setImageURI(item.getIcon());
            } else {
                viewHolder.imageView.setImageURI(Uri.EMPTY);
            }
            viewHolder.name.setText(item.getNikeName());
            viewHolder.content.setTag(position);
            TextStyleItem kfItem = null;
            // With a reply name X and content "ok", the builder yields "回复", then X in red, then
            // "：" and then "ok"; without a reply name only the content is added.
            if (!TextUtils.isEmpty(item.getReplyName())) {
                kfItem = new TextStyleItem(item.getReplyName()).setTextColor(Color.parseColor("#f00f0f"));
            }
            StyleBuilder builder = new StyleBuilder();
            if (kfItem != null) {
                builder.text("回复").addStyleItem(kfItem).text("：");
                builder.text(item.getContent());
            } else {
                builder.text(item.getContent());
            }
            // The content view is hidden when the builder's string form is empty, and made visible
            // again otherwise, since holders are reused.
            if(!TextUtils.isEmpty(builder.toString())){
                    viewHolder.content.setVisibility(View.VISIBLE);
                builder.show(viewHolder.content);
            }else{
                viewHolder.content.setVisibility(View.GONE);
            }


            viewHolder.time.setText(item.getTime());
            viewHolder.imageView.setTag(position);
            viewHolder.imageView.setOnClickListener(this);
            viewHolder.commentInfoContainer.setTag(position);
            viewHolder.commentInfoContainer.setOnClickListener(this);
            // Only the last row hides its bottom divider; other rows set it visible again because
            // holders are reused.
            if(position == (getItemCount() - 1)){
                viewHolder.bottomLine.setVisibility(View.GONE);
            }else{
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }
    public void setOnItemClickListener(OnItemListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag cast works because only the avatar and the container, both tagged with an
            // Integer position in onBindViewHolder, register this listener.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder {

        int position;
        LinearLayout commentInfoContainer;
        SimpleDraweeView imageView;
        TextView name;
        TextView time;
        TextView content;
        View bottomLine;

        CommentHolder(View itemView) {
            super(itemView);
            commentInfoContainer = (LinearLayout) itemView.findViewById(R.id.comment_info_container);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.release_time);
            content = (TextView) itemView.findViewById(R.id.content);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    public interface OnItemListener {
        void onItemClick(View v, int position);

    }



}
