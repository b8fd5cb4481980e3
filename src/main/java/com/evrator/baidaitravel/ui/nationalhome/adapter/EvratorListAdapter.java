/*
 * Shows EvratorClassItemBean rows with an image, a title, an intro and a gap view between rows.
 * The title or intro is hidden when empty, and the gap is hidden on the last row. The holder's
 * views are bound through ButterKnife in the holder constructor. onClick forwards taps on the
 * item_list_rv_RL view to the registered OnItemListener and uses the view's tag to find the item
 * index.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nationalhome.bean.EvratorClassItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

/**
 * Adapter for EvratorClassItemBean rows. It also acts as a click listener that hands taps on the
 * row container to the OnItemListener.
 */
public class EvratorListAdapter extends BaseRecyclerAdapter<EvratorClassItemBean> implements View.OnClickListener {
    /**
     * This WeakReference hides the base class's mContext, so each mContext in this class means the
     * reference and needs get(), which returns null once the context has been collected.
     */
    private WeakReference<Context> mContext;
    private OnItemListener listener;
    private SpannableStringBuilder briefSpan;

    public EvratorListAdapter(Context context) {
        super(context);
        mContext = new WeakReference<Context>(context);
        briefSpan = new SpannableStringBuilder();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.baidaiclass_list_item_new, null);
        return new CityListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the holder type check; a holder of any other type gets
        // nothing bound.
        EvratorClassItemBean item = getItem(position);
        if (holder instanceof CityListItemViewHolder) {
            CityListItemViewHolder cityListItemViewHolder = (CityListItemViewHolder) holder;
            if(!TextUtils.isEmpty(item.getAdvertImage())){
                cityListItemViewHolder.sdImageView.setImageURI(Uri.parse(item.getAdvertImage()));
            } else {
                cityListItemViewHolder.sdImageView.setImageURI(Uri.EMPTY);
            }

            // An empty title or intro is set to GONE so it takes no space; the VISIBLE branch
            // restores it on recycled holders.
            if (!TextUtils.isEmpty(item.getAdvertTitle())) {
                cityListItemViewHolder.tvListTile.setText(item.getAdvertTitle());
                cityListItemViewHolder.tvListTile.setVisibility(View.VISIBLE);
            } else {
                cityListItemViewHolder.tvListTile.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getIntro())) {
                cityListItemViewHolder.tvlistBrife.setText(item.getIntro());
                cityListItemViewHolder.tvlistBrife.setVisibility(View.VISIBLE);
            } else {
                cityListItemViewHolder.tvlistBrife.setVisibility(View.GONE);
            }

            // With 4 items, positions 0 to 2 show the gap and position 3 hides it, so no gap
            // trails the list.
            if(position == mItems.size()-1){
                cityListItemViewHolder.tvGap.setVisibility(View.GONE);
            }else {
                cityListItemViewHolder.tvGap.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored.
        if (null == listener) {
            return;
        }
        if (view.getId() == R.id.item_list_rv_RL) {
            // indexOf compares the view's tag with the elements of mItems, so the reported
            // position is -1 when the tag is not one of the list's items.
            listener.onItemClick(view, mItems.indexOf(view.getTag()));
        }
    }

    public interface OnItemListener {
        /**
         * @param view     item视图布局
         * @param position item位置角标
         */
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any previous listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    class CityListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_rv_RL)
        View itemView;
        @BindView(R.id.background_imageview)
        SimpleDraweeView sdImageView;
        @BindView(R.id.item_list_title)
        TextView tvListTile;
        @BindView(R.id.item_list_rv_brief_TV)
        TextView tvlistBrife;
        @BindView(R.id.item_list_price)
        TextView tvPrice;
        @BindView(R.id.view_gap)
        TextView tvGap;

        public CityListItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // so an id missing from the layout fails here when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
