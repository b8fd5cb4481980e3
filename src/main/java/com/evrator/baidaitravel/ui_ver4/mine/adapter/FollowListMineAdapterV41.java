/*
 * Shows a list of notification messages, one text line per PushMsgBean, using the shared
 * item_notify_list row layout.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.PushMsgBean;

/**
 * onCreateViewHolder keeps the content TextView in a holder, so binding needs no view lookup.
 * getItemCount reports the size of the base adapter's item list.
 */
public class FollowListMineAdapterV41 extends BaseRecyclerAdapter<PushMsgBean> {

    public FollowListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notify_list, parent, false);
        return new FollowListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowListMineHolder followListMineHolder = (FollowListMineHolder) holder;
        PushMsgBean pushMsgBean = getItem(position);
        // Only the message content is bound. No other field of the PushMsgBean is shown in this
        // row.
        followListMineHolder.tvContent.setText(pushMsgBean.getMsg_content());

    }

    private class FollowListMineHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public FollowListMineHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
