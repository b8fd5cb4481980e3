/*
 * Binds a list of EnteredCommentBean items to list rows showing each comment's user name, text and
 * time. getView reads the bean at the row's position through getDatas() and copies its three
 * strings into the row's TextViews.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.mostpraises.bean.EnteredCommentBean;
import com.evrator.baidaitravel.widget.ninephoto.viewholder.ViewHolder;

import java.util.List;

public class EnteredCommentadapter extends BaseMyAdapter<EnteredCommentBean> {
    private LayoutInflater mInflater;
    private Context context;

    public EnteredCommentadapter(Context context, List<EnteredCommentBean> myFocusList) {
        super(context, myFocusList);
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnteredCommentBean mBean = getDatas().get(position);
        // A row is inflated only when no recycled view is offered. A reused row still holds its
        // old texts, so all three setText calls below must run for every position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.entered_comment_item, null);
        }
        TextView usernametv = ViewHolder.get(convertView,R.id.user_name);
        TextView  usercontent=ViewHolder.get(convertView,R.id.user_content);
        TextView  commenttime=ViewHolder.get(convertView,R.id.comment_time);
        usernametv.setText(mBean.getUsername());
        usercontent.setText(mBean.getContent());
        commenttime.setText(mBean.getCommenttime());
        return convertView;
    }
}
