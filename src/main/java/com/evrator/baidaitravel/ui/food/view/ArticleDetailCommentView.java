/*
 * Renders the comment section of an article detail page as a single RecyclerView row for items
 * that are ArticleDetailCommentBean. onBindViewHolder switches the "more" link and the no-comment
 * placeholder on or off from the comment count, and fills commentContainer with up to three
 * comment rows through addCommentView. It also shows the current user's avatar from
 * SharedPreferenceHelper. The write box, the more button and each comment row open other
 * activities only when LoginUtils.isLoginByToken returns true, and each passes the article id
 * under "Bundle_key_1".
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.comment.activity.CommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.ReplyCommentActivity;
import com.evrator.baidaitravel.ui.comment.activity.WriteCommentActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailCommentBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailCommentView implements AdapterDelegate<List<IArticleDetailBean>>{
    private LayoutInflater inflater;
    private ArticleDetailActivity articleDetailActivity;
    private Context mContext;
    private View view;


    /**
     * The Activity must be an ArticleDetailActivity, or the cast below throws a ClassCastException
     * when the delegate is built.
     */
    public ArticleDetailCommentView(Activity context) {
        inflater = context.getLayoutInflater();
        mContext = context;
        articleDetailActivity = (ArticleDetailActivity) context;
    }

    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        return items.get(position) instanceof ArticleDetailCommentBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ArticleDetailCommentHolder(inflater.inflate(R.layout.article_detail_comment_view, viewGroup, false));
    }

    /**
     * Every step below runs on each bind, because a recycled holder still carries the visibility,
     * listeners and child views of the item it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ArticleDetailCommentHolder holder = (ArticleDetailCommentHolder) viewHolder;
        ArticleDetailCommentBean infoBean = (ArticleDetailCommentBean) items.get(position);
        // If the bean or its comment list is null, nothing is set, so the holder keeps whatever it
        // showed last.
        if (infoBean != null && infoBean.getComments() != null){
            List<FoodArticleBean.ScenicAreaComment> comments = infoBean.getComments();

            // The "more" area shows only when there are more comments than the three
            // addCommentView displays: 4 comments shows it, 3 hides it.
            if (comments.size() > 3){
                holder.moreContainer.setVisibility(View.VISIBLE);
            }else {
                holder.moreContainer.setVisibility(View.GONE);
            }

            // The listeners capture this bind's infoBean, so setting them again on every bind
            // keeps a recycled row from opening the article it showed before.
            holder.mCommentWrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.isLoginByToken(mContext)){
                        Bundle bundle = new Bundle();
                        bundle.putInt("Bundle_key_1",infoBean.getArticleid());
                        bundle.putString("Bundle_key_2",infoBean.getArticleTitle());
                        bundle.putString("Bundle_key_5",infoBean.getProduceType());
                        InvokeStartActivityUtils.startActivity(mContext, WriteCommentActivity.class, bundle,false);
                    }
                }
            });
            // Opens the full comment list and passes only the article id, unlike the write box,
            // which also sends the title and the product type.
            holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.isLoginByToken(mContext)){
                        Bundle bundle = new Bundle();
                        bundle.putInt("Bundle_key_1",infoBean.getArticleid());
                        InvokeStartActivityUtils.startActivity(mContext, CommentActivity.class, bundle,false);
                    }
                }
            });

            //显示隐藏暂时还没评论，快来抢占沙发的的区域
            if ((infoBean.getComments() != null && infoBean.getComments().size() > 0)) {
                holder.rlCommentNo.setVisibility(View.GONE);
            } else {
                holder.rlCommentNo.setVisibility(View.VISIBLE);
            }

            // Rebuilds the visible comment rows from the same list that the counts above were
            // checked against.
            addCommentView(holder,infoBean.getComments(),infoBean.getArticleid());

            // Prefers the expert icon, falls back to the photo URL, and otherwise sets Uri.EMPTY
            // so a reused avatar view does not keep an old image.
            if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getExpertIcon())) {
                holder.mineIconImage.setImageURI(SharedPreferenceHelper.getUserInfo().getExpertIcon());
            } else if (!TextUtils.isEmpty(SharedPreferenceHelper.getUserInfo().getPhotoUrl())) {
                holder.mineIconImage.setImageURI(SharedPreferenceHelper.getUserInfo().getPhotoUrl());
            } else {
                holder.mineIconImage.setImageURI(Uri.EMPTY);
            }


        }
    }


    /**
     * 添加评论
     */
    public void addCommentView(ArticleDetailCommentHolder holder, ArrayList<FoodArticleBean.ScenicAreaComment> commentList, final int articleid) {
        // Clears the rows from the previous bind, since without this a recycled holder would add
        // new comments after the old ones.
        holder.commentContainer .removeAllViews();
        final int show_comment = 3;

        //对服务器返回的List进行操作
        int reduceSize = commentList.size() - show_comment;
        // Caps the count at three: 5 comments gives reduceSize 2, so the size is 3; 2 comments
        // gives -1, so the size is 2; an empty list gives 0 and the loop never runs.
        int size = list2int(reduceSize, show_comment, commentList.size());
        //最多显示前3条评论，点击单条跳转回复页面
        for (int i = 0; i < size; i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_info, null, false);

            TextView userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            userName.setText(commentList.get(i).getMemberName());
            Uri uri = Uri.parse(commentList.get(i).getMemberIcon());
            ((SimpleDraweeView) itemView.findViewById(R.id.iv_usericon)).setImageURI(uri);
            TextView commentBrief = (TextView) itemView.findViewById(R.id.comment_brief);
            commentBrief.setText(commentList.get(i).getContent());
            TextView commentTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
            commentTime.setText(commentList.get(i).getCommentTime());

            RatingBar ratingBar = (RatingBar) itemView.findViewById(R.id.commetn_ratingBar_item);
            ratingBar.setRating(commentList.get(i).getCommentStar());

            TextView commentReply = (TextView) itemView.findViewById(R.id.tv_comment_reply);
            // Reply label: 0 shows "回复", 42 shows "42 回复", and 100 or more shows "99+ 回复".
            if (commentList.get(i).getReplyCount() > 0) {
                if (commentList.get(i).getReplyCount() < 100) {
                    commentReply.setText(commentList.get(i).getReplyCount() + " 回复");
                } else {
                    commentReply.setText("99+ 回复");
                }
            } else {
                commentReply.setText("回复");
            }

            View bottomLine = itemView.findViewById(R.id.bottom_line);
            // Gives the same value as size, so the divider is hidden under the last row shown:
            // with 5 comments, row index 2 has no bottom line.
            int shortSize = commentList.size() - show_comment > 0 ? show_comment : commentList.size();
            if (i == shortSize - 1){
                bottomLine.setVisibility(View.GONE);
            }else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            // Copies the id and name into final locals so the click listener can read them after
            // the loop moves on.
            final int commentId = commentList.get(i).getCommentId();
            final String commentName = commentList.get(i).getMemberName();
            holder.commentContainer.addView(itemView);

            // Starts a reply to this comment with the article id and comment id; the reply id
            // stays empty and the commenter's name is the reply target.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.isLoginByToken(mContext)){
                        Bundle bundle = new Bundle();
                        bundle.putInt("Bundle_key_1", articleid);
                        bundle.putInt("Bundle_key_2", commentId);
                        bundle.putString("replycommentreplyid","");
                        bundle.putString("replycommentreplyname",commentName);
                        InvokeStartActivityUtils.startActivity(mContext, ReplyCommentActivity.class, bundle,false);
                    }
                }
            });
        }
    }


    /**
     * Returns show_comment when reduceSize is positive and listSize otherwise, which works out to
     * the smaller of the two counts.
     */
    private int list2int(int reduceSize, int show_comment, int listSize) {

        return reduceSize > 0 ? show_comment : listSize;

    }



    /**
     * Holds the comment-section views, which ButterKnife fills by id through
     * ArticleDetailCommentView$ArticleDetailCommentHolder_ViewBinding.
     */
    static class ArticleDetailCommentHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.comment_more_container)
        LinearLayout moreContainer;
        @BindView(R.id.comment_more_btn)
        TextView moreBtn;
        @BindView(R.id.comment_container)
        LinearLayout commentContainer;
        @BindView(R.id.comment_edit)
        TextView mCommentWrite;
        @BindView(R.id.mine_icon_image)
        SimpleDraweeView mineIconImage;
        @BindView(R.id.rl_comment_no)
        RelativeLayout rlCommentNo;

        public ArticleDetailCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
