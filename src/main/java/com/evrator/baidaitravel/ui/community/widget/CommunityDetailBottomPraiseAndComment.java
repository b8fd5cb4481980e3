/*
 * A bottom bar with praise and comment areas that show counts in parentheses and report taps to a
 * single listener. This view is the click listener for both containers, so the callback receives
 * the tapped container, and callers tell the two apart by its id, praise_container or
 * comment_container.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class CommunityDetailBottomPraiseAndComment extends LinearLayout implements View.OnClickListener {

    private LinearLayout praiseContainer, commentContainer;
    private TextView praiseView, commentView;
    private View view;
    private Context mContext;
    private OnCommunityDetailBottomPraiseAndCommentListener listener;

    public CommunityDetailBottomPraiseAndComment(Context context) {
        super(context);
        init(context);
    }

    public CommunityDetailBottomPraiseAndComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityDetailBottomPraiseAndComment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.community_detail_bottom_praise_and_comment, this);
        praiseContainer = (LinearLayout) view.findViewById(R.id.praise_container);
        commentContainer = (LinearLayout) view.findViewById(R.id.comment_container);
        praiseView = (TextView) view.findViewById(R.id.praise);
        commentView = (TextView) view.findViewById(R.id.comment);
        praiseContainer.setOnClickListener(this);
        commentContainer.setOnClickListener(this);
    }

    public void setPraiseCount(int count) {
        // A count of 12 shows as "(12)"; negative values are shown as given.
        praiseView.setText("(" + String.valueOf(count) + ")");
    }

    public void setPraiseSelected(boolean isSelected) {
        // Only the container's selected state changes; the praise count text is left as it is.
        praiseContainer.setSelected(isSelected);
    }

    public void setCommentCount(int count) {
        commentView.setText("(" + String.valueOf(count) + ")");
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped without being stored.
        if (listener != null) {
            listener.onCommunityDetailBottomPraiseAndComment(v);
        }
    }

    public void setOnCommunityDetailBottomPraiseAndCommentListener(OnCommunityDetailBottomPraiseAndCommentListener listener) {
        this.listener = listener;
    }

    public interface OnCommunityDetailBottomPraiseAndCommentListener {
        void onCommunityDetailBottomPraiseAndComment(View v);
    }
}
