package com.evrator.baidaitravel.ui.scenicspot.wonderscenic.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.wonderscenic.bean.WonderScenicBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 类描述：子景点列表适配器
 */
public class WonderScenicAdapter extends BaseRecyclerAdapter<WonderScenicBean> implements View.OnClickListener {

    private OnItemListener listener;

    public WonderScenicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WonderScenicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wonder_scenic_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WonderScenicBean item = getItem(position);
        if (holder instanceof WonderScenicViewHolder) {
            WonderScenicViewHolder viewHolder = (WonderScenicViewHolder) holder;
            if (item.getPicture() != null) {
                viewHolder.sdImageView.setImageURI(Uri.parse(item.getPicture()));
            }
            viewHolder.tvScenicName.setText(item.getTitle());
            viewHolder.tvScenicBrief.setText(item.getIntro());
            viewHolder.rbRatingBar.setRating(item.getProductStar() != null ? item.getProductStar().length() : 0);
            viewHolder.rowView.setTag(item);
            viewHolder.rowView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (null != listener && view.getId() == R.id.rl_scenery_item) {
            listener.onItemClick(view, mItems.indexOf(view.getTag()));
        }
    }

    class WonderScenicViewHolder extends RecyclerView.ViewHolder {

        View rowView;
        SimpleDraweeView sdImageView;
        TextView tvScenicName;
        RatingBar rbRatingBar;
        TextView tvScenicBrief;

        public WonderScenicViewHolder(View view) {
            super(view);
            rowView = view.findViewById(R.id.rl_scenery_item);
            sdImageView = (SimpleDraweeView) view.findViewById(R.id.sd_image_view);
            tvScenicName = (TextView) view.findViewById(R.id.tv_scenic_name);
            rbRatingBar = (RatingBar) view.findViewById(R.id.rb_ratingBar);
            tvScenicBrief = (TextView) view.findViewById(R.id.tv_scenic_brief);
        }
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onItemClick(View view, int position);
    }
}
