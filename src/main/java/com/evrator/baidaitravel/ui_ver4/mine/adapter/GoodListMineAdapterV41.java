/*
 * Shows a list of notification messages as single lines of text, one per PushMsgBean in the base
 * adapter's list. It inflates the same item_notify_list layout as the follow-notification list and
 * binds only the message content.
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

public class GoodListMineAdapterV41 extends BaseRecyclerAdapter<PushMsgBean> {

    public GoodListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notify_list, parent, false);
        return new GoodListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodListMineHolder goodListMineHolder = (GoodListMineHolder) holder;
        PushMsgBean pushMsgBean = getItem(position);
        // The text comes from getMsg_content alone. Other fields of the bean are not displayed.
        goodListMineHolder.tvContent.setText(pushMsgBean.getMsg_content());
    }

    private class GoodListMineHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the holder's constructor, so each bind only sets text on the cached view.
         */
        private TextView tvContent;

        public GoodListMineHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

}
