/*
 * Shows PassedReviewBean items as image tiles in a RecyclerView and forwards taps to an
 * AdapterView.OnItemClickListener. Creating a holder makes the adapter the row's click listener
 * and stores the holder in the row's tag. Binding loads the item's image and records the position
 * in the holder, and onClick reads that position back through the tag. The listener is checked at
 * tap time, so it may be set before or after rows exist.
 */
package com.evrator.baidaitravel.ui.topic.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.topic.bean.PassedReviewBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class PassedReviewAdapter extends BaseRecyclerAdapter<PassedReviewBean> implements View.OnClickListener {

    private AdapterView.OnItemClickListener listener;

    public PassedReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_passed_review_layout, parent, false);
        PassedReviewViewHolder viewHolder = new PassedReviewViewHolder(view);
        view.setOnClickListener(this);
        // The tag is how onClick, which only receives the view, reaches the holder and its
        // position.
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassedReviewViewHolder viewHolder = (PassedReviewViewHolder) holder;

        PassedReviewBean bean = getList().get(position);

        // A null or empty URL clears the image, so a recycled view does not keep the image it showed before.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            viewHolder.sdvTopicImage.setImageURI(Uri.parse(bean.getImgUrl()));
        } else {
            viewHolder.sdvTopicImage.setImageURI((Uri) null);
        }

        // onClick reports this value, so a tap gives the position the row had at its last bind.
        viewHolder.position = position;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The parent argument is null and the id is 0, so listeners can use only the view and
            // the position.
            listener.onItemClick(null, v, ((PassedReviewViewHolder) v.getTag()).position, 0);
        }
    }


    static class PassedReviewViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvTopicImage;

        int position;

        public PassedReviewViewHolder(View view) {
            super(view);
            sdvTopicImage = (SimpleDraweeView) view.findViewById(R.id.sdv_topic_image);
        }
    }
}
