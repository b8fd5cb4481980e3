/*
 * Feeds a RecyclerView with IMapBean.DataEntity items, showing each item's image, product name and
 * address in the item_map_nearnore row. The items and the context are inherited from
 * BaseRecyclerAdapter. onCreateViewHolder hands the current click listener to each new
 * MapRCVHolder, which reports taps with its row position.
 */
package com.evrator.baidaitravel.ui.map.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.map.bean.IMapBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapRCVAdapter extends BaseRecyclerAdapter<IMapBean.DataEntity> {

    private MyItemClickListener mItemClickListener;

    public MapRCVAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_map_nearnore, parent, false);
        // The row is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        return new MapRCVHolder(inflate, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMapBean.DataEntity dataEntity = mItems.get(position);
        // The cast relies on onCreateViewHolder above building a MapRCVHolder for every view type.
        MapRCVHolder rcvHolder = (MapRCVHolder) holder;
        // Uri.parse rejects null, so an item with no image URL clears the photo instead.
        if (dataEntity.getImgUrl() != null) {
            rcvHolder.sdvPhoto.setImageURI(Uri.parse(dataEntity.getImgUrl()));
        } else {
            rcvHolder.sdvPhoto.setImageURI((Uri) null);
        }
        rcvHolder.tvTitle.setText(dataEntity.getProductName());
        rcvHolder.btAddress.setText(dataEntity.getAddress());

    }

    class MapRCVHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.sdv_photo)
        SimpleDraweeView sdvPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.bt_address)
        TextView btAddress;
        @BindView(R.id.ll_item_near)
        RelativeLayout llItemNear;

        private MyItemClickListener mListener;

        public MapRCVHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // MapRCVAdapter$MapRCVHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener was set before this holder was created.
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Only holders created after this call get the new listener, because each holder copies the
     * listener once, when it is created.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }
}
