/*
 * Renders another member's comments. Each row shows the comment text, like count and date and,
 * when the comment has images, a nested horizontal RecyclerView of thumbnails. The img field holds
 * image URIs separated by commas. onBindViewHolder splits it and gives the row a new
 * LinearLayoutManager and a new OtherProfileCommentGalleryAdapter over that list. The gallery
 * adapter is a non-static inner class and reads the outer mContext to convert dp margins.
 */
package com.evrator.baidaitravel.ui_ver4.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentListBean;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherProfileCommentAdapterV41 extends BaseRecyclerAdapter<CommentListBean.CommentDataBean>{

    /**
     * Starts as an empty string rather than null, and setHeadImage replaces it.
     */
    private String headUrl = "";

    public OtherProfileCommentAdapterV41(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from mItems, so an empty list shows no rows.
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_profile_comment, parent, false);
        return new OtherProfileCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OtherProfileCommentHolder otherProfileCommentHolder = (OtherProfileCommentHolder) holder;
        final CommentListBean.CommentDataBean item = getItem(position);

        //评论内容
        otherProfileCommentHolder.tvContent.setText(item.getContent());

        //得赞总数
        otherProfileCommentHolder.tvGoodNum.setText(item.getLike_num()+"");

        //日期
        otherProfileCommentHolder.tvDate.setText(DateUtils.stampToMyDate(DateUtils.dateToStamp(item.getUpdated_time())));

        //图片
        String img = item.getImg();
        // A new list is created on each bind, so each row's gallery gets its own data and never
        // shares a list with another row.
        List<String> mDatas = new ArrayList<>();
        // An empty or null img hides the gallery. Otherwise the string is split on commas, so
        // "a.jpg,b.jpg" gives two entries.
        if (TextUtils.isEmpty(img)){
            otherProfileCommentHolder.rvListHorizontal.setVisibility(View.GONE);
        }else{
            otherProfileCommentHolder.rvListHorizontal.setVisibility(View.VISIBLE);
            mDatas.addAll(Arrays.asList(TextUtils.split(img,",")));
        }
        //布局
        if (mDatas != null && mDatas.size() > 0){
            otherProfileCommentHolder.rvListHorizontal.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // The nested list scrolls sideways while the outer list scrolls vertically.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            otherProfileCommentHolder.rvListHorizontal.setLayoutManager(manager);

            OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter  adapter = new OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter(mContext,mDatas);
            otherProfileCommentHolder.rvListHorizontal.setAdapter(adapter);
        }else {
            otherProfileCommentHolder.rvListHorizontal.setVisibility(View.GONE);
        }

        otherProfileCommentHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Stores one URL for the whole adapter, not one per row.
     */
    public void setHeadImage(String headUrl){
        this.headUrl = headUrl;
    }

    private class OtherProfileCommentHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvListHorizontal;
        private LinearLayout llItem;
        private TextView tvContent;
        private TextView tvGoodNum;
        private TextView tvDate;

        public OtherProfileCommentHolder(View view) {
            super(view);
            rvListHorizontal = (RecyclerView) view.findViewById(R.id.rv_list_horizontal);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvGoodNum = (TextView) view.findViewById(R.id.tv_good_num);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }

    /**
     * Adapter for one comment's thumbnail strip. It shows one image per entry of the list it was
     * built with.
     */
    public class OtherProfileCommentGalleryAdapter  extends RecyclerView.Adapter<OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter.ViewHolder>
    {
        private LayoutInflater mInflater;
        private List<String> mDatas;

        /**
         * Keeps the caller's list reference as passed. onBindViewHolder builds that list and
         * nothing else changes it afterward.
         */
        public OtherProfileCommentGalleryAdapter(Context context, List<String> mDatas)
        {
            mInflater = LayoutInflater.from(context);
            this.mDatas = mDatas;
        }

        @Override
        public int getItemCount()
        {
            // Gives one thumbnail per split entry, so "a,b,c" yields three.
            return mDatas.size();
        }

        @Override
        public OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = mInflater.inflate(R.layout.item_small_comment_image_scroll,
                    parent, false);
            OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter.ViewHolder viewHolder = new OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter.ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final OtherProfileCommentAdapterV41.OtherProfileCommentGalleryAdapter.ViewHolder holder, int position)
        {
            // Edge thumbnails get 20dp on the outer side and 5dp inside, and middle ones get 5dp
            // on both sides, so neighbors sit 10dp apart. With one image, position 0 is also the
            // last, and this first branch wins with 20dp left and 5dp right. Each branch sets all
            // four margins, so a recycled holder never keeps an earlier position's spacing.
            if (position == 0){
                // The cast holds only if ll_item is the root of item_small_comment_image_scroll,
                // because only the item view carries RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(mContext,20),0,DeviceUtils.dip2px(mContext,5),0);
                holder.llItem.setLayoutParams(layoutParams);
            }else if (position == mDatas.size() - 1){
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(mContext,5),0,DeviceUtils.dip2px(mContext,20),0);
                holder.llItem.setLayoutParams(layoutParams);
            }else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.setMargins(DeviceUtils.dip2px(mContext,5),0,DeviceUtils.dip2px(mContext,5),0);
                holder.llItem.setLayoutParams(layoutParams);
            }

            // Each entry is loaded as an image URI exactly as split, with no trimming.
            holder.sdvSmallImage.setImageURI(mDatas.get(position));
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            private LinearLayout llItem;
            private SimpleDraweeView sdvSmallImage;

            /**
             * Looks up the row container and image once per inflated thumbnail.
             */
            public ViewHolder(View view)
            {
                super(view);
                llItem = (LinearLayout) view.findViewById(R.id.ll_item);
                sdvSmallImage = (SimpleDraweeView) view.findViewById(R.id.sdv_small_image);
            }
        }
    }
}
