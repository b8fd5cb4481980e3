/*
 * Lists the user's footprint entries in item_footprint rows, showing title, star count, picture,
 * province and city, and the user's own comment. The adapter itself is the click listener attached
 * to every row root in onCreateViewHolder, with the holder stored as the view tag.
 * onBindViewHolder writes the bound position into the holder, and onClick reads it back through
 * the tag and passes it to the listener set by setOnItemClickListener, if one is set.
 */
package com.evrator.baidaitravel.ui.main.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nearplay.bean.MyFootBean;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 实现简单的item，定制一个ViewHolder用来获取对应的view
 */

public class MyFootTripAdapter extends BaseRecyclerAdapter<MyFootBean.DataEntity> implements View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called; clicks before that are ignored.
     */
    private MyItemClickListener mItemClickListener;


    public MyFootTripAdapter(Context mContext) {
        super( mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_footprint, parent, false);
        NearRecommendViewHolder viewHolder = new NearRecommendViewHolder(view);
        // The tag lets onClick find this row's holder and its last bound position.
        view.setOnClickListener(this);
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        //取当前条目的数据
        MyFootBean.DataEntity item = getList().get(position);
        if (holder instanceof NearRecommendViewHolder) {
            NearRecommendViewHolder viewHolder = (NearRecommendViewHolder) holder;
             // The star string must be non-null here; its character count sets the number of
             // stars, so a three-character string gives three.
             int starlength = item.getStar().length();

             viewHolder.itemModulelistRB.setNumStars(starlength);
            viewHolder.tvTitleText.setText(item.getTitle());

            // Skips loading for null or empty picture paths; otherwise the image is requested at
            // 105 by 105.
            if (!TextUtils.isEmpty(item.getPicture())) {

                HttpImageUtils.loadImg(viewHolder.sdvPictuer,item.getPicture(),mContext,105,105);
            }
            viewHolder.tvRange.setText(item.getProvince()+" "+item.getCity());
            // The "my comment" label is always shown, and the comment text is appended only when
            // it is non-null.
            if (item.getMyComment()!=null){

                viewHolder.tvDescribe.setText(mContext.getString(R.string.mine_mytalk)+item.getMyComment());
            }else {
                viewHolder.tvDescribe.setText(mContext.getString(R.string.mine_mytalk));
            }
            // Stored at bind time and read by onClick, so the reported position is the one from
            // this row's most recent bind.
            viewHolder.position = position;

        }
    }


    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The cast relies on every view using this listener carrying a NearRecommendViewHolder
            // tag, which onCreateViewHolder sets for each row root.
            mItemClickListener.onItemClick(v, ((NearRecommendViewHolder) v.getTag()).position);
        }
    }


    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class NearRecommendViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvPictuer;

        TextView tvTitleText;

        RatingBar itemModulelistRB;

        TextView tvRange;

        TextView tvDescribe;
        int position;

        public NearRecommendViewHolder(View itemView) {

            super(itemView);

            sdvPictuer = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pager);
            tvTitleText = (TextView) itemView.findViewById(R.id.tv_name);
            itemModulelistRB = (RatingBar) itemView.findViewById(R.id.ratingBar);
            tvRange = (TextView) itemView.findViewById(R.id.tv_type);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_detail);


        }
    }
}
