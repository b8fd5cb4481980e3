/*
 * Shows ScenicSpotListBean articles in a RecyclerView. Each row gets the item's top image, title,
 * brief and a star rating, and the row view keeps the item as its tag. The adapter is the click
 * listener of every row. On a click it looks the tag up in mItems and passes that index to the
 * OnItemListener set through setOnItemClickListener.
 */
package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter;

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
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

/**
 * 类描述：标签攻略列表适配器
 */

public class TagListAdapter extends BaseRecyclerAdapter<ScenicSpotListBean> implements View.OnClickListener {

    /**
     * A weak reference does not keep the context reachable, and rows are inflated from whatever it
     * still holds.
     */
    private WeakReference<Context> mContext;

    private OnItemListener listener;

    public TagListAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagListItemViewHolder(LayoutInflater.from(mContext.get())
                .inflate(R.layout.item_wonder_scenic_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScenicSpotListBean item = getItem(position);
        if (holder instanceof TagListItemViewHolder) {
            TagListItemViewHolder viewHolder = (TagListItemViewHolder) holder;
            // The image is set only when a URL is present.
            if (item.getTopImageUrl() != null) {
                viewHolder.sdImageView.setImageURI(Uri.parse(item.getTopImageUrl()));
            }
            viewHolder.tvScenicName.setText(item.getArticleTitle());
            viewHolder.tvScenicBrief.setText(item.getArticleBrief());
            // The rating is the length of the productStar string, so a four-character value rates
            // 4 and null rates 0.
            viewHolder.rbRatingBar.setRating(item.getProductStar() != null ? item.getProductStar().length() : 0);
            // Storing the item as the tag lets onClick find it without knowing the adapter
            // position.
            viewHolder.itemView.setTag(item);
            viewHolder.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Only views with the rl_scenery_item id, which is the row view bound above, are reported.
        if (null != listener && view.getId() == R.id.rl_scenery_item) {
            // indexOf gives the first equal item's index, or -1 when the tagged item is no longer
            // in the list.
            listener.onItemClick(view, mItems.indexOf( view.getTag()));
        }

    }

    /**
     * Its itemView field shadows RecyclerView.ViewHolder.itemView and points to the
     * rl_scenery_item view, which onBindViewHolder uses for the tag and the click listener.
     */
    class TagListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_scenery_item)
        View itemView;

        @BindView(R.id.sd_image_view)
        SimpleDraweeView sdImageView;
        @BindView(R.id.tv_scenic_name)
        TextView tvScenicName;
        @BindView(R.id.rb_ratingBar)
        RatingBar rbRatingBar;
        @BindView(R.id.tv_scenic_brief)
        TextView tvScenicBrief;

        public TagListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 设置Item监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        /**
         * 点击条目
         *
         * @param view
         */
        void onItemClick(View view, int position);
    }

}
