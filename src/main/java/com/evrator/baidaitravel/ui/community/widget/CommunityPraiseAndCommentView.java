/*
 * Shows a post's like count, comment count and location as three TextViews. setData sets their
 * state for lists and setDetailData for detail pages. Each of the three forwards its click to one
 * optional listener, which tells them apart by view id and reads the row position from the tag.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

/**
 * 赞 评论 地址
 */

public class CommunityPraiseAndCommentView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private TextView praise;
    private TextView comment;
    private TextView address;
    private View view;
    private OnCommunityPraiseAndCommentViewClickListener listener;

    public CommunityPraiseAndCommentView(Context context) {
        super(context);
        init(context);
    }

    public CommunityPraiseAndCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityPraiseAndCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        mContext = context;
        view =  LayoutInflater.from(context).inflate(R.layout.community_praise_comment_view,this);
        praise = (TextView) view.findViewById(R.id.praise);
        comment = (TextView) view.findViewById(R.id.comment);
        address = (TextView) view.findViewById(R.id.address_location);
        address.setOnClickListener(this);
        praise.setOnClickListener(this);
        comment.setOnClickListener(this);
    }


    /**
     * isPraise 0 means not liked, and any other value means liked. The address is hidden for a
     * null or empty string. The comment view is selected only when there is at least one comment:
     * commentCount 0 shows "0" unselected, and 3 shows "3" selected.
     */
    public void setData(String addressStr, int isPraise, int praiseCount, int commentCount, int clickPostion)
    {
        address.setText(addressStr);
        if(!TextUtils.isEmpty(addressStr))
        {
            address.setVisibility(VISIBLE);
        }
        else
        {
            address.setVisibility(GONE);
        }
        if(isPraise == 0)
        {
            praise.setSelected(false);
        }
        else
        {
            praise.setSelected(true);
        }
        praise.setText(String.valueOf(praiseCount));

        comment.setText(String.valueOf(commentCount));
        if(commentCount > 0)
        {
            comment.setSelected(true);
        }else {
            comment.setSelected(false);
        }
        // All three views carry the same position, so the listener can find the row whichever one
        // was tapped.
        praise.setTag(clickPostion);
        comment.setTag(clickPostion);
        address.setTag(clickPostion);
    }

    /**
     * Shows the address even when it is empty, and hides the counts. setData never makes the
     * counts visible again, so a view used here stays without them.
     */
    public void setDetailData(String addressStr)
    {
        address.setText(addressStr);
        address.setVisibility(VISIBLE);
        praise.setVisibility(GONE);
        comment.setVisibility(GONE);
    }


    @Override
    public void onClick(View view) {

        // Without a listener, taps are dropped.
        if(listener == null)
            return;
        listener.OnCommunityPraiseAndCommentViewClick(view);
    }

    public void setOnCommunityPraiseAndCommentViewClickListener(OnCommunityPraiseAndCommentViewClickListener listener) {
        this.listener = listener;
    }

    public  interface  OnCommunityPraiseAndCommentViewClickListener
    {
        void OnCommunityPraiseAndCommentViewClick(View view);
    }
}
