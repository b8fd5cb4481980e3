/*
 * Shows nearby recommendation beans in a RecyclerView, using the same row layout as the list
 * version. onCreateViewHolder inflates a row and builds a holder that binds its views and keeps
 * the click listener set at that moment. onBindViewHolder fills the image, title, raw distance and
 * brief. Row clicks go to that listener with the holder's position, so setOnItemClickListener must
 * be called before rows are created.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**附近游玩*/
public class NearAdapter extends BaseRecyclerAdapter<NearRecommendBean> {

    /**
     * Read only when a holder is created; replacing it later does not reach holders that already
     * exist.
     */
    private MyItemClickListener mItemClickListener;

    public NearAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_near,parent,false);
        NearHolder holder = null;
        // The listener is copied into the holder here, so a null listener at this point leaves
        // that holder without a click callback for as long as it is reused.
        holder=new NearHolder(view,mItemClickListener);
        // Both specs are UNSPECIFIED, letting the row measure to its own wanted size with no
        // parent limit.
        int widthspec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightscape = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthspec, heightscape);
        view.getMeasuredHeight();
        return holder;

    }

    public void setOnItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above, which creates only
        // NearHolder.
        NearAdapter.NearHolder nearHolder=(NearAdapter.NearHolder)holder;
        NearRecommendBean sceneryTagAdapterItem = mItems.get(position);
        // A null item leaves the row showing whatever it held before.
        if (sceneryTagAdapterItem != null) {
            String url = sceneryTagAdapterItem.getUrl();
            // A null URL clears the image, so a recycled row does not keep its old picture.
            nearHolder.sdv_pictuer.setImageURI(url != null ? Uri.parse(url) : null);
            nearHolder.tv_title_text.setText(sceneryTagAdapterItem.getProductName());
            // Distance is shown in its plain string form, with no unit and no scaling.
            nearHolder.tv_range.setText(sceneryTagAdapterItem.getDistance()+"");
            nearHolder.tv_describe.setText(sceneryTagAdapterItem.getBrief());

        }
    }

    /**
     * Binds its views through ButterKnife and acts as the click handler for its own row.
     */
    class NearHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.sdv_pictuer)
        SimpleDraweeView sdv_pictuer;
        @BindView(R.id.tv_title_text)
        TextView tv_title_text;
        @BindView(R.id.item_modulelist_RB)
        RatingBar item_modulelist_RB;
        @BindView(R.id.tv_range)
        TextView tv_range;
        @BindView(R.id.tv_describe)
        TextView tv_describe;

        private MyItemClickListener mListener;

        public NearHolder(View itemView, MyItemClickListener myItemClickListener) {
            super(itemView);
            this.mListener = myItemClickListener;
            // Clicks anywhere on the row come to this holder, which forwards them to the listener.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition gives the holder's position at click time, not the position it had
                // when bound.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

}
