package com.evrator.baidaitravel.widget.ninephoto.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.widget.ninephoto.BGAOnRVItemClickListener;
import com.evrator.baidaitravel.widget.ninephoto.viewholder.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:RecyclerView 的适配器: one item layout, filled by fillData, with item clicks reported to a
 * BGAOnRVItemClickListener.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {

    protected List<M> mData = new ArrayList<>();
    private final RecyclerView mRecyclerView;
    private final int mItemLayoutId;
    private BGAOnRVItemClickListener mOnRVItemClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        fillData(holder.helper, position, mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRVItemClickListener != null) {
                    mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, holder.getAdapterPosition());
                }
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
            helper = new BGAViewHolderHelper(itemView);
        }
    }
}
