/*
 * Shows ad beans in a RecyclerView, one row per item with an image and a title. onCreateViewHolder
 * inflates the ad row and the holder binds its views. onBindViewHolder fills the row, stores the
 * bean as the row's tag and makes the adapter itself the click handler. onClick turns that tag
 * back into a position in mItems and hands it to the listener set through setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class AdvListAdapter extends BaseRecyclerAdapter<AdvBean> implements View.OnClickListener {

    private OnItemListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; onCreateViewHolder needs the
     * context to still be reachable when it inflates a row.
     */
    private WeakReference<Context> mContext;

    public AdvListAdapter(Context context) {
        super(context);
        this.mContext = new WeakReference<>(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagListItemViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.scenerylist_adv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdvBean sceneryTagAdapterItem = getItem(position);
        // Rows whose holder is another type or whose item is null are left untouched.
        if (holder instanceof TagListItemViewHolder && sceneryTagAdapterItem != null) {
            TagListItemViewHolder mHolder = (TagListItemViewHolder) holder;
            // A null image address clears the image, so a recycled row does not keep the image it
            // showed before.
            if(sceneryTagAdapterItem.getAdvertImage()!=null){
                mHolder.sdImageView.setImageURI(Uri.parse(sceneryTagAdapterItem.getAdvertImage()));
            } else {
                mHolder.sdImageView.setImageURI((Uri) null);
            }
            mHolder.tvScenicName.setText(sceneryTagAdapterItem.getAdvertTitle());
            // onClick finds the position from this bean tag, so the tag must be set on every bind.
            mHolder.itemView.setTag(sceneryTagAdapterItem);
            mHolder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on a view with the rl_scenery_item id reach the listener, and nothing is
        // sent when no listener is set. The position is the index of the first item equal to the
        // tag, or -1 if the list no longer holds it.
        if (null != listener && v.getId() == R.id.rl_scenery_item)
            listener.onItemClick(v, mItems.indexOf(v.getTag()));
    }

    class TagListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sd_image_view)
        SimpleDraweeView sdImageView;
        @BindView(R.id.tv_scenic_name)
        TextView tvScenicName;

        public TagListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemClick(View view, int position);
    }
}
