/*
 * Lists push messages as one text row per PushMsgBean, showing only its message content.
 * BaseRecyclerAdapter supplies the items, mContext and getItem.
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

public class NotifyListMineAdapterV41 extends BaseRecyclerAdapter<PushMsgBean> {
    public NotifyListMineAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from mItems, so an empty list shows no rows.
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notify_list, parent, false);
        return new NotifyListMineHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotifyListMineHolder notifyListMineHolder = (NotifyListMineHolder) holder;
        PushMsgBean item = getItem(position);
        // Only the message content is bound, so any other PushMsgBean fields never appear in the
        // row.
        notifyListMineHolder.tvContent.setText(item.getMsg_content());
    }

    private class NotifyListMineHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        /**
         * Looks up tv_content once per inflated row so binding is a single setText.
         */
        public NotifyListMineHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
