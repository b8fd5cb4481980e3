/*
 * Binds comment-reminder entries from the inherited mItems list into RecyclerView rows showing an
 * avatar, nickname, time, a related picture and the comment text. When a reply name is present,
 * the text is prefixed with 回复, the reply name in red, and a colon. onCreateViewHolder inflates a
 * row only while the weakly held context is still reachable, and onBindViewHolder fills the
 * RemindHolder views and tags them with the row position. One onClick, shared by the container,
 * avatar and picture, reads that tag back and passes the view and position to the replaceable
 * OnItemListener.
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
import com.evrator.baidaitravel.ui.community.bean.CommentRemindItemBean;
import com.evrator.baidaitravel.ui.community.util.StyleBuilder;
import com.evrator.baidaitravel.ui.community.util.TextStyleItem;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class CommunityCommentRemindAdapter extends BaseRecyclerAdapter<CommentRemindItemBean> implements View.OnClickListener {

    /**
     * Weak reference to the constructor's context; once it is cleared, onCreateViewHolder stops
     * inflating and returns null.
     */
    private WeakReference<Context> context;
    private OnItemListener listener;

    public CommunityCommentRemindAdapter(Context mContext, OnItemListener listener) {
        super(mContext);
        context = new WeakReference<Context>(mContext);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens only while the weak reference still yields a context; otherwise null
        // is returned.
        if (context != null && context.get() != null) {
            View itemView = LayoutInflater.from(context.get()).inflate(R.layout.activity_community_comment_remind_list_item, parent, false);
            return new RemindHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            //获取条目数据
            CommentRemindItemBean bean = mItems.get(position);
            // The cast holds because onCreateViewHolder only ever creates RemindHolder instances.
            RemindHolder remindHolder = (RemindHolder) holder;
            //设置头像
            if(!TextUtils.isEmpty(bean.getIcon())){
                remindHolder.logo.setImageURI(Uri.parse(bean.getIcon()));
            }else{
                // Setting Uri.EMPTY explicitly overwrites whatever avatar a recycled row showed
                // for its previous item; the picture branch below does the same.
                remindHolder.logo.setImageURI(Uri.EMPTY);
            }
            //设置评论图片
            if(!TextUtils.isEmpty(bean.getCommentIcon())){
                remindHolder.commentPicture.setImageURI(Uri.parse(bean.getCommentIcon()));
            }else{
                remindHolder.commentPicture.setImageURI(Uri.EMPTY);
            }
            //设置用户昵称
            remindHolder.name.setText(bean.getNikeName());
            //设置content
            remindHolder.content.setTag(position);
            //回复信息
            TextStyleItem replyStyleItem = null;
            // A reply name that is null or empty yields plain content. For example, reply name "X"
            // and content "hi" render as 回复X：hi with X in red.
            if(!TextUtils.isEmpty(bean.getReplyName())){
                //回复信息
                replyStyleItem = new TextStyleItem(bean.getReplyName()).setTextColor(Color.parseColor("#f00f0f"));
            }
            //创建并绘制评论内容
            StyleBuilder commentBuilder = new StyleBuilder();
            if(replyStyleItem != null){
                commentBuilder.text("回复").addStyleItem(replyStyleItem).text("：");
            }
            // The segments are appended in order and show() writes the combined styled text into
            // the content view.
            commentBuilder.text(bean.getContent()).show(remindHolder.content);


            //设置评论信息容器
            remindHolder.commentInfoContainer.setTag(position);
            // Each view given this listener must carry an Integer position tag, because onClick
            // casts the tag; here the tag is set just before the listener. The content view is
            // tagged but gets no listener here.
            remindHolder.commentInfoContainer.setOnClickListener(this);
            //设置头像
            remindHolder.logo.setTag(position);
            remindHolder.logo.setOnClickListener(this);
            //设置评论图片
            remindHolder.commentPicture.setTag(position);
            remindHolder.commentPicture.setOnClickListener(this);
            //设置时间
            remindHolder.time.setText(bean.getTime());
        }
    }

    /**
     * Replaces the listener passed to the constructor; passing null silences clicks.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is cast to Integer and unboxed to int, so it relies on the position tags set in
        // onBindViewHolder.
        if (listener != null)
            listener.onItemClick(v, (Integer) v.getTag());
    }

    /**
     * Caches the row's child views once per inflated item so binding avoids repeated findViewById
     * lookups.
     */
    class RemindHolder extends RecyclerView.ViewHolder {
        LinearLayout commentInfoContainer;//评论信息容器
        SimpleDraweeView logo;//用户头像
        TextView name;//用户昵称
        TextView time;//回复时间
        TextView content;//回复内容
        View bottomLine;//底部分割线
        SimpleDraweeView commentPicture;//评论关联图片

        int position;

        public RemindHolder(View itemView) {
            super(itemView);
            commentInfoContainer = (LinearLayout) itemView.findViewById(R.id.comment_info_container);
            logo = (SimpleDraweeView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.release_time);
            content = (TextView) itemView.findViewById(R.id.content);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            commentPicture = (SimpleDraweeView) itemView.findViewById(R.id.comment_picture);
        }
    }

    /**
     * Receives the clicked view and the adapter position read from its tag.
     */
    public interface OnItemListener {
        public void onItemClick(View v, int position);
    }

}
