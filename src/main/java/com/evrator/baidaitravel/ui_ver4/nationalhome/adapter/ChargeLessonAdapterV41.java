/*
 * Lists the videos of a lesson detail, each row showing the video's type and title text. Rows
 * alternate between a tinted and a white background by position. A click on a row is passed to the
 * listener the caller registers through setOnItemClickLitener, which must be set before any row
 * can be clicked, because onClick calls it directly.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;

public class ChargeLessonAdapterV41 extends BaseRecyclerAdapter<ChargeLessonDetailBean.VideoBean> {
    /**
     * Stays null until setOnItemClickLitener is called; the row click handler invokes it without a
     * check.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ChargeLessonAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_detail, parent, false);
        return new LessionDetailListHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LessionDetailListHolder lessionDetailListHolder = (LessionDetailListHolder) holder;
        final ChargeLessonDetailBean.VideoBean videoBean = mItems.get(position);
        // Despite its name, ivItemIcon is a TextView here and shows the video type as text.
        lessionDetailListHolder.ivItemIcon.setText(videoBean.getType());
        lessionDetailListHolder.tvItemText.setText(videoBean.getTitle());
        // Even positions (0, 2, 4…) get the divider colour and odd ones white; both branches
        // always set a colour so a recycled row never keeps the previous row's background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.comment_list_divider));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                mOnItemClickLitener.onItemClick(holder.itemView, position);
            }
        });
    }


    /**
     * Looks up the two text views of item_video_detail once per holder so binding does not search
     * the tree again.
     */
    private class LessionDetailListHolder extends RecyclerView.ViewHolder {
        private TextView ivItemIcon;
        private TextView tvItemText;

        public LessionDetailListHolder(View itemView) {
            super(itemView);
            ivItemIcon = (TextView) itemView.findViewById(R.id.video_item_type);
            tvItemText = (TextView) itemView.findViewById(R.id.video_item_title);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
