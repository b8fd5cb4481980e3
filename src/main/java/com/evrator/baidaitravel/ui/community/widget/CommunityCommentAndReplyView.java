/*
 * Renders a list of comments as stacked styled text lines inside comment_container. setData builds
 * one TextView per item with StyleBuilder: the expert nickname, then "回复" and the expert id, then
 * a full-width colon and the comment content. Both styled segments show a Toast with the nickname
 * of the item at the view's tag index when tapped. Each call appends views without clearing, so
 * two calls show both lists one after the other.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommentInfoItemBean;
import com.evrator.baidaitravel.ui.community.util.StyleBuilder;
import com.evrator.baidaitravel.ui.community.util.TextStyleItem;

import java.util.List;

public class CommunityCommentAndReplyView extends LinearLayout {
    private View view;
    private LinearLayout commentContainer;
    private Context mContext;
    private TextView textView;

    public CommunityCommentAndReplyView(Context context) {
        super(context);
        init(context);
    }

    public CommunityCommentAndReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityCommentAndReplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.community_comment_reply_view, this);
        commentContainer = (LinearLayout) view.findViewById(R.id.comment_container);

    }

    public void setData(final List<CommentInfoItemBean> list) {
        // The list must be non-null, and every item must return a non-null expert, because the
        // loop calls getExpert() on each item without a check.
        for (int i = 0; i <list.size() ; i++) {
            final TextView textView = new TextView(mContext);
            textView.setTextColor(mContext.getResources().getColor(R.color.rgb222222));
            textView.setTextSize(15);
            // The tag holds the item index so the click listeners can look the item up again in
            // the captured final list.
            textView.setTag(i);
            // Both segments stay null when the nickname is empty, which leaves only the colon and
            // the content.
            TextStyleItem textStyleItem1 = null, textStyleItem2 = null;
            if (!TextUtils.isEmpty(list.get(i).getExpert().getExpertNickName())) {
                textStyleItem1 = new TextStyleItem(list.get(i).getExpert().getExpertNickName())
                        .setTextColor(Color.parseColor("#f00f0f"))
                        .setClickListener(new TextStyleItem.OnClickListener() {

                            @Override
                            public void onClick(String agrs) {
                                int position=(int)textView.getTag();
                                Toast.makeText(mContext, list.get(position).getExpert().getExpertNickName(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            if (!TextUtils.isEmpty(list.get(i).getExpert().getExpertNickName())) {
                // This segment shows the expert id, but it uses the same nickname condition as the
                // first, and its Toast shows the nickname, not the id.
                textStyleItem2 = new TextStyleItem(String.valueOf(list.get(i).getExpert().getExpertId()))
                        .setTextColor(Color.parseColor("#f00f0f"))
                        .setClickListener(new TextStyleItem.OnClickListener() {

                            @Override
                            public void onClick(String agrs) {
                                int position=(int)textView.getTag();
                                Toast.makeText(mContext, list.get(position).getExpert().getExpertNickName(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
            StyleBuilder styleBuilder = new StyleBuilder();
            if (textStyleItem1 != null) {
                styleBuilder.addStyleItem(textStyleItem1);
            }
            if (textStyleItem2 != null) {
                // For nickname "A", id 7 and content "hi", the line reads "A回复7：hi"; with an empty
                // nickname it is just "：hi".
                styleBuilder.text("回复").addStyleItem(textStyleItem2);
            }
            styleBuilder.text("：").text(list.get(i).getContent());
            styleBuilder.show(textView);
            // Views are only added, never removed, so the container keeps growing with each
            // setData call.
            commentContainer.addView(textView);

        }


    }

    private void setInfo() {

    }


}
