/*
 * Shows IMapBean.DataEntity items in a RecyclerView using the same item_map_nearnore row as
 * MapRCVAdapter, but binds only the photo, title and address. Each NearHolder gets the click
 * listener that is current when it is created, and it reports taps with its position. The entries
 * and the context are inherited from BaseRecyclerAdapter.
 */
package com.evrator.baidaitravel.ui.map.adapter;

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
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

public class NearMoreAdapter extends BaseRecyclerAdapter<IMapBean.DataEntity> {

    private MyItemClickListener mItemClickListener;

    public NearMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map_nearnore, parent, false);
        return new NearHolder(view, mItemClickListener);
    }

    /**
     * Takes effect only for holders created afterwards; existing holders keep the listener they
     * were built with.
     */
    public void setmItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder building a NearHolder for every view type.
        NearHolder holder1 = (NearHolder) holder;
        IMapBean.DataEntity dataEntity = mItems.get(position);
        // A null entry skips every update, so a recycled row keeps the image and text it last
        // showed.
        if (dataEntity != null) {
            // Uri.parse rejects null, so the photo is set only when a URL is present and cleared otherwise.
            if (dataEntity.getImgUrl() != null) {
                holder1.sdvPhoto.setImageURI(Uri.parse(dataEntity.getImgUrl()));
            } else {
                holder1.sdvPhoto.setImageURI((Uri) null);
            }
            holder1.tvTile.setText(dataEntity.getProductName());
            holder1.btAddress.setText(dataEntity.getAddress());
        }
    }


    class NearHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sdv_photo)
        SimpleDraweeView sdvPhoto;
        @BindView(R.id.tv_title)
        TextView tvTile;
        @BindView(R.id.bt_address)
        TextView btAddress;

        private MyItemClickListener mListener;

        public NearHolder(View itemView, MyItemClickListener mItemClickListener) {
            super(itemView);
            mListener = mItemClickListener;
            itemView.setOnClickListener(this);
            // Binding after setting the click listener works, because binding only assigns the
            // view fields.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
            // With no listener, taps on the row do nothing.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }
    }
}
